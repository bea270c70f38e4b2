package unnamed

import android.content.Context
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** Whether the local tile cache was already emptied in this process. */
var localTileCacheCleared = false

/** Whether street view exists at [latLng]. */
suspend fun hasPanorama(latLng: TypedLatLng, panoramaUtils: PanoramaUtils) = panoramaUtils.panoramaId(latLng) != null

/** Street view is a paid feature: it is hidden while the server turns charging off. */
fun shouldHidePanorama(context: Context) = !AppConfig.isEnabled(SysConfigEnum.IS_CHARGE)

/** The map's approval number (审图号), as the server's configuration gives it. */
fun mapNumberText(): CharSequence = AppConfig.getString("mapvr_map_no", "")
