package solbenor.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tinnitus")
data class Tinnitus(
    val tinnitus: Int,
    val date: Long,
    var notes: String,
) {
    /**
     * Kept out of the constructor so entries are built without an id; Room assigns one.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0
}

/**
 * Values stored in Tinnitus.tinnitus; a higher value means better.
 */
const val TINNITUS_BAD = 1
const val TINNITUS_OKAY = 2
const val TINNITUS_GOOD = 3
