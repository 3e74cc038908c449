/*
 * Shows the saved favorites as one list that mixes tip cards and audio cards. For each row, the
 * stored type is turned into a category resource through Utils, the category is found by
 * categoryId, and the stored position picks the entry inside it. A missing category or an
 * out-of-range position ends the bind early. Tip cards open through the fragment manager given to
 * the constructor, while audio cards open through the activity's manager. Both kinds of card use
 * the same add and remove heart toggle as the category lists.
 */
package solbenor.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import solbenor.app.R
import solbenor.app.activities.MainActivity
import solbenor.app.data.Favorite
import solbenor.app.data.FavoriteDao
import solbenor.app.data.TIP_TYPE
import solbenor.app.databinding.AudioListItemBinding
import solbenor.app.databinding.TipListItemBinding
import solbenor.app.fragments.AudioPlayerFragment
import solbenor.app.fragments.TipViewFragment
import solbenor.app.utils.Utils

/**
 * One list holds two kinds of row. favorite.type TIP_TYPE is bound as a tip card and any other type
 * as an audio card.
 */
class FavoritesRVAdapter(private val ctx: Context, private val favoriteDao: FavoriteDao, private val favorites: List<Favorite>, private val fragmentManager: FragmentManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This holder is for audio favorites and is inflated from the same layout as the category
     * audio list.
     */
    class AudioItemHolder(binder: AudioListItemBinding) : RecyclerView.ViewHolder(binder.root) {
        val audioCard = binder.audioCard
        val audioTitle = binder.audioTitle
        val audioToggleFavBtn = binder.btnToggleAudioFav
    }

    /**
     * This holder is for tip favorites: the title, the subtitle, the card that opens the tip, and
     * its heart button.
     */
    class TextItemHolder(binder: TipListItemBinding) : RecyclerView.ViewHolder(binder.root) {
        val tipTitleView = binder.tipTitle
        val tipSubTitleView = binder.tipSubTitle
        val tipCardView = binder.tipCard
        val btnToggleFav = binder.btnToggleFav
    }

    /**
     * The view type is favorite.type itself. onCreateViewHolder and onBindViewHolder both treat
     * TIP_TYPE as a tip, so the three methods must change together.
     */
    override fun getItemViewType(position: Int): Int {
        val favorite = favorites[position]
        return favorite.type
    }



    /**
     * viewType is the favorite's type, so only the exact value TIP_TYPE gets the tip layout. Every
     * other type value gets the audio layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if( viewType == TIP_TYPE) {
            val binder = TipListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TextItemHolder(binder)
        } else {
            val binder = AudioListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AudioItemHolder(binder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = favorites[position]

        // The same resource id serves both branches: getTipCategory for tips and getCategory for
        // audio, each paired with item.categoryId.
        val category = Utils.categoryTypeToResId(item.type)

        if(holder.itemViewType == TIP_TYPE) {
            // Handle tip card
            val tipCategory = Utils.getTipCategory(ctx, category, item.categoryId) ?: return

            // The stored position indexes into the category's items. With 5 tips, positions 0 to 4
            // bind, and 5 or more return before any view is set.
            if(item.position >= tipCategory.items.size) {
                // Invalid item
                return
            }

            // This cast holds because onCreateViewHolder made a TextItemHolder for the TIP_TYPE
            // view type.
            val h: TextItemHolder = holder as TextItemHolder

            val tip = tipCategory.items[item.position]

            h.tipTitleView.text = tip.title
            h.tipSubTitleView.text = tip.subTitle
            h.tipCardView.setOnClickListener {
                // The title and content go straight to the new fragment, and the title is also
                // passed to loadFragment as its last argument.
                Utils.loadFragment(TipViewFragment.newInstance(tip.title, tip.content), fragmentManager, false,
                    tip.title
                )
            }

            // The key copies categoryId, position and type from the stored row and uses 0 as its
            // first field. This is the same shape the category lists build.
            val favorite = Favorite(
                0,
                item.categoryId,
                item.position,
                item.type
            )

            val index = Utils.isInFavorites(favorites, favorite)

            // When the key is found, the button shows the filled heart and a click removes the
            // favorite. The Favorite sent to removeFromFavorites carries the value returned by
            // isInFavorites as its first field.
            if(index != -1) {
                h.btnToggleFav.setImageResource(R.drawable.ic_round_favorite_24)

                h.btnToggleFav.setOnClickListener {
                    Utils.removeFromFavorites(favoriteDao,
                        Favorite(
                            index,
                            item.categoryId,
                            item.position,
                            item.type
                        )
                    )
                    h.btnToggleFav.setImageResource(R.drawable.ic_round_favorite_border_24)
                }
            } else {
                h.btnToggleFav.setImageResource(R.drawable.ic_round_favorite_border_24)

                h.btnToggleFav.setOnClickListener {
                    Utils.addToFavorites(favoriteDao, favorite)
                    h.btnToggleFav.setImageResource(R.drawable.ic_round_favorite_24)
                }
            }
        } else {
            // Handle audio card
            val categoryItem = Utils.getCategory(ctx, category, item.categoryId) ?: return

            if(item.position >= categoryItem.items.size) {
                // Invalid item
                return
            }
            // onCreateViewHolder gave every non-tip view type an AudioItemHolder, so this cast
            // matches.
            val h: AudioItemHolder = holder as AudioItemHolder
            val audioItem = categoryItem.items[item.position]

            h.audioTitle.text = audioItem.title
            h.audioCard.setOnClickListener {
                // newInstance gets the audio's place in its category, item.position. Unlike the tip
                // branch, this uses the activity's fragment manager, so ctx must be a MainActivity.
                Utils.loadFragment(AudioPlayerFragment.newInstance(item.position,  audioItem, item.type), (ctx as MainActivity).supportFragmentManager, false, audioItem.title)
            }

            // The key has the same shape as in the tip branch. For example, categoryId 2, position
            // 1 and type t give Favorite(0, 2, 1, t).
            val favorite = Favorite(
                0,
                item.categoryId,
                item.position,
                item.type
            )

            val index = Utils.isInFavorites(favorites, favorite)

            if(index != -1) {
                h.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_24)

                h.audioToggleFavBtn.setOnClickListener {
                    Utils.removeFromFavorites(favoriteDao,
                        Favorite(
                            index,
                            item.categoryId,
                            item.position,
                            item.type
                        )
                    )
                    h.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_border_24)
                }
            } else {
                h.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_border_24)

                h.audioToggleFavBtn.setOnClickListener {
                    Utils.addToFavorites(favoriteDao, favorite)
                    h.audioToggleFavBtn.setImageResource(R.drawable.ic_round_favorite_24)
                }
            }
        }
    }

    /**
     * Rows are counted from favorites alone, so the count includes rows whose bind returns early.
     */
    override fun getItemCount(): Int {
        return favorites.size
    }
}
