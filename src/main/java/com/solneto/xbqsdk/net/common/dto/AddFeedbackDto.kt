package com.solneto.xbqsdk.net.common.dto

/** A feedback message: its title, the user's text and how to reach them. */
data class AddFeedbackDto(val title: String, val content: String, val contact: String)
