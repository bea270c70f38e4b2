/*
 * Drives the Tool tab's four tool screens the way a user reaches them and checks the measuring
 * tools end to end. The tap-driven tests open screens through the tab, draw by dispatching touches
 * on the map view, and read overlays and label texts. The exact-number tests build the screens
 * directly and place vertices by LatLng, so the asserted areas, perimeters and distances depend
 * only on the coordinates. The location and zoom checks feed a simulated GPS fix, answer the
 * permission request by hand and poll for the member hint dialog.
 */
package com.peltatra.mapvr670

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AlertDialog
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.iconRes
import com.baidu.mapapi.map.overlayList
import com.baidu.mapapi.map.status
import com.baidu.mapapi.map.tapAt
import com.baidu.mapapi.map.vertices
import com.baidu.mapapi.model.LatLng
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.ui.tool.AreaMeasurementActivity
import com.peltatra.mapvr670.ui.tool.CesuActivity
import com.peltatra.mapvr670.ui.tool.DistanceMeasurementActivity
import com.peltatra.mapvr670.ui.tool.LuopanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LocationCache

@RunWith(RobolectricTestRunner::class)
class ToolMeasureTest : StandInTest() {
    /**
     * Exact text of the hint the measuring screens show when zoom-in is pressed past the allowed
     * level; it is matched against the running dialogs.
     */
    private val zoomHint = "如果需要继续放大地图，请购买会员。"

    /**
     * Corners of a d-degree square starting at 0,0, in tap order. At the equator one side of 0.001
     * degree is about 111.32 m, and the expected texts below follow from that.
     */
    private fun square(d: Double) = listOf(LatLng(0.0, 0.0), LatLng(0.0, d), LatLng(d, d), LatLng(d, 0.0))

    @Test
    fun toolTabButtonsOpenTheFourTools() {
        val tool = ToolUi.openTab().binding
        // Each pair is a tab button and the screen it must start; the started screen has to be
        // running, not finishing.
        listOf(tool.btnLuopan to LuopanActivity::class.java, tool.btnCesu to CesuActivity::class.java,
            tool.btnJuliceliaing to DistanceMeasurementActivity::class.java,
            tool.btnMianjiceliang to AreaMeasurementActivity::class.java).forEach { (button, screen) ->
            button.performClick()
            assertFalse(launchStarted(screen).isFinishing)
        }
    }

    @Test
    fun areaTapsDrawAPolygonAndLocateZoomLayersUndoResetWork() {
        ToolUi.openTab().binding.btnMianjiceliang.performClick()
        val screen = launchStarted(AreaMeasurementActivity::class.java)
        val b = screen.binding
        val map = screen.bdMap
        ToolUi.tap(b.mapview, 100f, 100f)
        ToolUi.tap(b.mapview, 250f, 100f)
        // Two vertices give markers only; the polygon appears with the third tap.
        assertTrue(map.overlayList.none { it is Polygon })
        ToolUi.tap(b.mapview, 250f, 250f)
        val markers = map.overlayList.filterIsInstance<Marker>()
        // The polygon's vertices must be the marker positions, in tap order.
        assertEquals(markers.map { it.position }, map.overlayList.filterIsInstance<Polygon>().single().vertices)
        // Pixel taps give no fixed coordinates, so only the form is checked: a nonzero area in
        // square metres or square kilometres, then mu.
        assertTrue(b.tvArea.text.matches(Regex("面积：[1-9][0-9.]*平方(米|公里)   [0-9.]+亩")))
        assertTrue(b.tvZhouChang.text.matches(Regex("周长：[1-9][0-9.]*米   [0-9.]+公里")))
        b.btnUndo.performClick()
        // Undo drops the last marker and the polygon with it, leaving the two earlier markers.
        assertEquals(2, map.overlayList.size)
        // With only two vertices left, the area reads zero.
        assertEquals("面积：0.0平方米   0.0亩", b.tvArea.text.toString())
        b.btnReset.performClick()
        assertTrue(map.overlayList.isEmpty())

        // The layer button alternates map types: the first press gives normal, the second
        // satellite.
        b.btnTuceng.performClick()
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        b.btnTuceng.performClick()
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Locate first shows a dialog, and its positive button leads on to the permission request.
        b.btnLocation.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val request = waitFor { shadowOf(screen).lastRequestedPermission }
        assertTrue(request.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        // The grant is made and the result callback is invoked by hand, with every requested
        // permission granted.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // After the grant, the screen centres on the fix at zoom 16.
        waitUntil { map.status.zoom == 16f }
        assertEquals(LocationCache.selected!!.latLng(), map.status.target)
        // The target matches the cached location. The 0.01 degree tolerance on latitude leaves
        // room for the map's coordinate conversion inside China.
        assertEquals(39.9, map.status.target.latitude, 0.01)

        // From zoom 16, two zoom-ins go past the limit: the hint appears and the zoom is set back
        // to 14.
        b.btnZoomIn.performClick()
        b.btnZoomIn.performClick()
        assertNotNull(waitFor { ToolUi.memberHint(zoomHint) })
        assertEquals(14f, map.status.zoom)
    }

    @Test
    fun distanceTapsDrawALineAndUndoResetAndZoomCapWork() {
        ToolUi.openTab().binding.btnJuliceliaing.performClick()
        val b = launchStarted(DistanceMeasurementActivity::class.java).binding
        val map = b.mapview.map
        listOf(100f, 200f, 300f).forEach { ToolUi.tap(b.mapview, it, 200f) }
        fun icons() = map.overlayList.filterIsInstance<Marker>().map { it.iconRes }
        // The first point gets the start icon, middle points a plain dot, and the last point the
        // current-dot icon.
        assertEquals(listOf(R.drawable.play_start_focus, R.drawable.route_survey_dot_map,
            R.drawable.route_survey_current_dot_map), icons())
        assertEquals(map.overlayList.filterIsInstance<Marker>().map { it.position },
            map.overlayList.filterIsInstance<Polyline>().single().vertices)
        assertTrue(b.tvDistance.text.matches(Regex("距离：[1-9][0-9.]*米   [0-9.]+km")))
        b.btnUndo.performClick()
        // After undo, the second point is last and takes the current-dot icon.
        assertEquals(listOf(R.drawable.play_start_focus, R.drawable.route_survey_current_dot_map), icons())
        b.btnReset.performClick()
        assertTrue(map.overlayList.isEmpty())
        // Reset also zeroes the distance text.
        assertEquals("距离：0.0米   0.0km", b.tvDistance.text.toString())

        // Six zoom-ins overshoot the cap, so the zoom ends at 14 with the hint showing.
        repeat(6) { b.btnZoomIn.performClick() }
        assertNotNull(waitFor { ToolUi.memberHint(zoomHint) })
        assertEquals(14f, map.status.zoom)
    }

    @Test
    fun areaOfAKnownSquareInSquareMetresMuAndPerimeterThenSquareKilometres() {
        // Built directly rather than through the tab. tapAt places vertices at exact LatLngs,
        // which fixes the numbers below.
        val screen = Robolectric.buildActivity(AreaMeasurementActivity::class.java).setup().get()
        val b = screen.binding
        square(0.001).forEach { screen.bdMap.tapAt(it) }
        // Worked: 12392.0 m² / 666.67 m² per mu = 18.59 mu. The perimeter is 4 × 111.32 m = 445.28
        // m, shown as 0.45 km.
        assertEquals("面积：12392.0平方米   18.59亩", b.tvArea.text.toString())
        assertEquals("周长：445.28米   0.45公里", b.tvZhouChang.text.toString())
        b.btnUndo.performClick()
        // Undo leaves the triangle on the first three corners, half the square: 6196.0 m², or 9.29
        // mu.
        assertEquals("面积：6196.0平方米   9.29亩", b.tvArea.text.toString())
        b.btnUndo.performClick()
        // With two vertices left, the perimeter reads zero as well.
        assertEquals("周长：0.0米   0.0公里", b.tvZhouChang.text.toString())
        b.btnReset.performClick()
        square(0.01).forEach { screen.bdMap.tapAt(it) }
        // At 1,239,200 m² the area switches to square kilometres, rounded to 1.24; 1239200 /
        // 666.67 = 1858.8 mu. The perimeter is ten times the small square's.
        assertEquals("面积：1.24平方公里   1858.8亩", b.tvArea.text.toString())
        assertEquals("周长：4452.78米   4.45公里", b.tvZhouChang.text.toString())
    }

    @Test
    fun distanceSumsTheSegmentsInMetresAndKilometres() {
        val b = Robolectric.buildActivity(DistanceMeasurementActivity::class.java).setup().get().binding
        // Three corners give two sides of 1113.2 m each: 2226.4 m, or 2.23 km.
        square(0.01).take(3).forEach { b.mapview.map.tapAt(it) }
        assertEquals("距离：2226.4米   2.23km", b.tvDistance.text.toString())
    }
}
