/*
 * Presents a tool screen whose four buttons each open a separate measuring or compass activity,
 * and restyles the status bar every time the fragment resumes. The binding is only read in
 * onResume and onViewCreated, both of which run once the view exists.
 */
package com.peltatra.mapvr670.ui.tool

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import com.peltatra.mapvr670.databinding.FragmentToolBinding
import com.dgssk.awsdqjdt.R
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarHelper
import unnamed.onClick
import unnamed.viewBinding

@AndroidEntryPoint
class ToolFragment : Hilt_ToolFragment(0) {
    val binding:FragmentToolBinding by viewBinding(FragmentToolBinding::bind)

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            statusBarColorInt(resources.getColor(R.color.checked_color))
            // The status bar is made transparent, so the root is padded by its height to keep
            // content below it; setPadding sets absolute values, so repeated resumes do not stack
            // padding.
            binding.rootLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(),0,0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button starts its activity with a plain intent carrying no extras.
        binding.btnLuopan.onClick {
            val intent = Intent(requireContext(), LuopanActivity::class.java)
            startActivity(intent)
        }

        binding.btnCesu.onClick {
            val intent = Intent(requireContext(), CesuActivity::class.java)
            startActivity(intent)
        }

        binding.btnJuliceliaing.onClick {
            val intent = Intent(requireContext(), DistanceMeasurementActivity::class.java)
            startActivity(intent)
        }

        binding.btnMianjiceliang.onClick {
            val intent = Intent(requireContext(), AreaMeasurementActivity::class.java)
            startActivity(intent)
        }
    }
}
