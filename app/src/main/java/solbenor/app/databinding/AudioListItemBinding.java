/*
 * Binds the audio_list_item layout, whose root is itself a MaterialCardView, exposing that card
 * both through getRoot and as audioCard, next to a TitleTextView and an ImageView found beneath
 * it; bind checks the two child ids in order and throws naming the first one missing.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, so changes made through either reference affect the one card.
   */
  @NonNull
  public final MaterialCardView audioCard;

  @NonNull
  public final TitleTextView audioTitle;

  @NonNull
  public final ImageView btnToggleAudioFav;

  private AudioListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView audioCard, @NonNull TitleTextView audioTitle,
      @NonNull ImageView btnToggleAudioFav) {
    this.rootView = rootView;
    this.audioCard = audioCard;
    this.audioTitle = audioTitle;
    this.btnToggleAudioFav = btnToggleAudioFav;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the card itself; with attachment the inflater
    // would return the parent.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // before either child is checked; id is still unassigned here, but every break follows an
      // assignment, so it is definitely assigned at the throw.
      MaterialCardView audioCard = (MaterialCardView) rootView;

      id = R.id.audio_title;
      TitleTextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.btn_toggle_audio_fav;
      ImageView btnToggleAudioFav = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleAudioFav == null) {
        break missingId;
      }

      // This repeats the cast already done on the same object, so it cannot fail at this point.
      return new AudioListItemBinding((MaterialCardView) rootView, audioCard, audioTitle,
          btnToggleAudioFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing favourite icon gives the message "Missing required view with ID:
    // solbenor.app:id/btn_toggle_audio_fav".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
