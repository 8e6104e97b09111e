// Stand-in for the third-party ad SDK entry point adsdk.AdSdk (no registry serves it): it keeps
// the application context and the ad cadence the app hands it; no ads are fetched.
package adsdk

import android.content.Context

object AdSdk {
    class Config(val banners: Int, val fullScreenBanner: Int)

    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var config: Config? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun configure(context: Context) {
        check(this.context === context.applicationContext) { "AdSdk.init must come first" }
    }

    fun setConfig(config: Config) {
        this.config = config
    }
}
