package unnamed

/** The map approval number (审图号) shown on the map screens: a server setting, with a shipped default. */
object MapNoUtil {
    fun getMapNoText(): String = AppConfig.getString("mapvr_map_no", "审图号：GS(0000)0000号")
}
