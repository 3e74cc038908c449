/*
 * Holds typed references to the activity_breathe layout: a LinearLayout root, the included action
 * bar as a nested ActionbarMainBinding, and the image view for the breathing animation. inflate
 * builds the tree and hands it to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first one missing. BreatheActivity inflates this binding and
 * uses both fields.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.R;

/**
 * Binding for the breathing exercise screen.
 */
public final class ActivityBreatheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a binding, not a view; its btnBack and tvTitle are reached through it.
   */
  @NonNull
  public final ActionbarMainBinding actionBar;

  @NonNull
  public final ImageView practiceBreathingGif;

  private ActivityBreatheBinding(@NonNull LinearLayout rootView, @NonNull ActionbarMainBinding
      actionBar, @NonNull ImageView practiceBreathingGif) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.practiceBreathingGif = practiceBreathingGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_breathe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBreatheBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The include is found by its own id, which names the root of the included layout.
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // If the back button or title is missing inside the include, ActionbarMainBinding.bind
      // throws its own exception naming that id. This happens before this method looks for the
      // animation view.
      ActionbarMainBinding binding_actionBar = ActionbarMainBinding.bind(actionBar);

      id = R.id.practice_breathing_gif;
      ImageView practiceBreathingGif = ViewBindings.findChildViewById(rootView, id);
      if (practiceBreathingGif == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBreatheBinding((LinearLayout) rootView, binding_actionBar,
          practiceBreathingGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
