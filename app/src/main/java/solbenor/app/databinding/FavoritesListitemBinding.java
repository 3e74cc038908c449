/*
 * Binds the favorites_listitem layout, whose root is a MaterialCardView also exposed as resCard,
 * and finds two TitleTextView children by id; inflate ends in bind, which throws a
 * NullPointerException naming the first missing id.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class FavoritesListitemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root returned by getRoot, kept under a second name.
   */
  @NonNull
  public final MaterialCardView resCard;

  @NonNull
  public final TitleTextView resNumber;

  @NonNull
  public final TitleTextView resTitle;

  private FavoritesListitemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView resCard, @NonNull TitleTextView resNumber,
      @NonNull TitleTextView resTitle) {
    this.rootView = rootView;
    this.resCard = resCard;
    this.resNumber = resNumber;
    this.resTitle = resTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself reaches bind; a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.favorites_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesListitemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of another class throws
      // ClassCastException ahead of the child checks; each later break follows an assignment, so
      // id is set whenever the throw is reached.
      MaterialCardView resCard = (MaterialCardView) rootView;

      id = R.id.res_number;
      // res_number is checked before res_title; if both are absent, the message names res_number.
      TitleTextView resNumber = ViewBindings.findChildViewById(rootView, id);
      if (resNumber == null) {
        break missingId;
      }

      id = R.id.res_title;
      TitleTextView resTitle = ViewBindings.findChildViewById(rootView, id);
      if (resTitle == null) {
        break missingId;
      }

      // The cast repeats the one above on the same object and cannot fail now.
      return new FavoritesListitemBinding((MaterialCardView) rootView, resCard, resNumber,
          resTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title gives "Missing required view with ID:
    // solbenor.app:id/res_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
