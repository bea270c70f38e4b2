/*
 * Declares a single call that takes a LiveFragment to inject.
 */
package unnamed

import com.peltatra.mapvr670.ui.live.LiveFragment

interface LiveFragmentInjector {
    fun injectLiveFragment(fragment: LiveFragment)
}
