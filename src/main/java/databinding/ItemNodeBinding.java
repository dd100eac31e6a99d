/*
 * Groups the views of item_node, a LinearLayout root with two ImageViews and a TextView, as final
 * fields set once by the constructor; getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of item_node.
 */
public final class ItemNodeBinding {
    public final LinearLayout root;
    public final ImageView countryIcon;
    public final TextView countryText;
    public final ImageView selectIcon;

    public ItemNodeBinding(LinearLayout root, ImageView countryIcon, TextView countryText, ImageView selectIcon) {
        this.root = root;
        this.countryIcon = countryIcon;
        this.countryText = countryText;
        this.selectIcon = selectIcon;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
