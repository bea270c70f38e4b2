package com.solneto.xbqmaputils.tdt.data

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng

/** Tianditu place search (v2) result kinds. */
enum class SearchResultType(val code: Int) { POI(1), STATISTICS(2) }

/** One region of a statistics answer: where the keyword has [count] places. */
data class Admin(val adminName: String = "", val adminCode: String = "", val count: Int = 0)

class TdtStatus(val infocode: Int = 0, val cndesc: String = "")

class TdtStatistics(val allAdmins: List<Admin> = emptyList())

/** A Tianditu place; [lonlat] is "lng,lat" in CGCS2000 (WGS84 to the metre). */
class TdtPoi(val name: String = "", val address: String? = null, val lonlat: String = "") {
    fun toPoiBean(): PoiBean {
        val (lng, lat) = lonlat.split(",").map { it.trim().toDouble() }
        val gcj = TypedLatLng(lat, lng, LatLngType.WGS84).toGcj02()
        return PoiBean().also {
            it.name = name
            it.address = address.orEmpty()
            it.latitude = gcj.lat
            it.longitude = gcj.lng
        }
    }
}

class TdtSearchResult(
    val resultType: Int = 0,
    val count: Int = 0,
    val pois: List<TdtPoi>? = null,
    val statistics: TdtStatistics? = null,
    val status: TdtStatus = TdtStatus(),
) {
    fun isSuccess() = status.infocode == 1000
}
