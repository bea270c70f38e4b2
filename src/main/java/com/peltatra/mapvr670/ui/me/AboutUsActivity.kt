/*
 * Fills the about page with the app name, version, a contact email built from manifest meta-data
 * and a filing number. It first lays the content out below a transparent status bar.
 */
package com.peltatra.mapvr670.ui.me

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.peltatra.mapvr670.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MetaDataUtils
import unnamed.StatusBarHelper
import unnamed.onClick

@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Padding the root by the status bar height keeps the content from sliding under the
        // status bar that ImmersionBar makes see-through.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentNavigationBar()
            binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
            init()
        }

        binding.appIcon.onClick {
            startActivity(Intent(this, DevInfoActivity::class.java))
        }

        binding.imgBack.onClick { finish() }

        binding.tvAppName.text = AppUtils.getAppName()
        // The version name gets a "V" prefix, so a version name of 1.2.0 shows as V1.2.0.
        binding.tvVersion.text = "V" + AppUtils.getAppVersionName()
        binding.tvEmail.text = "客服邮箱： ${MetaDataUtils.getString(this, "QQ")}@qq.com"
        binding.tvAppBeianNo.text = "备案号： " + MetaDataUtils.getString(this, "BEIAN_NO")
    }
}
