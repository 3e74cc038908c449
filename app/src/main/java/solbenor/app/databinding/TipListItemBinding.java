/*
 * Binds a card-shaped list item layout to typed references for its favourite toggle icon, title
 * and subtitle. Callers either call inflate, which inflates the layout and can add it to a parent,
 * or pass an existing root to bind, which finds the children and builds the immutable holder
 * through the private constructor. The root card is also exposed as tipCard.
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

public final class TipListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnToggleFav;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView tipCard;

  @NonNull
  public final BodyTextView tipSubTitle;

  @NonNull
  public final TitleTextView tipTitle;

  private TipListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnToggleFav,
      @NonNull MaterialCardView tipCard, @NonNull BodyTextView tipSubTitle,
      @NonNull TitleTextView tipTitle) {
    this.rootView = rootView;
    this.btnToggleFav = btnToggleFav;
    this.tipCard = tipCard;
    this.tipSubTitle = tipSubTitle;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, so bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.tip_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_toggle_fav;
      ImageView btnToggleFav = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFav == null) {
        break missingId;
      }

      // The root itself is the card, so a root of another type fails here with ClassCastException.
      MaterialCardView tipCard = (MaterialCardView) rootView;

      id = R.id.tip_sub_title;
      BodyTextView tipSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubTitle == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TitleTextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new TipListItemBinding((MaterialCardView) rootView, btnToggleFav, tipCard,
          tipSubTitle, tipTitle);
    }
    // Turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
