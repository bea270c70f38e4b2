/*
 * Shows a plain text screen with the SDK's app id, the installed version name and the SDK's
 * channel, one per line.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.solneto.xbqsdk.XbqSdk

/** Developer information: the app's id, version and channel. */
class DevInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = SizeUtils.dp2px(24f)
        // The whole screen is one TextView built in code, padded 24dp on every side, so no layout
        // resource is needed.
        setContentView(TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            text = "应用ID：${XbqSdk.appId}\n版本：${AppUtils.getAppVersionName()}\n渠道：${XbqSdk.channel}"
        })
    }
}
