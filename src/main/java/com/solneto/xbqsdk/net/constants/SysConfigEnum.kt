package com.solneto.xbqsdk.net.constants

/** Keys of the server's app configuration. */
enum class SysConfigEnum {
    APP_DOWNLOAD_URL,
    IS_CHARGE,
}
