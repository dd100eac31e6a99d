// Stand-in for androidx.viewbinding.ViewBindings under its shrunk name; hands on to ViewFinder.
package j0;

import android.view.View;

import viewbinding.ViewFinder;

public final class b_2 {
    public static View b(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
