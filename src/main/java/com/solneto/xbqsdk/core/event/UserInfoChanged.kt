package com.solneto.xbqsdk.core.event

/** EventBus event: the logged-in user or their membership changed. */
class UserInfoChanged
