/*
 * Carries one Live-tab video between screens as a Parcelable: the three strings and the
 * members-only flag are written in a fixed order and read back in that same order.
 */
package com.solneto.xbqsdk.net.mapvr.vo

import android.os.Parcel
import android.os.Parcelable

/** A video of the Live tab; [isVip]: only members may play it. */
data class VideoSourceVO(val title: String, val thumbUrl: String, val videoUrl: String, var isVip: Boolean) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(thumbUrl)
        dest.writeString(videoUrl)
        // The flag is written as 1 for true and 0 for false, and createFromParcel reads only 1 as
        // true.
        dest.writeInt(if (isVip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoSourceVO> {
        /**
         * The reads must follow writeToParcel's order, and the !! throws if a string comes back
         * null.
         */
        override fun createFromParcel(source: Parcel) =
            VideoSourceVO(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1)

        override fun newArray(size: Int) = arrayOfNulls<VideoSourceVO>(size)
    }
}
