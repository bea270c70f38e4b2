package unnamed

import com.solneto.xbqsdk.XbqSdk
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking

/**
 * The start-up work that needs no screen: fetches the server's app configuration and keeps it
 * (the stored one stays in use when the server cannot be reached).
 */
fun runBackgroundTasks() {
    val component = (XbqSdk.app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    runBlocking {
        runCatching { component.commonApi.getConfig() }
            .onSuccess { if (it.success()) it.data?.let(AppConfig::saveConfig) }
    }
}
