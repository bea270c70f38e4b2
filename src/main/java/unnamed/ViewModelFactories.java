package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factories of injected screens. The app injects no view models, so the default
 * factory serves them all.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
            ViewModelProvider.Factory delegate) {
        return delegate;
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment,
            ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
