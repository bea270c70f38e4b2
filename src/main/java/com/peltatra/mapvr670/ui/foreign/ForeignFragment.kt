/*
 * Shows a screen of scenic spots abroad: a paged two-column grid of spots loaded from the search
 * API, plus a three-column intro row of up to three spots picked at random from whatever the grid
 * holds. Buttons open per-country lists by fixed ids, the full country list or search. Loading
 * starts once on creation, and each load-more bumps the page before fetching again. Taps on either
 * grid pass through the VIP dialog before opening the panorama, and a user-info event redraws both
 * grids with the current VIP state.
 */
package com.peltatra.mapvr670.ui.foreign

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peltatra.mapvr670.databinding.FragmentForeignBinding
import com.peltatra.mapvr670.vip.ensureVipDialog
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class ForeignFragment : Hilt_ForeignFragment(0) {
    private val binding by viewBinding(FragmentForeignBinding::bind)
    private val intrAdapter by lazy { IntrAdapter()}
    private val adapter by lazy { ForeignAdapter() }
    /**
     * Rebuilt after each successful load from the grid's data and then handed to the intro
     * adapter.
     */
    private val recommendedItems = ArrayList<ScenicSpot>()
    /**
     * Grid positions already chosen for the intro row, used to keep the three picks distinct.
     */
    private val randomIndices = ArrayList<Int>()
    /**
     * Zero-based page of the search; zero replaces the grid and any higher page appends to it.
     */
    private var page: Int = 0

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus(this)
        binding.tvFaguo.onClick {
            ForeignCountryScenicActivity.Launcher.start(requireContext(), "", 8L)
        }
        binding.tvMeiguo.onClick {
            ForeignCountryScenicActivity.Launcher.start(requireContext(), "", 4L)
        }
        binding.tvTaiguo.onClick {
            ForeignCountryScenicActivity.Launcher.start(requireContext(), "", 12L)
        }
        binding.tvXinxilan.onClick {
            ForeignCountryScenicActivity.Launcher.start(requireContext(), "", 18L)
        }
        binding.tvMore.onClick {
            startActivity(Intent(context, CountryListActivity::class.java))
        }
        binding.btnSearch.onClick {
            SearchScenicActivity.Navigator.start(requireContext(), "")
        }
        binding.intrRecyclerview.adapter = intrAdapter
        binding.intrRecyclerview.layoutManager = GridLayoutManager(context,3)
        binding.intrRecyclerview.addItemDecoration(
            GridSpaceDecoration(
                3,
                6f,
                8f,
                8f,
                8f,
                8f
            )
        )
        intrAdapter.setOnItemClickListener { adapter, view, position ->
            onIntroItemClick(adapter, view, position)
        }
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(
                2,
                8f,
                8f,
                8f,
                8f,
                8f
            )
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            onSceneryItemClick(adapter, view, position)
        }
        // Pull-to-refresh is disabled below, so load-more is the only way further pages are
        // fetched.
        binding.refreshlayout.setOnLoadMoreListener {
            page++
            loadSceneryData()
        }
        binding.refreshlayout.setEnableRefresh(false)
        loadSceneryData()
    }

    private fun onSceneryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the grid adapter by position; the lambda's own adapter argument is
        // not used.
        val item = this.adapter.getItem(position)
        // The VIP dialog decides whether the block runs, so the panorama opens only once that
        // check lets it through.
        ensureVipDialog("foreignFragment", item.isVip) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    private fun onIntroItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = intrAdapter.getItem(position)
        ensureVipDialog("foreignFragment_intro", item.isVip) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    private fun loadSceneryData() {
        launchCoroutine(this) {
            // Only the page changes between calls; every other search field is fixed.
            val response =
                mapVRApi.searchScenicSpot(SearchScenicSpotDto(page, "", "", 0L, 0L, false, true, null))
            if (response.success()) {
                if (page == 0) {
                    // Page zero replaces the list, so a first load never stacks on stale rows.
                    adapter.setList(response.data!!.content)
                } else {
                    adapter.addData(response.data!!.content)
                }
                // Pick three different random spots from the loaded list for the intro section
                if (adapter.data.isNotEmpty()) {
                    recommendedItems.clear()
                    randomIndices.clear()
                    // The target is capped at the list size, so the loop can finish: with two
                    // loaded spots it stops after two distinct indices.
                    while (randomIndices.size < minOf(3, adapter.data.size)) {
                        val randomIndex = abs(Random.nextInt(adapter.data.size))
                        // A repeated index is skipped and the loop draws again, so the intro never
                        // shows the same spot twice.
                        if (!randomIndices.contains(randomIndex)) {
                            randomIndices.add(randomIndex)
                            val randomItem = adapter.getItem(randomIndex)
                            recommendedItems.add(randomItem)
                        }
                    }
                }
                intrAdapter.setList(recommendedItems)
            }
            // Runs whether or not the request succeeded, as does ending the load-more spinner, so
            // the footer never stays stuck.
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshlayout.finishLoadMore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Both adapters cache the VIP flag, so it is read again here and every row is redrawn to
        // show or hide the badge.
        adapter.vip = isVip()
        adapter.notifyDataSetChanged()
        intrAdapter.isVip = isVip()
        intrAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.statusBarDarkFont(false)
        // The bar is transparent, so the root is padded by the status bar height to keep content
        // below it.
        binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        bar.init()
    }

}
