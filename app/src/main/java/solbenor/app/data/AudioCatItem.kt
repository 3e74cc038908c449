/*
 * A titled group of CategoryItem entries; not a Room entity.
 */
package solbenor.app.data

data class AudioCatItem(
    val title: String,
    val items: List<CategoryItem>
)
