/*
 * Shows a live speedometer screen: a location client using bd09ll coordinates and the sport
 * purpose feeds fixes to a listener. The listener writes latitude, longitude and altitude to the
 * layout and, after three warm-up fixes, current speed, top speed and accumulated distance.
 * onResume starts the client and keeps the screen on, and onPause stops it and clears that flag,
 * so fixes arrive only while the screen is in front. The permission and location-service prompts
 * are refreshed on create and on every resume, while top speed, distance, previous point and
 * warm-up count carry over across pause and resume.
 */
package com.peltatra.mapvr670.ui.tool

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.peltatra.mapvr670.databinding.ActivityCesuBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.solneto.xbqpanorama.hasLocationPermission
import com.solneto.xbqpanorama.isActivityLocationServiceEnabled
import com.solneto.xbqpanorama.requestActivityLocationPermission
import java.text.DecimalFormat
import unnamed.AppHelper
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.onClick

class CesuActivity : Hilt_CesuActivity<ActivityCesuBinding>() {

    companion object {
        const val INITIAL_WARMUP_COUNT = 0
    }

    private var locationClient: LocationClient? = null
    /**
     * Top speed so far in metres per second, compared against the unrounded speed of each counted
     * fix.
     */
    private var maxSpeed = 0.0
    /**
     * Metres travelled, built from segments each truncated to whole metres before adding, so a 0.9
     * m hop adds 0.
     */
    private var totalDistance = 0L
    private var lastLatLng: LatLng? = null
    /**
     * Counts the successful fixes skipped before speed and distance tracking begins.
     */
    private var warmupCount: Int = INITIAL_WARMUP_COUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.onClick {
            finish()
        }

        // The listener property is initialised during construction, so it already exists when it
        // is registered here; if any step throws, the trace is printed and the later null-safe
        // client calls do nothing when no client was assigned.
        if (locationClient == null) {
            try {
                locationClient = LocationClient(applicationContext)
                val option = LocationClientOption()
                option.setCoorType("bd09ll")
                option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport)
                locationClient!!.setLocOption(option)
                locationClient!!.registerLocationListener(locationListener)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.progressView.apply {
            maxValue = 120
            unit = "km/h"
            setData(0f)
        }

        SpHelper.getInstance().getLong("OPEN_APP_TIME", System.currentTimeMillis())
        System.currentTimeMillis()

        val hasPermission = hasLocationPermission(this)
        binding.tvGetPermission.visibility = if (hasPermission) View.GONE else View.VISIBLE
        val gpsOpen = isActivityLocationServiceEnabled(this)
        binding.tvOpenGps.visibility = if (gpsOpen) View.GONE else View.VISIBLE

        binding.tvGetPermission.onClick {
            // On return, the prompt is hidden only if permission is now held, and a single fix is
            // requested so data appears without waiting for the next update.
            requestActivityLocationPermission(
                this,
                "定位权限：获取您当前的经纬度、海拔信息，用于界面显示及计算移动速度和距离，"
            ) {
                binding.tvGetPermission.visibility =
                    if (hasLocationPermission(this)) View.GONE else View.VISIBLE
                //授权后请求定位
                locationClient?.requestLocation()
            }
        }

        binding.tvOpenGps.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            val locType = location.locType
            // Only these three fix types are used; any other result is ignored and every field
            // keeps its last value.
            val isSuccess = (locType == BDLocation.TypeGpsLocation) || (locType == BDLocation.TypeOffLineLocation) || (locType == BDLocation.TypeNetWorkLocation)
            if (isSuccess) {

                val lat = location.latitude
                val lng = location.longitude
                val altitude = location.altitude
                val speed = location.speed.toDouble() / 3.6 // the SDK reports km/h


                val df = DecimalFormat("#.000000")
                val latText = df.format(lat)
                val lngText = df.format(lng)
                val altitudeText = Math.round(altitude).toString()
                binding.tvLatitude.text = latText
                binding.tvLongitude.text = lngText
                binding.tvElevation.text = "${altitudeText}米"

                // The first three successful fixes only update coordinates and altitude; the
                // counter moves 0, 1, 2 to 3, so speed and distance start with the fourth fix.
                if (warmupCount < 3) {
                    warmupCount++
                } else {
                    val roundedSpeed = AppHelper.round(speed, 1)
                    binding.tvSpeedCurrent.text = "当前速度：" + roundedSpeed + "米/秒"
                    // Converts the rounded metres per second back to km/h for the 120-scale gauge:
                    // an SDK speed of 36 becomes 10.0 m/s here and 36.0 on the gauge.
                    binding.progressView.setData((roundedSpeed * 3600 / 1000).toFloat())

                    val currentLatLng = LatLng(lat, lng)

                    //计算距离
                    lastLatLng?.let {
                        val segmentDistance = DistanceUtil.getDistance(it, currentLatLng)
                        totalDistance += segmentDistance.toLong()
                        binding.tvDistance.text = "${totalDistance}米"
                    }
                    lastLatLng = currentLatLng

                    //计算最高速度

                    if (speed > maxSpeed) {
                        maxSpeed = speed
                        binding.tvSpeedMax.text = "最高速度：" + AppHelper.round(maxSpeed, 1) + "米/秒"
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here means no fixes arrive in the background, and onResume restarts the same
        // client.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        locationClient?.stop()
    }

    override fun onResume() {
        super.onResume()
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Re-checked on every resume so the prompts reflect changes made in system settings or the
        // permission dialog.
        val hasPermission = hasLocationPermission(this)
        binding.tvGetPermission.visibility = if (hasPermission) View.GONE else View.VISIBLE
        val gpsOpen = isActivityLocationServiceEnabled(this)
        binding.tvOpenGps.visibility = if (gpsOpen) View.GONE else View.VISIBLE

        locationClient?.start()
    }

}
