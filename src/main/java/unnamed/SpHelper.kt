/*
 * Wraps one private SharedPreferences file, opened from the SDK's application context. The getters
 * pass their defaults straight through, and put picks the typed editor call from the value's
 * runtime type.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.solneto.xbqsdk.XbqSdk

/** Reads and writes one SharedPreferences file of the app. */
class SpHelper private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    /** Stores [value] (a String, Boolean, Int, Long or Float); null removes the key. */
    fun put(key: String, value: Any?) {
        // All changes go through one editor whose apply comes last, so an unsupported type throws
        // before anything is written.
        prefs.edit().apply {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> throw IllegalArgumentException("unsupported type ${value.javaClass}")
            }
        }.apply()
    }

    companion object {
        @JvmStatic
        fun of(name: String) = SpHelper(XbqSdk.app.getSharedPreferences(name, Context.MODE_PRIVATE))

        /**
         * Each call builds a new wrapper over the file named sp_default.
         */
        @JvmStatic
        fun getInstance() = of("sp_default")
    }
}
