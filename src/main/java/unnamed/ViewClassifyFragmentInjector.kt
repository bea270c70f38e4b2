/*
 * Declares the call that injects a ViewClassifyFragment's dependencies.
 */
package unnamed

import com.peltatra.mapvr670.ui.demostic.ViewClassifyFragment

interface ViewClassifyFragmentInjector {
    fun injectViewClassifyFragment(fragment: ViewClassifyFragment)
}
