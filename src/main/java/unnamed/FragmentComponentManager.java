/*
 * Gives a fragment its host activity's component, building a fresh ActivityComponentManager over
 * the attached activity on each call, and walks context wrappers to find an owning activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Serves a fragment's component: the application's, reached through the host activity.
 */
public final class FragmentComponentManager implements GeneratedComponentManager<Object> {
    private final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        // Before attach there is no host and no activity, so this fails with a clear message
        // instead of at requireActivity.
        Preconditions.checkState(fragment.getHost() != null,
                "Hilt Fragments must be attached before creating the component.");
        return new ActivityComponentManager(fragment.requireActivity()).generatedComponent();
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Unwraps one layer per pass; a context that is not a wrapper ends the loop with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
