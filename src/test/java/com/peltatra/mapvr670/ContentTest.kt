/*
 * Tests the domestic and foreign content tabs and the scenic search under Robolectric, against the
 * spot lists the test server serves. Grids load ten spots a page, and member-only spots carry a
 * badge. For a non-member, a member-only spot opens the membership dialog instead of a panorama.
 * Helpers read spot titles from the quick adapters, wait for a grid's first page, and move a
 * finger through the window with real touch events, so that scrolling and load-more behave as they
 * do on a device. Each opened panorama is identified by the pid extra of the next started
 * PanoramaActivity.
 */
package com.peltatra.mapvr670

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.databinding.FragmentDemosticBinding
import com.peltatra.mapvr670.databinding.FragmentForeignBinding
import com.peltatra.mapvr670.databinding.FragmentViewClassifyBinding
import com.peltatra.mapvr670.ui.demostic.DemosticFragment
import com.peltatra.mapvr670.ui.foreign.CountryListActivity
import com.peltatra.mapvr670.ui.foreign.ForeignCountryScenicActivity
import com.peltatra.mapvr670.ui.foreign.ForeignFragment
import com.peltatra.mapvr670.ui.foreign.SearchScenicActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.runBackgroundTasks

@RunWith(RobolectricTestRunner::class)
class ContentTest : StandInTest() {

    /**
     * Runs before every test method, ahead of any screen being opened.
     */
    @Before
    fun loadConfig() = runBackgroundTasks()

    /**
     * Titles in adapter order; the cast fails if the adapter holds anything other than ScenicSpot.
     */
    private fun RecyclerView.spots() = (adapter as BaseQuickAdapter<*, *>).data.map { (it as ScenicSpot).title }
    /**
     * Only rows that are laid out have a holder, so the !! fails for a position scrolled out of
     * view.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * A row counts as badged when its vip_logo view is shown, which also requires the row itself
     * to be shown.
     */
    private fun RecyclerView.badged(position: Int) = row(position).findViewById<View>(R.id.vip_logo).isShown

    /**
     * Polls until some activity has started, checks that it is PanoramaActivity and returns its
     * pid extra.
     */
    private fun openedPanorama(): String? = waitFor { shadowOf(app).nextStartedActivity }.let {
        assertEquals(PanoramaActivity::class.java.name, it.component?.className)
        it.getStringExtra(PanoramaActivity.EXTRA_PID)
    }

    /**
     * The dialog's buy button appears in the window while no activity has started, which means the
     * gate stopped the opening.
     */
    private fun assertMemberDialog(root: View) {
        waitUntil { root.findViewById<View>(R.id.btn_buy_vip) != null }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Waits until the foreign grid holds its first page of ten spots.
     */
    private fun foreignTab() = openTab<ForeignFragment>(R.string.tab_foreign).let { (main, tab) ->
        main to FragmentForeignBinding.bind(tab.requireView()).also { f -> waitUntil { f.recyclerview.spots().size == 10 } }
    }

    /** The first sub-tab's grid, its first page loaded. */
    private fun domesticGrid(tab: DemosticFragment) = waitFor {
        // Sub-tab pages are found by tag f0, the tag ViewPager2's FragmentStateAdapter gives its
        // first page.
        tab.childFragmentManager.findFragmentByTag("f0")?.view?.let(FragmentViewClassifyBinding::bind)?.takeIf { it.recyclerview.spots().size == 10 }
    }

    /** A finger's drag through the window, from near the bottom of [view] to near its top ([up]) or back; [held] runs before the finger lifts. */
    private fun drag(view: View, up: Boolean = true, held: () -> Unit = {}) {
        // Coordinates are taken in the window because the events are dispatched to the root view.
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        // One down time is shared by every event, so together they form a single gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            // Advancing the clock 16 ms after each event paces the drag like frames, so scrolling
            // and pull handling see real motion.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Starts at 90% of the height going up (10% going down) and moves 4% per step; 20 steps
        // cover 80%, e.g. a 1000 px view is dragged from 900 to 100.
        val from = at[1] + view.height * (if (up) 0.9f else 0.1f)
        val step = view.height * (if (up) -0.04f else 0.04f)
        send(MotionEvent.ACTION_DOWN, from)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, from + i * step)
        // held runs while the finger is still down, so it can check the pull state mid-gesture.
        held()
        send(MotionEvent.ACTION_UP, from + 20 * step)
    }

    /** Searches [keyword] in [category] (as it is when null) and waits for the [found] titles. */
    private fun SearchScenicActivity.search(category: TextView?, keyword: String, vararg found: String) {
        // The category is changed through its chooser: open the chooser, then tap the option.
        category?.let { binding.searchClassifyChooseGroup.performClick(); it.performClick() }
        binding.etSearch.setText(keyword)
        binding.imgSearch.performClick()
        // Waits for exactly these titles in this order; with no found titles it waits for an empty
        // list.
        waitUntil { binding.recyclerview.spots() == found.toList() }
    }

    @Test
    fun domesticTabHasTwoSubTabsOfStreetViewsWithImagesBadgesAndMorePages() {
        val (main, tab) = openTab<DemosticFragment>(R.string.tab_demostic)
        val tabs = FragmentDemosticBinding.bind(tab.requireView())
        assertEquals(main.getString(R.string.tv_demostic_view), tabs.guoneiTab.title.text)
        assertEquals(main.getString(R.string.tv_vr), tabs.VRTab.title.text)
        // The domestic sub-tab starts selected.
        assertTrue(tabs.guoneiTab.title.isSelected && !tabs.VRTab.title.isSelected)
        val page = domesticGrid(tab)
        val grid = page.recyclerview
        assertEquals("天安门广场", grid.spots()[0])
        // The first spot is free and the second is member-only.
        assertTrue(!grid.badged(0) && grid.badged(1))
        waitUntil { grid.row(0).findViewById<ImageView>(R.id.img_view).drawable != null }
        waitForText(main, "知道了").performClick() // the Planet tab's one-time tip, closed as a user would
        // Drags up until the list cannot scroll further down, which brings the end of the first
        // page into view.
        waitUntil { drag(grid); !grid.canScrollVertically(1) }
        // A further pull at the bottom loads the next page, taking the list from 10 to 12 spots.
        drag(grid) // at the bottom, pulled up
        waitUntil { grid.spots().size == 12 }
        // Then drags back until the list is at its top.
        waitUntil { drag(grid, up = false); !grid.canScrollVertically(-1) }
        // at the top, pulled down: the page around the list shows no pull header of its own
        drag(grid, up = false) { assertEquals(RefreshState.None, tabs.root.findViewById<SmartRefreshLayout>(R.id.refreshlayout).state) }
        // Tapping the VR tab moves the selection there and switches the pager to page 1.
        tabs.VRTab.root.performClick()
        assertTrue(tabs.VRTab.title.isSelected && !tabs.guoneiTab.title.isSelected)
        assertEquals(1, tabs.viewPager.currentItem)
    }

    @Test
    fun aMemberOnlyStreetViewAsksANonMemberToBuyAndAFreeOneOpens() {
        val (main, tab) = openTab<DemosticFragment>(R.string.tab_demostic)
        val grid = domesticGrid(tab).recyclerview
        // Row 1 is badged, so a non-member gets the dialog; row 0 is free and opens its panorama.
        grid.row(1).performClick()
        assertMemberDialog(main.window.decorView)
        grid.row(0).performClick()
        assertEquals("pano-tiananmen", openedPanorama())
    }

    @Test
    fun domesticSearchOpensTheScenicSearchWithTheKeywordBoxFocused() {
        openTab<DemosticFragment>(R.string.tab_demostic).second.requireView().findViewById<View>(R.id.btn_search).performClick()
        val search = launchStarted(SearchScenicActivity::class.java)
        // Search opens with the keyword box focused and its category preset to 国内.
        assertTrue(search.binding.etSearch.hasFocus())
        assertEquals("国内", search.binding.tvSearchClassify.text)
    }

    @Test
    fun aCountryButtonListsThatCountrysSpots() {
        foreignTab().second.tvFaguo.performClick()
        val list = launchStarted(ForeignCountryScenicActivity::class.java)
        waitUntil { list.binding.recyclerView.spots() == listOf("埃菲尔铁塔", "卢浮宫", "凡尔赛宫") }
    }

    @Test
    fun moreListsTheCountriesAndOneOpensWithItsNameAndSpots() {
        foreignTab().second.tvMore.performClick()
        val grid = launchStarted(CountryListActivity::class.java).binding.recyclerview
        // Seven countries are listed; the third row is 泰国, and its page title adds 景点 to the name.
        waitUntil { grid.adapter!!.itemCount == 7 }
        val thailand = grid.row(2)
        assertEquals("泰国", thailand.findViewById<TextView>(R.id.tv_country_name).text)
        thailand.performClick()
        val list = launchStarted(ForeignCountryScenicActivity::class.java)
        assertEquals("泰国景点", list.binding.tvTitle.text)
        waitUntil { list.binding.recyclerView.spots() == listOf("曼谷大皇宫", "芭提雅海滩") }
    }

    @Test
    fun foreignSpotsAndThreeRecommendedAreGatedUntilTheUserBecomesAMember() {
        val (main, foreign) = foreignTab()
        val grid = foreign.recyclerview
        // The recommended list shows three different spots.
        assertEquals(3, foreign.intrRecyclerview.spots().toSet().size)
        // On this grid the first spot is badged and the second is free.
        assertTrue(grid.badged(0) && !grid.badged(1))
        grid.row(0).performClick()
        assertMemberDialog(main.window.decorView)
        // After the user becomes a member, the badge disappears on the same grid without reopening
        // the tab.
        becomeMember()
        waitUntil { !grid.badged(0) }
        grid.row(0).performClick()
        assertEquals("pano-eiffel", openedPanorama())
        foreign.intrRecyclerview.row(2).performClick()
        // The expected pid is read from the recommended adapter's data, since this test does not
        // fix which spots are recommended.
        assertEquals((foreign.intrRecyclerview.adapter as BaseQuickAdapter<*, *>).data.map { (it as ScenicSpot).pid }[2], openedPanorama())
    }

    @Test
    fun scenicSearchListsMatchesAndOpensThemThroughTheGate() {
        foreignTab().second.btnSearch.performClick()
        val search = launchStarted(SearchScenicActivity::class.java)
        // Matching 宫 in the foreign category returns three spots, two of them French and one Thai.
        search.search(search.binding.tvGuowai, "宫", "卢浮宫", "凡尔赛宫", "曼谷大皇宫")
        assertEquals("国外", search.binding.tvSearchClassify.text)
        // Row 1 is member-only, so the search page shows the offer and nothing starts; row 0 then
        // opens.
        search.binding.recyclerview.row(1).performClick()
        waitForText(search, "开通会员")
        assertNull(shadowOf(app).nextStartedActivity)
        search.binding.recyclerview.row(0).performClick()
        assertEquals("pano-louvre", openedPanorama())
    }

    @Test
    fun theCategoryChoosesDomesticForeignOrVrSpotsAndNoMatchShowsNoData() {
        // Launched directly with an empty title, the page's starting category matches 故宫 and 布达拉宫
        // for 宫.
        val search = Robolectric.buildActivity(SearchScenicActivity::class.java, Intent(app, SearchScenicActivity::class.java).putExtra("title", "")).setup().get()
        search.search(null, "宫", "故宫", "布达拉宫")
        // An empty keyword in the VR category lists 西湖, 黄山 and 张家界.
        search.search(search.binding.tvVR, "", "西湖", "黄山", "张家界")
        // The VR category stays chosen, so 宫 matches nothing and the no-data text shows.
        search.search(null, "宫")
        waitForText(search, R.string.no_data)
    }

    @Test
    fun loadingMoreAppendsTheNextPageAndKeepsThreeRecommended() {
        val foreign = foreignTab().second
        // Triggers loading of the next page, which appends four spots and ends at 悉尼歌剧院.
        foreign.refreshlayout.autoLoadMore()
        waitUntil { foreign.recyclerview.spots().size == 14 }
        assertEquals("悉尼歌剧院", foreign.recyclerview.spots().last())
        // Loading more leaves the recommended list at three different spots.
        assertEquals(3, foreign.intrRecyclerview.spots().toSet().size)
    }
}
