/*
 * Shows one country's scenic spots in a two-column grid, loaded page by page from the map API.
 * onCreate reads the launch extras, sets up the title, grid and load-more listener, then requests
 * the first page. Each load-more raises the page index and fetches again; page 0 replaces the
 * list, and later pages are appended. Tapping a spot passes it through a VIP check before the
 * panorama opens. The activity listens on EventBus from onCreate to onDestroy, so a user-info
 * change rebinds the grid with the current VIP state.
 */
package com.peltatra.mapvr670.ui.foreign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.peltatra.mapvr670.databinding.ActivityForeignCountryScenicBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.onClick

@AndroidEntryPoint
class ForeignCountryScenicActivity :
    Hilt_ForeignCountryScenicActivity<ActivityForeignCountryScenicBinding>() {

    object Launcher {
        /**
         * Always sends an empty tag and isInternational true. FLAG_ACTIVITY_NEW_TASK lets a
         * non-Activity context start it.
         */
        fun start(context: Context, title: String, countryId: Long) {
            val intent = Intent(context, ForeignCountryScenicActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("tag", "")
            intent.putExtra("isInternational", true)
            intent.putExtra("countryId", countryId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read only after the activity has its intent; it defaults to 0 when
     * missing.
     */
    private val countryId by lazy {
        intent.getLongExtra("countryId", 0L)
    }
    private val adapter by lazy {
        ForeignAdapter()
    }
    private val INITIAL_PAGE = 0
    /**
     * Page index for the next request. It is never reset, because refresh is disabled.
     */
    private var page = INITIAL_PAGE
    private var tag = ""
    private var title = "国外"
    private var isInternational = false

    @Inject
    lateinit var mapVRApi: MapVRApi

    private fun loadSceneryData(countryId: Long, tag: String, isInternational: Boolean) {
        launchCoroutine(this) {
            val response = mapVRApi.searchScenicSpot(
                SearchScenicSpotDto(page, "", tag, countryId, 0L, false, isInternational, null)
            )
            // After two load-mores, page is 2 and its content is appended after pages 0 and 1.
            if (response.success()) {
                if (page == INITIAL_PAGE) adapter.setList(response.data!!.content)
                else adapter.addData(response.data!!.content)
            }
            // Runs whether or not the request succeeded, so the loading indicator is always ended.
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            transparentBar()
            init()
        }

        // toString() turns a missing extra into the text "null" rather than keeping the default.
        title = intent.getStringExtra("title").toString()
        binding.tvTitle.text = "${title}景点"
        // The search icon is visible only for these three exact titles.
        if (title == "国内" || title == "国外" || title == "VR") {
            binding.imgSearch.visibility = View.VISIBLE
        } else {
            binding.imgSearch.visibility = View.GONE
        }
        tag = intent.getStringExtra("tag").toString()
        isInternational = intent.getBooleanExtra("isInternational", false)
        binding.imgBack.onClick { finish() }
        binding.imgSearch.onClick { }
        binding.recyclerView.adapter = adapter
        // Two spans, matching the span count given to the spacing decoration.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(2, 12f, 14f, 0f, 14f, 14f)
        )
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The panorama is opened only from the callback handed to the VIP check with the
            // item's own isVip flag.
            ensureVipHintActivity("ForeignCountryScenicActivity", isVip = item.isVip) {
                panoramaUtils.openScenicSpot(item)
            }
        }
        // Only load-more is active, so the list never returns to page 0 while the activity lives.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadSceneryData(countryId, tag, isInternational)
        }
        loadSceneryData(countryId, tag, isInternational)
    }

    override fun onDestroy() {
        // Unregistering here balances the registration in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Re-reads the VIP state, and notifyDataSetChanged rebinds every visible row so items show
        // it.
        adapter.vip = isVip()
        adapter.notifyDataSetChanged()
    }
}
