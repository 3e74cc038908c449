/*
 * Connects the mss_detail_audio_item layout, a ConstraintLayout root, to a FloatingActionButton, a
 * ProgressBar and a TitleTextView held in final fields. inflate loads the layout and calls bind,
 * which finds each child by id in order. The instance is built only when all three exist, and
 * otherwise bind throws with the name of the first missing one.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class MssDetailAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton itemActionBtn;

  @NonNull
  public final ProgressBar itemDownloadPb;

  @NonNull
  public final TitleTextView itemTitle;

  private MssDetailAudioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton itemActionBtn, @NonNull ProgressBar itemDownloadPb,
      @NonNull TitleTextView itemTitle) {
    this.rootView = rootView;
    this.itemActionBtn = itemActionBtn;
    this.itemDownloadPb = itemDownloadPb;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssDetailAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the new ConstraintLayout itself
    // and bind can cast it. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mss_detail_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssDetailAudioItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // item_action_btn is checked first, then item_download_pb, then item_title. If the button is
    // missing, neither later view is searched.
    missingId: {
      id = R.id.item_action_btn;
      FloatingActionButton itemActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemActionBtn == null) {
        break missingId;
      }

      id = R.id.item_download_pb;
      // The lookup's generic return is cast to ProgressBar on assignment, so a different widget
      // type under this id throws ClassCastException.
      ProgressBar itemDownloadPb = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadPb == null) {
        break missingId;
      }

      id = R.id.item_title;
      TitleTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type is detected only after all
      // three children are found.
      return new MssDetailAudioItemBinding((ConstraintLayout) rootView, itemActionBtn,
          itemDownloadPb, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
