/* Stand-in for AdMob's interstitial ads (play-services-ads is not served here): every load answers "no ad". */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class InterstitialAd private constructor() {
    fun show(activity: Activity) {}

    companion object {
        const val ERROR_CODE_NO_FILL = 3

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Fails at once, inside load, whereas AdMob answers later and may deliver an ad.
            callback.onAdFailedToLoad(LoadAdError(ERROR_CODE_NO_FILL, "No ad for $adUnitId"))
        }
    }
}
