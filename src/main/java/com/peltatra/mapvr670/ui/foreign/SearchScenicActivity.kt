/*
 * Runs a scenic-spot search screen: a domestic/foreign/"720yun" filter, a keyword box and a
 * two-column result grid that opens a tapped spot through the VIP gate. The launch title picks the
 * starting filter, the filter chips change tag and isInternational, and search() or the refresh
 * listener feed those fields into loadSceneryData. That method sends page, keyWord, tag, countryId
 * and isInternational to mapVRApi, then replaces the list on the first page and appends otherwise.
 * Registration with EventBus between onCreate and onDestroy keeps the grid's VIP state current.
 */
package com.peltatra.mapvr670.ui.foreign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peltatra.mapvr670.databinding.ActivitySearchScenicBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip
import com.gyf.immersionbar.ktx.immersionBar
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
import unnamed.StatusBarHelper
import unnamed.onClick

@AndroidEntryPoint
class SearchScenicActivity : Hilt_SearchScenicActivity<ActivitySearchScenicBinding>() {

    object Navigator {
        /**
         * Always passes countryId 0, so screens opened this way take their starting filter from
         * the title alone; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
         */
        fun start(context: Context, title: String) {
            context.startActivity(Intent(context, SearchScenicActivity::class.java).apply {
                putExtra("title", title)
                putExtra("countryId", 0L)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    companion object {
        private const val defaultPage = 0
    }

    /**
     * Page index sent with every request; defaultPage marks a fresh search whose results replace
     * the list.
     */
    private var page = defaultPage
    private var isInternational = false
    private var classifyExpanded = false

    private val adapter: ForeignAdapter by lazy { ForeignAdapter() }

    private var category: String = "国内"
    private var tag: String = ""

    private var keyWord: String = ""

    /**
     * Read once on first use; a missing extra yields 0, the same value Navigator sends.
     */
    private val countryId: Long by lazy {
        intent.getLongExtra("countryId", 0)
    }

    /**
     * The item at position goes to openScenicSpot only through ensureVipHintActivity, keyed with
     * the screen name "SearchScenicActivity".
     */
    private fun itemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.getItem(position).run {
            ensureVipHintActivity("SearchScenicActivity", isVip = isVip) {
                panoramaUtils.openScenicSpot(this)
            }
        }
    }

    /**
     * Resets to the first page so the results replace the list, and takes the box text at that
     * moment as the keyword for later refreshes.
     */
    private fun search() {
        page = defaultPage
        keyWord = binding.etSearch.text.toString()
        KeyboardUtils.hideSoftInput(this)
        loadSceneryData(countryId, tag, keyWord, isInternational)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        immersionBar {
            fitsSystemWindows(false)
            statusBarColorInt(resources.getColor(com.dgssk.awsdqjdt.R.color.checked_color))
            binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        }

        // toString() turns a missing title into the text "null", which falls to the else branch
        // below.
        category = intent.getStringExtra("title").toString()

        if (countryId != 0L) {
            isInternational = true
            tag = ""
        }

        // Each branch assigns both isInternational and tag, so the title decides their starting
        // values; for example "VR" gives tag "720yun" with isInternational false.
        when (category) {
            "国外" -> {
                isInternational = true
                tag = ""
            }

            "国内" -> {
                isInternational = false
                tag = ""
            }

            "VR" -> {
                isInternational = false
                tag = "720yun"
            }

            "直播" -> {
                isInternational = false
                tag = ""
            }

            else -> {
                isInternational = false
                tag = ""
            }
        }

        // Syncs the filter label with isInternational, not with the title, so "VR" and "直播" show
        // "国内".
        if (isInternational) {
            binding.tvSearchClassify.text = "国外"
        } else {
            binding.tvSearchClassify.text = "国内"
        }

        binding.imgBack.onClick {
            finish()
        }

        // Each tap flips the dropdown and its arrow; the three option handlers are installed here,
        // so they exist only after the group has been tapped once.
        binding.searchClassifyChooseGroup.onClick {
            classifyExpanded = !classifyExpanded
            binding.searchClassifyOption.isVisible = classifyExpanded
            if (classifyExpanded) {
                binding.imgChooseArrow.setImageResource(com.dgssk.awsdqjdt.R.drawable.img_arrow_up_filling)
            } else {
                binding.imgChooseArrow.setImageResource(com.dgssk.awsdqjdt.R.drawable.img_arrow_down_filling)
            }

            // Choosing an option only changes the filter fields and label; nothing reloads until
            // the next search or refresh.
            binding.tvGuonei.onClick {
                binding.tvSearchClassify.text = binding.tvGuonei.text
                binding.imgChooseArrow.setImageResource(com.dgssk.awsdqjdt.R.drawable.img_arrow_down_filling)
                binding.searchClassifyOption.isVisible = false
                tag = ""
                isInternational = false
            }
            binding.tvGuowai.onClick {
                binding.tvSearchClassify.text = binding.tvGuowai.text
                binding.imgChooseArrow.setImageResource(com.dgssk.awsdqjdt.R.drawable.img_arrow_down_filling)
                binding.searchClassifyOption.isVisible = false
                tag = ""
                isInternational = true
            }
            binding.tvVR.onClick {
                binding.tvSearchClassify.text = binding.tvVR.text
                binding.imgChooseArrow.setImageResource(com.dgssk.awsdqjdt.R.drawable.img_arrow_down_filling)
                binding.searchClassifyOption.isVisible = false
                tag = "720yun"
                isInternational = false
            }
        }

        binding.imgSearch.onClick {
            search()
        }

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(
                2, 6F, 6F, 6F, 14F, 14F
            )
        )
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            itemClick(quickAdapter, view, position)
        }
        // Pull-to-refresh is turned off, yet the listener still reloads the first page with the
        // current filter if a refresh is triggered.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshListener {
            page = defaultPage
            loadSceneryData(countryId, tag, keyWord, isInternational)
        }

        // Only the keyboard's search action runs search(); returning false leaves the event
        // unconsumed.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }

        // Focuses the box and opens the keyboard so typing can start at once.
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it touches the adapter; it re-reads the VIP state and
     * redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        adapter.vip = isVip()
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取景点数据
     * @param countryId Long 国家ID
     * @param tags String 景点标签
     * @param keyWord String 搜索关键词
     * @param overseasScenicOnly Boolean 是否是国外
     */
    private fun loadSceneryData(
        countryId: Long, tags: String, keyWord: String, overseasScenicOnly: Boolean
    ) {
        // The request reads page at send time, and the same field later chooses between setList
        // and addData, so page must not change while a request is in flight.
        launchCoroutine(this) {
            val scenicSpotDto = SearchScenicSpotDto(
                page,
                keyWord,
                tags,
                countryId,
                0L,
                false,
                overseasScenicOnly,
                null
            )
            val getScenicResult = mapVRApi.searchScenicSpot(scenicSpotDto)
            // On failure the list is left as it was; data is asserted non-null only when success()
            // is true.
            if (getScenicResult.success()) {
                val scenicPage = getScenicResult.data!!
                val scenicData = scenicPage.content
                if (page == defaultPage) {
                    adapter.setList(scenicData)
                } else {
                    adapter.addData(scenicData)
                }
            }
            // Runs after every response, failed ones included, so the empty layout is in place and
            // any refresh indicator stops.
            adapter.setEmptyView(com.dgssk.awsdqjdt.R.layout.layout_no_data)
            binding.refreshLayout.finishRefresh()
        }
    }
}
