/*
 * Holds the ad settings record: five on/off switches and four numeric values. The ten-argument
 * constructor lets a bit mask replace chosen arguments with fixed defaults. The no-argument
 * constructor and AdManagerBase both use this to get an all-default record. Value equality and
 * hashing cover all nine fields, so two records with the same settings compare equal.
 */
package app.ads;

public final class AppAdManager {
    public int bannerAd;
    public int bannerValue;
    public int fullAd;
    public int fullValue;
    public int nativeAd;
    public int openAd;
    public int openValue;
    public int rewardValue;
    public int showAd;

    public AppAdManager() {
        // Mask 511 is binary 111111111, so all nine bits are set and every zero argument is
        // discarded: the five switches become 1, openValue 10, fullValue 5, bannerValue 15 and
        // rewardValue 10.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
    }

    // Every set bit of defaultsMask replaces the matching argument with its default value
    public AppAdManager(int showAd, int openAd, int fullAd, int bannerAd, int nativeAd, int openValue, int fullValue, int bannerValue, int rewardValue, int defaultsMask) {
        // Bits 1 through 16 control the switches and default them to 1; for example mask 2 keeps
        // the given showAd but forces openAd to 1.
        this.showAd = (defaultsMask & 1) != 0 ? 1 : showAd;
        this.openAd = (defaultsMask & 2) != 0 ? 1 : openAd;
        this.fullAd = (defaultsMask & 4) != 0 ? 1 : fullAd;
        this.bannerAd = (defaultsMask & 8) != 0 ? 1 : bannerAd;
        this.nativeAd = (defaultsMask & 16) != 0 ? 1 : nativeAd;
        this.openValue = (defaultsMask & 32) != 0 ? 10 : openValue;
        this.fullValue = (defaultsMask & 64) != 0 ? 5 : fullValue;
        this.bannerValue = (defaultsMask & 128) != 0 ? 15 : bannerValue;
        this.rewardValue = (defaultsMask & 256) != 0 ? 10 : rewardValue;
    }

    @Override
    public String toString() {
        int showAd = this.showAd;
        int openAd = this.openAd;
        int fullAd = this.fullAd;
        int bannerAd = this.bannerAd;
        int nativeAd = this.nativeAd;
        int openValue = this.openValue;
        int fullValue = this.fullValue;
        int bannerValue = this.bannerValue;
        int rewardValue = this.rewardValue;
        return "AppAdManager(showAd=" + showAd + ", openAd=" + openAd + ", fullAd=" + fullAd + ", bannerAd=" + bannerAd + ", nativeAd=" + nativeAd + ", openValue=" + openValue + ", fullValue=" + fullValue + ", bannerValue=" + bannerValue + ", rewardValue=" + rewardValue + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAdManager)) {
            return false;
        }
        AppAdManager appAdManager = (AppAdManager) obj;
        // Compares the same nine fields that hashCode combines, so equal records always hash
        // equally.
        return this.showAd == appAdManager.showAd && this.openAd == appAdManager.openAd && this.fullAd == appAdManager.fullAd && this.bannerAd == appAdManager.bannerAd && this.nativeAd == appAdManager.nativeAd && this.openValue == appAdManager.openValue && this.fullValue == appAdManager.fullValue && this.bannerValue == appAdManager.bannerValue && this.rewardValue == appAdManager.rewardValue;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; int overflow simply wraps,
        // which is harmless for a hash.
        return (((((((this.showAd * 31 + this.openAd) * 31 + this.fullAd) * 31 + this.bannerAd) * 31 + this.nativeAd) * 31 + this.openValue) * 31 + this.fullValue) * 31 + this.bannerValue) * 31 + this.rewardValue;
    }
}
