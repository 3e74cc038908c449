/*
 * Shows one category's audio items as cards with a title, a tap that opens the audio player, and a
 * heart button that adds or removes the item from favorites. Each bind builds a Favorite key from
 * the item id, the row position and dataType, then asks Utils whether the favorites list passed in
 * holds it. The answer decides both the heart icon and what the heart's click does. The favorites
 * list and dataType are fixed at construction, so the heart state reflects the list as it was
 * passed in.
 */
package solbenor.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.data.CategoryItem
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.databinding.AudioListItemBinding
import solbenor.app.fragments.AudioPlayerFragment
import solbenor.app.utils.Utils

class AudiosListRVAdapter(private val categoryItems: List<CategoryItem>,
                           private val favorites: List<Favorite>,
                           private val context: Context,
                           private val favoriteDao: FavoriteDao,
                           private val dataType: Int
): RecyclerView.Adapter<AudiosListRVAdapter.Companion.MyViewHolder>() {
    /**
     * The holder keeps one row's card, title and heart button. onBindViewHolder sets all three
     * again on every bind, because rows are reused.
     */
    companion object {
        class MyViewHolder(binding: AudioListItemBinding): RecyclerView.ViewHolder(binding.root) {
            val audioCard = binding.audioCard
            val audioTitle = binding.audioTitle
            val audioToggleFavBtn = binding.btnToggleAudioFav
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binder = AudioListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binder)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = categoryItems[position]

        holder.audioTitle.text = item.title

        // The context must be a MainActivity, or both casts in this listener throw. The
        // interstitial ad is requested before the player fragment is loaded.
        holder.audioCard.setOnClickListener {
            (context as MainActivity).showInterstitialAd(null)
            Utils.loadFragment(AudioPlayerFragment.newInstance(position,  item, dataType), (context as MainActivity).supportFragmentManager, false, item.title)
        }

        // The first field of the key is 0. For example, position 4 with item.id 9 gives
        // Favorite(0, 9, 4, dataType).
        val favorite = Favorite(
            0,
            item.id,
            position,
            dataType
        )

        val index = Utils.isInFavorites(favorites, favorite)

        // isInFavorites returns -1 when nothing matches. Any other returned value becomes the
        // first field of the Favorite handed to removeFromFavorites.
        if(index != -1) {
            holder.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_24)

            holder.audioToggleFavBtn.setOnClickListener {
                Utils.removeFromFavorites(favoriteDao,
                    Favorite(
                        index,
                        item.id,
                        position,
                        dataType
                    )
                )
                holder.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_border_24)
            }
        } else {
            holder.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_border_24)

            holder.audioToggleFavBtn.setOnClickListener {
                Utils.addToFavorites(favoriteDao, favorite)
                holder.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_24)
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryItems.size
    }
}
