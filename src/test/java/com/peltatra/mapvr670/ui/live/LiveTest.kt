/*
 * Checks the Live tab's video grid, the search screen, both player screens and the report screen
 * against the test server's video list. Helpers read the grid adapter's data and bound rows, and
 * reach the player's private URL and state fields by reflection. Waits poll until the asynchronous
 * page loads land. Member-only videos must show the purchase prompt without starting any screen.
 * Free videos must start a player with the server's URL and title.
 */
package com.peltatra.mapvr670.ui.live

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.StandInTest
import com.peltatra.mapvr670.app
import com.peltatra.mapvr670.launchStarted
import com.peltatra.mapvr670.openTab
import com.peltatra.mapvr670.toastText
import com.peltatra.mapvr670.waitFor
import com.peltatra.mapvr670.waitForText
import com.peltatra.mapvr670.waitUntil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveTest : StandInTest() {

    private fun Activity.grid() = findViewById<RecyclerView>(R.id.recyclerview)
    /**
     * The items in the grid's adapter, across all pages loaded so far.
     */
    private fun Activity.videos() = (grid().adapter as LiveAdapter).data
    /**
     * The row must be laid out and bound; the !! fails otherwise.
     */
    private fun Activity.row(position: Int) = grid().findViewHolderForAdapterPosition(position)!!.itemView
    private fun Activity.refreshLayout() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

    /** MainActivity on the Live tab, its first page loaded. */
    private fun liveTab() = openTab<LiveFragment>(R.string.tab_live).first.also { main -> waitUntil { main.videos().size == 20 } }

    /**
     * Sets the keyword and presses the query button, as a user would.
     */
    private fun SearchLiveActivity.search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.imgQuery.performClick()
    }

    /**
     * Reads the player's private URL field by reflection.
     */
    private fun StandardGSYVideoPlayer.url() =
        StandardGSYVideoPlayer::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(this)

    /**
     * Maps the player's private state field to the names these tests use: 1 is preparing, 2
     * playing and 5 paused; any other value is "other".
     */
    private fun StandardGSYVideoPlayer.state() =
        when (StandardGSYVideoPlayer::class.java.getDeclaredField("mCurrentState").apply { isAccessible = true }.get(this)) {
            1 -> "preparing"; 2 -> "playing"; 5 -> "paused"; else -> "other"
        }

    /**
     * True while the player's window carries the fullscreen flag.
     */
    private val StandardGSYVideoPlayer.fullscreen
        get() = (context as Activity).window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0

    @Test
    fun gridListsTheServerVideosFirstFreeAndRefreshShowsAServerError() {
        val main = liveTab()
        // The first server video is free, and row 1 carries the member badge.
        assertEquals("长城八达岭实景直播", main.videos()[0].title)
        assertFalse(main.videos()[0].isVip)
        assertTrue(main.row(1).findViewById<View>(R.id.img_vip_logo).isShown)
        // With the server reporting an outage, a pull-to-refresh must show the server's message.
        server.videoOutage("视频服务维护中")
        main.refreshLayout().autoRefresh()
        waitForText(main, "视频服务维护中")
    }

    @Test
    fun searchNeedsAKeywordListsMatchesAndLoadsTheNextPage() {
        liveTab().findViewById<View>(R.id.img_search).performClick()
        val search = launchStarted(SearchLiveActivity::class.java)
        // An empty keyword is refused with a prompt.
        search.search("")
        waitForText(search, R.string.pls_input_keyword)
        search.search("实景")
        // The first page holds 20 items; loading more adds the remaining 2 for this keyword.
        waitUntil { search.videos().size == 20 }
        search.refreshLayout().autoLoadMore()
        waitUntil { search.videos().size == 22 }
        assertTrue(search.videos().all { "实景" in it.title })
    }

    @Test
    fun aRejectedSearchKeepsTheLastKeywordAndANewOneStartsOver() {
        val search = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        search.search("实景")
        waitUntil { search.videos().size == 20 }
        // The empty search is refused, so loading more still pages through the previous keyword
        // and reaches 22.
        search.search("")
        search.refreshLayout().autoLoadMore()
        waitUntil { search.videos().size == 22 }
        search.search("长城")
        // A new keyword replaces the list with its own three results, in server order.
        waitUntil { search.videos().map { it.title } == listOf("长城八达岭实景直播", "长城慕田峪实景直播", "长城日落延时") }
    }

    @Test
    fun gridTapGatesMemberVideosThenPlaysFullScreenAndBackLeavesItFirst() {
        val main = liveTab()
        // Row 1 is member-only: the purchase button appears and no screen is started.
        main.row(1).performClick()
        waitUntil { main.window.decorView.findViewById<View>(R.id.btn_buy_vip) != null }
        assertNull(shadowOf(app).nextStartedActivity)
        main.row(0).performClick()
        val activity = launchStarted(LivePlayerVerticalActivity::class.java)
        val player = activity.binding.videoPlayer
        // Row 0 plays the first video from the server, under its title.
        assertEquals("${server.url()}videos/1.mp4", player.url())
        assertEquals("长城八达岭实景直播", player.titleTextView.text)
        assertNotNull(player.thumbImageView)
        // The player enters full screen on its own.
        waitUntil { player.fullscreen }
        // The first back press only leaves full screen.
        activity.onBackPressed()
        assertFalse(player.fullscreen || activity.isFinishing)
        player.fullscreenButton.performClick()
        assertTrue(player.fullscreen)
        // One back press leaves full screen again, and the next finishes the screen.
        activity.onBackPressed()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPlayerLeftWhileItPreparesStaysPausedUntilTheUserIsBack() {
        liveTab().row(0).performClick()
        val screen = Robolectric.buildActivity(LivePlayerVerticalActivity::class.java, waitFor { shadowOf(app).nextStartedActivity })
        // Resumed and left again before the main looper runs the player's preparation.
        val player = screen.create().start().resume().pause().get().binding.videoPlayer
        // Preparation is still queued on the main looper.
        assertEquals("preparing", player.state())
        shadowOf(Looper.getMainLooper()).idle()
        // Running that preparation while the screen is paused leaves the player paused, not
        // playing.
        assertEquals("paused", player.state())
        screen.resume()
        assertEquals("playing", player.state())
    }

    @Test
    fun searchResultTapGatesMemberVideosThenPlaysTheVideo() {
        val search = Robolectric.buildActivity(SearchLiveActivity::class.java).setup().get()
        search.search("长城")
        // Three videos match. Row 0 is member-only and is gated by the purchase text.
        waitUntil { search.videos().size == 3 }
        search.row(0).performClick()
        waitForText(search, "开通会员")
        assertNull(shadowOf(app).nextStartedActivity)
        // Row 2 is free and opens the non-vertical player.
        search.row(2).performClick()
        val player = launchStarted(LivePlayerActivity::class.java).binding.videoPlayer
        assertEquals("${server.url()}videos/23.mp4", player.url())
        assertEquals("长城日落延时", player.titleTextView.text)
    }

    @Test
    fun reportFromThePlayerNeedsTextThenConfirmsAndCloses() {
        liveTab().row(0).performClick()
        val player = launchStarted(LivePlayerVerticalActivity::class.java)
        player.binding.btnJubao.performClick()
        val report = launchStarted(JubaoLiveActivity::class.java)
        assertEquals("视频举报", report.binding.tvTitle.text)
        assertEquals("长城八达岭实景直播", report.binding.tvVideoTitle.text)
        // A report with empty content is refused with a toast.
        report.binding.btnSubmit.performClick()
        assertEquals("请输入举报内容", toastText())
        report.binding.etContent.setText("画面与标题不符")
        report.binding.btnSubmit.performClick()
        // A filled-in report is submitted, then the screen closes with a thank-you toast.
        waitUntil { report.isFinishing }
        assertEquals("提交成功！感谢您的反馈", toastText())
        // The player's own back button closes it.
        player.binding.btnBack.performClick()
        assertTrue(player.isFinishing)
    }
}
