package solbenor.app.interfaces

/**
 * Reports the adapter position of a tapped row.
 */
interface RVItemClickListener {
    fun onClick(position: Int)
}
