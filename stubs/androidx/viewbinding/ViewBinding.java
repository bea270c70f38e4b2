// Stand-in for androidx.viewbinding.ViewBinding (the artifact androidx.databinding:viewbinding is
// not served here): what every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
