package com.solneto.xbqsdk.net.base

/** One page of a list the server pages. */
data class PagedList<T>(val content: List<T>)
