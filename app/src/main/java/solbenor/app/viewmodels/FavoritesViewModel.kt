/*
 * Wraps two DAOs for favorites: article inserts and deletes run on coroutines launched on the IO
 * dispatcher, while the favorite DAO is handed out directly for callers to query themselves.
 */
package solbenor.app.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solbenor.app.data.Article
import solbenor.app.data.ArticlesDao
import solbenor.app.data.FavoriteDao

class FavoritesViewModel(
    private val articlesDao: ArticlesDao,
    private val favoriteDao: FavoriteDao
) : ViewModel() {
    fun getFavoriteDao(): FavoriteDao {
        return favoriteDao
    }

    fun insertArticleToFavorites(article: Article) {
        CoroutineScope(Dispatchers.IO).launch {
            articlesDao.insert(article)
        }
    }

    fun removeFromFav(index: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            articlesDao.deleteArticle(Article(index))
        }
    }
}
