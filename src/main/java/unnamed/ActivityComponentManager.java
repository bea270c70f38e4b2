package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Serves an activity's component: the one the application holds, since the app has a single
 * component for everything it injects.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        Object application = activity.getApplication();
        Preconditions.checkState(application instanceof GeneratedComponentManager,
                "Hilt Activity must be attached to an application that holds the component. Found: "
                        + application.getClass());
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
