/*
 * Inflates or wraps the calendar_day_layout tree and returns its root ConstraintLayout together
 * with a BodyTextView and an ImageView found by id, throwing a NullPointerException naming the
 * first missing id if either is absent.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView calendarDayText;

  @NonNull
  public final ImageView emojiView;

  /**
   * Reached only from bind, so both child references are already known to be non-null.
   */
  private CalendarDayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyTextView calendarDayText, @NonNull ImageView emojiView) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.emojiView = emojiView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so the returned view is the
    // layout root, and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run in the order calendar_day_text then emoji_view; if both are absent, only
    // calendar_day_text is reported because the first break ends the block.
    missingId: {
      id = R.id.calendar_day_text;
      BodyTextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.emoji_view;
      ImageView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a non-ConstraintLayout root
      // throws ClassCastException only in that case.
      return new CalendarDayLayoutBinding((ConstraintLayout) rootView, calendarDayText, emojiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing emoji_view gives "Missing required view with ID:
    // solbenor.app:id/emoji_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
