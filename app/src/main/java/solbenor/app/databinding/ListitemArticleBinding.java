/*
 * Inflates listitem_article and binds an ImageView (btnAddRemoveFav), a BodyTextView (subtitle)
 * and two TitleTextViews (tip_number, title) under a MaterialCardView root, which is exposed both
 * by getRoot and as tipCard. bind checks the ids in the order btnAddRemoveFav, subtitle,
 * tip_number, title and throws a NullPointerException naming the first missing one. A complete set
 * yields the binding.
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

public final class ListitemArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnAddRemoveFav;

  @NonNull
  public final BodyTextView subtitle;

  /**
   * Not looked up by id: it is the root view itself, so tipCard and getRoot() return the same
   * card.
   */
  @NonNull
  public final MaterialCardView tipCard;

  @NonNull
  public final TitleTextView tipNumber;

  @NonNull
  public final TitleTextView title;

  private ListitemArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnAddRemoveFav, @NonNull BodyTextView subtitle,
      @NonNull MaterialCardView tipCard, @NonNull TitleTextView tipNumber,
      @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.btnAddRemoveFav = btnAddRemoveFav;
    this.subtitle = subtitle;
    this.tipCard = tipCard;
    this.tipNumber = tipNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind's input the card root instead of parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddRemoveFav;
      ImageView btnAddRemoveFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemoveFav == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BodyTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Taken between the subtitle and tip_number lookups and without setting id; a root that is
      // not a MaterialCardView fails here with ClassCastException after the first two lookups have
      // already passed.
      MaterialCardView tipCard = (MaterialCardView) rootView;

      id = R.id.tip_number;
      TitleTextView tipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tipNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListitemArticleBinding((MaterialCardView) rootView, btnAddRemoveFav, subtitle,
          tipCard, tipNumber, title);
    }
    // id holds the failing lookup's value; the tipCard step never changes it, so the message
    // always names one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
