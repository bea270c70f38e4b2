/*
 * Shows a paged, two-column grid of items fetched through `mapVRApi`, choosing the endpoint from
 * the "type" argument. The `page` counter starts at 0 and is raised by each load-more. Page 0
 * replaces the list, and later pages append to it. A clicked item is passed through
 * `ensureVipDialog` with its `isVip` flag before `panoramaUtils` opens it. A `UserInfoChanged`
 * event updates the adapter's VIP flag and redraws every row.
 */
package com.peltatra.mapvr670.ui.demostic

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.peltatra.mapvr670.databinding.FragmentViewClassifyBinding
import com.peltatra.mapvr670.vip.ensureVipDialog
import com.peltatra.mapvr670.vip.isVip
import com.dgssk.awsdqjdt.R
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.registerEventBus
import javax.inject.Inject
import kotlin.jvm.Volatile
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.viewBinding

class ViewClassifyFragment : Hilt_ViewClassifyFragment(0) {

    companion object Factory {
        fun newInstance(type: String) = ViewClassifyFragment().apply { arguments = bundleOf("type" to type) }
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * A missing arguments bundle or a missing "type" key both yield "".
     */
    private val type by lazy { arguments?.getString("type") ?: "" }
    private val binding by viewBinding(FragmentViewClassifyBinding::bind)
    private val adapter: DemosticAdapter by lazy { DemosticAdapter() }

    /**
     * Raised on the main thread by load-more and read inside the coroutine when the request is
     * built.
     */
    @Volatile
    private var page = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus(this)

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12f, 8f, 8f, 14f, 14f)
        )
        // click callback
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).let {
                ensureVipDialog("ViewClassifyFragment", it.isVip) {
                    panoramaUtils.openScenicSpot(it)
                }
            }
        }

        // load data
        binding.refreshLayout.apply {
            // Pull-to-refresh is turned off, so only the first load and load-more trigger fetches.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                // The counter is raised before `loadData`, so the request asks for the next page.
                // For example, the first load-more requests page 1 and appends it.
                page++
                loadData()
            }
        }

        loadData()
    }

    private fun loadData() {
        launchCoroutine(this) {
            // `type` selects the endpoint. Any other value ends the coroutine before a request is
            // made, leaving the adapter and the refresh layout untouched.
            val res = when (type) {
                "" -> mapVRApi.searchDomesticStreetview(
                    SearchDomesticStreetviewDto(page, "")
                )
                "" -> mapVRApi.searchScenicSpot(
                    SearchScenicSpotDto(page, "", "", 0L, 0L, false, false, null)
                )
                else -> return@launchCoroutine
            }
            // Only a successful response changes the list. On page 0 the adapter's content is
            // replaced, and on later pages it is extended.
            if (res.success()) {
                if (page == 0)
                    adapter.setList(res.data!!.content)
                else
                    adapter.addData(res.data!!.content)
            }
            // Set after every completed request, so the no-data layout appears whenever the
            // adapter holds no items.
            adapter.setEmptyView(R.layout.layout_no_data)
            // Both calls are made so that whichever indicator is running gets stopped.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Re-reads the VIP status and redraws all rows, since `isVipUser` is adapter-wide state
        // that every row may depend on.
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }
}
