/*
 * Connects the simple_list_item layout, a MaterialCardView root holding one TitleTextView, to
 * final fields. bind reuses the root as listItemCardView and looks up only list_item_text. Both
 * getRoot and listItemCardView return the same card.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView listItemCardView;

  @NonNull
  public final TitleTextView listItemText;

  private SimpleListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView listItemCardView, @NonNull TitleTextView listItemText) {
    this.rootView = rootView;
    this.listItemCardView = listItemCardView;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card is returned unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, because attachToRoot is false. addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // id has not been assigned yet, which is allowed because no break can happen before the
      // lookup below sets it. A root that is not a MaterialCardView throws ClassCastException
      // here.
      MaterialCardView listItemCardView = (MaterialCardView) rootView;

      id = R.id.list_item_text;
      // This is the only lookup, so if list_item_text is missing, the message always names it.
      TitleTextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      return new SimpleListItemBinding((MaterialCardView) rootView, listItemCardView, listItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
