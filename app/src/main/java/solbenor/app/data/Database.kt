/*
 * Room database holding the tinnitus, favorites and viewed-articles tables at schema version 1,
 * with one DAO for each.
 */
package solbenor.app.data

import androidx.room.RoomDatabase

@androidx.room.Database(
    entities = [Tinnitus::class, Favorite::class, Article::class],
    version = 1,
    exportSchema = false
)
abstract class Database : RoomDatabase() {
    abstract fun moodDao(): TinnitusDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun articleDao(): ArticlesDao
}
