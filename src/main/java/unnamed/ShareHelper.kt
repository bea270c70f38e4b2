package unnamed

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** Sharing through the system's share sheet. */
object ShareHelper {
    /** Shares the app's name and its download address. */
    fun shareApp(activity: Activity) {
        val text = "${AppUtils.getAppName()} ${AppConfig.getConfig(SysConfigEnum.APP_DOWNLOAD_URL)}".trim()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, "分享应用"))
    }
}
