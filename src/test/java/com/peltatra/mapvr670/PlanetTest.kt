/*
 * Drives the Planet tab's 3D globe from a full app start. startApp accepts the privacy dialog on
 * the welcome screen, waits for the server config, and then openMainPlanet waits for the
 * PlanetFragment and the WebView it inserts. Planet bundles the activity, fragment and WebView and
 * reads the bridge from the fragment. pageLoaded tells the bridge the page is ready and wraps its
 * callback so that each script sent afterwards is also recorded in a list. Tests press buttons or
 * call the bridge callbacks directly, as the page's JavaScript would. They then compare recorded
 * scripts, started activities, toasts, cached tiles and coordinate conversions.
 */
package com.peltatra.mapvr670

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.databinding.FragmentPlanetBinding
import com.peltatra.mapvr670.ui.MainActivity
import com.peltatra.mapvr670.ui.WelcomeActivity
import com.peltatra.mapvr670.ui.live.LiveFragment
import com.peltatra.mapvr670.ui.me.MeFragment
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import com.peltatra.mapvr670.ui.tool.ToolFragment
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig

/**
 * The binding is rebound from the fragment's current view on every access, so it throws once that
 * view is gone.
 */
class Planet(val main: MainActivity, val fragment: PlanetFragment, val web: WebView) {
    val bridge: XbqMap3DBridge get() = fragment.map3DBridge
    val binding get() = FragmentPlanetBinding.bind(fragment.requireView())

    /**
     * Call this once per page; a second call would wrap the already wrapped callback again.
     */
    fun loaded() = bridge.pageLoaded()
}

/** The page has loaded; returns the JavaScript the bridge sends the page from now on. */
fun XbqMap3DBridge.pageLoaded(): MutableList<String> {
    val sent = mutableListOf<String>()
    // Requires that the page has already registered its callback; !! throws otherwise.
    val page = webCallback!!
    // Delegation forwards every other method to the original callback. Only evaluateScript is
    // overridden: it records the script and then still passes it on to the WebView.
    webCallback = object : XbqMap3DBridge.WebCallback by page {
        override fun evaluateScript(javascript: String) {
            sent += javascript
            page.evaluateScript(javascript)
        }
    }
    // onMapLoaded runs after the wrapper is installed, so the scripts it sends straight away are
    // recorded too. The returned list keeps growing with later scripts.
    onMapLoaded()
    return sent
}

/** Welcome, Agree, the server's config, then the home screen on its first tab. */
fun startApp(): Planet {
    val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    // The privacy dialog fragment is added asynchronously, so the test waits until its view exists
    // before clicking Agree.
    waitFor { (welcome.supportFragmentManager.findFragmentByTag("privacy_dialog") as DialogFragment?)?.view }
        .findViewById<Button>(R.id.btn_agree).performClick()
    // Waits for the IS_CHARGE config to be enabled before the home screen is built, so the screens
    // read that config from their start.
    waitUntil { AppConfig.isEnabled(SysConfigEnum.IS_CHARGE) }
    return openMain()
}

/**
 * Takes the MainActivity that Agree asked for, or any other pending start request, and fails if it
 * is another type.
 */
fun openMain(): Planet = openMainPlanet(launchStarted(MainActivity::class.java))

/** The Planet tab that [main] shows, once its globe page is there. */
fun openMainPlanet(main: MainActivity): Planet {
    // Only an added PlanetFragment counts. An instance that has been detached from the pager is
    // skipped.
    val fragment = waitFor { main.supportFragmentManager.fragments.filterIsInstance<PlanetFragment>().firstOrNull { it.isAdded } }
    // The WebView is inserted later as child 0. getChildAt gives null until then, and the nullable
    // cast keeps waitFor retrying.
    val web = waitFor { FragmentPlanetBinding.bind(fragment.requireView()).webviewLayout.getChildAt(0) as WebView? }
    return Planet(main, fragment, web)
}

/** Planet tab: the globe page, locate, zoom, street view, member zoom limit, tile cache. */
@RunWith(RobolectricTestRunner::class)
class PlanetTest : StandInTest() {

    /**
     * A WGS84 point used below as the location where street view exists.
     */
    private fun tiananmenWgs84() = TypedLatLng(39.9075, 116.3913, LatLngType.WGS84)

    @Test
    fun theGlobePageLoadsWithTheBridgeAndGetsItsCallsOnceLoaded() {
        val planet = startApp()
        // The globe page is the bundled asset, and the bridge is registered with JavaScript under
        // the name xbqsdk.
        assertEquals("file:///android_asset/map3d/index.html", shadowOf(planet.web).lastLoadedUrl)
        assertSame(planet.bridge, shadowOf(planet.web).getJavascriptInterface("xbqsdk"))
        // Checks that the asset itself calls onMapLoaded, which is what loaded() simulates here.
        assertTrue(app.assets.open("map3d/index.html").reader().readText().contains("xbqsdk.onMapLoaded()"))

        planet.binding.btnZoomIn.performClick()
        // Before the page reports that it has loaded, the zoom button sends no script at all.
        assertNull(shadowOf(planet.web).lastEvaluatedJavascript)
        planet.loaded()
        planet.binding.btnZoomIn.performClick()
        assertEquals("xbqmap3d.zoomIn();", shadowOf(planet.web).lastEvaluatedJavascript)
    }

    @Test
    fun leavingTheTabEndsItsGlobePageAndComingBackLoadsANewOne() {
        val planet = startApp()
        // single() also asserts that exactly one bottom-bar view carries the title.
        fun tab(title: Int) = viewsWithText(planet.main.binding.bottomBar, app.getString(title)).single().performClick()
        // Three other tabs later the pager has let the Planet tab's page go.
        for ((title, type) in listOf(R.string.tab_me to MeFragment::class, R.string.tab_tool to ToolFragment::class, R.string.tab_live to LiveFragment::class)) {
            // Each tab is waited for before the next click, so the pager really moves three tabs
            // away.
            tab(title)
            waitUntil { planet.main.supportFragmentManager.fragments.any { type.isInstance(it) } }
        }
        // The old fragment must leave the manager, its WebView must be destroyed, and the WebView
        // must be detached from the layout.
        waitUntil { !planet.fragment.isAdded }
        assertTrue(shadowOf(planet.web).wasDestroyCalled())
        assertNull(planet.web.parent)

        tab(R.string.tab_planet)
        // Coming back builds a new fragment view with a different WebView, which loads the asset
        // again.
        val again = openMainPlanet(planet.main)
        assertNotSame(planet.web, again.web)
        assertEquals("file:///android_asset/map3d/index.html", shadowOf(again.web).lastLoadedUrl)
    }

    @Test
    fun zoomAnd3DButtonsSendTheirCalls() {
        val planet = startApp()
        // The list starts empty, so the order of the three clicks maps one-to-one onto the three
        // scripts.
        val sent = planet.loaded()
        planet.binding.btnZoomIn.performClick()
        planet.binding.btnZoomOut.performClick()
        planet.binding.btn3D.performClick()
        assertEquals(listOf("xbqmap3d.zoomIn();", "xbqmap3d.zoomOut();", "xbqmap3d.toggle3D();"), sent)
    }

    /**
     * Sets up an enabled GPS provider with a fix at 39.90, 116.39 with 5 m accuracy. It taps
     * locate, confirms the explanation dialog, and then answers the permission request that
     * follows.
     */
    private fun tapLocate(planet: Planet, grant: Boolean) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.90
            longitude = 116.39
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        // The previous request is kept so that the new one is told apart by reference identity.
        val before = shadowOf(planet.main).lastRequestedPermission
        planet.binding.btnLocation.performClick()
        (waitFor { ShadowDialog.getLatestDialog() } as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val request = waitFor { shadowOf(planet.main).lastRequestedPermission?.takeIf { it !== before } }
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Granting in the shadow application makes later permission checks succeed, and the result
        // array answers both permissions in the same order.
        if (grant) shadowOf(app).grantPermissions(*permissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        planet.main.onRequestPermissionsResult(request.requestCode, permissions, intArrayOf(result, result))
    }

    @Test
    fun locateAsksThePermissionThenShowsMyLocationAndFliesThere() {
        val planet = startApp()
        val sent = planet.loaded()
        tapLocate(planet, grant = true)
        // The first recorded script adds the myloc entity before the fly-to is sent.
        assertFlewToTheFix(sent)
        assertTrue(sent[0], sent[0].startsWith("xbqmap3d.addEntity({\"id\":\"myloc\",\"name\":\"myloc\",\"show\":true"))
    }

    private fun assertFlewToTheFix(sent: List<String>) {
        // Matches a fly-to with decimal latitude and longitude and a third argument of 4000.
        val flyTo = Regex("""xbqmap3d.flyTo\(([\d.]+),([\d.]+),4000\);""")
        // Waits until any recorded script matches. The captured values must equal the simulated
        // fix within 1e-5.
        val (lat, lng) = waitFor { sent.firstNotNullOfOrNull { flyTo.matchEntire(it) } }.destructured
        assertEquals(39.90, lat.toDouble(), 1e-5)
        assertEquals(116.39, lng.toDouble(), 1e-5)
    }

    @Test
    fun locateWithTheSystemProviderAndDeniedPermissionGivesTheHintOnly() {
        val planet = startApp()
        // Saved after start but before the tap, so the locate button reads the system provider
        // setting.
        AppConfig.saveConfig(mapOf("mapvr_location_provider" to "system", "IS_CHARGE" to "true"))
        val sent = planet.loaded()
        tapLocate(planet, grant = false)
        // A denied permission yields only the toast, and no script reaches the page.
        assertEquals("被永久拒绝授权，请手动授予权限", toastText())
        assertTrue(sent.isEmpty())

        // The same page can still locate after a later grant.
        tapLocate(planet, grant = true)
        assertFlewToTheFix(sent)
    }

    @Test
    fun aTapOpensStreetViewForAMemberWhereThereIsOneAndTheSwitchIsOn() {
        becomeMember()
        val planet = startApp()
        planet.loaded()
        // For a member, the street-view switch starts selected.
        assertTrue(planet.binding.btnPanorama.isSelected)
        val tap = tiananmenWgs84()
        // Arguments are longitude, latitude and a third value of 0. The point 0.01 degrees east
        // has no street view, so waitFor returns the start from the second tap.
        planet.bridge.onLocationClick(tap.lng + 0.01, tap.lat, 0.0)
        planet.bridge.onLocationClick(tap.lng, tap.lat, 0.0)
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(PanoramaActivity::class.java.name, started.component?.className)
        assertEquals("pano-tiananmen", started.getStringExtra(PanoramaActivity.EXTRA_PID))

        // Turning the switch off makes the same tap start nothing.
        planet.binding.btnPanorama.performClick()
        assertFalse(planet.binding.btnPanorama.isSelected)
        planet.bridge.onLocationClick(tap.lng, tap.lat, 0.0)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aNonMemberTapAtAStreetViewGoesToTheMemberPathInstead() {
        val planet = startApp()
        val tap = tiananmenWgs84()
        // The member path for a logged-out user leads to LoginActivity.
        planet.bridge.onLocationClick(tap.lng, tap.lat, 0.0)
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals("com.peltatra.mapvr670.ui.loginregister.LoginActivity", started.component?.className)
    }

    @Test
    fun maxZoomResetsTheZoomAndOffersMembershipOnceToANonMemberOnly() {
        val planet = startApp()
        val sent = planet.loaded()
        val offer = app.getString(R.string.buy_vip_now)
        planet.bridge.onMaxZoom()
        planet.bridge.onMaxZoom()
        waitUntil { viewsWithText(planet.main.window.decorView, offer).isNotEmpty() }
        // Each max-zoom event resets the zoom, but the membership offer appears only once.
        assertEquals(listOf("xbqmap3d.resetZoom();", "xbqmap3d.resetZoom();"), sent)
        assertEquals(1, viewsWithText(planet.main.window.decorView, offer).size)

        becomeMember()
        sent.clear()
        planet.bridge.onMaxZoom()
        // Runs one looper frame so that any posted work can send a script before the assertion.
        waitFor { true }
        assertTrue(sent.isEmpty())
    }

    /**
     * A minimal GET request that is not for the main frame; only the URL varies between calls.
     */
    private fun get(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aTileOfACachedHostIsDownloadedOnceThenServedFromDiskAndMemory() {
        val planet = startApp()
        val client = shadowOf(planet.web).webViewClient
        val tile = server.url() + "tiles/3/6/2.svg"
        val dir = File(app.cacheDir, "tile_cache")
        // The first request returns null, so the WebView fetches the tile itself while the client
        // stores a copy in tile_cache. Files ending in .part are still being written and are
        // ignored.
        assertNull(client.shouldInterceptRequest(planet.web, get("$tile?auth_key=one")))
        val cached = waitFor { dir.listFiles { f -> !f.name.endsWith(".part") }?.singleOrNull() }
        // The same path under another host name is not served from the cache.
        assertNull(client.shouldInterceptRequest(planet.web, get(tile.replace("127.0.0.1", "localhost"))))
        // With the server stopped, the responses below can only come from the cache.
        server.stop()

        // A different auth_key still hits the cached file, so the query string does not affect the
        // cache key.
        val fromDisk = client.shouldInterceptRequest(planet.web, get("$tile?auth_key=two"))!!
        assertEquals("image/svg+xml", fromDisk.mimeType)
        assertTrue(fromDisk.data.reader().readText().contains(">3/6/2<"))
        // Deleting the file shows that the next hit is served from memory.
        assertTrue(cached.delete())
        val fromMemory = client.shouldInterceptRequest(planet.web, get("$tile?auth_key=three"))!!
        assertTrue(fromMemory.data.reader().readText().contains(">3/6/2<"))
    }

    @Test
    fun theMapNumberShowsAndTheStreetViewTipShowsOnce() {
        val planet = startApp()
        assertEquals(View.VISIBLE, planet.binding.tvMapGaodeNo.visibility)
        // The number text is the mapvr_map_no config value, shown as is.
        assertEquals(AppConfig.getString("mapvr_map_no", ""), planet.binding.tvMapGaodeNo.text.toString())
        assertTrue(planet.binding.tvMapGaodeNo.text.startsWith("审图号"))
        val tip = "点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能"
        waitUntil { viewsWithText(planet.main.window.decorView, tip).isNotEmpty() }

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { again.supportFragmentManager.fragments.filterIsInstance<PlanetFragment>().firstOrNull()?.view }
        waitFor { true }
        // A second home screen, given one extra frame, no longer shows the street-view tip.
        assertTrue(viewsWithText(again.window.decorView, tip).isEmpty())
    }

    @Test
    fun coordinatesConvertBetweenWgs84Gcj02AndBd09() {
        val gcj = TypedLatLng(39.915, 116.404, LatLngType.GCJ02)
        fun check(lat: Double, lng: Double, p: TypedLatLng) {
            assertEquals(lat, p.lat, 1e-6)
            assertEquals(lng, p.lng, 1e-6)
        }
        check(39.92133699351021, 116.41036949371029, gcj.toBd09())
        check(39.91359571849836, 116.39775550083061, gcj.toWgs84())
        // These are conversions between the three datums for a point in Beijing, checked to 1e-6.
        check(39.91640428150164, 116.41024449916938, TypedLatLng(39.915, 116.404, LatLngType.WGS84).toGcj02())
        check(39.90865673957631, 116.39762729119315, TypedLatLng(39.915, 116.404, LatLngType.BD09).toGcj02())
        // A point in Paris is returned unchanged by toGcj02.
        check(48.8566, 2.3522, TypedLatLng(48.8566, 2.3522, LatLngType.WGS84).toGcj02())
    }
}
