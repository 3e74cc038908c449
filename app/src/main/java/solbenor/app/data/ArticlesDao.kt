/*
 * Room access to viewed articles; inserting a position that already exists replaces it, and the
 * list is observed as LiveData sorted by ascending position.
 */
package solbenor.app.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ArticlesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(article: Article)

    @Query("SELECT * FROM articles_viewed ORDER BY position ASC")
    fun getArticles(): LiveData<List<Article>>

    @Delete
    fun deleteArticle(article: Article)
}
