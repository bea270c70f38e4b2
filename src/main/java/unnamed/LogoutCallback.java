package unnamed;

import com.peltatra.mapvr670.ui.me.LogoutUserActivity;

public interface LogoutCallback {
    /**
     * Receives the activity on which the user asked to log out.
     */
    void onLogoutRequested(LogoutUserActivity activity);
}
