/*
 * A titled group of TipItem entries; not a Room entity.
 */
package solbenor.app.data

data class TipCategory(
    val title: String,
    val items: List<TipItem>
)
