/*
 * Room row for a daily tip with mood, date and an optional message.
 */
package solbenor.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_tip")
data class Tip(
    val mood: Int,
    val date: Long,
    val msg: String?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
