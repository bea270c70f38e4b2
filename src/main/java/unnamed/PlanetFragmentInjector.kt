/*
 * Declares one method, which takes the PlanetFragment instance to inject.
 */
package unnamed

import com.peltatra.mapvr670.ui.planet.PlanetFragment

/** Injects PlanetFragment. */
interface PlanetFragmentInjector {
    fun injectPlanetFragment(fragment: PlanetFragment)
}
