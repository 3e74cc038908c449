package solbenor.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import solbenor.app.activities.MainActivity

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the app's background work (Room on IO threads, LiveData) has landed. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met within 10 s" }
        idle()
        Thread.sleep(10)
    }
}

fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

/** Database work off the main thread, where Room allows it. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** What the running app's Koin container holds. */
inline fun <reified T : Any> koin(name: String = ""): T = KoinContext.get(T::class, name)

/** Every open screen of a kind, as the activity made again after it was recreated. */
inline fun <reified T : Fragment> ActivityController<MainActivity>.recreatedScreens(): List<T> {
    recreate()
    idle()
    return get().supportFragmentManager.fragments.filterIsInstance<T>()
}

/** The screen that Utils.loadFragment put on top. */
inline fun <reified T : Fragment> MainActivity.top(): T {
    idle()
    return supportFragmentManager.fragments.last() as T
}

/** The row at a position, laid out as the screen would. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
