package com.peltatra.mapvr670.ui.planet

import androidx.annotation.Keep

/**
 * Event
 * 发布开启服务
 */
@Keep
data class ServerStartEvent(val port:Int)
