package com.solneto.xbqpanorama

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAvailablePort(basePort:Int = 8010):Int = withContext(Dispatchers.IO) {
    // A port counts only if tryBind succeeds on all three addresses.
    for(port in basePort until 65536){
        var success = true
        try {
            tryBind(port,"0.0.0.0")
            tryBind(port,"127.0.0.1")
            tryBind(port,InetAddress.getLocalHost().hostAddress)
        }catch (e:Throwable){
            success = false
        }
        if(success){
            return@withContext port
        }
    }
    // If no port fits, basePort is returned unchecked.
    basePort
}

/** Binds [port] on [host] and lets it go again; throws when the port is taken there. */
fun tryBind(port: Int, host: String) = ServerSocket().use { it.bind(InetSocketAddress(host, port)) }
