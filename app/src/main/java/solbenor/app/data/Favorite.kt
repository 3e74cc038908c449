package solbenor.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite is identified by categoryId, position and type; id is only the row key.
 */
@Entity(tableName = "favorites")
data class Favorite(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val categoryId: Int, //this is the sub category id
    val position: Int, // position in the selected category
    val type: Int //type 0 meditations, 1 audio library, 2 tip library,  3 sounds
)

/**
 * Stored in Favorite.type, so these values must stay fixed.
 */
const val MEDITATION_TYPE = 0

const val AUDIO_TYPE = 1

const val TIP_TYPE= 2

const val SOUND_TYPE = 3
