package unnamed

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiResult
import com.solneto.xbqpanorama.PoiBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.OkHttpClient
import okhttp3.Request

/** Words the worldwide search refuses (server config), read on first use. */
var forbiddenWords: Set<String>? = null

object SearchState {
    /** Whether a place search has run in this process. */
    var searchRequested = false
}

/** The worldwide place search (Baidu's place-abroad API, see searchWorld). */
class BaiduWorldSearch

object HttpUtils {
    private val client by lazy { OkHttpClient() }

    /** The body of a GET of [url]; throws on a network error or an HTTP error status. */
    fun httpGet(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use {
        check(it.isSuccessful) { "HTTP ${it.code()} for $url" }
        it.body()!!.string()
    }
}

/** Baidu's POI search answer as places, handed on once; an error answer gives none. */
class PoiResultListener(private val continuation: Continuation<List<PoiBean>>) : OnGetPoiSearchResultListener {
    override fun onGetPoiResult(result: PoiResult?) {
        continuation.resume(result?.allPoi.orEmpty().map { poi ->
            PoiBean().apply {
                name = poi.name
                address = poi.address.orEmpty()
                uid = poi.uid.orEmpty()
                city = poi.city.orEmpty()
                latitude = poi.location.latitude
                longitude = poi.location.longitude
            }
        })
    }
}
