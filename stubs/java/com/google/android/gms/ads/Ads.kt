/*
 * Stand-in for Google AdMob (play-services-ads is not served here): ad requests are taken and
 * always answer "no ad", so a banner stays collapsed and nothing is shown.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {
        visibility = GONE
    }
}
