package app.ads;

import i3.c_2;

public class AdManagerBase {
    /**
     * Mask 511 gives every setting its default until setAppAdManager replaces it.
     */
    public AppAdManager appAdManager = new AppAdManager(0, 0, 0, 0, 0, 0, 0, 0, 0, 511);
    public boolean loading;

    public final void setAppAdManager(AppAdManager appAdManager) {
        c_2.h(appAdManager, "appAdManager");
        this.appAdManager = appAdManager;
    }
}
