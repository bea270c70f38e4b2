/*
 * Shows a 3D globe map inside an AgentWeb web view and wires the on-screen buttons for locating
 * the user, zooming, search, 3D mode and street-view panoramas. onViewCreated builds the tile
 * cache helper and the location service, then calls initEvent. initEvent waits for the map assets,
 * hands webCallback to map3DBridge and loads the page. The page's tile requests pass through an
 * intercept handler that serves cached bytes from memory or disk, or queues a download. Location
 * fixes from the platform or the Baidu client are stored in LocationCache and drawn from there as
 * a marker, and onDestroyView tears down the cache helper and the web view.
 */
package com.peltatra.mapvr670.ui.planet

import android.location.Criteria
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.peltatra.mapvr670.databinding.FragmentPlanetBinding
import com.peltatra.mapvr670.vip.ensureVipHintFragment
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.solneto.xbqmap3d.BillboardOption
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.LatLngPosition
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.location.LocationService
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqpanorama.ensureLocationPermissionForPlanet
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppConfig
import unnamed.BaiduLocationListener
import unnamed.CurrentLocationConsumer
import unnamed.DefaultWebChromeClient
import unnamed.DefaultWebSettings
import unnamed.LocationCache
import unnamed.SingleUpdateListener
import unnamed.SpHelper
import com.solneto.xbqmap3d.XbqMap3DBridge.WebCallback
import unnamed.VipHintBindView
import unnamed.DimenUtil
import unnamed.hasPanorama
import unnamed.localTileCacheCleared
import unnamed.mapNumberText
import unnamed.onClick
import unnamed.shouldHidePanorama
import unnamed.viewBinding

@AndroidEntryPoint
class PlanetFragment : Hilt_PlanetFragment(0) {

    private val binding by viewBinding(FragmentPlanetBinding::bind)

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    /**
     * Assigned in onViewCreated and added as an observer of the fragment lifecycle; the non-Baidu
     * branch of getCurrentLocation reads it, so locating must only start after the view exists.
     */
    lateinit var locationService: LocationService


    /**
     * Null until the map-loading coroutine in initEvent finishes, and again after onDestroyView;
     * evaluateScript and evalForResult treat null as "no page".
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Read by the intercept handler on every request; while it is null, requests are not answered
     * from the cache and go to the network.
     */
    private var urlCacheUtil: UrlCacheUtil? = null
    /**
     * Non-null while the VIP hint dialog is on screen, so repeated onMaxZoom calls reset the zoom
     * without stacking a second dialog.
     */
    private var maxZoomDialog: CustomDialog? = null
    /**
     * Flipped by btnPanorama and overwritten at the end of initEvent from shouldHidePanorama;
     * onLocationClick ignores taps while it is false.
     */
    private var panoramaEnabled = true


    /**
     * Handed to map3DBridge in initEvent before the web view is created, so the bridge already
     * holds these handlers when the page starts running.
     */
    val webCallback = object : WebCallback {
        override fun onMapLoaded() {}

        override fun isVip2() = isVip()

        // Does nothing while the fragment is not resumed or for VIP users; otherwise the zoom is
        // always reset, and the hint dialog is only built when none is showing.
        override fun onMaxZoom() {
            if (!isResumed) return
            if (isVip()) return

            launchCoroutine(this@PlanetFragment) {
                map3DBridge.resetZoom()
                if (maxZoomDialog == null) {
                    maxZoomDialog = CustomDialog.build()
                        .setCustomView(
                            VipHintBindView {
                                ensureVipHintFragment("home_zoom") { }
                            }
                        )
                        .setDialogLifecycleCallback(
                            object : DialogLifecycleCallback<CustomDialog>() {
                                override fun onDismiss(dialog: CustomDialog) {
                                    // Clearing the reference here is what lets a later onMaxZoom
                                    // build a new dialog.
                                    maxZoomDialog = null
                                }
                            }
                        )
                        .setCancelable(false)
                        .setWidth(DimenUtil.dp2px(280f))
                        .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                        .show()
                }
            }
        }

        // The tapped point is taken as WGS84. A panorama opens only when hasPanorama finds one,
        // and the block from openPanorama runs on lifecycleScope only inside
        // ensureVipHintFragment's callback.
        override fun onLocationClick(lat: Double, lng: Double) {
            if (!panoramaEnabled) return
            launchCoroutine(this@PlanetFragment) {
                val latLng = TypedLatLng(
                    lat, lng, LatLngType.WGS84
                )
                if (hasPanorama(latLng, panoramaUtils)) {
                    panoramaUtils.openPanorama(latLng, "", true) { block ->
                        ensureVipHintFragment("home_locationclick") {
                            block(lifecycleScope)
                        }
                    }
                }
            }
        }

        // Fire-and-forget: before the web view exists or after it is destroyed, the script is
        // dropped without notice.
        override fun evaluateScript(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        // Suspends until the page hands its result to the ValueCallback; with no web view it
        // resumes at once with an empty string, so callers must accept "" as "no answer".
        override suspend fun evalForResult(script: String): String =
            suspendCancellableCoroutine { cont ->
                val web = agentWeb
                if (web == null) {
                    cont.resume("")
                    return@suspendCancellableCoroutine
                }
                web.jsAccessEntrace?.callJs(script, ValueCallback { result ->
                    cont.resume(result)
                })
            }
    }

    override fun onDestroyView() {
        // The memory cache is emptied and the util dropped, so the intercept handler stops serving
        // from it. The web view is destroyed with the view; onViewCreated makes a new one.
        urlCacheUtil?.memoryCache?.clear()
        urlCacheUtil = null
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroyView()
    }

    /**
     * Applied on every resume, so the transparent status bar with light icons is restored whenever
     * this fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        with(ImmersionBar.with(this)) {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 URL 缓存工具
        urlCacheUtil = UrlCacheUtil(requireContext(), viewLifecycleOwner.lifecycleScope).also { util ->
            // 按配置清空本地瓦片缓存，每个进程只清一次
            if (AppConfig.getBoolean("mapvr_clear_local_tile_cache", false) && !localTileCacheCleared) {
                // The flag is set after the try block, so a run that throws still counts as the
                // single attempt.
                try {
                    val files = util.cacheDir.listFiles()
                    // listFiles returns null when the directory is missing or unreadable; in that
                    // case the memory cache is left as it is too.
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                        util.memoryCache.clear()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                localTileCacheCleared = true
            }
        }
        locationService = LocationService(requireContext()).also { lifecycle.addObserver(it) }
        // urlCacheUtil is already assigned here, so the page's first tile requests can be served
        // from the cache.
        initEvent()

    }

    private fun initEvent() {
        binding.btnLocation.onClick {
            // The coroutine starts only from the callback given to
            // ensureLocationPermissionForPlanet.
            ensureLocationPermissionForPlanet {
                // 用户已提供权限，开启定位
                launchCoroutine(this) {
                    getCurrentLocation()
                }
            }
        }

        // 每次点击放大地图
        binding.btnZoomIn.setOnClickListener {
            map3DBridge.zoomIn()
        }

        // 每次点击缩小地图
        binding.btnZoomOut.setOnClickListener {
            map3DBridge.zoomOut()
        }

        // The map number line is visible unless the config key turns it off.
        binding.tvMapGaodeNo.visibility =
            if (AppConfig.getBoolean("mapvr_show_mapno", true)) View.VISIBLE else View.GONE
        binding.tvMapGaodeNo.text = mapNumberText()

        // 点击搜索框进入搜索页面
        binding.searchBox.onClick {
            com.blankj.utilcode.util.ActivityUtils.startActivity(SearchActivity::class.java)
        }

        // 点击3D按钮切换 3D 视图
        binding.btn3D.onClick {
            map3DBridge.toggle3D()
        }

        // 点击切换全景
        binding.btnPanorama.setOnClickListener {
            panoramaEnabled = !panoramaEnabled
            // The selected state of the button mirrors the flag, so the button shows whether
            // tapping the map opens panoramas.
            it.isSelected = panoramaEnabled
        }


        // 等待地图资源就绪后加载地图页面
        launchCoroutine(this) {
            // Suspends until the map resources are ready; the web view is only built afterwards,
            // so agentWeb stays null until then.
            XbqMap3DInstance.waitUntilReady()
            val url = XbqMap3DInstance.getMapUrl()
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            // Must be set before go(url), or the callbacks from the first page load would have
            // nowhere to go.
            map3DBridge.webCallback = webCallback
            agentWeb = AgentWeb.with(this@PlanetFragment)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    // The WebView calls this on a background thread, so runBlocking blocks that
                    // thread and not the UI thread. A null result falls through to the default
                    // handling.
                    override fun shouldInterceptRequest(
                        view: WebView,
                        request: WebResourceRequest
                    ): WebResourceResponse? {
                        return runBlocking {
                            // After onDestroyView the util is null and every request goes to the
                            // network.
                            val cacheUtil = urlCacheUtil ?: return@runBlocking null
                            val requestUrl = request.url.toString()
                            try {
                                val uri = Uri.parse(requestUrl)
                                if (uri.host in cacheUtil.cacheHosts) {
                                    // 缓存键不含 auth_key 参数
                                    val builder = uri.buildUpon().clearQuery()
                                    for (name in uri.queryParameterNames) {
                                        if (name != "auth_key") {
                                            builder.appendQueryParameter(name, uri.getQueryParameter(name))
                                        }
                                    }
                                    val key = UrlCacheUtil.cacheKey(builder.toString())
                                    // Cached responses carry these CORS headers so the page can
                                    // use them like the network response from another origin.
                                    val headers = mapOf(
                                        "Access-Control-Allow-Origin" to "*",
                                        "Access-Control-Allow-Methods" to "GET, POST, OPTIONS",
                                        "Access-Control-Allow-Headers" to "Content-Type, Authorization",
                                        "Access-Control-Allow-Credentials" to "true"
                                    )
                                    // Memory is checked first; a disk hit copies the bytes into
                                    // memory and streams the file, so the next request for the
                                    // same key is served from memory.
                                    val bytes = cacheUtil.memoryCache[key]
                                    if (bytes != null) {
                                        WebResourceResponse(
                                            UrlCacheUtil.mimeType(requestUrl),
                                            "UTF-8",
                                            ByteArrayInputStream(bytes)
                                        ).apply { responseHeaders = headers }
                                    } else {
                                        val file = File(cacheUtil.cacheDir, key)
                                        if (file.exists()) {
                                            cacheUtil.memoryCache.put(key, file.readBytes())
                                            WebResourceResponse(
                                                UrlCacheUtil.mimeType(requestUrl),
                                                "UTF-8",
                                                FileInputStream(file)
                                            ).apply { responseHeaders = headers }
                                        } else {
                                            // 未缓存：交给后台下载，本次走网络
                                            cacheUtil.downloadRequests.trySend(Pair(requestUrl, key))
                                            null
                                        }
                                    }
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } ?: super.shouldInterceptRequest(view, request)
                    }

                    // Every navigation whose URL contains "baidumap" is blocked. Only while the
                    // persisted isFirstLoad flag is still true does it reload the map URL, once
                    // per install. Exceptions fall back to the default decision.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        try {
                            val nextUrl: String = request.url.toString()
                            LogUtils.d(nextUrl)
                            if (!TextUtils.isEmpty(nextUrl)) {
                                if (nextUrl.contains("baidumap", false)) {
                                    if (SpHelper.getInstance().getBoolean("isFirstLoad", true)) {
                                        agentWeb?.urlLoader?.loadUrl(url)
                                        SpHelper.getInstance().put("isFirstLoad", false)
                                    }
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e)
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                })
                .setWebChromeClient(DefaultWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(DefaultWebSettings())
                .addJavascriptInterface("xbqsdk", map3DBridge)
                .createAgentWeb()
                .ready()
                .go(url)

        }

        // Shown once when the charge config is on; the flag is saved right after show(), not on
        // dismiss, so closing the app with the dialog open still counts as seen.
        if (AppConfig.isEnabled(SysConfigEnum.IS_CHARGE) &&
            !SpHelper.getInstance().getBoolean("hasShowPanoramaTip", false)
        ) {
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了")
                .setCancelable(false)
                .show()
            SpHelper.getInstance().put("hasShowPanoramaTip", true)
        }

        val context = requireContext()

        val button = binding.btnPanorama

        // Decided again each time the view is created, so a toggle from an earlier view instance
        // does not carry over.
        if (shouldHidePanorama(context)) {
            button.visibility = View.GONE
            panoramaEnabled = false
        } else {
            button.visibility = View.VISIBLE
            panoramaEnabled = true
        }
        button.isSelected = panoramaEnabled

    }

    /**
     * Waits for the map to load before adding the "myloc" billboard entity at the position, then
     * flies the camera there.
     */
    private suspend fun showLocation(latLng: TypedLatLng) {
        map3DBridge.waitForMapLoaded()
        map3DBridge.addEntity(
            EntityOption(
                id = "myloc",
                name = "myloc",
                show = true,
                position = LatLngPosition.fromTypedLatLng(latLng),
                billboard = BillboardOption(
                    show = true,
                    image = "img/location_icon01.png",
                    scale = 0.6f,
                    horizontalOrigin = 0,
                    verticalOrigin = 1,
                    heightReference = 1
                )
            )
        )
        map3DBridge.flyTo(latLng)
    }


    /**
     * 直接显示缓存中的位置图标
     */
    private fun showCachedLocation() {
        // Reads under the LocationCache monitor and prefers the selected location over the
        // fallback; nothing is drawn when the result is not valid.
        val cachedLocation = synchronized(LocationCache) {
            LocationCache.selected ?: LocationCache.fallback
        }
        if (cachedLocation.isValid()) {
            val location: TypedLatLng = cachedLocation.toTypedLatLng()
            launchCoroutine(this) {
                showLocation(location)
            }
        }
    }

    /**
     * 获取当前位置并更新到地图
     */
    private suspend fun getCurrentLocation() {
        // The config key selects the source. Any value other than "baidu" uses the platform
        // LocationManager, and the default is the Baidu client.
        if (AppConfig.getString("mapvr_location_provider", "baidu") != "baidu") {
            val service = locationService
            val scope = viewLifecycleOwner.lifecycleScope
            // Both sources end the same way: the point is stored in LocationCache and then drawn
            // from the cache.
            val onLocation: suspend (PoiBean) -> Unit = { poiBean ->
                LocationCache.save(poiBean)
                showCachedLocation()
            }
            val locationManager = service.locationManager
            try {
                // 先用精度最高的最后已知位置
                var location: Location? = null
                // Keeps the last-known fix with the smallest accuracy radius among enabled
                // providers. For example, gps at 12 m beats network at 40 m.
                var bestAccuracy = Float.MAX_VALUE
                for (provider in locationManager.getProviders(true)) {
                    val lastKnownLocation = locationManager.getLastKnownLocation(provider)
                    if (lastKnownLocation != null && lastKnownLocation.accuracy < bestAccuracy) {
                        bestAccuracy = lastKnownLocation.accuracy
                        location = lastKnownLocation
                    }
                }
                if (location != null) {
                    Log.d(service.tag, "getCurrentLocation: 最后已知位置:" + LocationService.describe(location))
                    // The last-known fix is shown at once, then a fresh fix is still requested
                    // below.
                    service.handleLocation(location, false, scope, onLocation)
                }
                val criteria = Criteria()
                criteria.setAccuracy(Criteria.ACCURACY_FINE)
                criteria.setAltitudeRequired(false)
                criteria.setBearingRequired(false)
                criteria.setCostAllowed(true)
                criteria.setPowerRequirement(Criteria.POWER_HIGH)
                // Only enabled providers are considered; null means none is on, and the method
                // ends after the last-known fix.
                val bestProvider = locationManager.getBestProvider(criteria, true)
                if (bestProvider == null) {
                    Log.d(service.tag, "getCurrentLocation: 没有位置提供者")
                    return
                }
                val pending = Ref.ObjectRef<Any?>()
                // API 30 and up uses getCurrentLocation on the main executor and returns; older
                // versions use requestSingleUpdate on the main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    locationManager.getCurrentLocation(
                        bestProvider,
                        null,
                        service.context.mainExecutor,
                        CurrentLocationConsumer(service, pending, scope, onLocation)
                    )
                    return
                }
                locationManager.requestSingleUpdate(
                    bestProvider,
                    SingleUpdateListener(service, pending, scope, onLocation),
                    Looper.getMainLooper()
                )
            } catch (e: Exception) {
                // SecurityException from a missing permission lands here as well and is only
                // logged.
                Log.e(service.tag, "获取位置失败", e)
            }
        } else {
            val context = requireContext()
            // Suspends until BaiduLocationListener resumes the continuation, or resumes with null
            // if setting up the client throws.
            suspendCancellableCoroutine<Any?> { continuation ->
                val client = Ref.ObjectRef<LocationClient>()
                try {
                    LocationClient.setAgreePrivacy(true)
                    client.element = LocationClient(context.applicationContext)
                    client.element!!.setLocOption(LocationClientOption().apply {
                        // Requests a single gcj02 fix without address or altitude, with a 3000 ms
                        // scan span.
                        coorType = "gcj02"
                        setScanSpan(3000)
                        setOnceLocation(true)
                        setIsNeedAddress(false)
                        setIsNeedAltitude(false)
                        SetIgnoreCacheException(true)
                        setIgnoreKillProcess(false)
                    })
                    val listener = BaiduLocationListener(client, continuation)
                    client.element?.registerLocationListener(listener)
                    client.element?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                    client.element?.stop()
                    client.element = null
                    continuation.resume(null)
                }
            }
            // Runs whether or not a new fix arrived, so on failure the last cached location is
            // shown.
            showCachedLocation()
        }
    }
}
