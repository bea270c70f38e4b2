/*
 * Parsed shape of Baidu's place-abroad suggestion answer, with defaults so absent fields still
 * parse. toPoiBean maps each entry onto the panorama package's PoiBean and marks it as abroad.
 */
package com.solneto.xbqpanorama.bdsearch

import com.solneto.xbqpanorama.PoiBean

/** Baidu's place-abroad suggestion answer: status 0 and the places. */
class BaiduWorldResult(val status: Int = -1, val result: List<BaiduWorldPoiBean> = emptyList()) {
    /**
     * Any status but 0 is a failure, including the -1 default when the field is missing.
     */
    fun success() = status == 0
}

class BaiduWorldLocation(val lat: Double = 0.0, val lng: Double = 0.0)

/** One place abroad (WGS84 there, where GCJ-02 has no offset). */
class BaiduWorldPoiBean(
    val name: String = "",
    val address: String? = null,
    val uid: String? = null,
    val province: String? = null,
    val city: String? = null,
    val location: BaiduWorldLocation? = null,
) {
    fun toPoiBean() = PoiBean().also {
        it.name = name
        // With no address, province and city are joined by a space, e.g. "Ontario Toronto"; the
        // result is empty when both are null.
        it.address = address ?: listOfNotNull(province, city).joinToString(" ")
        it.uid = uid.orEmpty()
        it.province = province.orEmpty()
        it.city = city.orEmpty()
        // A missing location gives 0.0, 0.0.
        it.latitude = location?.lat ?: 0.0
        it.longitude = location?.lng ?: 0.0
        it.isWorld = true
    }
}
