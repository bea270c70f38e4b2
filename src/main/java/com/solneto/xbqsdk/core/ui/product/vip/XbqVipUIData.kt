package com.solneto.xbqsdk.core.ui.product.vip

import java.io.Serializable

/** What the membership page shows: the feature on sale and a note. */
data class XbqVipUIData(val feature: String, val note: String) : Serializable
