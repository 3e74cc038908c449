/*
 * Reads the daily tip with the latest date and deletes a given tip by primary key.
 */
package solbenor.app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

@Dao
interface TipDao {

    @Query("SELECT * FROM daily_tip ORDER BY date DESC LIMIT 1")
    fun getLastTip(): Tip
    @Delete
    fun deleteTip(lastTip: Tip)
}
