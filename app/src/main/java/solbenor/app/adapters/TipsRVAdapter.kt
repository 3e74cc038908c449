/*
 * Binds each entry of a nullable tip-category list to one inflated card row. Taps on non-null
 * categories go to Utils.loadFragment through the shared FragmentManager.
 */
package solbenor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import solbenor.app.data.TipCategory
import solbenor.app.databinding.SimpleListItemBinding
import solbenor.app.fragments.TipListFragment
import solbenor.app.utils.Utils

/**
 * Lists tip categories. Tapping a card opens TipListFragment with that category's items, titled by
 * the category.
 */
class TipsRVAdapter(
    private val categories: List<TipCategory?>,
    private val fragmentManager: FragmentManager
) :
    RecyclerView.Adapter<TipsRVAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing parent with attachToRoot false gives the row proper layout params and leaves
        // attaching to RecyclerView.
        val binding =
            SimpleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = categories[position]
        // The title comes straight from the category; the list must hold one entry per row.
        holder.titleView.text = category?.title
        // The listener is set again on every bind, so a recycled holder never opens the category
        // it showed before.
        holder.cardView.setOnClickListener {
            // A null entry still gets a row, with no title text, and ignores taps.
            if (category != null) {
                Utils.loadFragment(
                    TipListFragment.newInstance(category.title, category.items),
                    fragmentManager,
                    false,
                    category.title
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Null entries are counted too, so each list index maps to exactly one row.
        return categories.size
    }

    class MyViewHolder(binder: SimpleListItemBinding) : RecyclerView.ViewHolder(binder.root) {
        val titleView = binder.listItemText
        val cardView = binder.listItemCardView
    }
}
