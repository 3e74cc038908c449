/*
 * Checks the DAOs and HomeViewModel's today query directly against storage taken from koin, using
 * timestamps built from whole days.
 */
package solbenor.app

import androidx.lifecycle.LiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.data.Tinnitus
import solbenor.app.data.TinnitusDao
import solbenor.app.viewmodels.HomeViewModel

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Observes the LiveData and waits until a delivered value passes until, then returns it,
     * because LiveData values arrive asynchronously.
     */
    private fun <T> LiveData<T>.latest(until: (T) -> Boolean): T {
        var value: T? = null
        observeForever { value = it }
        waitUntil { value?.let(until) == true }
        return value!!
    }

    @Test
    fun todaysEntryIsTheLatestOneOnlyWhenItIsFromToday() {
        val dao = koin<TinnitusDao>()
        val viewModel = koin<HomeViewModel>(homeVm)
        val now = System.currentTimeMillis()
        assertNull(io { viewModel.getMoodForToday(now) })

        io { dao.insert(Tinnitus(2, now - day, "yesterday")) }
        // An entry from exactly one day before now does not count as today's.
        assertNull(io { viewModel.getMoodForToday(now) })

        io { dao.insert(Tinnitus(1, now - 3 * day, "older")); dao.insert(Tinnitus(3, now, "today")) }
        // With entries from three days ago, one day ago and now, only the one at now is returned.
        assertEquals("today", io { viewModel.getMoodForToday(now) }!!.notes)
    }

    @Test
    fun recentEntriesAreTheFiveNewestNewestFirst() {
        val dao = koin<TinnitusDao>()
        // The entries are inserted out of order at days 1 to 6; the recent list must sort them by
        // time, newest first, and keep five, dropping day 1.
        io { listOf(3, 6, 1, 5, 2, 4).forEach { dao.insert(Tinnitus(1, it * day, "day $it")) } }
        val recent = dao.getRecentTinnitus().latest { it.isNotEmpty() }
        assertEquals(listOf("day 6", "day 5", "day 4", "day 3", "day 2"), recent.map { it.notes })
        assertEquals("day 6", io { dao.getLastTinnitus() }!!.notes)
    }

    @Test
    fun favouritesAreFoundByTypeAndKeyAndRemovedByTheirRow() {
        val dao = koin<FavoriteDao>()
        io {
            dao.insert(Favorite(0, 1, 2, 3))
            dao.insert(Favorite(0, 1, 2, 0))
        }
        assertTrue(io { dao.exists(1, 2, 0) })
        // exists depends on key order: (1, 2, 0) matches the second row, but swapping the first
        // two keys matches nothing.
        assertFalse(io { dao.exists(2, 1, 0) })
        val sounds = dao.getFavoritesByType(3).latest { it.isNotEmpty() }
        assertEquals(listOf(3), sounds.map { it.type })

        // Deleting a copy whose categoryId is changed to 9 still removes the type-3 row, while the
        // type-0 row stays.
        io { dao.delete(sounds[0].copy(categoryId = 9)) }
        assertFalse(io { dao.exists(1, 2, 3) })
        assertTrue(io { dao.exists(1, 2, 0) })
    }
}
