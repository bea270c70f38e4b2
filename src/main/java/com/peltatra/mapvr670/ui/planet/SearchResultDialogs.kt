package com.peltatra.mapvr670.ui.planet

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A list to pick one of [items] from; [onSelect] gets the picked label. */
fun Activity.showBottomSelectDialog(title: String, items: List<String>, onSelect: (String) -> Unit) {
    MaterialAlertDialogBuilder(this).setTitle(title)
        .setItems(items.toTypedArray()) { _, which -> onSelect(items[which]) }
        .show()
}

/** The base map layers of the globe page (its map type ids). */
private val mapLayers = linkedMapOf(
    "谷歌影像" to "GOOGLE_IMG", "谷歌地图" to "GOOGLE_ROAD", "高德影像" to "GAODE_IMG", "高德地图" to "GAODE_ROAD",
)

/** Lets the user pick the globe's base map layer. */
fun SearchResultActivity.showMapLayerDialog() =
    showBottomSelectDialog("选择图层", mapLayers.keys.toList()) { map3DBridge.setMapType(mapLayers.getValue(it)) }
