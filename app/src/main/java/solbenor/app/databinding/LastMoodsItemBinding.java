/*
 * Inflates last_moods_item and binds two BodyTextViews, mood_date and mood_desc_tv, and an
 * ImageView, mood_img, under a ConstraintLayout root. bind tries the three ids in that order and
 * throws a NullPointerException naming the first one missing. When all three exist, it also
 * exposes the root a second time as parentLayout.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.BodyTextView;
import solbenor.app.R;

public final class LastMoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView moodDate;

  @NonNull
  public final BodyTextView moodDescTv;

  @NonNull
  public final ImageView moodImg;

  /**
   * This is the same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private LastMoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull BodyTextView moodDate,
      @NonNull BodyTextView moodDescTv, @NonNull ImageView moodImg,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.moodDate = moodDate;
    this.moodDescTv = moodDescTv;
    this.moodImg = moodImg;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastMoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastMoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item's own root; parent mainly supplies layout parameters,
    // and addView is called only when attachToParent is true.
    View root = inflater.inflate(R.layout.last_moods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastMoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mood_date;
      BodyTextView moodDate = ViewBindings.findChildViewById(rootView, id);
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

      // Taken by casting the root, with no lookup, so this step cannot break out of the block; a
      // root of another type throws ClassCastException here, before the constructor call casts the
      // same view again.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new LastMoodsItemBinding((ConstraintLayout) rootView, moodDate, moodDescTv, moodImg,
          parentLayout);
    }
    // id holds whichever of mood_date, mood_desc_tv or mood_img failed, since the parentLayout
    // step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
