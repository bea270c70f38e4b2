package com.solneto.xbqpanorama

import android.content.Context
import android.content.Intent
import com.baidu.lbsapi.panoramaview.PanoramaRequest
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Street view (Baidu panoramas): finds the panorama at a point and opens it. */
class PanoramaUtils(private val context: Context) {

    /** The id of the street panorama at [latLng], or null where there is none. */
    suspend fun panoramaId(latLng: TypedLatLng): String? = withContext(Dispatchers.IO) {
        val bd = latLng.toBd09()
        PanoramaRequest.getInstance(context).getPanoramaInfoByLatLon(bd.lng, bd.lat)
            .takeIf { it.hasStreetPano() }?.pid
    }

    /**
     * Opens the street view at [latLng] (a map tap when [fromMap], else a named place; the screen
     * is the same) once [gate] lets it through; nothing opens where there is no panorama.
     */
    suspend fun openPanorama(latLng: TypedLatLng, name: String, fromMap: Boolean, gate: ((CoroutineScope) -> Unit) -> Unit) {
        val pid = panoramaId(latLng) ?: return
        gate {
            context.startActivity(Intent(context, PanoramaActivity::class.java)
                .putExtra(PanoramaActivity.EXTRA_PID, pid)
                .putExtra(PanoramaActivity.EXTRA_NAME, name.ifEmpty { "街景" })
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Opens the street view of a spot the server listed. */
    fun openScenicSpot(spot: ScenicSpot) {
        context.startActivity(Intent(context, PanoramaActivity::class.java)
            .putExtra(PanoramaActivity.EXTRA_PID, spot.pid).putExtra(PanoramaActivity.EXTRA_NAME, spot.title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
