package unnamed

import com.solneto.xbqpanorama.PoiBean

/**
 * The user's location, shared by every map screen: the latest fix of this run, and the one kept
 * from an earlier run as a fallback until a fix arrives. Read and write it under its lock.
 */
object LocationCache {
    private const val SP_NAME = "location_cache"

    /** The latest fix of this run, or null before the first one. */
    var selected: PoiBean? = null
        private set

    /** The last fix of an earlier run (not valid when there was none). */
    val fallback: PoiBean
        get() = SpHelper.of(SP_NAME).let { sp ->
            PoiBean().apply {
                latitude = sp.getString("latitude", null)?.toDoubleOrNull() ?: 0.0
                longitude = sp.getString("longitude", null)?.toDoubleOrNull() ?: 0.0
                name = sp.getString("name", null) ?: ""
            }
        }

    /** Keeps [poi] as the latest fix, and on disk for later runs. */
    fun save(poi: PoiBean) {
        selected = poi
        val sp = SpHelper.of(SP_NAME)
        sp.put("latitude", poi.latitude.toString())
        sp.put("longitude", poi.longitude.toString())
        sp.put("name", poi.name)
    }
}
