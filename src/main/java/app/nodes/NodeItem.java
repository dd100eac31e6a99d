/*
 * Holds one server entry: address, country label, icon resource, profile file name, selection and
 * unlock flags, a delay value, a header and a row type, with value equality over all ten fields.
 * The long constructor follows a default-argument scheme in which each bit of defaultsMask, from 1
 * for id to 512 for type, swaps the passed value for a default before the non-null checks run. The
 * no-argument constructor passes 1023, which sets every bit and gives zeros, empty strings and
 * type 1.
 */
package app.nodes;

import kotlin.jvm.internal.Intrinsics;

public final class NodeItem {
    public int delay;
    public String header;
    public int iconRes;
    public int id;
    public String ip;
    public String country;
    public String oProfile;
    public int selected;
    public int type;
    public int unlocked;


    public NodeItem() {
        this(0, null, null, 0, null, 0, 0, 0, null, 0, 1023);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public NodeItem(int id, String ip, String country, int iconRes, String oProfile, int selected, int unlocked, int delay, String header, int type, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            id = 0;
        }
        // Starts as the header default and is replaced by the argument only when bit 256 is clear.
        String headerValue = "";
        if ((defaultsMask & 2) != 0) {
            ip = "";
        }
        if ((defaultsMask & 4) != 0) {
            country = "";
        }
        if ((defaultsMask & 8) != 0) {
            iconRes = 0;
        }
        if ((defaultsMask & 16) != 0) {
            oProfile = "";
        }
        if ((defaultsMask & 32) != 0) {
            selected = 0;
        }
        if ((defaultsMask & 64) != 0) {
            unlocked = 0;
        }
        if ((defaultsMask & 128) != 0) {
            delay = 0;
        }
        // Without bit 256 the header argument is kept.
        if ((defaultsMask & 256) == 0) {
            headerValue = header;
        }
        // ip, country, oProfile and header must be non-null unless their bit replaces them with "".
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(oProfile, "oProfile");
        Intrinsics.checkNotNullParameter(headerValue, "header");
        // Type defaults to 1, the value NodeAdapter treats as a server row. Example: mask 865 is
        // 512 + 256 + 64 + 32 + 1, so id, selected and unlocked become 0, header becomes "" and
        // type becomes 1, while ip, country, iconRes, oProfile and delay keep their arguments.
        int typeValue = (defaultsMask & 512) != 0 ? 1 : type;
        this.id = id;
        this.ip = ip;
        this.country = country;
        this.iconRes = iconRes;
        this.oProfile = oProfile;
        this.selected = selected;
        this.unlocked = unlocked;
        this.delay = delay;
        this.header = headerValue;
        this.type = typeValue;
    }

    /**
     * Compares every field, so two items that differ only in delay are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeItem)) {
            return false;
        }
        NodeItem item = (NodeItem) other;
        if (this.id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, item.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, item.country)) {
            return false;
        }
        if (this.iconRes != item.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oProfile, item.oProfile)) {
            return false;
        }
        if (this.selected != item.selected) {
            return false;
        }
        if (this.unlocked != item.unlocked) {
            return false;
        }
        if (this.delay != item.delay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, item.header)) {
            return false;
        }
        return this.type == item.type;
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor order with multiplier 31, and relies on the string
        // fields being non-null, as the constructor ensures.
        int result = this.id * 31;
        result = (this.ip.hashCode() + result) * 31;
        result = ((this.country.hashCode() + result) * 31 + this.iconRes) * 31;
        result = ((((this.oProfile.hashCode() + result) * 31 + this.selected) * 31 + this.unlocked) * 31 + this.delay) * 31;
        return (this.header.hashCode() + result) * 31 + this.type;
    }

    @Override
    public String toString() {
        // The output labels iconRes as con and selected as select.
        return new StringBuilder("NodeSection(id=").append(this.id).append(", ip=").append(this.ip)
                .append(", country=").append(this.country).append(", con=").append(this.iconRes)
                .append(", oProfile=").append(this.oProfile).append(", select=").append(this.selected)
                .append(", unlocked=").append(this.unlocked).append(", delay=").append(this.delay)
                .append(", header=").append(this.header).append(", type=").append(this.type).append(')').toString();
    }
}
