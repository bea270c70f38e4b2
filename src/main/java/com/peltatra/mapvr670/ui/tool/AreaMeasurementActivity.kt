/*
 * Hosts a satellite Baidu map for measuring land: addMeasurePoint hands each point to the manager
 * chosen by measureType, and updateAreaText turns the AreaManager's area and perimeter into square
 * metres, square kilometres, mu and kilometres. Undo drops the last marker, and reset clears the
 * map and both managers' state. A LocationClient built in onCreate runs between onResume and
 * onPause; each valid fix is saved to LocationCache, and firstLocate lets one fix recenter the
 * map. Lifecycle calls are forwarded to the MapView, and AreaMapStatusListener caps zoom.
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
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.peltatra.mapvr670.databinding.ActivityAreaMeasurementBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocationCache
import unnamed.MapClickListener
import unnamed.AppHelper
import unnamed.StatusBarHelper
import unnamed.isValid
import unnamed.onClick
import unnamed.toPoiBean

@AndroidEntryPoint
class AreaMeasurementActivity :
    Hilt_AreaMeasurementActivity<ActivityAreaMeasurementBinding>() {

    /**
     * First read inside onCreate after super.onCreate; AreaMapStatusListener also reads it to
     * animate the zoom back.
     */
    val bdMap: BaiduMap by lazy { binding.mapview.map }

    private var locationClient: LocationClient? = null

    /**
     * Both managers draw on the same bdMap, so reset's two clear() calls wipe one map; each
     * manager is built on first use.
     */
    private val lineManager: LineManager by lazy { LineManager(bdMap) }
    private val areaManager: AreaManager by lazy { AreaManager(bdMap) }

    enum class CehuiType {
        AREA, DISTANCE
    }

    /**
     * Fixed at AREA; it picks which manager receives new points, undo and text refreshes.
     */
    private val measureType = CehuiType.AREA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mapview.apply {
            onCreate(this@AreaMeasurementActivity, savedInstanceState)
            showZoomControls(false)
            // 隐藏百度logo
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                if (v is ImageView) {
                    v.visibility = View.GONE
                    break
                }
            }
        }
        // 初始化默认卫星地图
        bdMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
        bdMap.setOnMapStatusChangeListener(AreaMapStatusListener(this))
        bdMap.showMapPoi(false)

        bdMap.setOnMapClickListener(MapClickListener(this))

        if (locationClient == null) {
            try {
                // 同意定位SDK隐私政策
                LocationClient.setAgreePrivacy(true)

                locationClient = LocationClient(applicationContext)

                val option = LocationClientOption().apply {
                    // gcj02 matches the map's coordinate system (WelcomeActivity sets it), so fixes
                    // can be used as LatLng directly.
                    setCoorType("gcj02")
                    setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport)
                }
                locationClient!!.locOption = option
                // locationListener is declared below onCreate but, as a property initializer,
                // already exists when this runs; fixes start flowing only after onResume calls
                // start().
                locationClient?.registerLocationListener(locationListener)
            } catch (e: Exception) {
                // 定位初始化失败时忽略
            }
        }

        binding.imgBack.onClick { finish() }

        binding.btnLocation.onClick {
            ensureGpsAndLocationPermission(this) {
                // Reads the cached points under the LocationCache lock; the selected point wins,
                // and fallback is used when it is null.
                val poi = synchronized(LocationCache) {
                    LocationCache.selected ?: LocationCache.fallback
                }
                if (poi.isValid()) {
                    val target = LatLng(poi.latitude, poi.longitude)
                    bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, 16f))
                }
                // Rearms the one-shot recenter so the fix from requestLocation still moves the map
                // after the cached jump above.
                firstLocate = true
                locationClient?.requestLocation()
            }
        }

        // 放大按钮
        binding.btnZoomIn.onClick {
            bdMap.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        }

        // 缩小按钮
        binding.btnZoomOut.onClick {
            bdMap.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }

        // 图层：普通地图与卫星地图切换
        binding.btnTuceng.setOnClickListener {
            // Any type other than NORMAL switches to NORMAL, and NORMAL goes to SATELLITE, so
            // starting from satellite each press alternates the two.
            bdMap.mapType = if (bdMap.mapType != BaiduMap.MAP_TYPE_NORMAL) BaiduMap.MAP_TYPE_NORMAL else BaiduMap.MAP_TYPE_SATELLITE
        }
        binding.btnUndo.onClick {
            when (measureType) {
                CehuiType.DISTANCE -> {
                    lineManager.removeLastPoint()
                    updateDistanceText()
                }

                CehuiType.AREA -> {
                    val markers = areaManager.markers
                    // Removes the marker from both the list and the map before rebuilding the
                    // polygon; with no markers, only the text is refreshed.
                    if (markers.size > 0) {
                        markers.removeLast().remove()
                        areaManager.updatePolygon()
                    }
                    updateAreaText()
                }

            }
        }

        binding.btnReset.onClick {
            // clear() removes every overlay on the map, so the marker lists and shape references
            // are dropped as well to match the empty map.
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

    /**
     * Starts true so the first valid fix centers the map at zoom 16; the locate button sets it
     * again.
     */
    private var firstLocate = true

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                if (it.isValid) {
                    Log.d("dev", "onReceiveLocation: lat:${it.latitude} lng:${it.longitude}")

                    val myLocation = it.toPoiBean().apply { name = "我的位置" }
                    LocationCache.save(myLocation)

                    if (firstLocate) {
                        val target = LatLng(it.latitude, it.longitude)
                        bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, 16f))
                        firstLocate = false
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        binding.mapview.onDestroy()

        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null

        super.onDestroy()
    }

    override fun onPause() {
        binding.mapview.onPause()

        // Paired with start() in onResume, so no fixes are requested while the screen is paused.
        locationClient?.stop()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()

        locationClient?.start()

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            // The status bar is transparent, so the root is padded down by its height to keep the
            // content below it.
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Declared in the companion yet given the activity, so code outside the instance can add a
         * point while still reaching the private managers and update methods.
         */
        fun addMeasurePoint(activity: AreaMeasurementActivity, latLng: LatLng) {
            when (activity.measureType) {
                CehuiType.DISTANCE -> {
                    activity.lineManager.addPoint(latLng)
                    activity.updateDistanceText()
                }

                CehuiType.AREA -> {
                    activity.areaManager.addMarker(latLng)
                    activity.updateAreaText()
                }

            }
        }
    }

    private fun updateDistanceText() {
        val distance = lineManager.totalDistance()
        val km = AppHelper.round(distance / 1000, 2)
        val m = AppHelper.round(distance, 1)
    }

    private fun updateAreaText() {
        // 面积（平方米和亩）
        val area = AppHelper.round(areaManager.getArea(), 1)
        // Mu is derived from the rounded square metres at 0.0015 mu per m², e.g. 2000 m² gives 3
        // mu.
        val mu = AppHelper.round(area * 0.0015, 2)
        // Above 1,000,000 m² the area switches to square kilometres, e.g. 2,500,000 m² shows 2.5
        // km² and 3750 mu; mu is shown either way.
        binding.tvArea.text =
            if (area > 1_000_000) "面积：${AppHelper.round(area / 1_000_000, 2)}平方公里   ${mu}亩"
            else "面积：${area}平方米   ${mu}亩"

        val perimeter = AppHelper.round(areaManager.getPerimeter(), 2)
        // Kilometres come from the already rounded metres, e.g. 1500 m shows as 1.5 km.
        val km = AppHelper.round(perimeter / 1000, 2)
        binding.tvZhouChang.text = "周长：${perimeter}米   ${km}公里"

    }
}
