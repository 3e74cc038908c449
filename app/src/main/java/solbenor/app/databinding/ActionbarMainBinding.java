/*
 * Holds typed references to the views of the actionbar_main layout: a LinearLayout root with a
 * back ImageButton and a TitleTextView. inflate builds the layout and passes its root to bind.
 * bind looks up each child by id and returns the binding, or throws a NullPointerException naming
 * the first id it cannot find. ActivityBreatheBinding and ActivityImportExportBinding call bind on
 * their included view to nest this one.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.R;
import solbenor.app.TitleTextView;

/**
 * Binding for the shared action bar: a back button and a title. Activities include it as actionBar.
 */
public final class ActionbarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TitleTextView tvTitle;

  private ActionbarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree; the caller adds getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so parent only supplies layout params
    // and root stays the layout's own view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // On success the method returns from inside the block, so the code after it runs only when a
    // lookup breaks out. Example: if btnBack is found and tvTitle is missing, id is left at
    // R.id.tvTitle and the message ends with a name such as solbenor.app:id/tvTitle.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionbarMainBinding((LinearLayout) rootView, btnBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
