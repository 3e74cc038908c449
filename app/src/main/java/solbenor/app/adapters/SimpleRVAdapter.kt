/*
 * Shows a list of strings as cards and reports a tap to the given listener as the row's position.
 */
package solbenor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import solbenor.app.databinding.SimpleListItemBinding
import solbenor.app.interfaces.RVItemClickListener

class SimpleRVAdapter( private val items: List<String?>, private val itemClickListener: RVItemClickListener ): RecyclerView.Adapter<SimpleRVAdapter.MyViewHolder>() {

    class MyViewHolder(binder: SimpleListItemBinding): RecyclerView.ViewHolder(binder.root) {
        val textView: TextView = binder.listItemText
        val cardView = binder.listItemCardView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binder = SimpleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binder)
    }

    /**
     * A null entry is set on the TextView as is.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = items[position]

        // The position is captured when the row binds, so onClick receives that value rather than
        // one looked up at tap time.
        holder.cardView.setOnClickListener {
            itemClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
