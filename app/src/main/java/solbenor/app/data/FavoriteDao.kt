/*
 * Room queries over the favorites table: all rows, or those of one type, as LiveData; a
 * synchronous existence check; an insert that replaces on key conflict; and a delete by primary
 * key.
 */
package solbenor.app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorites")
    fun get(): LiveData<List<Favorite>>

    @Query("SELECT * FROM favorites WHERE type = :type")
    fun getFavoritesByType(type: Int): LiveData<List<Favorite>>

    /**
     * Matches on category, position and type instead of id.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorites WHERE categoryId = :categoryId AND position = :position AND type = :type)")
    fun exists(categoryId: Int, position: Int, type: Int): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: Favorite)

    @Delete
    fun delete(favorite: Favorite)

}
