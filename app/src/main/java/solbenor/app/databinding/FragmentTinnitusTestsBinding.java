/*
 * Inflates fragment_tinnitus_tests and binds two MaterialCardView children, hearing_loss_test_btn
 * and sound_test_btn, under a NestedScrollView root. Both inflate overloads end in bind, which
 * checks each id in turn and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import solbenor.app.R;

public final class FragmentTinnitusTestsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView hearingLossTestBtn;

  @NonNull
  public final MaterialCardView soundTestBtn;

  private FragmentTinnitusTestsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView hearingLossTestBtn, @NonNull MaterialCardView soundTestBtn) {
    this.rootView = rootView;
    this.hearingLossTestBtn = hearingLossTestBtn;
    this.soundTestBtn = soundTestBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTinnitusTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTinnitusTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root rather than the parent, which bind requires; parent
    // only supplies layout parameters unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.fragment_tinnitus_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTinnitusTestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // hearing_loss_test_btn is tried first, so when both ids are absent it is the one named.
      id = R.id.hearing_loss_test_btn;
      MaterialCardView hearingLossTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (hearingLossTestBtn == null) {
        break missingId;
      }

      id = R.id.sound_test_btn;
      MaterialCardView soundTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundTestBtn == null) {
        break missingId;
      }

      // The lookups do not check the root's type, so this cast throws ClassCastException for any
      // root other than a NestedScrollView.
      return new FragmentTinnitusTestsBinding((NestedScrollView) rootView, hearingLossTestBtn,
          soundTestBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
