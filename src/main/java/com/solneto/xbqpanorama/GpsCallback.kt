package com.solneto.xbqpanorama

/**
 * This wraps the lambda as a Function0. Each invoke forwards straight to callback with no checks.
 */
internal class GpsCallback(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() = callback()
}
