/*
 * Builds the home screen from one list of tabs: each entry supplies a bar label and a fragment
 * factory. The ViewPager2 adapter reads its page count and pages from that same list, and the
 * bottom bar's selection callback moves the pager. Because both come from one list, a tab's bar
 * index always matches its page index.
 */
package com.peltatra.mapvr670.ui

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dgssk.awsdqjdt.R
import com.peltatra.mapvr670.databinding.ActivityMainBinding
import com.peltatra.mapvr670.ui.demostic.DemosticFragment
import com.peltatra.mapvr670.ui.foreign.ForeignFragment
import com.peltatra.mapvr670.ui.live.LiveFragment
import com.peltatra.mapvr670.ui.me.MeFragment
import com.peltatra.mapvr670.ui.planet.PlanetFragment
import com.peltatra.mapvr670.ui.tool.ToolFragment
import com.solneto.xbqsdk.component.activity.VBActivity

/**
 * The home screen: the tab pages in a ViewPager2, switched by the bottom bar.
 */
class MainActivity : VBActivity<ActivityMainBinding>() {

    private class Tab(@StringRes val title: Int, val create: () -> Fragment)

    /**
     * Order here sets both the bar order and the page positions; index 0, the planet page, is the
     * one select(0) shows first.
     */
    private val tabs = listOf(
        Tab(R.string.tab_planet) { PlanetFragment() },
        Tab(R.string.tab_demostic) { DemosticFragment() },
        Tab(R.string.tab_foreign) { ForeignFragment() },
        Tab(R.string.tab_live) { LiveFragment() },
        Tab(R.string.tab_tool) { ToolFragment() },
        Tab(R.string.tab_me) { MeFragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pages are maps and lists with their own gestures, so only the bar switches them.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            override fun createFragment(position: Int) = tabs[position].create()
        }
        tabs.forEach { binding.bottomBar.addTab(getString(it.title)) }
        // Passing false skips the smooth scroll, so a jump from tab 0 to tab 5 does not page
        // through the four tabs in between.
        binding.bottomBar.onTabSelected = { binding.viewPager.setCurrentItem(it, false) }
        binding.bottomBar.select(0)
    }
}
