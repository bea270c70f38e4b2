package com.peltatra.mapvr670.ui.me

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.peltatra.mapvr670.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ManifestMetaUtils
import unnamed.StatusBarUtils
import unnamed.click
import unnamed.onTap

@AndroidEntryPoint
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            l(true)
            k()
            // Top padding equal to the status bar height keeps the content from drawing under the
            // status bar.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            f()
        }

        binding.appIcon.onTap {
            startActivity(Intent(this, DevInfoActivity::class.java))
        }

        binding.imgBack.click { finish() }

        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvVersion.text = "V" + AppUtils.getAppVersionName()
        binding.tvEmail.text = "客服邮箱： ${ManifestMetaUtils.getMetaData(this, "QQ")}@qq.com"
        binding.tvAppBeianNo.text = "备案号： " + ManifestMetaUtils.getMetaData(this, "BEIAN_NO")
    }
}
