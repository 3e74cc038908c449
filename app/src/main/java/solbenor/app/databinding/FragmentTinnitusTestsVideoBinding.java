/*
 * Inflates fragment_tinnitus_tests_video and binds three children under a NestedScrollView root: a
 * JustifiedBodyTextView under test_desc, a MaterialCardView under test_start_btn and a VideoView
 * under video_view. bind looks them up in that order, returns a binding only when all three exist,
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import solbenor.app.JustifiedBodyTextView;
import solbenor.app.R;

public final class FragmentTinnitusTestsVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JustifiedBodyTextView testDesc;

  @NonNull
  public final MaterialCardView testStartBtn;

  @NonNull
  public final VideoView videoView;

  private FragmentTinnitusTestsVideoBinding(@NonNull NestedScrollView rootView,
      @NonNull JustifiedBodyTextView testDesc, @NonNull MaterialCardView testStartBtn,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.testDesc = testDesc;
    this.testStartBtn = testStartBtn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTinnitusTestsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTinnitusTestsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the returned view is the layout's own root;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_tinnitus_tests_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTinnitusTestsVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if test_desc is found but test_start_btn is not, id holds the test_start_btn
      // value when the break runs, and video_view is never looked up.
      id = R.id.test_desc;
      JustifiedBodyTextView testDesc = ViewBindings.findChildViewById(rootView, id);
      if (testDesc == null) {
        break missingId;
      }

      id = R.id.test_start_btn;
      MaterialCardView testStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (testStartBtn == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentTinnitusTestsVideoBinding((NestedScrollView) rootView, testDesc,
          testStartBtn, videoView);
    }
    // Only a break reaches here, with id naming the failed lookup; getResourceName expands it to
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
