/*
 * Requests permissions for an activity and turns the result into a delayed follow-up. When
 * SdkVersions says runtime requests are unavailable, it computes grant results itself and reports
 * them straight to onPermissionResult; otherwise the requester asks the system. onPermissionResult
 * drops the code from RequestCodes.pending and schedules a SwitchRunnable after a delay computed
 * from the permissions.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class PermissionResultHandler extends PermissionDelegate {
    public PermissionResultHandler(@NonNull BaseProjectActivity<?, ?> baseProjectActivity) {
        super(baseProjectActivity);
    }

    @Override
    public final void requestPermissions(@NonNull Activity activity, @NonNull ArrayList permissions,
                                         int permissionSourceType) {
        String[] naivePermissions = (String[]) permissions.toArray(new String[permissions.size()]);
        if (!SdkVersions.canRequestPermissions()) {
            int[] grantResults = new int[permissions.size()];
            for (int i = 0; i < grantResults.length; i++) {
                // Each permission is checked on its own, keeping grantResults index-aligned with
                // naivePermissions.
                grantResults[i] = PermissionCheck.INSTANCE.isGranted(activity, (String) permissions.get(i), true)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            onPermissionResult(permissionSourceType, naivePermissions, grantResults);
            return;
        }
        requester.requestPermissions(naivePermissions, permissionSourceType);
    }

    @Override
    public final void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0 ||
            grantResults == null || grantResults.length == 0
        ) {
            return;
        }
        int sourceType = getRequestCode();
        // Results for another request code, or empty arrays, are ignored and leave the pending
        // list unchanged.
        if (requestCode != sourceType) {
            return;
        }
        ArrayList pendingCodes = RequestCodes.pending;
        synchronized (RequestCodes.class) {
            // Boxing makes this List.remove(Object), removing the code value rather than the
            // element at that index.
            RequestCodes.pending.remove(Integer.valueOf(requestCode));
        }
        long usedTime = com.hjq.permissions.d.b(ArrayConverter.toList(permissions));
        Handler handler = HandlerHolder.handler;
        HandlerHolder.handler.postAtTime(new SwitchRunnable(3, this), this.token,
            SystemClock.uptimeMillis() + usedTime);
    }
}
