/*
 * Reads and writes tinnitus mood entries through a single DAO; saves run on an IO coroutine, while
 * every read calls the DAO on the caller's thread.
 */
package solbenor.app.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solbenor.app.areDatesTheSame
import solbenor.app.data.Tinnitus
import solbenor.app.data.TinnitusDao

class HomeViewModel(
    private val tinnitusDao: TinnitusDao
) : ViewModel() {
    var todayTinnitus: Tinnitus? = null

    /**
     * Returns the newest stored entry only when areDatesTheSame says its date shares a day with
     * millis; an empty table or an older entry gives null.
     */
    fun getMoodForToday(millis: Long): Tinnitus? {
        val lastTinnitus = tinnitusDao.getLastTinnitus()
        if (lastTinnitus != null && areDatesTheSame(millis, lastTinnitus.date)) {
            return lastTinnitus
        }
        return null
    }

    fun saveMood(tinnitus: Tinnitus) {
        CoroutineScope(Dispatchers.IO).launch {
            tinnitusDao.insert(tinnitus)
        }
    }

    fun getMoodById(id: Int): Tinnitus? {
        return tinnitusDao.getTinnitusById(id)
    }

    fun getMoods(): List<Tinnitus> {
        return tinnitusDao.getAllTinnitus()
    }

}
