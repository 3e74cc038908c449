/*
 * Binds the fragment_audio_player layout: it inflates the layout or wraps an existing root
 * ConstraintLayout and exposes six required descendants found by id, namely a BodyTextView, a
 * TitleTextView, an ImageView, a ProgressBar and two FloatingActionButtons. Both inflate overloads
 * end in bind, which checks the ids in a fixed order and throws a NullPointerException naming the
 * first one missing. The id audio_title also appears in AudioListItemBinding, but each lookup only
 * searches under the root it is given, so the two layouts do not interfere.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solbenor.app.BodyTextView;
import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BodyTextView actionDesc;

  @NonNull
  public final TitleTextView audioTitle;

  @NonNull
  public final ImageView btnToggleFav;

  @NonNull
  public final ProgressBar downloadPb;

  /**
   * playFab and timerFab share a type and differ only by id, so swapping the two ids in the layout
   * would swap these fields with no exception.
   */
  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final FloatingActionButton timerFab;

  /**
   * Reached only from bind, so all six child references have passed their null checks before being
   * stored.
   */
  private FragmentAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BodyTextView actionDesc, @NonNull TitleTextView audioTitle,
      @NonNull ImageView btnToggleFav, @NonNull ProgressBar downloadPb,
      @NonNull FloatingActionButton playFab, @NonNull FloatingActionButton timerFab) {
    this.rootView = rootView;
    this.actionDesc = actionDesc;
    this.audioTitle = audioTitle;
    this.btnToggleFav = btnToggleFav;
    this.downloadPb = downloadPb;
    this.playFab = playFab;
    this.timerFab = timerFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's layout_ attributes, and the
    // returned tree is attached nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the fragment's own root; with attachment the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is action_desc, audio_title, btn_toggle_fav, download_pb, play_fab, timer_fab; for
    // example, if download_pb and timer_fab are both absent, id holds R.id.download_pb at the
    // throw and only it is named.
    missingId: {
      id = R.id.action_desc;
      BodyTextView actionDesc = ViewBindings.findChildViewById(rootView, id);
      if (actionDesc == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TitleTextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.btn_toggle_fav;
      ImageView btnToggleFav = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFav == null) {
        break missingId;
      }

      id = R.id.download_pb;
      // Typed as ProgressBar, so a view of another class under download_pb throws
      // ClassCastException on assignment rather than reaching the break.
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.play_fab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.timer_fab;
      FloatingActionButton timerFab = ViewBindings.findChildViewById(rootView, id);
      if (timerFab == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new FragmentAudioPlayerBinding((ConstraintLayout) rootView, actionDesc, audioTitle,
          btnToggleFav, downloadPb, playFab, timerFab);
    }
    // The message names the id in full, e.g. "solbenor.app:id/play_fab".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers can only tell a missing view apart from other
    // null failures by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
