package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * App-wide helpers: the home screen the SDK reads, the pay methods offered, and rounding.
 */
object AppHelper {
    /** The activity the SDK treats as the app's home screen. */
    var homeTarget: Class<*>? = null

    /** Whether WeChat pay is offered (server configuration, on unless it says "false"). */
    fun isWxpayEnabled(): Boolean = AppConfig.getBoolean("wxpay_enabled", true)

    /** Whether Alipay is offered (server configuration, on unless it says "false"). */
    fun isAlipayEnabled(): Boolean = AppConfig.getBoolean("alipay_enabled", true)

    /** [value] rounded half-up to [digits] decimals, as its decimal text reads (2.25 gives 2.3). */
    fun round(value: Double, digits: Int): Double =
        BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).toDouble()
}
