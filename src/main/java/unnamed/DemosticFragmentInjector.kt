/*
 * Declares the call through which the app component injects DemosticFragment.
 */
package unnamed

import com.peltatra.mapvr670.ui.demostic.DemosticFragment

interface DemosticFragmentInjector {
    fun injectDemosticFragment(fragment: DemosticFragment)
}
