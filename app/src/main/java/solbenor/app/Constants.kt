/*
 * Holds the OneSignal app ID that App passes to OneSignal.setAppId at startup.
 */
package solbenor.app

const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
