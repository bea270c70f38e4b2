/*
 * Declares a single call that takes a ForeignFragment to inject.
 */
package unnamed

import com.peltatra.mapvr670.ui.foreign.ForeignFragment

interface ForeignFragmentInjector {
    fun injectForeignFragment(fragment: ForeignFragment)
}
