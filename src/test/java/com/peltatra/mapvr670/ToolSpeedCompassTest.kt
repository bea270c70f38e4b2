/*
 * Checks the speedometer and compass screens against simulated GPS fixes and sensor events. Fixes
 * go through the shadow LocationManager, and the main looper is idled after each one so the
 * screens' listeners run before the asserts. Sensor events are sent in
 * accelerometer-then-magnetometer pairs to the registered listeners. Screens are opened through
 * the Tool tab, or built directly when only their own behaviour is checked. Permissions are either
 * granted before opening or answered by hand through onRequestPermissionsResult.
 */
package com.peltatra.mapvr670

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.status
import com.baidu.mapapi.model.LatLng
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.databinding.FragmentToolBinding
import com.peltatra.mapvr670.ui.tool.CesuActivity
import com.peltatra.mapvr670.ui.tool.LuopanActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.mapNumberText

@RunWith(RobolectricTestRunner::class)
class ToolSpeedCompassTest : StandInTest() {
    /**
     * Getters, so each use reads the shadow of the app's current service.
     */
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))
    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * Built once per test instance. A test must add these sensors to the sensor manager before
     * opening the screen that listens to them.
     */
    private val accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build()
    private val magnetometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_MAGNETIC_FIELD).build()

    /** The Tool tab's [button], and the screen it opens (kept in hand to leave it later). */
    private fun <A : Activity> open(button: (FragmentToolBinding) -> View, type: Class<A>): ActivityController<A> {
        button(ToolUi.openTab().binding).performClick()
        // The button must start exactly the expected screen, and that same intent is then used to
        // build it.
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** A GPS fix on the equator side of lat 1 (outside China, so no datum offset) moving east. */
    private fun feed(step: Int, speed: Float) {
        // Each step moves 0.001 degree east, about 111 m at latitude 1; those increments are what
        // the distance text shows. The time grows with the step.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 1.0; longitude = 10.0 + step * 0.001; altitude = 50.4; this.speed = speed; time = step + 1L
        })
        // Runs the location callbacks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun turn(gravity: FloatArray, field: FloatArray) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, gravity).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, field).build())
    }

    @Test
    fun speedometerShowsFixesThenSpeedGaugeMaximumAndDistanceUntilLeft() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val screen = open({ it.btnCesu }, CesuActivity::class.java)
        val b = screen.get().binding
        // Permissions were granted beforehand, so the permission prompt stays hidden.
        assertEquals(View.GONE, b.tvGetPermission.visibility)
        (0..2).forEach { feed(it, 3f) }
        assertEquals("1.000000", b.tvLatitude.text.toString())
        assertEquals("10.002000", b.tvLongitude.text.toString())
        // An altitude of 50.4 m shows as 50.
        assertEquals("50米", b.tvElevation.text.toString())
        // After three fixes at 3 m/s, the current-speed label still holds its initial text.
        assertEquals(app.getString(R.string.speed_current_initial), b.tvSpeedCurrent.text.toString())
        feed(3, 10f)
        assertEquals("当前速度：10.0米/秒", b.tvSpeedCurrent.text.toString())
        // 10 m/s × 3.6 = 36.0 km/h on the gauge.
        assertEquals("36.0km/h", b.progressView.valueText)
        // No distance has been travelled yet at the first fix that shows a speed.
        assertEquals("--", b.tvDistance.text.toString())
        feed(4, 40f)
        // 40 m/s is 144 km/h. The gauge's progress stops at 120 while its text shows the full
        // value.
        assertEquals(120f, b.progressView.progress)
        assertEquals("144.0km/h", b.progressView.valueText)
        // One 0.001 degree step since the last fix gives 111 m.
        assertEquals("111米", b.tvDistance.text.toString())
        feed(5, 5f)
        // The maximum keeps 40 after a slower fix, and the distance adds a second step to reach
        // 222 m.
        assertEquals("最高速度：40.0米/秒", b.tvSpeedMax.text.toString())
        assertEquals("222米", b.tvDistance.text.toString())
        // Once the screen is paused, fixes no longer update it, so the current speed stays at 5.0.
        screen.pause()
        feed(6, 20f)
        assertEquals("当前速度：5.0米/秒", b.tvSpeedCurrent.text.toString())
    }

    @Test
    fun withoutPermissionOrLocationServiceTheSpeedometerPromptsForThem() {
        // Location services are off and no permission is granted.
        locations.setLocationEnabled(false)
        val screen = Robolectric.buildActivity(CesuActivity::class.java).setup().get()
        val b = screen.binding
        // The GPS prompt opens the system location settings.
        b.tvOpenGps.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(View.VISIBLE, b.tvGetPermission.visibility)
        b.tvGetPermission.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val request = waitFor { shadowOf(screen).lastRequestedPermission }
        // Both fine and coarse location are requested.
        assertEquals(setOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Once the grant arrives, the permission prompt hides.
        assertEquals(View.GONE, b.tvGetPermission.visibility)
    }

    @Test
    fun compassTurnsWithTheSensorsAndItsMapFollowsMeUpToTheMemberZoom() {
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val b = open({ it.btnLuopan }, LuopanActivity::class.java).get().binding
        val map = b.mapView.map
        // The device lies flat (gravity on z) with a field of (-30, 0, -40). The pair is sent ten
        // times so the filtered values settle. The field's magnitude is sqrt(900 + 1600) = 50 uT.
        repeat(10) { turn(floatArrayOf(0f, 0f, 9.81f), floatArrayOf(-30f, 0f, -40f)) }
        // That field gives an azimuth of 90 degrees, within 0.5.
        assertEquals(90f, b.compassView.degree, 0.5f)
        assertEquals("磁场强度: 50.0uT", b.contextText.text.toString())
        // The second line shows the field's y and z components, 0.0 and -40.0.
        assertEquals("磁场偏角: 0.0uT    磁倾偏角：-40.0uT", b.contextText2.text.toString())
        assertEquals(mapNumberText().toString(), b.mapNoText.text.toString())
        assertEquals(View.VISIBLE, b.mapNoText.visibility)

        // A fix outside China puts the map exactly on 1.0, 10.0, at zoom 14.
        feed(0, 0f)
        assertEquals(LatLng(1.0, 10.0), map.status.target)
        assertEquals(14f, map.status.zoom)
        // Moves the map away first, so the button's recentring can be seen.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(5.0, 5.0), 12f))
        b.myLocationButton.performClick()
        assertEquals(LatLng(1.0, 10.0), map.status.target)

        // The charge flag loads asynchronously, so the test waits for it before zooming past the
        // cap.
        waitUntil { AppConfig.isEnabled(SysConfigEnum.IS_CHARGE) }
        // Zoom 18 is past the limit: the hint shows and the zoom returns to 14.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18f))
        assertNotNull(waitFor { ToolUi.memberHint("想要继续放大请购买会员") })
        assertEquals(14f, map.status.zoom)
    }

    @Test
    fun azimuthComesOnceTheFilteredGravityIsLargeEnough() {
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        val compass = Robolectric.buildActivity(LuopanActivity::class.java).setup().get().binding.compassView
        // After a single pair the filtered gravity is still too small, so no azimuth is set and
        // the degree stays 0.
        turn(floatArrayOf(0f, 0f, 9.81f), floatArrayOf(30f, 0f, -40f))
        assertEquals(0f, compass.degree)
        // After six pairs in all, an azimuth is set. With the field's x at +30 instead of -30, it
        // is 270 rather than 90.
        repeat(5) { turn(floatArrayOf(0f, 0f, 9.81f), floatArrayOf(30f, 0f, -40f)) }
        assertEquals(270f, compass.degree, 0.5f)
    }
}
