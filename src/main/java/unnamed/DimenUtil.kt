package unnamed

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/** Sizes on this device's screen. */
object DimenUtil {
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
}
