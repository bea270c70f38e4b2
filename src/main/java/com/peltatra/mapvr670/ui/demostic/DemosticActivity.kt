package com.peltatra.mapvr670.ui.demostic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.peltatra.mapvr670.databinding.ActivityDemosticBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ktx.immersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.lifecycleLaunch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.onClick

@AndroidEntryPoint
class DemosticActivity : Hilt_DemosticActivity<ActivityDemosticBinding>() {


    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    private var pageIndex = DEFAULT_PAGE

    private val adapter by lazy { DemosticAdapter() }
    private var title: String = "国外"
    private var tag = ""
    private var isInternational = false

    /**
     * Read once on first use; a missing extra gives 0.
     */
    private val countryIdLazy = lazy {
        intent.getLongExtra("countryId", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this)
        immersionBar {
            l(true)
            k()
            d()
        }
        // getStringExtra gives null when the extra is missing, and null + "" is the text "null",
        // so title and tag are never null.
        title = intent.getStringExtra("title") + ""
        binding.tvTitle.text = title + "景点"
        tag = intent.getStringExtra("tag") + ""
        isInternational = intent.getBooleanExtra("isInternational", false)
        // The search icon is shown only for these three titles.
        if ((title == "国内") or (title == "国外") or (title == "VR")) {
            binding.imgSearch.visibility = View.VISIBLE
        } else {
            binding.imgSearch.visibility = View.GONE
        }

        binding.imgBack.onClick {
            finish()
        }
        binding.imgSearch.onClick {

        }

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12f, 14f, 0f, 14f, 14f, 1)
        )
        adapter.setOnItemClickListener { _, _, position ->
            val scenicSpot = adapter.getItem(position)
            // Each item is gated by its own isVip flag, not by the user's status alone.
            ensureVipHintActivity("DemosticActivity", isVip = scenicSpot.isVip) {
                panoramaUtils.openScenicSpot(scenicSpot)
            }

        }
        binding.refreshLayout.s {
            loadSceneryData(countryIdLazy.value, tag, isInternational)
        }
        binding.refreshLayout.B = false
        loadSceneryData(countryIdLazy.value, tag, isInternational)


    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // The VIP state is read again and every row is rebound, so the badges follow login or
        // upgrade changes.
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }

    private fun loadSceneryData(countryId: Long, tag: String, isInternational: Boolean) {
        lifecycleLaunch(this) {
            val dto = SearchScenicSpotDto(
                pageIndex,
                "",
                tag,
                countryId,
                0L,
                false,
                isInternational,
                null
            )
            val result = mapVRApi.searchScenicSpot(dto)
            if (result.success()) {
                // The first page replaces the list and later pages append to it.
                if (pageIndex == DEFAULT_PAGE) {
                    // On failure the list is left as it was.
                    adapter.setList(result.data!!.content)
                } else {
                    adapter.addData(result.data!!.content)
                }
            }
            // Set after every request, successful or not, so an empty or failed first load shows
            // the no-data layout.
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.h()
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

}
