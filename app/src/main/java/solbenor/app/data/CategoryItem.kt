package solbenor.app.data

import java.io.Serializable

/**
 * One audio of a category: id is the category's index (a favourite's categoryId), content the
 * audio's URL.
 */
data class CategoryItem(
    val id: Int,
    val title: String,
    val content: String
) : Serializable
