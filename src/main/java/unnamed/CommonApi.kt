/*
 * Declares the backend calls as Retrofit suspend functions that post JSON bodies. Each answer
 * comes wrapped in DataResponse, whose code marks success.
 */
package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's common calls. */
interface CommonApi {
    /**
     * By default the config call posts an empty JSON object; the answer maps key names to string
     * values, which runBackgroundTasks hands to AppConfig to store.
     */
    @POST("api/config")
    suspend fun getConfig(@Body body: Map<String, String> = emptyMap()): DataResponse<Map<String, String>>

    @POST("api/product/list")
    suspend fun getProductList(@Body body: ProductListDto): DataResponse<List<ProductVO>>

    /** Orders a product: productId, payType and where. */
    @POST("api/pay/order")
    suspend fun createOrder(@Body body: Map<String, String>): DataResponse<Map<String, Any>>

    @POST("api/feedback/add")
    suspend fun addFeedback(@Body body: AddFeedbackDto): DataResponse<Any>
}
