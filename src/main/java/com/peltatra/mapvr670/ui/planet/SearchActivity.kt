/*
 * Runs a place search screen with two sources: a domestic one through TdtService and a global one
 * through the injected BaiduSearch. A typed keyword goes through performSearch, which resets
 * paging and the region filter, and then loadData, which sends it to loadChinaData or
 * loadForeignData on a coroutine depending on isForeign. A domestic search can return either a
 * per-region count, shown as region chips whose taps narrow the search, or POIs paged into the
 * list. The global path screens keywords against a shared forbidden-word set, caches one result
 * per keyword and gates its list behind a VIP check.
 */
package com.peltatra.mapvr670.ui.planet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.peltatra.mapvr670.databinding.ActivitySearchBinding
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.tdt.api.TdtService
import com.solneto.xbqmaputils.tdt.data.Admin
import com.solneto.xbqmaputils.tdt.data.SearchResultType
import com.solneto.xbqpanorama.bdsearch.BaiduSearch
import com.solneto.xbqsdk.component.layoutmanager.FlowLayoutManager
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import com.solneto.xbqsdk.util.coroutine.withIO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.SearchState
import unnamed.StatusBarHelper
import unnamed.forbiddenWords
import unnamed.onClick

/**
 * 搜索
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    @Inject
    lateinit var baiduSearch: BaiduSearch
    /**
     * Picks the data source in loadData; flipped only through setForeignMode.
     */
    private var isForeign = false
    /**
     * Zero-based page number. The load-more listener increments it before loading, and a fresh
     * search resets it.
     */
    private var pageIndex = FIRST_PAGE
    /**
     * Holds the last global keyword and its results. A repeat search for the same keyword reuses
     * it, and switching modes clears it.
     */
    private var cachedForeignResult: Pair<String, List<PoiBean>>? = null
    @Inject
    lateinit var adminAdapter: AdminCodeAdapter
    /**
     * Region filter whose adminCode narrows domestic searches; a new search clears it.
     */
    private var selectedAdmin: Admin? = null
    /**
     * Trimmed query text. While it is empty, loadData does nothing, so load-more and region taps
     * are ignored.
     */
    private var keyword = ""
    private val adapter by lazy { SearchAdapter() }
    private val disableWorldSearch = AppConfig.getBoolean(
        "mapvr_disable_world_search",
        false
    )
    private val pageSize = 10
    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * Plays the rotate animation on the switch icon and relabels the mode. It does not reload, so
     * the caller clears stale results.
     */
    private fun setForeignMode(foreign: Boolean) {
        isForeign = foreign
        binding.switchImage.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.anim_rotate
            )
        )
        binding.queryPatternText.text = if (isForeign) "全球" else "国内"
    }

    private fun loadData() {
        if (keyword.isEmpty()) {
            return
        }

        if (isForeign) {
            launchCoroutine(this) {
                loadForeignData()
            }
        } else {
            launchCoroutine(this) {
                loadChinaData()
            }
        }
    }

    /**
     * Starts a new search from page one with no region filter. Blank input only shows a prompt and
     * leaves the current state as it is.
     */
    private fun performSearch() {
        keyword = binding.searchInput.text.toString().trim()
        if (keyword.isEmpty()) {
            PopTip.show(R.string.pls_type_keyword)
            return
        }
        KeyboardUtils.hideSoftInput(this)
        pageIndex = FIRST_PAGE
        selectedAdmin = null
        loadData()
    }

    private suspend fun loadChinaData() {
        // Sets the shared SearchState flag before each domestic request.
        SearchState.searchRequested = true
        // The start offset is pageIndex * pageSize, so page 2 asks for records 20 to 29. The box
        // spans the whole longitude and latitude range, and selectedAdmin narrows it when it is
        // set.
        val data = TdtService.search(
            keyword,
            "3",
            "-180,-90,180,90",
            pageIndex * pageSize,
            pageSize,
            null,
            selectedAdmin?.adminCode,
            "2"
        )
        if (!data.isSuccess()) {
            ToastUtils.showShort(data.status.cndesc)
            // A failed load-more is finished and its page asked for again by the next one.
            if (pageIndex != FIRST_PAGE) pageIndex--
            binding.refreshLayout.finishLoadMore(false)
            return
        }

        // A statistics result swaps the POI list for region chips. The total is the sum of the
        // region counts, so regions with 5, 7 and 2 give 14.
        if (data.resultType == SearchResultType.STATISTICS.code) {
            val statistics = data.statistics
            if (statistics != null) {
                adminAdapter.setList(statistics.allAdmins)
                val tipColor = ContextCompat.getColor(this, R.color.blue6)
                binding.tipText.text = buildSpannedString {
                    append("在")
                    color(tipColor) {
                        append(selectedAdmin?.adminName ?: "中国")
                    }
                    append("为您搜索到")
                    color(tipColor) {
                        append(statistics.allAdmins.sumBy { it.count }.toString())
                    }
                    append("条数据")
                }
            }

            binding.refreshLayout.visibility = View.GONE
            binding.adminRecyclerView.visibility = View.VISIBLE
        } else if (data.resultType == SearchResultType.POI.code) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.adminRecyclerView.visibility = View.GONE

            // Stays null when the response has no pois, which the page handling below treats as
            // empty.
            val list = data.pois?.map { poi -> poi.toPoiBean() }?.run {
                ArrayList(this)
            }

            // Page one replaces the list and sets the headline count. Later pages append, and an
            // empty later page turns load-more off.
            when (pageIndex) {
                FIRST_PAGE -> {
                    val tipColor = ContextCompat.getColor(this, R.color.blue6)
                    binding.tipText.text = buildSpannedString {
                        append("在")
                        color(tipColor) {
                            append(selectedAdmin?.adminName ?: "中国")
                        }
                        append("为您搜索到")
                        color(tipColor) {
                            append(data.count.toString())
                        }
                        append("条数据")
                    }
                    adapter.setList(list)
                    adapter.setEmptyView(R.layout.layout_no_data)
                    // Load-more is offered only when the first page has results.
                    binding.refreshLayout.setEnableLoadMore(list != null && list.isNotEmpty())
                }

                else -> {
                    if (list.isNullOrEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        adapter.addData(list)
                    }
                }
            }
        }

        binding.tipText.visibility = View.VISIBLE

        // Both indicators are closed after every successful domestic load, whether it was a fresh
        // search or a load-more.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private suspend fun loadForeignData() {
        // The wait dialog covers the whole IO block and is dismissed after it, on the calling
        // coroutine.
        val loadingDialog = WaitDialog.show("加载中")

        val list = withIO {
            // The shared forbiddenWords set is built once from remote config, split on both the
            // ASCII and the full-width comma. An empty config gives an empty set.
            if (forbiddenWords == null) {
                val words = AppConfig.getString("mapvr_forbbiden_search_words", "")
                forbiddenWords = if (words.isEmpty()) {
                    setOf()
                } else {
                    words.split(",", "，").toSet()
                }
            }

            // Only an exact keyword match is blocked. It returns an empty list without any request
            // and without touching the cache.
            if (forbiddenWords!!.contains(keyword)) {
                listOf<PoiBean>()
            } else {
                val cache = cachedForeignResult
                // A cache hit ignores pageIndex and returns the stored list as it is.
                if (isForeign && cache != null && keyword == cache.first) {
                    cache.second
                } else {
                    val baidu = baiduSearch.search(keyword, pageIndex, isForeign)
                    cachedForeignResult = keyword to baidu
                    baidu
                }
            }
        }

        loadingDialog.doDismiss()

        binding.refreshLayout.visibility = View.VISIBLE
        binding.adminRecyclerView.visibility = View.GONE
        binding.tipText.visibility = View.GONE

        binding.refreshLayout.finishRefresh()
        adapter.setEmptyView(R.layout.layout_no_data)
        // Since this path runs only while isForeign is true, load-more is switched off after every
        // global search.
        binding.refreshLayout.setEnableLoadMore(!isForeign)

        // The VIP requirement applies only when there are results, so an empty or blocked search
        // still shows the empty view.
        val needVip = isForeign && list.isNotEmpty()
        if (needVip && !AppConfig.hasVipFeature("MAP_VR")) {
            ToastUtils.showShort("全球搜索功能仅供会员使用！")
        }
        // The adapter is filled only inside the block handed to ensureVipHintActivity together
        // with needVip.
        ensureVipHintActivity("foreign_search", "全球搜索功能仅供会员使用", needVip) {
            if (pageIndex == FIRST_PAGE) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.checked_color)
            .init()

        // Top padding equal to the status bar height keeps the content below the bar that
        // ImmersionBar colours.
        binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)


        binding.backImage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Switching modes clears the cache, the keyword and the list and shows the blank view, so
        // the next search starts fresh in the new mode.
        binding.switchGroupLayout.setOnClickListener {
            cachedForeignResult = null
            keyword = ""
            adapter.setList(arrayListOf())
            adapter.setEmptyView(R.layout.layout_blank_view)
            setForeignMode(!isForeign)
        }

        binding.queryImage.onClick {
            performSearch()
        }

        // Only the keyboard's search action is consumed. Any other action returns false and is
        // handled by default.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.divider_sousuo
            )!!
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
        // The tapped item is cast to PoiBean and passed to SearchResultActivity as the "poi"
        // extra.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)!!
            startActivity(Intent(this, SearchResultActivity::class.java).putExtra("poi", item as PoiBean))
        }

        // Pull-to-refresh is off, so paging happens only through load-more.
        binding.refreshLayout.setEnableRefresh(false)
        // The page is incremented before loading. A failed domestic page decrements it again.
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData()
        }

        binding.adminRecyclerView.adapter = adminAdapter
        binding.adminRecyclerView.layoutManager = FlowLayoutManager(2, 2, 12)
        // A region tap stores that region as the filter and reloads. The results and the tip then
        // name that region instead of the country.
        adminAdapter.setOnItemClickListener { _, _, position ->
            selectedAdmin = adminAdapter.getItem(position)
            loadData()
        }

        // Focuses the input and opens the keyboard so typing can start right away.
        binding.searchInput.requestFocus()
        KeyboardUtils.showSoftInput(binding.searchInput)
    }

}
