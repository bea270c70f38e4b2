/*
 * Lists videos in a two-column grid, fetched 20 at a time from mapVRApi.searchVideos.
 * Pull-to-refresh reloads page 0, and load-more is turned off. Tapping a cell goes through the VIP
 * check before it opens the vertical player, with the item passed as the "video" extra. An
 * EventBus subscription keeps the adapter's isVipUser flag in sync, so the badges redraw when user
 * info changes. The search icon opens the search screen.
 */
package com.peltatra.mapvr670.ui.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peltatra.mapvr670.databinding.FragmentLiveBinding
import com.peltatra.mapvr670.vip.ensureVipDialog
import com.peltatra.mapvr670.vip.isVip
import com.gyf.immersionbar.ktx.immersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment(0) {

    private val binding by viewBinding(FragmentLiveBinding::bind)

    @Inject
    lateinit var mapVRApi: MapVRApi

    private val adapter by lazy { LiveAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(false)
            binding.rootLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        }

        // Needed so that onUserInfoChanged below receives UserInfoChanged events.
        registerEventBus(this)

        binding.imgSearch.onClick {
            startActivity(Intent(requireContext(), SearchLiveActivity::class.java))
        }

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)

        binding.recyclerview.addItemDecoration(GridSpaceDecoration(2, 8f, 8f, 0f, 0f, 0f))

        // Navigation runs only inside the ensureVipDialog callback.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val item = adapter.getItem(position)
            ensureVipDialog("LiveFragment", item.isVip) {
                ActivityUtils.startActivity(
                    bundleOf("video" to item),
                    LivePlayerVerticalActivity::class.java
                )
            }

        }

        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes loadData replace the list through setList instead of appending
            // to it.
            page=0
            loadData()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        loadData()

    }

    /**
     * Sent as the page number of each request; only the refresh listener writes it.
     */
    private var page = 0

    private fun loadData() {
        launchCoroutine(this) {
            // Requests 20 items of the current page, with both string filters empty.
            val result = mapVRApi.searchVideos(SearchVideoDto(page, 20, "", ""))
            // On failure the list is left unchanged and the server message is shown in a PopTip.
            if (result.success()) {
                if (page == 0) {
                    // The first item of the first page is forced to non-VIP, so it is never badged
                    // or gated; an empty page has none.
                    result.data!!.content.firstOrNull()?.isVip = false
                    adapter.setList(result.data!!.content)
                } else {
                    adapter.addData(result.data!!.content)
                }

            } else {
                PopTip.show(result.message)
            }

            // Reached on both branches, so the refresh indicator stops whether or not the request
            // succeeded.
            binding.refreshLayout.finishRefresh()

        }
    }

    /**
     * Delivered on the main thread, so the adapter is updated directly; notifyDataSetChanged
     * rebinds every cell so the badges match the new VIP state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }

}
