package com.solneto.xbqsdk.net.common.vo

/** The logged-in user as the server describes them, with the session token. */
data class LoginVO(
    val token: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val features: List<String>? = null,
)
