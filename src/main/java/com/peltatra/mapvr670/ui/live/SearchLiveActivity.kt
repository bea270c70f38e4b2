package com.peltatra.mapvr670.ui.live

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.a
import com.blankj.utilcode.util.c
import com.peltatra.mapvr670.databinding.ActivityLiveSearchBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVipUser
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launchInActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MapVRApi
import unnamed.SystemBars
import unnamed.click

@AndroidEntryPoint
class SearchLiveActivity : Hilt_SearchLiveActivity<ActivityLiveSearchBinding>() {

    val adapter by lazy {
        LiveAdapter()
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    /**
     * Pages are zero-based; startSearch resets this and each load-more callback increments it.
     */
    private var page = FIRST_PAGE
    private val pageSize = 20

    private var keyword = ""
    private val sourceTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; the subscriber stays registered for the activity's
        // whole life.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .apply {
                l(false)
                h.a = resources.getColor(R.color.checked_color)
                binding.rootLayout.setPadding(0, SystemBars.statusBarHeight(), 0, 0)
                f()
            }

        binding.imgBack.click {
            finish()
        }

        binding.imgQuery.click {
            startSearch()
        }

        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch()
                }

            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                2,
                8f,
                8f,
                8f,
                8f,
                8f,
                0,
                192
            )
        )

        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as VideoSourceVO
            // The item's own isVip flag decides whether opening the player is gated.
            this@SearchLiveActivity.ensureVipHintActivity(javaClass.simpleName, isVip = item.isVip) {
                a.c(LivePlayerActivity::class.java, bundleOf("video" to item))
            }
        }
        // page is incremented before doSearch, so the request asks for the next page of the last
        // keyword.
        binding.refreshLayout.s { refreshLayout ->
            page++
            doSearch()
        }

        binding.refreshLayout.B = false
        binding.etSearch.requestFocus()
        c.b(binding.etSearch)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it touches the adapter; every row is redrawn with the
     * new VIP flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        adapter.isVipUser = isVipUser()
        adapter.notifyDataSetChanged()
    }

    private fun startSearch() {
        keyword = binding.etSearch.text.toString()

        // Only an empty string is rejected; whitespace-only text is sent. On rejection, keyword
        // already holds the empty text, so a later load-more sends it.
        if (keyword.isEmpty()) {
            PopTip.show(R.string.pls_input_keyword)
            return
        }

        // Resetting page makes doSearch take the first-page branch for a new keyword.
        page = FIRST_PAGE
        c.a(this)
        doSearch()
    }

    private fun doSearch() {
        launchInActivity(this) {
            val searchVideoDto = SearchVideoDto(page, pageSize, keyword, sourceTag)
            val res: DataResponse<PagedList<VideoSourceVO>> = mapVRApi.search(searchVideoDto)
            if (res.success()) {
                // The first page and later pages go through different adapter calls; a successful
                // response with null data throws here.
                if (page == FIRST_PAGE) {
                    adapter.o(res.data!!.content)
                } else {
                    adapter.a(res.data!!.content)
                }
            } else {
                PopTip.show(res.message)
            }
            // Runs after both success and failure.
            adapter.n(R.layout.layout_no_data)
            binding.refreshLayout.h()
        }
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
