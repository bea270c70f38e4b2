/*
 * Static pass-through methods that forward each argument unchanged to one setter on
 * WindowInsets.Builder or ShortcutInfo.Builder; they return nothing, so callers keep using their
 * own builder reference.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class BuilderApiCompat {
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets tappableElement) {
        builder.setTappableElementInsets(tappableElement);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGesture) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGesture);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }
}
