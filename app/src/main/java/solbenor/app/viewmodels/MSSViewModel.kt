/*
 * Exposes favorites from the database as LiveData, either all of them or filtered by a type
 * number, and adds or removes entries on IO coroutines that return before the write finishes.
 */
package solbenor.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import solbenor.app.data.Database
import solbenor.app.data.Favorite

class MSSViewModel(
    private val database: Database
) : ViewModel() {

    fun getDatabase(): Database {
        return database
    }

    fun getFavorites(): LiveData<List<Favorite>> {
        return database.favoriteDao().get()
    }

    fun addToFav(favorite: Favorite) {
        CoroutineScope(Dispatchers.IO).launch {
            getDatabase().favoriteDao().insert(favorite)
        }
    }

    /**
     * The type integer goes unchanged to the DAO query, with no check here.
     */
    fun getFavoritesByType(type: Int): LiveData<List<Favorite>> {
        return database.favoriteDao().getFavoritesByType(type)
    }

    fun removeFromFav(favorite: Favorite) {
        CoroutineScope(Dispatchers.IO).launch {
            getDatabase().favoriteDao().delete(favorite)
        }
    }
}
