/*
 * Shows a QR code for the app's download link with a share button and a back button. The QR
 * content is the configured APP_DOWNLOAD_URL, or a name-and-version string when that is empty. The
 * bitmap is drawn at 100 dp square over the app icon that was set first. The share button passes
 * this activity to ShareHelper.shareApp.
 */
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
import unnamed.StatusBarHelper
import unnamed.onClick

@AndroidEntryPoint
class ShareAppActivity : Hilt_ShareAppActivity<ActivityShareAppBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar setup; the root is padded to sit below the status bar
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.transparentNavigationBar()
        binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        bar.init()

        binding.imgBack.onClick {
            finish()
        }

        binding.tvSubmit.onClick {
            ShareHelper.shareApp(this@ShareAppActivity)
        }

        // Set before the QR code is made, so the icon stays visible if QrCodeHelper.create returns
        // null.
        binding.appQrcode.setImageResource(AppUtils.getAppIconId())
        // Falls back to "<app name>-V<version>" when no download URL is configured
        val appUrl = AppConfig.getConfig(SysConfigEnum.APP_DOWNLOAD_URL).run {
            if (isEmpty()) {
                // For example, an app named Map at version 1.2 encodes the text "Map-V1.2".
                AppUtils.getAppName() + "-V" + AppUtils.getAppVersionName()
            } else {
                this
            }
        }
        // Both dimensions are 100 dp converted to pixels; the bitmap replaces the icon only when
        // creation succeeds.
        QrCodeHelper.create(DimenUtil.dp2px(100f), DimenUtil.dp2px(100f), appUrl)?.let {
            binding.appQrcode.setImageBitmap(it)
        }
    }
}
