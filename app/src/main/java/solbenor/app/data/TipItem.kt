/*
 * Holds one tip: its subcategory id, titles and styled content.
 */
package solbenor.app.data

import android.text.Spanned

data class TipItem(
    val subCategoryId: Int,
    val title: String,
    val subTitle: String,
    val content: Spanned
)
