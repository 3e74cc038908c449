/*
 * Inflates or wraps the activity_mood_calendar layout and returns one object whose final fields
 * point at its root ConstraintLayout, a nested action bar binding, a banner AdView, a
 * CalendarView, a LinearLayout and seven BodyTextView children. Both inflate overloads end in
 * bind, which can also be called on its own for a view tree that already exists. bind looks up
 * each required id in a fixed order and stops at the first one that is absent, turning it into a
 * NullPointerException that names the resource. Every field is assigned exactly once in the
 * private constructor, so a built instance has no mutable state.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.kizitonwose.calendarview.CalendarView;

import solbenor.app.BodyTextView;
import solbenor.app.R;

public final class ActivityMoodCalendarBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a view, so the included bar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ActionbarMainBinding actionBar;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final BodyTextView friTextView;

  @NonNull
  public final BodyTextView monTextView;

  @NonNull
  public final BodyTextView satTextView;

  @NonNull
  public final BodyTextView sunTextView;

  @NonNull
  public final BodyTextView thuTextView;

  @NonNull
  public final BodyTextView tueTextView;

  @NonNull
  public final BodyTextView wedTextView;

  /**
   * Private, so bind is the only path to an instance, and each argument has already passed its
   * null check before it is stored.
   */
  private ActivityMoodCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarMainBinding actionBar, @NonNull AdView bannerAdView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout daysContainer,
      @NonNull BodyTextView friTextView, @NonNull BodyTextView monTextView,
      @NonNull BodyTextView satTextView, @NonNull BodyTextView sunTextView,
      @NonNull BodyTextView thuTextView, @NonNull BodyTextView tueTextView,
      @NonNull BodyTextView wedTextView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerAdView = bannerAdView;
    this.calendarView = calendarView;
    this.daysContainer = daysContainer;
    this.friTextView = friTextView;
    this.monTextView = monTextView;
    this.satTextView = satTextView;
    this.sunTextView = sunTextView;
    this.thuTextView = thuTextView;
    this.tueTextView = tueTextView;
    this.wedTextView = wedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false because inflate would otherwise return the parent instead of
    // the inflated view; attaching by hand below keeps the layout's own root as the argument to
    // bind.
    View root = inflater.inflate(R.layout.activity_mood_calendar, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodCalendarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed check breaks to the code after this block, and the return inside is the only
    // normal exit, so the throw below runs only when a view is missing.
    missingId: {
      id = R.id.actionBar;
      // Fetched as a plain View because it is wrapped by its own binding on the next step instead
      // of being stored directly.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Anything ActionbarMainBinding.bind throws propagates from here, before any of the
      // remaining ids in this layout are checked.
      ActionbarMainBinding binding_actionBar = ActionbarMainBinding.bind(actionBar);

      id = R.id.banner_ad_view;
      // The lookup's result is cast to the declared type when it is assigned, so a view of another
      // class under this id throws ClassCastException instead of giving null.
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      // The seven day labels are checked in alphabetical id order, not weekday order; if
      // mon_text_view and wed_text_view are both absent, the exception names mon_text_view.
      id = R.id.fri_text_view;
      BodyTextView friTextView = ViewBindings.findChildViewById(rootView, id);
      if (friTextView == null) {
        break missingId;
      }

      id = R.id.mon_text_view;
      BodyTextView monTextView = ViewBindings.findChildViewById(rootView, id);
      if (monTextView == null) {
        break missingId;
      }

      id = R.id.sat_text_view;
      BodyTextView satTextView = ViewBindings.findChildViewById(rootView, id);
      if (satTextView == null) {
        break missingId;
      }

      id = R.id.sun_text_view;
      BodyTextView sunTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunTextView == null) {
        break missingId;
      }

      id = R.id.thu_text_view;
      BodyTextView thuTextView = ViewBindings.findChildViewById(rootView, id);
      if (thuTextView == null) {
        break missingId;
      }

      id = R.id.tue_text_view;
      BodyTextView tueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tueTextView == null) {
        break missingId;
      }

      id = R.id.wed_text_view;
      BodyTextView wedTextView = ViewBindings.findChildViewById(rootView, id);
      if (wedTextView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root of the wrong class surfaces as
      // ClassCastException only when every child is present.
      return new ActivityMoodCalendarBinding((ConstraintLayout) rootView, binding_actionBar,
          bannerAdView, calendarView, daysContainer, friTextView, monTextView, satTextView,
          sunTextView, thuTextView, tueTextView, wedTextView);
    }
    // Turns the id into a name such as "solbenor.app:id/calendar_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
