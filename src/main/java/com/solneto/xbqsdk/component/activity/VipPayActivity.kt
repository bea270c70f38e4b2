package com.solneto.xbqsdk.component.activity

import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchCoroutine
import unnamed.ActivityComponentManager
import unnamed.AppComponent
import java.io.IOException

/**
 * A screen that sells membership: [pay] orders a product from the server. Once the server says
 * the order is paid, the user's membership is fetched again and the screen closes with success;
 * otherwise the server's message is shown and the user stays as they are.
 */
abstract class VipPayActivity : AppCompatActivity() {
    /** The feature on sale, from the "feature" extra. */
    val feature: String? get() = intent.getStringExtra("feature")

    fun pay(where: String, product: ProductVO, payType: PayTypeEnum) {
        val component = ActivityComponentManager(this).generatedComponent() as AppComponent
        launchCoroutine(this) {
            val order = mapOf("productId" to product.id.toString(), "payType" to payType.name, "where" to where)
            val response = try {
                component.commonApi.createOrder(order)
            } catch (e: IOException) {
                PopTip.show("网络连接失败，请稍后重试")
                return@launchCoroutine
            }
            if (response.success() && response.data?.get("paid") == true) {
                component.userRepository.refreshUser()
                setResult(RESULT_OK)
                finish()
            } else {
                PopTip.show(response.message)
            }
        }
    }
}
