/*
 * Adds 16dp of vertical spacing between RecyclerView rows, and the first row also gets that gap
 * above it.
 */
package app.nodes;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NodeSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // A holder without an adapter position gives -1 and so gets no top gap.
        int adapterPosition = childViewHolder != null ? childViewHolder.getAdapterPosition() : -1;
        // 16dp above the first item and below every item
        if (adapterPosition == 0) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // Converts dp to px with rounding: density 1.35 gives 21.6 + 0.5 = 22.1, truncated to
            // 22.
            outRect.top = (int) ((context.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Every row, the first included, gets the bottom gap.
        outRect.bottom = (int) ((context.getResources().getDisplayMetrics().density * 16.0f) + 0.5f);
    }
}
