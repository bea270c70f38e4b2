package unnamed;

import android.content.Context;

/**
 * Hilt's get-context fix flag: false keeps the fix on, so a detached fragment's getContext()
 * returns null like a plain fragment's.
 */
public final class FragmentContextChecker {
    private FragmentContextChecker() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
