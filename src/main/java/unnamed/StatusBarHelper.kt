package unnamed

import com.blankj.utilcode.util.BarUtils

/** The status bar's height in pixels. */
object StatusBarHelper {
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
}
