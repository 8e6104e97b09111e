package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide scope. Its jobs start on the main thread, so they may touch views, and move file
 * work to Dispatchers.IO themselves; a failing job does not cancel the others.
 */
object CoroutineScopes {
    private val main = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun scope(): CoroutineScope = main
}
