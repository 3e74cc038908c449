/*
 * Binds the calendar_month_header_layout tree: it inflates the layout or takes an existing root,
 * looks up three required descendants by id and exposes them as final fields beside the root
 * ConstraintLayout. The inflate overloads both end in bind, which stops at the first id it cannot
 * find and throws a NullPointerException naming it.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class CalendarMonthHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child declared as TitleTextView; a view of another class under headerTextView throws
   * ClassCastException during bind.
   */
  @NonNull
  public final TitleTextView headerTextView;

  /**
   * textView8 and textView9 are declared as plain TextView, so any TextView or subclass placed
   * under those ids binds without error.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private CalendarMonthHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleTextView headerTextView, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams from it, while attachToRoot stays
    // false so bind is given the header's own root instead of the parent.
    View root = inflater.inflate(R.layout.calendar_month_header_layout, parent, false);
    if (attachToParent) {
      // Reaching here with a null parent throws NullPointerException, so a true flag needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run headerTextView, textView8, textView9; if headerTextView and textView9 are both
    // missing, the message names only headerTextView.
    missingId: {
      id = R.id.headerTextView;
      TitleTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a root of
      // another class fails here with ClassCastException.
      return new CalendarMonthHeaderLayoutBinding((ConstraintLayout) rootView, headerTextView,
          textView8, textView9);
    }
    // e.g. a missing textView8 gives "Missing required view with ID:
    // solbenor.app:id/textView8".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
