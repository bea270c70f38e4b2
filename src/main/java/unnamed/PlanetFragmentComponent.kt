package unnamed

import com.peltatra.mapvr670.ui.planet.PlanetFragment

/** Injects PlanetFragment. */
interface PlanetFragmentComponent {
    fun inject(fragment: PlanetFragment)
}
