package unnamed

import android.location.Location
import android.location.LocationListener
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.location.LocationService
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * One Baidu fix (GCJ-02, as the option asks): a real fix goes into [LocationCache]; then the
 * client stops and the waiting coroutine goes on, once.
 */
class BaiduLocationListener(
    private val client: Ref.ObjectRef<LocationClient>,
    private val continuation: CancellableContinuation<Any?>,
) : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        if (location?.isValid == true) LocationCache.save(location.toPoiBean())
        client.element?.stop()
        if (continuation.isActive) continuation.resume(location)
    }
}

/** A current fix (API 30+): kept in [pending] and handed to the service. */
class CurrentLocationConsumer(
    private val service: LocationService,
    private val pending: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val onLocation: suspend (PoiBean) -> Unit,
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        if (location == null) return
        pending.element = location
        service.handleLocation(location, true, scope, onLocation)
    }
}

/** A single update (below API 30): kept in [pending] and handed to the service. */
class SingleUpdateListener(
    private val service: LocationService,
    private val pending: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val onLocation: suspend (PoiBean) -> Unit,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        pending.element = location
        service.handleLocation(location, true, scope, onLocation)
    }
}
