/*
 * Connects the large notification layout to typed, final fields. Both inflate overloads load
 * lyt_notification_large and pass the root to bind. bind looks up nine child views by id, reuses
 * the root RelativeLayout as notificationBg, and then calls the private constructor. So the only
 * way to get an instance is through inflate or bind, after every view has been found. getRoot and
 * notificationBg return the same object.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import solbenor.app.R;

public final class LytNotificationLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageButton imgNotificationClose;

  @NonNull
  public final ImageButton imgNotificationNext;

  @NonNull
  public final ImageButton imgNotificationPlay;

  @NonNull
  public final ImageButton imgNotificationPrevious;

  /**
   * Holds the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout notificationBg;

  @NonNull
  public final LinearLayout textarea;

  @NonNull
  public final TextView txtNotificationCategory;

  @NonNull
  public final TextView txtNotificationName;

  /**
   * Private, so each instance comes from bind, which has already checked every child argument for
   * null.
   */
  private LytNotificationLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull ImageView imgNotification,
      @NonNull ImageButton imgNotificationClose, @NonNull ImageButton imgNotificationNext,
      @NonNull ImageButton imgNotificationPlay, @NonNull ImageButton imgNotificationPrevious,
      @NonNull RelativeLayout notificationBg, @NonNull LinearLayout textarea,
      @NonNull TextView txtNotificationCategory, @NonNull TextView txtNotificationName) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.imgNotification = imgNotification;
    this.imgNotificationClose = imgNotificationClose;
    this.imgNotificationNext = imgNotificationNext;
    this.imgNotificationPlay = imgNotificationPlay;
    this.imgNotificationPrevious = imgNotificationPrevious;
    this.notificationBg = notificationBg;
    this.textarea = textarea;
    this.txtNotificationCategory = txtNotificationCategory;
    this.txtNotificationName = txtNotificationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytNotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytNotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent rather than
    // the new root, and bind needs that root. Attaching is done by addView instead, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lyt_notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytNotificationLargeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when the block is left.
    int id;
    // Lookups run in the listed order and stop at the first null, so only that view is reported.
    // For example, if img_notification_close is absent, the block is left with id equal to
    // R.id.img_notification_close, and the later views are never searched.
    missingId: {
      id = R.id.buttons;
      // findChildViewById is generic, so if the view with this id is not a LinearLayout, the
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_notification_close;
      ImageButton imgNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationClose == null) {
        break missingId;
      }

      id = R.id.img_notification_next;
      ImageButton imgNotificationNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationNext == null) {
        break missingId;
      }

      id = R.id.img_notification_play;
      ImageButton imgNotificationPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPlay == null) {
        break missingId;
      }

      id = R.id.img_notification_previous;
      ImageButton imgNotificationPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationPrevious == null) {
        break missingId;
      }

      // No lookup is needed and id is left unchanged, because the background is the root. The cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout notificationBg = (RelativeLayout) rootView;

      id = R.id.textarea;
      LinearLayout textarea = ViewBindings.findChildViewById(rootView, id);
      if (textarea == null) {
        break missingId;
      }

      id = R.id.txt_notification_category;
      TextView txtNotificationCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCategory == null) {
        break missingId;
      }

      id = R.id.txt_notification_name;
      TextView txtNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationName == null) {
        break missingId;
      }

      return new LytNotificationLargeBinding((RelativeLayout) rootView, buttons, imgNotification,
          imgNotificationClose, imgNotificationNext, imgNotificationPlay, imgNotificationPrevious,
          notificationBg, textarea, txtNotificationCategory, txtNotificationName);
    }
    // Reached only through a break, so id names the missing view. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
