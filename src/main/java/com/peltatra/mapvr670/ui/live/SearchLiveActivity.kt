/*
 * Searches videos by keyword through MapVRApi and shows the results in a two-column grid with
 * load-more paging. startSearch captures the keyword and resets page, and the load-more listener
 * increments page. Both then call doSearch, which replaces the list for the first page and appends
 * to it otherwise. Tapping an item goes through the VIP check before LivePlayerActivity opens. An
 * EventBus subscription, held from onCreate to onDestroy, refreshes the adapter's VIP flag when
 * user info changes.
 */
package com.peltatra.mapvr670.ui.live

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.peltatra.mapvr670.databinding.ActivityLiveSearchBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launchCoroutine

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MapVRApi
import unnamed.StatusBarHelper
import unnamed.onClick

@AndroidEntryPoint
class SearchLiveActivity : Hilt_SearchLiveActivity<ActivityLiveSearchBinding>() {

    val adapter by lazy {
        LiveAdapter()
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    private var page = FIRST_PAGE
    /**
     * The page size is fixed, so each request asks for at most 20 items.
     */
    private val pageSize = 20

    /**
     * This holds the last submitted search text, so load-more requests reuse it even if the field
     * has been edited since.
     */
    private var keyword = ""
    /**
     * This value is fixed and goes unchanged into every SearchVideoDto.
     */
    private val sourceTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration pairs with the unregister in onDestroy; without that, the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .apply {
                statusBarDarkFont(false)
                statusBarColorInt(resources.getColor(R.color.checked_color))
                binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
                init()
            }

        binding.imgBack.onClick {
            finish()
        }

        binding.imgQuery.onClick {
            startSearch()
        }

        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch()
                }

            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after startSearch.
            false
        }

        binding.recyclerView.adapter = adapter
        // The span count of 2 matches the first argument of GridSpaceDecoration, so the spacing
        // lines up with the columns.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                2,
                8f,
                8f,
                8f,
                8f,
                8f,
            )
        )

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as VideoSourceVO
            // The item's own isVip flag goes to ensureVipHintActivity, and the LivePlayerActivity
            // launch is handed over as its lambda.
            this@SearchLiveActivity.ensureVipHintActivity(javaClass.simpleName, isVip = item.isVip) {
                ActivityUtils.startActivity(bundleOf("video" to item), LivePlayerActivity::class.java)
            }
        }
        // The page number is advanced before the request, so doSearch sees a value other than
        // FIRST_PAGE and appends the results.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            page++
            doSearch()
        }

        // Pull-to-refresh is off, so new first pages come only from startSearch.
        binding.refreshLayout.setEnableRefresh(false)
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // The list is redrawn as a whole because the VIP state may change how every item is shown.
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }

    private fun startSearch() {
        // Only an empty string is rejected; whitespace-only text is sent. On rejection, keyword
        // keeps the last search's text for load-more.
        if (binding.etSearch.text.toString().isEmpty()) {
            PopTip.show(R.string.pls_input_keyword)
            return
        }
        keyword = binding.etSearch.text.toString()

        // Resetting the page makes doSearch replace the list. For example, after pages 0, 1 and 2
        // are loaded, a new search sets page to 0 and calls setList.
        page = FIRST_PAGE
        KeyboardUtils.hideSoftInput(this)
        doSearch()
    }

    private fun doSearch() {
        launchCoroutine(this) {
            val searchVideoDto = SearchVideoDto(page, pageSize, keyword, sourceTag)
            val res: DataResponse<PagedList<VideoSourceVO>> = mapVRApi.searchVideos(searchVideoDto)
            if (res.success()) {
                if (page == FIRST_PAGE) {
                    // On the first page, setList discards earlier results. Later pages are added
                    // with addData.
                    adapter.setList(res.data!!.content)
                } else {
                    adapter.addData(res.data!!.content)
                }
            } else {
                // On failure the list is left unchanged and only the server message is shown.
                PopTip.show(res.message)
            }
            // The empty view is set only after a response, so it cannot appear before any search
            // has run.
            adapter.setEmptyView(R.layout.layout_no_data)
            // Load-more is finished on both success and failure so the footer spinner always
            // stops.
            binding.refreshLayout.finishLoadMore()
        }
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
