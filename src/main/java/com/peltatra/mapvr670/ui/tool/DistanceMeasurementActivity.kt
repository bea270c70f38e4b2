/*
 * Runs a map screen where taps on a Baidu map add points to a measured line (or area) and the
 * running length is shown in metres and kilometres. onCreate sets up the map view, a zoom cap for
 * non-VIP users, the location client and every button. Map taps go through MapClickListener to
 * lineManager or areaManager and then refresh the text. Location fixes arrive in locationListener,
 * are saved to LocationCache, and recentre the camera once whenever needsCenter is set. The
 * lifecycle overrides forward to the MapView, and onResume/onPause start and stop the location
 * client, so fixes only arrive while the screen is in the foreground.
 */
package com.peltatra.mapvr670.ui.tool

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.peltatra.mapvr670.databinding.ActivityDistanceMeasurementBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import unnamed.LocationCache
import unnamed.AppHelper
import unnamed.StatusBarHelper
import unnamed.isValid
import unnamed.onClick
import unnamed.toPoiBean

/**
 * 距离测量 Activity
 *
 * 说明：
 * - 初始化百度地图，支持两种测量模式：线段（DISTANCE）与区域（AREA）。
 * - 处理 onCreate/onResume/onPause/onDestroy，以及 onSaveInstanceState。
 */
class DistanceMeasurementActivity : Hilt_DistanceMeasurementActivity<ActivityDistanceMeasurementBinding>() {

    /**
     * Picks which manager receives map taps and undo: DISTANCE goes to lineManager, AREA to
     * areaManager.
     */
    enum class CehuiType {
        AREA, DISTANCE
    }

    // 地图实例
    private val bdMap: BaiduMap by lazy { binding.mapview.map }

    // 线段测量管理器
    private val lineManager: LineManager by lazy { LineManager(bdMap) }

    // 区域测量管理器
    private val areaManager: AreaManager by lazy { AreaManager(bdMap) }

    /**
     * Read by onMapClick and by the undo button to choose which manager to edit.
     */
    private val measureType = CehuiType.DISTANCE

    /**
     * When true, the next valid fix moves the camera to it. It starts true so the first fix after
     * launch centres the map, is cleared after one recentre, and is set again by the location
     * button.
     */
    private var needsCenter = true

    /**
     * Null until onCreate builds it, and reset to null in onDestroy after the listener is removed,
     * so the null-safe calls elsewhere then do nothing.
     */
    private var locationClient: LocationClient? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 创建地图
        binding.mapview.onCreate(this, savedInstanceState)
        // 隐藏地图自带的缩放控制按钮（我们使用自定义按钮）
        binding.mapview.showZoomControls(false)
        // 隐藏地图中第一个 ImageView 子视图
        for (i in 0 until binding.mapview.childCount) {
            val child = binding.mapview.getChildAt(i)
            // The break stops after the first ImageView found, so only that one child is hidden
            // and any later ImageViews stay visible.
            if (child is ImageView) {
                child.visibility = View.GONE
                break
            }
        }

        // 地图配置
        // 使用卫星影像底图
        bdMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
        // 监听地图状态变化，非会员限制放大
        bdMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

            override fun onMapStatusChange(status: MapStatus?) {

            }

            // Runs when a gesture or animation ends. For example, a non-VIP user pinches to zoom
            // 18, so the map animates back to 14 and the VIP hint opens with an empty callback.
            // Zoom exactly 17 is allowed.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // 缩放级别超过17时，非会员缩回到14并提示
                status?.let {
                    if (it.zoom > 17f && !isVip()) {
                        // This animation ends with another finish callback at zoom 14, which fails
                        // the greater-than-17 check, so it does not trigger again.
                        bdMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14f))
                        this@DistanceMeasurementActivity.ensureVipHintActivity(
                            where = "distance_measurement_zoom",
                            message = "如果需要继续放大地图，请购买会员。"
                        ) {}
                    }
                }
            }
        })
        bdMap.showMapPoi(false)

        // 监听地图点击事件
        bdMap.setOnMapClickListener(MapClickListener())
        // 初始化定位
        if (locationClient == null) {
            // If the constructor throws, locationClient stays null and the start, stop and
            // requestLocation calls elsewhere do nothing.
            try {
                // The privacy-agreement flag is set before the client is constructed.
                LocationClient.setAgreePrivacy(true)
                locationClient = LocationClient(applicationContext)
                // 定位参数
                val option = LocationClientOption()
                option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                // Fixes come in gcj02, the map's coordinate type (WelcomeActivity sets it), so their
                // latitude and longitude can go straight into the map's LatLng without conversion.
                option.setCoorType("gcj02")
                option.locationPurpose = LocationClientOption.BDLocationPurpose.Sport
                locationClient!!.locOption = option
                // 注册定位监听
                locationClient?.registerLocationListener(locationListener)

            } catch (_: Exception) {
            }
        }
        // 设置对应按钮点击事件
        binding.imgBack.onClick { finish() }
        // 定位
        binding.btnLocation.onClick {
            ensureGpsAndLocationPermission(this){
                // The lock guards the read, because the location listener writes the same cache
                // through LocationCache.save.
                val poi = synchronized(LocationCache) { LocationCache.selected ?: LocationCache.fallback }
                // If the cached position (selected, else fallback) is valid, the camera jumps
                // there at zoom 16 straight away. needsCenter and requestLocation then move the
                // camera again when a fresh fix arrives.
                if (poi.isValid()){
                    val latLng = LatLng(poi.latitude, poi.longitude)
                    bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16f))
                }
                needsCenter =true
                locationClient?.requestLocation()
            }

        }
        // 放大地图
        binding.btnZoomIn.onClick { bdMap.animateMapStatus(MapStatusUpdateFactory.zoomIn()) }
        // 缩小地图
        binding.btnZoomOut.onClick { bdMap.animateMapStatus(MapStatusUpdateFactory.zoomOut()) }
        // 图层
        binding.btnTuceng.setOnClickListener {
            // Any type other than normal switches to normal, and normal switches to satellite.
            // Starting from satellite, presses therefore alternate between the two.
            bdMap.mapType = if (bdMap.mapType != BaiduMap.MAP_TYPE_NORMAL) BaiduMap.MAP_TYPE_NORMAL else BaiduMap.MAP_TYPE_SATELLITE
        }
        // 回退
        binding.btnUndo.onClick {
            when (measureType) {
                CehuiType.DISTANCE -> {
                    // The distance text is recomputed from the points that remain.
                    lineManager.removeLastPoint()
                    updateDistanceText()
                }

                CehuiType.AREA -> {
                    val markers = areaManager.markers
                    if (markers.isNotEmpty()) {
                        // The last area marker is removed from both the list and the map, then the
                        // polygon is rebuilt. With no markers, only the text refresh runs.
                        val last = markers.removeAt(markers.size - 1)
                        last.remove()
                        areaManager.updatePolygon()
                    }
                    updateAreaText()
                }
            }
        }
        // 重置
        binding.btnReset.onClick {
            // Both managers were built with bdMap, so clear() removes every overlay on the shared
            // map. The marker lists and shape references are also emptied, so the next tap starts
            // a fresh measurement.
            lineManager.map.clear()
            lineManager.markers.clear()
            lineManager.polyline = null
            updateDistanceText()
            areaManager.markers.clear()
            areaManager.baiduMap.clear()
            areaManager.polygon = null
            updateAreaText()
        }

    }

    override fun onDestroy() {
        // 生命周期转发
        binding.mapview.onDestroy()
        // The listener is unregistered before the reference is dropped; stopping the client is
        // left to onPause.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
        super.onDestroy()
    }

    override fun onPause() {
        binding.mapview.onPause()
        // Paired with start() in onResume, so the client only reports while the activity is
        // visible.
        locationClient?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            // Top padding equal to the status bar height keeps the layout below the transparent
            // status bar.
            binding.root.setPadding(0,StatusBarHelper.getStatusBarHeight(),0,0)
            init()
        }
        locationClient?.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存地图状态
        binding.mapview.onSaveInstanceState(outState)
    }

    /** 更新距离文本（米与公里）。 */
    private fun updateDistanceText() {
        val meters = lineManager.totalDistance()
        // Kilometres come from the unrounded metre value divided by 1000 (1234.56 m gives 1.23456
        // before rounding), not from roundedMeters.
        val km = AppHelper.round(meters / 1000, 2)
        val roundedMeters = AppHelper.round(meters, 1)
        binding.tvDistance.text = "距离：${roundedMeters}米   ${km}km"
    }

    /** 计算面积（亩）与周长（公里），结果未显示。 */
    private fun updateAreaText() {
        val areaSqMeters = areaManager.getArea()
        val roundedArea = AppHelper.round(areaSqMeters, 1)
        // The area is rounded first and then converted, e.g. 2000 m² times 0.0015 gives 3.0 mu.
        // The perimeter in km is likewise taken from the already-rounded metre value.
        val areaMu = AppHelper.round(roundedArea * 0.0015, 2) // 平方米到亩：1 亩 ≈ 666.667 平方米
        val perimeterMeters = areaManager.getPerimeter()
        val roundedPerimeter = AppHelper.round(perimeterMeters, 2)
        val perimeterKm = AppHelper.round(roundedPerimeter / 1000, 2)
    }


    /**
     * 定位监听器
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Null or invalid fixes return before the cache or the camera is touched.
            if (location == null) {
                return
            }
            val lat = location.latitude
            val lng = location.longitude
            // 校验定位结果是否有效
            if (!location.isValid) {
                return
            }
            Log.d("lhp", "onReceiveLocation: lat:$lat lng:$lng")
            val myLocation = location.toPoiBean().apply {
                name ="我的位置"
            }
            // This updates the same cache the location button reads under
            // synchronized(LocationCache).
            LocationCache.save(myLocation)
            // Clearing the flag after one recentre stops later fixes from pulling the camera away
            // while the user measures.
            if (needsCenter){
                val latLng = LatLng(lat, lng)
                bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16f))
                needsCenter = false
            }

        }
    }

    /**
     * 地图点击监听器
     */
    private inner class MapClickListener : BaiduMap.OnMapClickListener {
        /**
         * Each tap appends one vertex to the active manager and refreshes the matching text.
         */
        override fun onMapClick(latLng: LatLng) {
            when(measureType){
                CehuiType.DISTANCE->{
                    lineManager.addPoint(latLng)
                    updateDistanceText()
                }
                CehuiType.AREA->{
                    areaManager.addMarker(latLng)
                    updateAreaText()
                }

            }
        }

        /**
         * POI taps are ignored and add no point.
         */
        override fun onMapPoiClick(mapPoi: MapPoi?) {

        }
    }

}
