/*
 * Connects the text_item layout, a MaterialCardView root, to final fields for a favourite button
 * image, two TitleTextViews and the card itself as tipCard. inflate loads the layout and calls
 * bind. bind finds the three children by id in order and throws on the first one missing, so a
 * built instance has no null field.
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

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnAddRemoveFav;

  /**
   * Holds the root card itself, the same object that getRoot returns.
   */
  @NonNull
  public final MaterialCardView tipCard;

  @NonNull
  public final TitleTextView tipNumber;

  @NonNull
  public final TitleTextView tipTitle;

  private TextItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnAddRemoveFav,
      @NonNull MaterialCardView tipCard, @NonNull TitleTextView tipNumber,
      @NonNull TitleTextView tipTitle) {
    this.rootView = rootView;
    this.btnAddRemoveFav = btnAddRemoveFav;
    this.tipCard = tipCard;
    this.tipNumber = tipNumber;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card, not the parent, is returned to bind. addView attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Order is btnAddRemoveFav, tip_number, tip_title. If tip_number is missing, the block exits
    // with id set to R.id.tip_number and tip_title is never searched.
    missingId: {
      id = R.id.btnAddRemoveFav;
      ImageView btnAddRemoveFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemoveFav == null) {
        break missingId;
      }

      // The card is the root, not a lookup result, so id is unchanged. A root of another type
      // throws ClassCastException at this cast.
      MaterialCardView tipCard = (MaterialCardView) rootView;

      id = R.id.tip_number;
      TitleTextView tipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tipNumber == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TitleTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new TextItemBinding((MaterialCardView) rootView, btnAddRemoveFav, tipCard, tipNumber,
          tipTitle);
    }
    // id always holds the last lookup attempted, which is the one that returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
