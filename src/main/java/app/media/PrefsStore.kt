package app.media

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one SharedPreferences file. [init] binds it to the running application
 * and must run before the first read or write; BaseActivity.onCreate calls it.
 */
object PrefsStore {
    @JvmField val instance = this
    private lateinit var prefs: SharedPreferences

    @JvmStatic fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
