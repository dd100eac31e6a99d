/*
 * Holds the root LinearLayout of item_native together with the AdUnifiedBinding it was given, and
 * getRoot returns that root unchanged.
 */
package databinding;

import android.widget.LinearLayout;

/**
 * Views of item_native.
 */
public final class ItemNativeBinding {
    public final LinearLayout root;
    public final AdUnifiedBinding adUnified;

    public ItemNativeBinding(LinearLayout root, AdUnifiedBinding adUnified) {
        this.root = root;
        this.adUnified = adUnified;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
