package unnamed

import com.baidu.lbsapi.MKGeneralListener
import com.blankj.utilcode.util.ToastUtils

/** The panorama engine's key check ([type] is the compass screen's listener number): a failure is shown. */
class BMapInitListener(private val type: Int) : MKGeneralListener {
    override fun onGetPermissionState(errorCode: Int) {
        if (errorCode != 0) ToastUtils.showShort("百度地图授权失败，错误码：$errorCode")
    }
}
