/*
 * Room queries over the tinnitus table, newest date first except the lookup by id; only the
 * latest-five query returns LiveData, and the others run synchronously.
 */
package solbenor.app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TinnitusDao {
    @Query("SELECT * FROM tinnitus WHERE id = :id")
    fun getTinnitusById(id: Int): Tinnitus

    /**
     * Nullable because the table may be empty.
     */
    @Query("SELECT * FROM tinnitus ORDER BY date DESC LIMIT 1")
    fun getLastTinnitus(): Tinnitus?
    @Query("SELECT * FROM tinnitus ORDER BY date DESC")
    fun getAllTinnitus(): List<Tinnitus>
    @Query("SELECT * FROM tinnitus ORDER BY date DESC LIMIT 5")
    fun getRecentTinnitus(): LiveData<List<Tinnitus>>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tinnitus: Tinnitus)
}
