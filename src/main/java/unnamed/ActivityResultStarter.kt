package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Receives the result of an activity started by [ActivityResultStarter]. */
fun interface ActivityResultCallback {
    fun onActivityResult(resultCode: Int, data: Intent?)
}

/**
 * Starts an activity for its result from any screen: a fragment without a view, added to
 * [FragmentManager], starts it and hands the result to the callback, then removes itself.
 */
object ActivityResultStarter {
    fun startForResult(fragmentManager: FragmentManager, intent: Intent, callback: ActivityResultCallback) {
        val fragment = ResultFragment()
        fragment.request = intent to callback
        fragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
    }

    class ResultFragment : Fragment() {
        var request: Pair<Intent, ActivityResultCallback>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            request?.let { @Suppress("DEPRECATION") startActivityForResult(it.first, REQUEST_CODE) }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            request?.second?.onActivityResult(resultCode, data)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    private const val REQUEST_CODE = 1
}
