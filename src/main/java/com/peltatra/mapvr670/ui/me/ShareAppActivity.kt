package com.peltatra.mapvr670.ui.me

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.peltatra.mapvr670.databinding.ActivityShareAppBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppConfig
import unnamed.DimenUtil
import unnamed.QrCodeHelper
import unnamed.ShareHelper
import unnamed.StatusBarUtil
import unnamed.onClick

@AndroidEntryPoint
class ShareAppActivity : BaseActivity<ActivityShareAppBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar setup; the root is padded to sit below the status bar
        val bar = ImmersionBar.o(this)
        bar.l(true)
        bar.k()
        binding.root.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
        bar.f()

        binding.imgBack.onClick {
            finish()
        }

        binding.tvSubmit.onClick {
            ShareHelper.shareApp(this@ShareAppActivity)
        }

        // The app icon stays in place if QR generation returns null.
        binding.qrcodeImage.setImageResource(AppUtils.a())
        // Falls back to "<app name>-V<version>" when no download URL is configured
        val appUrl = AppConfig.getConfig(SysConfigEnum.APP_DOWNLOAD_URL).run {
            if (isEmpty()) {
                AppUtils.b() + "-V" + AppUtils.f()
            } else {
                this
            }
        }
        // Makes a 100dp square QR bitmap that encodes appUrl, replacing the icon set above.
        QrCodeHelper.create(DimenUtil.dp2px(100f), DimenUtil.dp2px(100f), appUrl)?.let {
            binding.qrcodeImage.setImageBitmap(it)
        }
    }
}
