package com.peltatra.mapvr670.ui.foreign

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peltatra.mapvr670.databinding.FragmentForeignBinding
import com.peltatra.mapvr670.vip.ensureVipHintFragment
import com.peltatra.mapvr670.vip.isVipUser
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.c
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchOnLifecycle
import com.solneto.xbqsdk.util.registerEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.random.Random
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.StatusBarHelper
import unnamed.c60
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class ForeignFragment : Fragment(0) {
    private val binding by viewBinding(FragmentForeignBinding::bind)
    private val intrAdapter by lazy { IntrAdapter()}
    private val adapter by lazy { ForeignAdapter() }
    private val recommendedItems = ArrayList<ScenicSpot>()
    private val randomIndices = ArrayList<Int>()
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
        binding.usaText.onClick {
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
        binding.introRecyclerView.adapter = intrAdapter
        binding.introRecyclerView.layoutManager = GridLayoutManager(context,3)
        binding.introRecyclerView.addItemDecoration(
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
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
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
        binding.refreshLayout.s {
            loadSceneryData()
        }
        binding.refreshLayout.B = false
        loadSceneryData()
    }

    private fun onSceneryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position) as ScenicSpot
        ensureVipHintFragment(this, "foreignFragment", item.isVip) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    private fun onIntroItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = intrAdapter.getItem(position) as ScenicSpot
        ensureVipHintFragment(this, "foreignFragment_intro", item.isVip) {
            panoramaUtils.openScenicSpot(item)
        }
    }

    private fun loadSceneryData() {
        launchOnLifecycle(this) {
            val response =
                mapVRApi.searchScenicSpots(SearchScenicSpotDto(page, "", "", 0L, 0L, false, true, null))
            if (response.success()) {
                if (page == 0) {
                    adapter.o(response.data!!.content)
                } else {
                    adapter.a(response.data!!.content)
                }
                // Pick three random spots from the loaded list for the intro section
                if (adapter.data.isNotEmpty()) {
                    for (i in 0..2) {
                        val randomIndex = abs(Random.nextInt(adapter.data.size))
                        if (!randomIndices.contains(randomIndex)) {
                            randomIndices.add(randomIndex)
                        }
                        val randomItem = adapter.getItem(randomIndex) as ScenicSpot
                        recommendedItems.add(randomItem)
                    }
                }
                intrAdapter.o(recommendedItems)
            }
            adapter.n(R.layout.layout_no_data)
            binding.refreshLayout.h()
        }
    }

    @c60(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        adapter.vip = isVipUser()
        adapter.notifyDataSetChanged()
        intrAdapter.isVip = isVipUser()
        intrAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        val i = c.p(this)
        i.m()
        i.l(false)
        binding.rootLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        i.f()
    }

}
