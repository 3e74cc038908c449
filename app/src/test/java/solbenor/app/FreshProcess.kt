package solbenor.app

import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric makes a new App for every test in one JVM, where a phone starts a new process:
 * LeakCanary, which refuses a second install in a process, is given a fresh one too.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        LeakCanaryInternals.installedRefWatcher = null
    }
}
