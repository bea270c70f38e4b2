package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Values of the <meta-data> entries in the app's manifest. */
object MetaDataUtils {
    /** The entry's value as text, or "" when the manifest has no such entry. */
    fun getString(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }
}
