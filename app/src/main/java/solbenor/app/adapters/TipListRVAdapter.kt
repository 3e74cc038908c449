/*
 * Shows tips in a RecyclerView, each row a card with a title, a subtitle and a favorite toggle.
 * onCreateViewHolder inflates the row binding, MyViewHolder keeps its views, and onBindViewHolder
 * fills them for one position. Tapping a card first reports the position to the click listener,
 * then opens a TipViewFragment with the tip's title and content. Favorite state is looked up in
 * the favorites list given at construction, matched by sub category id, list position and
 * TIP_TYPE, and toggled through the FavoriteDao.
 */
package solbenor.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import solbenor.app.R
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.data.TIP_TYPE
import solbenor.app.data.TipItem
import solbenor.app.databinding.TipListItemBinding
import solbenor.app.fragments.TipViewFragment
import solbenor.app.interfaces.RVItemClickListener
import solbenor.app.utils.Utils

class TipListRVAdapter(private val favorites: List<Favorite>, private val favoriteDao: FavoriteDao,
    private val items: List<TipItem>,
    private val fragmentManager: FragmentManager,
    private val itemClickListener: RVItemClickListener
) : RecyclerView.Adapter<TipListRVAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            TipListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.tipTitleView.text = item.title
        holder.tipSubTitleView.text = item.subTitle
        holder.tipCardView.setOnClickListener {
            itemClickListener.onClick(position)
            Utils.loadFragment(
                TipViewFragment.newInstance(
                    item.title,
                    item.content
                ), fragmentManager, false, item.title
            )
        }
        // Id 0 serves both the lookup and the insert; with Room's autoGenerate key, an id of 0
        // counts as unset, so an insert gets a new id.
        val fav = Favorite(0, item.subCategoryId, position, TIP_TYPE)
        val result = Utils.isInFavorites(favorites, fav)
        // A result other than -1 is reused below as the id of the stored favorite, since Room's
        // delete finds rows by primary key.
        if(result != -1)
        {
            holder.btnToggleFav.apply {
                setImageResource(R.drawable.ic_round_favorite_24)
                setOnClickListener {
                    val currentFav = Favorite(result, item.subCategoryId, position, TIP_TYPE)
                    Utils.removeFromFavorites(favoriteDao, currentFav)
                    setImageResource(R.drawable.ic_round_favorite_border_24)
                }
            }
        } else {
            holder.btnToggleFav.apply {
                setImageResource(R.drawable.ic_round_favorite_border_24)
                setOnClickListener {
                    Utils.addToFavorites(favoriteDao, fav)
                    setImageResource(R.drawable.ic_round_favorite_24)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the row views so that binding does not look them up again.
     */
    class MyViewHolder(binder: TipListItemBinding) : RecyclerView.ViewHolder(binder.root) {
        val tipTitleView = binder.tipTitle
        val tipSubTitleView = binder.tipSubTitle
        val tipCardView = binder.tipCard
        val btnToggleFav = binder.btnToggleFav
    }
}
