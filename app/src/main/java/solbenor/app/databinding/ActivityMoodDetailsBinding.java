/*
 * Binds the activity_mood_details layout: it inflates it or takes an existing tree, finds fifteen
 * required descendants by id, and hands them back as final public fields next to the root
 * ConstraintLayout. The fields cover a nested action bar binding, a banner AdView, two
 * BodyTextViews, a TitleTextView, four LinearLayouts, two CardViews, an EditText, two ImageViews
 * and a second ConstraintLayout. Both inflate overloads end in bind, which checks the ids in a
 * fixed order and throws a NullPointerException naming the first missing one. The binding only
 * holds references; reading or changing the views is up to the caller.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import solbenor.app.BodyTextView;
import solbenor.app.R;
import solbenor.app.TitleTextView;

public final class ActivityMoodDetailsBinding implements ViewBinding {
  /**
   * The layout root; notesContainer has the same class but is a separate descendant found by id,
   * so the two are not interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so its own fields give access to the included bar's children.
   */
  @NonNull
  public final ActionbarMainBinding actionBar;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final BodyTextView calendarDate;

  @NonNull
  public final LinearLayout calendarDateContainer;

  @NonNull
  public final CardView editActionCancel;

  @NonNull
  public final CardView editActionUpdate;

  @NonNull
  public final LinearLayout editNoteActions;

  /**
   * Only the reference is kept; text typed into it has to be read from this view by the caller.
   */
  @NonNull
  public final EditText editNoteEdittext;

  @NonNull
  public final ImageView editNoteIcon;

  @NonNull
  public final ImageView feelingEmoji;

  @NonNull
  public final LinearLayout feelingEmojiContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final BodyTextView notesTextview;

  @NonNull
  public final TitleTextView textView42;

  /**
   * Reached only from bind, so every stored reference has already been checked against null.
   */
  private ActivityMoodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionbarMainBinding actionBar, @NonNull AdView bannerAdView,
      @NonNull BodyTextView calendarDate, @NonNull LinearLayout calendarDateContainer,
      @NonNull CardView editActionCancel, @NonNull CardView editActionUpdate,
      @NonNull LinearLayout editNoteActions, @NonNull EditText editNoteEdittext,
      @NonNull ImageView editNoteIcon, @NonNull ImageView feelingEmoji,
      @NonNull LinearLayout feelingEmojiContainer, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout notesContainer, @NonNull BodyTextView notesTextview,
      @NonNull TitleTextView textView42) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerAdView = bannerAdView;
    this.calendarDate = calendarDate;
    this.calendarDateContainer = calendarDateContainer;
    this.editActionCancel = editActionCancel;
    this.editActionUpdate = editActionUpdate;
    this.editNoteActions = editNoteActions;
    this.editNoteEdittext = editNoteEdittext;
    this.editNoteIcon = editNoteIcon;
    this.feelingEmoji = feelingEmoji;
    this.feelingEmojiContainer = feelingEmojiContainer;
    this.linearLayout2 = linearLayout2;
    this.notesContainer = notesContainer;
    this.notesTextview = notesTextview;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes get no
    // LayoutParams, so the caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be built for it, but attachToRoot stays false
    // because inflate would otherwise return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.activity_mood_details, parent, false);
    // A true flag needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each break leaves id holding the id that just failed; for example, if feelingEmoji is the
    // first absent view, id equals R.id.feelingEmoji when control reaches the throw.
    missingId: {
      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // Any exception from ActionbarMainBinding.bind propagates here, before the banner and all
      // later ids are checked.
      ActionbarMainBinding binding_actionBar = ActionbarMainBinding.bind(actionBar);

      id = R.id.banner_ad_view;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as in calendarDate and edit_action_cancel; each must
      // match the layout's id exactly or the lookup returns null.
      id = R.id.calendarDate;
      BodyTextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calendarDateContainer;
      LinearLayout calendarDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateContainer == null) {
        break missingId;
      }

      id = R.id.edit_action_cancel;
      CardView editActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (editActionCancel == null) {
        break missingId;
      }

      id = R.id.edit_action_update;
      CardView editActionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (editActionUpdate == null) {
        break missingId;
      }

      id = R.id.edit_note_actions;
      LinearLayout editNoteActions = ViewBindings.findChildViewById(rootView, id);
      if (editNoteActions == null) {
        break missingId;
      }

      id = R.id.edit_note_edittext;
      EditText editNoteEdittext = ViewBindings.findChildViewById(rootView, id);
      if (editNoteEdittext == null) {
        break missingId;
      }

      id = R.id.edit_note_icon;
      ImageView editNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNoteIcon == null) {
        break missingId;
      }

      id = R.id.feelingEmoji;
      ImageView feelingEmoji = ViewBindings.findChildViewById(rootView, id);
      if (feelingEmoji == null) {
        break missingId;
      }

      id = R.id.feelingEmojiContainer;
      LinearLayout feelingEmojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (feelingEmojiContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.notes_container;
      // Typed as ConstraintLayout, so a view of another layout class under notes_container throws
      // ClassCastException on assignment rather than breaking out.
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_textview;
      BodyTextView notesTextview = ViewBindings.findChildViewById(rootView, id);
      if (notesTextview == null) {
        break missingId;
      }

      id = R.id.textView42;
      // This is the last check; once it passes, all fifteen references are non-null and the
      // constructor call cannot see a missing view.
      TitleTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only when all children were found.
      return new ActivityMoodDetailsBinding((ConstraintLayout) rootView, binding_actionBar,
          bannerAdView, calendarDate, calendarDateContainer, editActionCancel, editActionUpdate,
          editNoteActions, editNoteEdittext, editNoteIcon, feelingEmoji, feelingEmojiContainer,
          linearLayout2, notesContainer, notesTextview, textView42);
    }
    // Only reached through a break. The message carries the full resource name, e.g.
    // "solbenor.app:id/notes_textview".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, not a custom type, so callers that catch it cannot
    // tell it apart from other null failures except by the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
