/*
 * Connects the mood_item layout, whose root is a MaterialCardView, to three final fields: a
 * TitleTextView, a BodyTextView and an ImageView. inflate loads the layout and passes its root to
 * bind. bind resolves the three children by id and throws on the first one it cannot find.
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

import solbenor.app.BodyTextView;
import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class MoodItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TitleTextView moodDate;

  @NonNull
  public final BodyTextView moodDescTv;

  @NonNull
  public final ImageView moodImg;

  private MoodItemBinding(@NonNull MaterialCardView rootView, @NonNull TitleTextView moodDate,
      @NonNull BodyTextView moodDescTv, @NonNull ImageView moodImg) {
    this.rootView = rootView;
    this.moodDate = moodDate;
    this.moodDescTv = moodDescTv;
    this.moodImg = moodImg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card gets no layout params from a parent, so the caller must attach
    // it or let a container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, because attachToRoot
    // stays false. The card is then added by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Order is mood_date, mood_desc_tv, mood_img. A layout lacking both mood_desc_tv and mood_img
    // reports only mood_desc_tv.
    missingId: {
      id = R.id.mood_date;
      // The generic lookup casts to TitleTextView on assignment, so a view of another type under
      // this id throws ClassCastException.
      TitleTextView moodDate = ViewBindings.findChildViewById(rootView, id);
      if (moodDate == null) {
        break missingId;
      }

      id = R.id.mood_desc_tv;
      BodyTextView moodDescTv = ViewBindings.findChildViewById(rootView, id);
      if (moodDescTv == null) {
        break missingId;
      }

      id = R.id.mood_img;
      ImageView moodImg = ViewBindings.findChildViewById(rootView, id);
      if (moodImg == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here, after all children were found, so a wrong root
      // type fails only when every child is present.
      return new MoodItemBinding((MaterialCardView) rootView, moodDate, moodDescTv, moodImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
