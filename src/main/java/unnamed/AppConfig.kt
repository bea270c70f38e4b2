package unnamed

import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.greenrobot.eventbus.EventBus

/**
 * The app's settings and the configuration the server sends (stored, so it holds across starts).
 */
object AppConfig {
    const val spName = "app_config"
    const val userInfoKey = "user_info"
    private const val TOKEN = "token"

    /** Setting: the backend's base URL; the tests and the start command set it to the stand-in. */
    const val API_BASE_URL = "api_base_url"
    private const val DEFAULT_API_BASE_URL = "https://api.example/"
    private const val REMOTE_CONFIG = "remote_config"

    private val sp get() = SpHelper.of(spName)

    val apiBaseUrl: String get() = sp.getString(API_BASE_URL, null) ?: DEFAULT_API_BASE_URL

    /** Keeps the configuration the server sent. */
    fun saveConfig(values: Map<String, String>) {
        sp.put(REMOTE_CONFIG, JsonHelper.get().toJson(values))
    }

    /** The stored configuration as last parsed, with the text it was parsed from. */
    @Volatile
    private var parsedConfig: Pair<String, Map<String, String>>? = null

    /** The stored configuration; parsed again only when the stored text changed (lists read it per row). */
    private fun config(): Map<String, String> {
        val json = sp.getString(REMOTE_CONFIG, null) ?: return emptyMap()
        parsedConfig?.takeIf { it.first == json }?.let { return it.second }
        val values: Map<String, String> =
            JsonHelper.get().gson.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        parsedConfig = json to values
        return values
    }

    fun getString(key: String, default: String): String = config()[key] ?: default

    fun getBoolean(key: String, default: Boolean): Boolean =
        config()[key]?.toBooleanStrictOrNull() ?: default

    fun getConfig(key: SysConfigEnum): String = getString(key.name, "")

    fun isEnabled(key: SysConfigEnum): Boolean = getBoolean(key.name, false)

    /** The session token of the logged-in user, or "" when nobody is logged in. */
    val token: String get() = sp.getString(TOKEN, null) ?: ""

    fun isLogin(): Boolean = token.isNotEmpty()

    /** Keeps the session and the user's info, and tells the screens. */
    fun saveUser(user: LoginVO) {
        user.token?.let { sp.put(TOKEN, it) }
        sp.put(userInfoKey, JsonHelper.get().toJson(user.copy(token = null)))
        EventBus.getDefault().post(UserInfoChanged())
    }

    private fun user(): LoginVO? = if (!isLogin()) null else
        sp.getString(userInfoKey, null)?.let { JsonHelper.get().fromJson(LoginVO::class.java, it) }

    /** Whether the logged-in user's membership includes [feature]. */
    fun hasVipFeature(feature: String): Boolean = user()?.features?.contains(feature) == true

    /** Whether the logged-in user holds the general membership that covers every feature. */
    fun isCommonVip(): Boolean = hasVipFeature(COMMON_VIP)

    /** Membership for tests on a device; no build sets it. */
    fun isVipForTest(): Boolean = false

    /** Logs out on this device: forgets the session and the user's info, and tells the screens. */
    fun clear() {
        sp.put(TOKEN, null)
        sp.put(userInfoKey, null)
        EventBus.getDefault().post(UserInfoChanged())
    }

    private const val COMMON_VIP = "COMMON_VIP"
}
