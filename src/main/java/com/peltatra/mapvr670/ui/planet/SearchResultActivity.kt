/*
 * Shows one point of interest on a web-hosted 3D map and offers zoom, map-layer, recenter,
 * street-view and external-navigation actions for it. The POI arrives as a Parcelable intent extra
 * and is read lazily. onCreate starts three coroutines. One decides whether the street-view button
 * is visible. One waits for the map instance, then builds the AgentWeb view with map3DBridge
 * exposed to the page and webCallback installed on it. One waits for the map to finish loading,
 * then adds a marker and flies to the POI. The bridge reaches back through webCallback, whose
 * script calls return empty or do nothing until agentWeb is assigned.
 */
package com.peltatra.mapvr670.ui.planet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.peltatra.mapvr670.databinding.ActivitySearchResultBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.solneto.xbqmap3d.BillboardOption
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.LatLngPosition
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.mapNumberText
import unnamed.DefaultWebChromeClient
import unnamed.DefaultWebSettings
import unnamed.MapWebViewClient
import unnamed.StatusBarHelper
import com.solneto.xbqmap3d.XbqMap3DBridge.WebCallback
import unnamed.VipHintBindView
import unnamed.hasPanorama
import unnamed.shouldHidePanorama
import unnamed.onClick

@AndroidEntryPoint
class SearchResultActivity : Hilt_SearchResultActivity<ActivitySearchResultBinding>() {

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * Throws if the activity was started without a "poi" extra. Because the value is lazy, that
     * failure surfaces on first access, which happens in onCreate when the title text is set.
     */
    private val poi by lazy { intent.getParcelableExtra<PoiBean>("poi")!! }

    /**
     * Stays null until the map-instance coroutine finishes building the web view, so every use
     * goes through a null check or a safe call.
     */
    private var agentWeb : AgentWeb ?= null

    /**
     * Holds the VIP hint dialog while it is showing so that repeated max-zoom events do not stack
     * dialogs. onDismiss clears it again.
     */
    private var dialog: CustomDialog? = null
    /**
     * These are the callbacks the bridge uses to reach this screen. They are assigned to
     * map3DBridge only after the map instance is ready.
     */
    private val webCallback = object: WebCallback {
        override fun onMapLoaded() {
        }

        override fun isVip2() = isVip()

        // Suspends until the page's result comes back through callJs's callback. If the web view
        // is not built yet, it resumes at once with an empty string, so callers never wait on a
        // missing page.
        override suspend fun evalForResult(script: String): String = suspendCancellableCoroutine {
            if (agentWeb == null) {
                it.resume("")
                return@suspendCancellableCoroutine
            } else {
                agentWeb?.jsAccessEntrace?.callJs(script) { result ->
                    it.resume(result)
                }
            }
        }

        override fun onMaxZoom() {
            // VIP users may zoom without limit. For everyone else, reaching maximum zoom resets
            // the zoom and shows a hint.
            if (isVip()) return
            launchCoroutine(this@SearchResultActivity) {
                map3DBridge.resetZoom()
                // Together with onDismiss, this check keeps at most one dialog open. For example,
                // three max-zoom events before a dismissal still show only one dialog.
                if (dialog == null) {
                    dialog = CustomDialog.build()
                        .setCustomView(VipHintBindView {
                            // The hint's action runs the VIP flow with an empty completion and the
                            // "home_zoom" source tag.
                            com.peltatra.mapvr670.vip.VipExt.ensureVipForActivity({}, this@SearchResultActivity, "home_zoom")
                        })
                        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                            override fun onDismiss(customDialog: CustomDialog) {
                                dialog = null
                            }
                        })
                        .setCancelable(false)
                        .setWidth(DimenUtil.dp2px(280f))
                        .setMaskColor(ContextCompat.getColor(this@SearchResultActivity, R.color.dialogMaskColor))
                        .show()
                }
            }
        }

        override fun evaluateScript(script: String) {
            // Nothing waits for a result, and the script is silently dropped while agentWeb is
            // null.
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override fun getMapProvider(): String {
            // Falls back to "tianditu" when the config has no value for this key.
            return AppConfig.getString("mapvr_map_provider", "tianditu")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColorInt(resources.getColor(R.color.checked_color))
            // Top padding equal to the status-bar height keeps the layout's content below the
            // status-bar area.
            binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        }.init()

        // 返回
        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.btnTuceng.setOnClickListener {
            showMapLayerDialog()
        }

        // 放大
        binding.btnZoomIn.setOnClickListener {
            map3DBridge.zoomIn()
        }

        // 缩小
        binding.btnZoomOut.setOnClickListener {
            map3DBridge.zoomOut()
        }

        // 定位到poi
        binding.btnLocation.setOnClickListener {
            map3DBridge.flyTo(poi.toTypedLatLng())
        }


        // 导航
        binding.imgDaohang.setOnClickListener {
            // These labels also act as the keys matched by the when below, so renaming one means
            // renaming its branch too.
            val data = listOf("百度地图", "高德地图", "腾讯地图")
            showBottomSelectDialog("请选择三方地图APP", data) {
                when(it) {
                    "高德地图" -> {
                        val typedLatLng = poi.toTypedLatLng()
                        val name = poi.name
                        try {
                            // The route URI takes GCJ-02 coordinates. The name is URI-encoded so
                            // that spaces or ampersands cannot break the query string.
                            val gcj02 = typedLatLng.toGcj02()
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse(
                                "androidamap://route?sourceApplication=amap&dlat=${gcj02.lat}&dlon=${gcj02.lng}&dname=${Uri.encode(name)}&dev=0&t=0")
                            // startActivity throws when no installed app handles this URI scheme,
                            // and the catch turns that into a toast.
                            startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_SHORT).show()
                        }

                    }
                    "百度地图" -> {
                        val typedLatLng = poi.toTypedLatLng()
                        val name = poi.name
                        try {
                            // This app's URI takes BD-09 coordinates, a different datum from the
                            // GCJ-02 used by the other two options.
                            val bd09 = typedLatLng.toBd09()
                            val url = Uri.parse("baidumap://map/direction?destination=latlng:${bd09.lat},${bd09.lng}|name:${Uri.encode(name)}&mode=driving")
                            val intent = Intent(Intent.ACTION_VIEW, url)
                            startActivity(intent); //启动调用
                        } catch (e: Exception) {
                            Toast.makeText(this, "未安装百度地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    "腾讯地图" -> {
                        val typedLatLng = poi.toTypedLatLng()
                        val name = poi.name
                        try {
                            val gcj02 = typedLatLng.toGcj02()
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // The coordinates go in as lat,lng inside tocoord, again converted to
                            // GCJ-02.
                            intent.data = Uri.parse("qqmap://map/routeplan?type=drive&to=${Uri.encode(name)}&tocoord=${gcj02.lat},${gcj02.lng}")
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(this, "未安装腾讯地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        binding.btnCheckJiejing.onClick {
            launchCoroutine(this) {
                // The lambda runs the VIP check with the "search_result_streetview_click" tag and
                // hands lifecycleScope back only from inside that check's callback. The panorama
                // therefore continues only if the callback runs.
                panoramaUtils.openPanorama(poi.toTypedLatLng(), poi.name, false) {
                    ensureVipHintActivity("search_result_streetview_click") {
                        it(lifecycleScope)
                    }
                }
            }
        }
        // The map number stays visible when the config flag is absent.
        binding.tvMapGaodeNo.isVisible = AppConfig.getBoolean("mapvr_show_mapno", true)
        binding.tvMapGaodeNo.text = mapNumberText()
        binding.tvName.text = poi.name

        // 有街景时才显示街景按钮
        launchCoroutine(this) {
            // Where street view is hidden the button always is. Otherwise it is shown only when a
            // panorama exists at the POI.
            val hidePanorama = shouldHidePanorama(this@SearchResultActivity)
            if (!hidePanorama) {
                // hasPanorama is called only when street view is not hidden, which skips the
                // lookup otherwise.
                val noPanorama = !hasPanorama(poi.toTypedLatLng(), panoramaUtils)
                binding.btnCheckJiejing.isGone = noPanorama
            } else {
                binding.btnCheckJiejing.isGone = true
            }
        }

        launchCoroutine(this) {
            // 等待 XbqMap3DInstance 就绪
            XbqMap3DInstance.waitUntilReady()
            val url = XbqMap3DInstance.getMapUrl()

            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            // Installed before the page loads so that calls coming from the page already find the
            // callback.
            map3DBridge.webCallback = webCallback

            agentWeb = AgentWeb.with(this@SearchResultActivity)//传入AgentWeb的父控件。
                .setAgentWebParent(
                    binding.webviewLayout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
                .useDefaultIndicator()
                .setWebViewClient(MapWebViewClient(this@SearchResultActivity, url))
                .setWebChromeClient(DefaultWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(DefaultWebSettings())
                .addJavascriptInterface("xbqsdk", map3DBridge)
                .createAgentWeb()
                .ready()
                .go(url)

        }

        launchCoroutine(this) {
            // 等待地图加载完毕

            map3DBridge.waitForMapLoaded()

            val typedLatLng = poi.toTypedLatLng()

            // Adds an entity whose id and name are both "poi", drawn with an image path relative
            // to the map page.
            map3DBridge.addEntity(
                EntityOption(
                    "poi", "poi", true,
                    LatLngPosition.fromTypedLatLng(typedLatLng),
                    billboard = BillboardOption(
                        true, "img/location_icon01.png", 0.6f, null, null, 0, 1, 1
                    )
                )
            )
            // The fly-to comes after the entity is added, so the camera arrives at a place where
            // the marker already exists.
            map3DBridge.flyTo(typedLatLng)

        }

        // Sets an immediate visibility from shouldHidePanorama. The panorama-check coroutine
        // above also writes this flag, and whichever write runs last wins.
        binding.btnCheckJiejing.isGone = shouldHidePanorama(this)
    }

}
