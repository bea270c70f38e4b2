/*
 * Tests the search screen reached from the Planet tab's search box and the result screen a search
 * hit opens. The search helper types a keyword and presses the query icon, and places() reads the
 * hits straight from the list adapter. Region buttons, paging with load-more, global mode and
 * server errors are driven through the same screen. Server errors are produced by rewriting the
 * search URL config with another tk value. openResult clicks the first hit, and pick chooses a row
 * in the latest list dialog on the result screen.
 */
package com.peltatra.mapvr670

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dgssk.awsdqjdt.R
import com.google.android.material.button.MaterialButton
import com.peltatra.mapvr670.ui.planet.AdminCodeAdapter
import com.peltatra.mapvr670.ui.planet.SearchActivity
import com.peltatra.mapvr670.ui.planet.SearchAdapter
import com.peltatra.mapvr670.ui.planet.SearchResultActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig

/** Planet search: in China, worldwide, the result screen, navigation apps. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StandInTest() {

    /**
     * Without a Planet argument, this starts the whole app first.
     */
    private fun openSearch(planet: Planet = startApp()): SearchActivity {
        planet.binding.searchBox.performClick()
        return launchStarted(SearchActivity::class.java)
    }

    private fun SearchActivity.search(keyword: String) {
        binding.searchInput.setText(keyword)
        binding.queryImage.performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun SearchActivity.places() = (binding.recyclerView.adapter as SearchAdapter).data as List<PoiBean>

    private fun SearchActivity.names() = places().map { it.name }

    private fun openResult(keyword: String, planet: Planet = startApp()): SearchResultActivity {
        val search = openSearch(planet)
        search.search(keyword)
        waitUntil { search.places().isNotEmpty() }
        // The first row may not be laid out yet, so the test waits for its view holder before
        // clicking.
        waitFor { search.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        return launchStarted(SearchResultActivity::class.java)
    }

    private fun pick(index: Int) {
        val dialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
        // Clicks by list position, with no item view passed.
        dialog.listView.performItemClick(null, index, index.toLong())
    }

    @Test
    fun searchInChinaGivesRegionsThenTheRegionsPlacesPageByPage() {
        val search = openSearch()
        // A blank keyword is refused with the type-a-keyword prompt.
        search.search(" ")
        waitFor { viewsWithText(search.window.decorView, search.getString(R.string.pls_type_keyword)).firstOrNull() }

        search.search("公园")
        waitUntil { search.binding.adminRecyclerView.visibility == View.VISIBLE }
        // A search in China first lists regions with a total count, here 15 results in two
        // regions.
        assertEquals("在中国为您搜索到15条数据", search.binding.tipText.text.toString())
        assertEquals(listOf("北京市", "上海市"), (search.binding.adminRecyclerView.adapter as AdminCodeAdapter).data.map { it.adminName })
        val beijing = waitFor { search.binding.adminRecyclerView.findViewHolderForAdapterPosition(0) }.itemView
        // Each region button shows its own count, here 12 for Beijing.
        assertEquals("北京市(12)", (beijing as MaterialButton).text.toString())
        // Checks that the button was laid out at its measured size, not clipped.
        assertEquals(beijing.measuredWidth to beijing.measuredHeight, beijing.width to beijing.height) // laid out whole
        beijing.performClick()
        // Choosing a region loads the first page of 10 of its 12 places.
        waitUntil { search.places().size == 10 }
        assertEquals("在北京市为您搜索到12条数据", search.binding.tipText.text.toString())

        search.binding.refreshLayout.autoLoadMore()
        // Load more appends the remaining 2.
        waitUntil { search.places().size == 12 }
        assertTrue(search.names().containsAll(listOf("景山公园", "龙潭公园")))
    }

    @Test
    fun aSearchServerErrorShowsItsMessageAndAFailedPageIsAskedForAgain() {
        val search = openSearch()
        // Rewrites the search URL config, so the next request carries this tk value.
        fun key(tk: String) = AppConfig.saveConfig(mapOf("mapvr_tdt_search_url" to server.url() + "v2/search?tk=$tk"))
        key("wrong")
        search.search("公园")
        // The server's error message is shown as a toast.
        assertEquals("权限验证失败", toastText())

        key("standin")
        search.search("公园")
        waitFor { search.binding.adminRecyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        waitUntil { search.places().size == 10 }
        key("wrong")
        ShadowToast.reset()
        search.binding.refreshLayout.autoLoadMore()
        // A failed load more shows the same toast, and the refresh layout must return to idle.
        assertEquals("权限验证失败", toastText())
        waitUntil { search.binding.refreshLayout.state == RefreshState.None }
        key("standin")
        search.binding.refreshLayout.autoLoadMore()
        // Retrying with the right key fetches the page that failed, reaching 12 places.
        waitUntil { search.places().size == 12 }
    }

    @Test
    fun worldwideSearchClearsTheListAndIsForMembersOnly() {
        val search = openSearch()
        search.search("故宫")
        waitUntil { search.names() == listOf("故宫博物院") }
        search.binding.switchGroupLayout.performClick()
        assertEquals("全球", search.binding.queryPatternText.text.toString())
        // Switching to global mode clears the China results.
        assertTrue(search.places().isEmpty())

        search.search("埃菲尔铁塔")
        // A non-member gets both a toast and an on-screen notice, and the list stays empty.
        assertEquals("全球搜索功能仅供会员使用！", toastText())
        waitFor { viewsWithText(search.window.decorView, "全球搜索功能仅供会员使用").firstOrNull() }
        assertTrue(search.places().isEmpty())
    }

    @Test
    fun aMemberSearchesWorldwideButAForbiddenWordGivesNothing() {
        becomeMember()
        val search = openSearch()
        search.binding.switchGroupLayout.performClick()
        search.search("赌博博物馆")
        waitUntil { search.names() == listOf("拉斯维加斯赌博博物馆") }
        // Global hits are flagged with isWorld.
        assertTrue(search.places()[0].isWorld)
        // A keyword containing & must still come back intact.
        search.search("Victoria & Albert Museum")
        waitUntil { search.names() == listOf("Victoria & Albert Museum") }
        search.search("赌博")
        // A keyword treated as forbidden returns no places.
        waitUntil { search.places().isEmpty() }
    }

    @Test
    fun aResultShowsItsPlaceOnTheGlobeWithZoomLocateLayersAndStreetView() {
        val planet = startApp()
        val result = openResult("天安门", planet)
        // Both globe pages ask their own bridge whether to cap the zoom.
        val bridges = listOf(planet.bridge, result.map3DBridge)
        // isVip is read live from the membership, so both bridges change after becomeMember.
        assertEquals(listOf(false, false), bridges.map { it.isVip() })
        becomeMember()
        assertEquals(listOf(true, true), bridges.map { it.isVip() })
        val sent = result.map3DBridge.pageLoaded()
        val binding = result.binding
        assertEquals("天安门", binding.tvName.text.toString())
        // The result page sends two scripts: one to add the poi entity with a billboard, then one
        // to fly to it.
        waitUntil { sent.size == 2 }
        assertTrue(sent[0], sent[0].startsWith("xbqmap3d.addEntity({\"id\":\"poi\",\"name\":\"poi\",\"show\":true"))
        assertTrue(sent[0], sent[0].contains("\"billboard\":{\"show\":true"))
        val flyTo = Regex("""xbqmap3d\.flyTo\(39\.907\d*,116\.391\d*,4000\);""")
        assertTrue(sent[1], flyTo.matches(sent[1]))

        binding.btnZoomIn.performClick()
        binding.btnZoomOut.performClick()
        binding.btnLocation.performClick()
        binding.btnTuceng.performClick()
        pick(1)
        // Locate sends the same fly-to as the initial one, back to the place. Picking layer 1
        // switches to road tiles.
        assertEquals(listOf("xbqmap3d.zoomIn();", "xbqmap3d.zoomOut();", sent[1], "xbqmap3d.setMapType('GOOGLE_ROAD');"), sent.drop(2))

        // The street-view button appears only after the lookup finds a panorama.
        waitUntil { binding.btnCheckJiejing.visibility == View.VISIBLE }
        binding.btnCheckJiejing.performClick()
        val started = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(PanoramaActivity::class.java.name, started.component?.className)
        assertEquals("pano-tiananmen", started.getStringExtra(PanoramaActivity.EXTRA_PID))
    }

    @Test
    fun navigationOpensEachMapAppWithItsDatumOrSaysItIsNotInstalled() {
        val result = openResult("外滩")
        // The result screen's poi extra, converted to a typed point so it can be turned into each
        // datum.
        val place = (result.intent.getParcelableExtra<PoiBean>("poi"))!!.toTypedLatLng()
        val bd = place.toBd09()
        val gcj = place.toGcj02()
        // Opens the navigation menu, picks the app at index, and returns the URI of the intent
        // that was started.
        fun navigate(index: Int): String {
            result.binding.imgDaohang.performClick()
            pick(index)
            return waitFor { shadowOf(app).nextStartedActivity }.dataString!!
        }
        val name = Uri.encode("外滩")
        // The first app is given BD09 coordinates, while the second and third get GCJ02.
        assertEquals("baidumap://map/direction?destination=latlng:${bd.lat},${bd.lng}|name:$name&mode=driving", navigate(0))
        assertEquals("androidamap://route?sourceApplication=amap&dlat=${gcj.lat}&dlon=${gcj.lng}&dname=$name&dev=0&t=0", navigate(1))
        assertTrue(navigate(2).startsWith("qqmap://map/routeplan?type=drive&to=$name&tocoord=${gcj.lat},${gcj.lng}"))
        assertEquals(31.2397, bd.lat, 1e-4)

        // Robolectric now refuses to start activities that nothing resolves, so the first choice
        // shows the not-installed toast.
        shadowOf(app).checkActivities(true)
        result.binding.imgDaohang.performClick()
        pick(0)
        assertEquals("未安装百度地图", waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
