/*
 * Holds a place (coordinates, names, region codes, map kind) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.solneto.xbqpanorama

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.model.LatLng
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng

@Keep
class PoiBean() : Parcelable {
    var name = ""
    var address = ""
    var uid = ""
    var province = ""
    var city = ""
    var adCode = ""
    var typePoi: TypePoi = TypePoi.POINT
    var latitude = 0.0 // 纬度
    var longitude = 0.0 // 经度
    var accuracy = 0.0
    var altitude = 0.0
    var direction = 0f
    /**
     * 全景数据地图类型
     */
    var isWorld = false
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a mismatch shifts every
     * later value. Each string read uses !!, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        name = parcel.readString()!!
        address = parcel.readString()!!
        uid = parcel.readString()!!
        accuracy = parcel.readDouble()
        altitude = parcel.readDouble()
        direction = parcel.readFloat()
        province = parcel.readString()!!
        city = parcel.readString()!!
        adCode = parcel.readString()!!
        isWorld = parcel.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Treats 0.0 or Double.MIN_VALUE in either coordinate as unset, so latitude 0.0 with longitude
     * 116.4 gives false.
     */
    fun isValid(): Boolean {
        return (latitude != 0.0 && longitude != 0.0 && latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE)
    }

    fun latLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    /** The app keeps places in GCJ-02, the datum its map SDK and location fixes use. */
    fun toTypedLatLng() = TypedLatLng(latitude, longitude, LatLngType.GCJ02)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(uid)
        parcel.writeDouble(accuracy)
        parcel.writeDouble(altitude)
        parcel.writeFloat(direction)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(adCode)
        // The boolean is stored as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        parcel.writeByte(if (isWorld) 1 else 0)
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this companion's
     * name provides.
     */
    companion object CREATOR : Parcelable.Creator<PoiBean> {
        override fun createFromParcel(parcel: Parcel): PoiBean {
            return PoiBean(parcel)
        }

        override fun newArray(size: Int): Array<PoiBean?> {
            return arrayOfNulls(size)
        }
    }

}
