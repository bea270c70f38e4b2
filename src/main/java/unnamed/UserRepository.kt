package unnamed

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO
import kotlinx.coroutines.CancellationException
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's account calls. */
interface UserApi {
    @POST("api/user/register")
    suspend fun register(@Body body: Map<String, String>): DataResponse<LoginVO>

    @POST("api/user/login")
    suspend fun login(@Body body: Map<String, String>): DataResponse<LoginVO>

    @POST("api/user/info")
    suspend fun info(@Body body: Map<String, String> = emptyMap()): DataResponse<LoginVO>

    @POST("api/user/cancel")
    suspend fun cancel(@Body body: Map<String, String>): DataResponse<Any>
}

/**
 * The user's account: its calls to the server, and the session they keep in [AppConfig]. A call
 * that cannot reach the server answers a failed response with a message to show.
 */
class UserRepository(private val api: UserApi) {

    suspend fun login(userName: String, password: String): DataResponse<LoginVO> =
        call { api.login(mapOf("userName" to userName, "password" to password)) }
            .also { if (it.success()) it.data?.let(AppConfig::saveUser) }

    /** Registers the user and logs them in. */
    suspend fun register(userName: String, password: String): DataResponse<LoginVO> =
        call { api.register(mapOf("userName" to userName, "password" to password)) }
            .also { if (it.success()) it.data?.let(AppConfig::saveUser) }

    /** Removes the account from the server, then logs out. */
    suspend fun cancelAccount(password: String): DataResponse<Any> =
        call { api.cancel(mapOf("password" to password)) }
            .also { if (it.success()) AppConfig.clear() }

    /** Fetches the logged-in user's info and membership again. */
    suspend fun refreshUser() {
        if (!AppConfig.isLogin()) return
        val response = call { api.info() }
        if (response.success()) response.data?.let(AppConfig::saveUser)
    }

    /** Logs out when the server no longer knows the stored session. */
    suspend fun checkLogin() {
        if (!AppConfig.isLogin()) return
        if (call { api.info() }.code == SESSION_EXPIRED) AppConfig.clear()
    }

    private suspend fun <T> call(request: suspend () -> DataResponse<T>): DataResponse<T> = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        DataResponse(NETWORK_ERROR, "网络连接失败，请稍后重试")
    }

    private companion object {
        const val SESSION_EXPIRED = 401
        const val NETWORK_ERROR = -1
    }
}
