/* Stand-in for the OneSignal push service (not served here): setup is taken and nothing is pushed. */
package com.onesignal

import android.content.Context

object OneSignal {
    var appContext: Context? = null
        private set
    var appId: String? = null
        private set

    @JvmStatic
    fun initWithContext(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun setAppId(newAppId: String) {
        appId = newAppId
    }
}
