package solbenor.app

import androidx.multidex.MultiDexApplication
import com.onesignal.OneSignal
import com.squareup.leakcanary.LeakCanary
import org.koin.android.ext.android.startKoin

class App : MultiDexApplication() {
  override fun onCreate() {
    super.onCreate()

    // Koin starts before the analyzer check, so it also runs in the LeakCanary heap-analysis
    // process.
    startKoin(this, listOf(appModule))

    if (LeakCanary.isInAnalyzerProcess(this)) {
      // This process is dedicated to LeakCanary for heap analysis.
      // You should not init your app in this process.
      return
    }

    // Reached only in the main app process, where leak watching and push setup happen.
    LeakCanary.install(this)

    // OneSignal Initialization
    OneSignal.initWithContext(this)
    OneSignal.setAppId(ONESIGNAL_APP_ID)
  }
}
