// Stand-in for androidx.viewbinding.ViewBindings (the artifact androidx.databinding:viewbinding is
// not served here): findChildViewById searches the children of rootView (which must be a
// ViewGroup), depth-first, for a view with the id, like findViewById but never matching rootView
// itself; null if there is none or rootView is not a ViewGroup.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0, n = group.getChildCount(); i < n; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
