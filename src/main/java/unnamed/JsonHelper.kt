package unnamed

import com.google.gson.Gson

/** JSON through one shared Gson. */
class JsonHelper private constructor() {
    val gson = Gson()

    /** The object [json] describes, or null when it is not valid JSON of that shape. */
    fun <T> fromJson(type: Class<T>, json: String): T? =
        runCatching { gson.fromJson(json, type) }.getOrNull()

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        private val instance = JsonHelper()

        @JvmStatic
        fun get() = instance
    }
}
