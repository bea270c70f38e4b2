package com.solneto.xbqsdk.net.base

/** The server's answer: code 0 is success, else [message] says what went wrong. */
data class DataResponse<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null,
) {
    fun success() = code == 0
}
