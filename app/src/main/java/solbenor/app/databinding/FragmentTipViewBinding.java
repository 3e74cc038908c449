/*
 * Inflates fragment_tip_view and binds its single required child, a JustifiedBodyTextView under
 * tip_content, with the FrameLayout root returned by getRoot. bind returns a binding when
 * tip_content is present and otherwise throws a NullPointerException naming that id.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.JustifiedBodyTextView;
import solbenor.app.R;

public final class FragmentTipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JustifiedBodyTextView tipContent;

  private FragmentTipViewBinding(@NonNull FrameLayout rootView,
      @NonNull JustifiedBodyTextView tipContent) {
    this.rootView = rootView;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tip_content;
      JustifiedBodyTextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even though the lookup
      // succeeded.
      return new FragmentTipViewBinding((FrameLayout) rootView, tipContent);
    }
    // With only one lookup, id can only be tip_content at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
