/*
 * Checks and requests runtime permissions and helps the caller act on the answer. A request
 * registers a one-shot launcher with the activity's result registry and launches it. On the
 * result, it splits the permissions into granted and denied lists for the callback. The other
 * helpers build the app-settings intent, start activities from an activity or a fragment, and
 * react to dialog buttons.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/** The outcome of a [PermissionRequestBuilder] request. */
interface PermissionCallback {
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)
    fun onDenied(permissions: ArrayList<String>, permanentlyDenied: Boolean)
}

object PermissionHelper {
    /**
     * Returns true for an empty list, since all holds when there is nothing to check.
     */
    fun hasPermissions(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

/**
 * Asks the system for runtime permissions: the granted ones, then the denied ones (permanently when
 * the system would show no rationale any more) go to the callback.
 */
class PermissionRequestBuilder(private val activity: FragmentActivity?) {
    private var permissions = emptyArray<String>()

    fun permissions(vararg names: String) = apply { permissions = arrayOf(*names) }

    fun request(callback: PermissionCallback) {
        // Without an activity there is no result registry, so the request is dropped and the
        // callback is never called.
        val host = activity ?: return
        // lateinit lets the result lambda refer to the launcher it is being registered with.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Each request gets a fresh key from the counter, so concurrent requests do not collide in
        // the registry.
        launcher = host.activityResultRegistry.register(
            "permissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val granted = ArrayList(result.filterValues { it }.keys)
            val denied = ArrayList(result.filterValues { !it }.keys)
            // onGranted runs when anything was granted or nothing was denied, so an empty result
            // reports an empty list with true; for example, A granted and B denied gives
            // onGranted([A], false) and then onDenied([B], ...).
            if (granted.isNotEmpty() || denied.isEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // A denial counts as permanent only when none of the denied permissions would show
                // a rationale any more.
                callback.onDenied(denied, denied.none { ActivityCompat.shouldShowRequestPermissionRationale(host, it) })
            }
        }
        launcher.launch(permissions)
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}

object PermissionIntents {
    /** The app's settings page, where denied permissions are granted by hand. */
    fun deniedIntent(activity: Activity, permissions: List<String>) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}

/** Starts an activity from an activity or a fragment. */
object ActivityLauncher {
    interface Host {
        fun start(intent: Intent, requestCode: Int)
    }

    class ActivityHost(private val activity: Activity) : Host {
        override fun start(intent: Intent, requestCode: Int) = activity.startActivityForResult(intent, requestCode)
    }

    class FragmentHost(private val fragment: Fragment) : Host {
        @Suppress("DEPRECATION")
        override fun start(intent: Intent, requestCode: Int) = fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * A request code of -1 means no result is expected.
     */
    fun startActivity(host: Host, intent: Intent) = host.start(intent, -1)

    fun startActivityForResult(host: Host, intent: Intent, requestCode: Int) = host.start(intent, requestCode)
}

class PositiveClickListener(private val onPositive: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = onPositive()
}

class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
