/*
 * Saves map tiles to disk in the background. Callers send (url, key) pairs to an unbounded
 * channel, and a single IO coroutine drains it in order, skipping keys already on disk. The memory
 * map is an access-ordered, size-capped map shared across threads. The loop started in init runs
 * as long as the given scope.
 */
package com.solneto.xbqpanorama

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AppConfig

/**
 * The map tiles' cache: tiles of the hosts the setting names are downloaded once in the
 * background (queued on [downloadRequests] as url to key) into [cacheDir]; [memoryCache] keeps
 * the ones read since.
 */
class UrlCacheUtil(context: Context, scope: CoroutineScope) {
    val cacheDir = File(context.cacheDir, "tile_cache").apply { mkdirs() }
    val memoryCache: MutableMap<String, ByteArray> = Collections.synchronizedMap(
        object : LinkedHashMap<String, ByteArray>(64, 0.75f, true) {
            // Access order (true) plus size > 300 evicts the least recently used entry once a
            // 301st is added.
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ByteArray>?) = size > 300
        })
    /**
     * An empty or blank setting yields an empty set.
     */
    val cacheHosts: Set<String> = AppConfig.getString("mapvr_tile_cache_hosts", "")
        .split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    val downloadRequests = Channel<Pair<String, String>>(Channel.UNLIMITED)

    init {
        scope.launch(Dispatchers.IO) {
            for ((url, key) in downloadRequests) {
                val file = File(cacheDir, key)
                // One coroutine handles requests in order, so an earlier duplicate finishes first
                // and the later one is skipped here.
                if (file.exists()) continue
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    val bytes = try {
                        // This continue moves to the next request; the finally block still
                        // disconnects.
                        if (connection.responseCode != 200) continue
                        connection.inputStream.use { it.readBytes() }
                    } finally {
                        connection.disconnect()
                    }
                    // Writing to a .part file and then renaming it means the real key never holds
                    // a half-written tile.
                    val part = File(cacheDir, "$key.part")
                    part.writeBytes(bytes)
                    part.renameTo(file)
                } catch (e: Exception) {
                    // A failed download is only logged, and it runs again only if its url is sent
                    // again.
                    Log.w("UrlCacheUtil", "download failed: $url", e)
                }
            }
        }
    }

    companion object {
        fun cacheKey(url: String): String =
            MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }

        /**
         * Falls back to octet-stream when no type is known for the path's name.
         */
        fun mimeType(url: String): String =
            URLConnection.guessContentTypeFromName(Uri.parse(url).path ?: "") ?: "application/octet-stream"
    }
}
