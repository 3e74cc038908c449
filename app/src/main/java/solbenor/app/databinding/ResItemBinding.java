/*
 * Connects the res_item layout, a MaterialCardView root, to six final view fields. inflate loads
 * the layout and calls bind, which looks up five children by id and reuses the root card as
 * resCard. The constructor runs only after every lookup has succeeded, so no field is ever null.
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

public final class ResItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnAddRemoveFav;

  /**
   * The same object as rootView. bind assigns the root card here rather than finding a child card.
   */
  @NonNull
  public final MaterialCardView resCard;

  @NonNull
  public final TitleTextView resNumber;

  @NonNull
  public final TitleTextView resTitle;

  @NonNull
  public final BodyTextView resType;

  @NonNull
  public final ImageView resTypeIv;

  private ResItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnAddRemoveFav,
      @NonNull MaterialCardView resCard, @NonNull TitleTextView resNumber,
      @NonNull TitleTextView resTitle, @NonNull BodyTextView resType,
      @NonNull ImageView resTypeIv) {
    this.rootView = rootView;
    this.btnAddRemoveFav = btnAddRemoveFav;
    this.resCard = resCard;
    this.resNumber = resNumber;
    this.resTitle = resTitle;
    this.resType = resType;
    this.resTypeIv = resTypeIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The new card is returned rather than the parent because attachToRoot is false. Attaching is
    // left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.res_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Lookups follow the order btnAddRemoveFav, res_number, res_title, res_type, res_type_iv. The
    // exception names only the first missing one, for example res_title when both res_title and
    // res_type are absent.
    missingId: {
      id = R.id.btnAddRemoveFav;
      ImageView btnAddRemoveFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemoveFav == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id still holds R.id.btnAddRemoveFav. A root that is
      // not a MaterialCardView throws ClassCastException before any later lookup.
      MaterialCardView resCard = (MaterialCardView) rootView;

      id = R.id.res_number;
      TitleTextView resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.res_title;
      TitleTextView resTitle = ViewBindings.findChildViewById(rootView, id);
      if (resTitle == null) {
        break missingId;
      }

      id = R.id.res_type;
      // BodyTextView is cast on assignment, so a view of another type with this id throws
      // ClassCastException.
      BodyTextView resType = ViewBindings.findChildViewById(rootView, id);
      if (resType == null) {
        break missingId;
      }

      id = R.id.res_type_iv;
      ImageView resTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (resTypeIv == null) {
        break missingId;
      }

      return new ResItemBinding((MaterialCardView) rootView, btnAddRemoveFav, resCard, resNumber,
          resTitle, resType, resTypeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
