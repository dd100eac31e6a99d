/*
 * Shows a rating prompt as a borderless dialog 85% of the screen wide. Its rate button is wired to
 * ActionClickListener, which dismisses the dialog and opens the app's store page. The layout is
 * inflated in onCreate and must contain mRateUsBtn.
 */
package app.nodes;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jalretro.kamxets.R;

public final class RateDialog extends AlertDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        TextView mRateUsBtn = (TextView) ViewBindings.findChildViewById(inflate, R.id.mRateUsBtn);
        if (mRateUsBtn != null) {
            // The layout root is cast to LinearLayout, so it must be one.
            LinearLayout linearLayout = (LinearLayout) inflate;
            setContentView(linearLayout);
            Window window2 = getWindow();
            if (window2 != null) {
                window2.getDecorView().setBackgroundColor(Color.TRANSPARENT);
                window2.getDecorView().setPadding(0, 0, 0, 0);
                int i = window2.getContext().getResources().getDisplayMetrics().widthPixels;
                WindowManager.LayoutParams attributes = window2.getAttributes();
                // Example: a 1080-pixel-wide screen gives a 918-pixel-wide dialog.
                attributes.width = (int) (((double) i) * 0.85d);
                window2.setAttributes(attributes);
            }
            mRateUsBtn.setOnClickListener(new ActionClickListener(this));
            return;
        }
        // Reached only when the layout lacks mRateUsBtn, and the message names the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.mRateUsBtn)));
    }

    public RateDialog(Context context) {
        super(context);
    }
}
