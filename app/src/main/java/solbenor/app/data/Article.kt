/*
 * Room row marking an article as viewed, keyed by its position alone.
 */
package solbenor.app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "articles_viewed")
data class Article(
    @PrimaryKey(autoGenerate = false) val position: Int
)
