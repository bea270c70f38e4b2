/*
 * Shows a two-tab screen with a search button, a tab row and a pager holding two list pages.
 * Swiping is disabled, so the pager changes only when a tab is clicked. `setupTab` styles one tab
 * and attaches its click listener. A click resets both tabs to unselected, marks the clicked one
 * and moves the pager to its index. On each resume the status bar is made transparent and the root
 * view is padded by its height.
 */
package com.peltatra.mapvr670.ui.demostic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltatra.mapvr670.databinding.FragmentDemosticBinding
import com.peltatra.mapvr670.databinding.ViewViewFragmentTabBinding
import com.peltatra.mapvr670.ui.foreign.SearchScenicActivity
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.viewBinding

class DemosticFragment : Hilt_DemosticFragment(0) {

    private val binding by viewBinding(FragmentDemosticBinding::bind)
    /**
     * Created lazily once per fragment instance. The adapter hands out these same instances, and
     * the page count follows the list size.
     */
    private val fragments by lazy {
        listOf(
            ViewClassifyFragment.newInstance(""),
            ViewClassifyFragment.newInstance("")
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status-bar style is reapplied after returning from another
        // screen. The top padding keeps content below the transparent status bar, and `init()`
        // applies the configured settings.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            // setup padding
            binding.rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup search
        binding.btnSearch.onClick {
            SearchScenicActivity.Navigator.start(requireContext(), "")
        }

        // setup tab
        setupTabs()
        // `setupTabs` has just marked both tabs unselected, so this marks the first one selected
        // to match the pager's starting item 0.
        setupTab(0, binding.guoneiTab, R.string.tv_demostic_view, true)

        // setup view pager
        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@DemosticFragment) {
                override fun getItemCount() = fragments.size

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }
            // A limit equal to the page count keeps both pages alive, so each page keeps its
            // loaded list when the user switches tabs.
            offscreenPageLimit = fragments.size
            isUserInputEnabled = false
            setCurrentItem(0)
        }
    }

    private fun setupTabs() {
        // Every call also replaces the tab's click listener, so resetting reattaches both
        // listeners with the same index and title.
        setupTab(0, binding.guoneiTab, R.string.tv_demostic_view, false)
        setupTab(1, binding.VRTab, R.string.tv_vr, false)
    }

    private fun setupTab(
        index: Int, viewBinding: ViewViewFragmentTabBinding, titleResId: Int, selected: Boolean
    ) {
        viewBinding.apply {
            title.apply {
                text = this@DemosticFragment.resources.getText(titleResId)
                isSelected = selected
                background = if (selected)
                    this@DemosticFragment.resources.getDrawable(R.color.blue2)
                else
                    this@DemosticFragment.resources.getDrawable(R.color.gray4)
            }
        }.rootView.setOnClickListener {
            // switch to the clicked tab
            setupTabs()
            setupTab(index, viewBinding, titleResId, true)
            binding.viewPager.currentItem = index
        }
    }
}
