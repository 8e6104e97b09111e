package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import kotlinx.coroutines.guava.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Exposes the platform topics manager through futures.
 */
abstract class TopicsProvider {
    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class PlatformTopicsProvider(private val mTopicsManager: TopicsManager) : TopicsProvider() {
        override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Runs on the main dispatcher because getTopics suspends rather than blocks. The
            // future completes with its response, or fails with the exception it throws.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

    companion object {
        /**
         * Attempts to create a platform topics provider based on the given context.
         * Returns null if the platform topics provider could not be created.
         *
         * @param context The context of the caller.
         */
        @JvmStatic
        fun from(context: Context): TopicsProvider? {
            // obtain yields null when the topics manager is unavailable for this context. Callers
            // then get null instead of a provider.
            val topicsManager = TopicsManager.obtain(context)
            return if (topicsManager != null) PlatformTopicsProvider(topicsManager) else null
        }
    }
}
