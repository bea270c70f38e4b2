/*
 * Shows a compass over a Baidu map. Accelerometer and magnetometer readings are smoothed and
 * turned into a heading for the compass view, and the raw magnetic readings are printed as text.
 * The first valid fix from the LocationClient recentres the map and is cached, then the client is
 * stopped until it is started again. onResume registers the sensors and starts location, and
 * onPause undoes both. onCreate builds the map and client that onDestroy releases, and a zoom past
 * 17 snaps back to 14 when the VIP check fails.
 */
package com.peltatra.mapvr670.ui.tool

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.baidu.lbsapi.BMapManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.peltatra.mapvr670.databinding.ActivityLuopanBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqmaputils.PoiBean
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import java.lang.Math.toDegrees
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt
import unnamed.AppConfig
import unnamed.BMapInitListener
import unnamed.LocationCache
import unnamed.MapLoadedCallback
import unnamed.mapNumberText
import unnamed.AppHelper
import unnamed.isValid
import unnamed.onClick
import unnamed.toPoiBean

@AndroidEntryPoint
class LuopanActivity : Hilt_LuopanActivity<ActivityLuopanBinding>() {

    private var sensorManager: SensorManager? = null
    /**
     * A pressure reading is kept only when AppHelper.round(difference, 2) against this value is
     * not zero. 0f means nothing is stored yet, so the first reading is always kept.
     */
    private var lastPressure = 0f

    private var mapManager: BMapManager? = null
    private var locationClient: LocationClient? = null
    /**
     * While true, the next recentring also zooms to 14 and then clears the flag.
     */
    private var firstLocate = true
    private var azimuthDegrees = 0f
    private val baiduMap by lazy {
        binding.mapView.map
    }

    /**
     * Stopping the client here means one accepted fix ends each round of location updates.
     */
    private fun moveToLocation(locInfo: PoiBean) {
        val statusUpdate =
            MapStatus.Builder().apply {
                // 设置定位数据
                target(
                    LatLng(
                        locInfo.latitude,
                        locInfo.longitude
                    )
                )
                if (firstLocate) {
                    firstLocate = !firstLocate
                    zoom(14f)
                }
            }.run {
                MapStatusUpdateFactory.newMapStatus(build())
            }
        baiduMap.animateMapStatus(statusUpdate)

        locationClient?.stop()
    }

    /**
     * Only non-null fixes that pass isValid are used. Each one is labelled, saved to LocationCache
     * and then shown.
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null && location.isValid
            ) {
                val bean = location.toPoiBean()
                bean.name = "我的位置"
                LocationCache.save( bean)
                moveToLocation(bean)
            }
        }
    }

    /**
     * Low-pass filtered vectors that start at zero and approach the real readings gradually. The
     * two matrices are reused on every event.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {

            // An unchanged pressure returns before the heading step. A changed one updates
            // lastPressure and falls through, so the heading is recomputed from the stored
            // vectors.
            if (event.sensor.type == Sensor.TYPE_PRESSURE) {
                val pressure = event.values[0]
                if (lastPressure != 0f) {
                    //判定与上一次数值之间的变化
                    val round = AppHelper.round((lastPressure - pressure).toDouble(), 2)
                    if (abs(round) == 0.0) return
                }

                lastPressure = pressure
            }

            // Each sample moves the filtered value 3% toward the reading. From 0 with a reading of
            // 9.8, the first step gives 0.294.
            val alpha = 0.97f // 平滑系数
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
                //磁场强度公式 磁场强度 = 根号(x值平方+y值平方+z值平方)
                val m = sqrt(
                    (event.values[0] * event.values[0] +
                            event.values[1] * event.values[1] +
                            event.values[2] * event.values[2]).toDouble()
                )
                // The strength uses the raw, unfiltered values: readings (30, 40, 0) give 50.0.
                binding.contextText.text = "磁场强度: ${AppHelper.round(m, 1)}uT"
                // Shows the raw y and z readings rounded to whole numbers but printed as doubles,
                // so 12.6 appears as 13.0.
                binding.contextText2.text =
                    "磁场偏角: ${event.values[1].roundToInt().toDouble()}uT    磁倾偏角：${
                        event.values[2].roundToInt()
                            .toDouble()
                    }uT"
            }

            // Runs for every event that did not return early, using the latest filtered vectors.
            // When getRotationMatrix returns false, the compass keeps its previous heading.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)

                // 将方位角从弧度转换为度数
                azimuthDegrees = toDegrees(orientation[0].toDouble()).toFloat()

                // 使用磁偏角进行校正（如果已知）
                val magneticDeclination = 0f // 这里需要设置当前地点的磁偏角
                // getOrientation gives the azimuth in −π..π, so degrees fall in −180..180. Adding
                // 360 and taking the remainder maps them to 0..360, e.g. −90 becomes 270.
                azimuthDegrees = (azimuthDegrees + magneticDeclination + 360) % 360

                binding.compassView.setDegree(azimuthDegrees)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backImage.onClick { finish() }
        val context = applicationContext
        if (mapManager == null) {
            //使用百度地图sdk必须先初始化BMapManager类
            mapManager = BMapManager(context)
        }
        val initListener = BMapInitListener(2)
        // A failed init is only reported with a toast, and creation of the map carries on.
        if (!mapManager!!.init(initListener)) {
            ToastUtils.showShort("BMapManager  初始化错误!")
        }

        binding.mapView.onCreate(this, savedInstanceState)

        if (locationClient == null) {
            // If building or configuring the client throws, the trace is printed and
            // locationClient may stay null or unconfigured. Every use outside this block goes
            // through ?.
            try {
                locationClient = LocationClient(applicationContext)
                val option = LocationClientOption()
                option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                //设置定位模式：高精度
                option.coorType = "gcj02"
                //设置返回经纬度坐标类型：国测局坐标，与地图（WelcomeActivity 设置）一致
                option.locationPurpose = LocationClientOption.BDLocationPurpose.Sport
                //设置定位场景
                locationClient!!.setLocOption(option)
                locationClient!!.registerLocationListener(locationListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // If this is null, onResume and onPause skip all sensor work through ?.
        sensorManager = ContextCompat.getSystemService(this, SensorManager::class.java)
        binding.mapView.showZoomControls(false)
        val settings = baiduMap.uiSettings
        settings.isCompassEnabled = true
        settings.isRotateGesturesEnabled = false
        baiduMap.setOnMapLoadedCallback(MapLoadedCallback(8,this))
        // mapStatusListener is a property set at construction, so it already exists when onCreate
        // runs.
        baiduMap.setOnMapStatusChangeListener(mapStatusListener)
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL


        binding.mapNoText.text = mapNumberText()
        // The number text is shown unless the config key holds false, and it defaults to true.
        binding.mapNoText.visibility =
            if (AppConfig.getBoolean(
                    "mapvr_show_mapno",
                    true
                )
            ) View.VISIBLE else View.GONE

        binding.myLocationButton.onClick {
            ensureGpsAndLocationPermission(this@LuopanActivity) {
                val locInfo = synchronized(LocationCache) {
                    // Falls back to the fallback point when no fix has been stored yet.
                    LocationCache.selected ?: LocationCache.fallback
                }
                // A valid cached point is shown at once, before the fresh request is answered.
                if (locInfo.isValid()) {
                    moveToLocation(locInfo)
                }
                // This is set after the cached move, so the fresh fix zooms to 14. The cached move
                // zooms only if the flag was already true.
                firstLocate = true
                locationClient?.requestLocation()
            }
        }
    }

    /**
     * Only onMapStatusChangeFinish acts, and the other callbacks are empty.
     */
    var mapStatusListener: BaiduMap.OnMapStatusChangeListener = object : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {
        }

        override fun onMapStatusChangeStart(mapStatus: MapStatus) {

        }

        override fun onMapStatusChange(mapStatus: MapStatus) {
        }

        override fun onMapStatusChangeFinish(map: MapStatus) {
            LogUtils.d("map.zoom = " + map.zoom)
            // Above zoom 17, with IS_CHARGE enabled and MAP_VR missing, the map is animated back
            // to 14 and a hint screen opens with an empty callback. A NumberFormatException from
            // these checks is swallowed, and the zoom then stays as it is.
            if (map.zoom > 17f) {
                try {
                    if (AppConfig.isEnabled(SysConfigEnum.IS_CHARGE)) {
                        if(!AppConfig.hasVipFeature("MAP_VR")) {
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14f))
                            ensureVipHintActivity("luopan_zoom", "想要继续放大请购买会员") {

                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }
    }

    /**
     * The map view and BMapManager are torn down before super.onDestroy, and the location listener
     * is detached after it. Stopping the client is left to onPause.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        mapManager?.destroy()
        super.onDestroy()
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
    }

    /**
     * Sensor and location updates stop while paused, and the my-location layer is turned off.
     */
    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)

        locationClient?.stop()

        baiduMap.isMyLocationEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        ImmersionBar.with(this).apply {
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
            transparentBar()
            init()
        }

        // The accelerometer and magnetometer use the faster game rate and pressure the normal
        // rate. One listener handles all three and tells them apart by sensor type.
        sensorManager?.run {
            var sensor = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME)

            sensor = getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME)

            sensor = getDefaultSensor(Sensor.TYPE_PRESSURE)
            registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

        // Each resume restarts the client, so a new fix recentres the map and stops it again.
        // After the first fix this happens without zooming unless the button reset firstLocate.
        locationClient?.start()

        baiduMap.isMyLocationEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the state to the map view after the activity has saved its own.
        binding.mapView.onSaveInstanceState(outState)
    }

}
