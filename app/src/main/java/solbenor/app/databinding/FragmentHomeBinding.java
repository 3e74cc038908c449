/*
 * Turns the fragment_home layout into typed view references: inflate builds the view tree and
 * hands its root to bind, which looks up fifteen child views by id and passes them, with the root
 * cast to NestedScrollView, to the private constructor. Callers either inflate fresh views or call
 * bind on a tree inflated elsewhere, and both routes end in bind, so every instance holds non-null
 * references. If any id is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding. The object keeps no state beyond these final view
 * references.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import solbenor.app.BodyTextView;
import solbenor.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed to
   * NestedScrollView to match the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the view found under the matching id in bind; being final and set only
   * by the constructor, it points at the same view for the binding's whole life.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cardBreathingExercise;

  @NonNull
  public final MaterialCardView cardFavorites;

  @NonNull
  public final MaterialCardView currentMoodCard;

  @NonNull
  public final ImageButton happyFace;

  @NonNull
  public final MaterialCardView homeTestTinnitusCard;

  @NonNull
  public final BodyTextView howYourTinnitusTv;

  @NonNull
  public final ImageButton moodBackBtn;

  @NonNull
  public final MaterialCardView moodCalenderCard;

  @NonNull
  public final TextInputEditText moodDescriptionEt;

  @NonNull
  public final ImageButton pokerFace;

  @NonNull
  public final ImageButton sadFace;

  @NonNull
  public final MaterialButton saveMoodBtn;

  @NonNull
  public final MaterialCardView tipOfDayCard;

  @NonNull
  public final BodyTextView tipOfDayTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull MaterialCardView cardBreathingExercise, @NonNull MaterialCardView cardFavorites,
      @NonNull MaterialCardView currentMoodCard, @NonNull ImageButton happyFace,
      @NonNull MaterialCardView homeTestTinnitusCard, @NonNull BodyTextView howYourTinnitusTv,
      @NonNull ImageButton moodBackBtn, @NonNull MaterialCardView moodCalenderCard,
      @NonNull TextInputEditText moodDescriptionEt, @NonNull ImageButton pokerFace,
      @NonNull ImageButton sadFace, @NonNull MaterialButton saveMoodBtn,
      @NonNull MaterialCardView tipOfDayCard, @NonNull BodyTextView tipOfDayTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardBreathingExercise = cardBreathingExercise;
    this.cardFavorites = cardFavorites;
    this.currentMoodCard = currentMoodCard;
    this.happyFace = happyFace;
    this.homeTestTinnitusCard = homeTestTinnitusCard;
    this.howYourTinnitusTv = howYourTinnitusTv;
    this.moodBackBtn = moodBackBtn;
    this.moodCalenderCard = moodCalenderCard;
    this.moodDescriptionEt = moodDescriptionEt;
    this.pokerFace = pokerFace;
    this.sadFace = sadFace;
    this.saveMoodBtn = saveMoodBtn;
    this.tipOfDayCard = tipOfDayCard;
    this.tipOfDayTitle = tipOfDayTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true LayoutInflater would return the parent, while
    // bind needs the layout's own root; parent is still passed so the root gets layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; the block
    // cannot be left any other way, because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is reported
      // even when several are absent; for example, if barrier and card_breathing_exercise exist
      // but cardFavorites does not, the error names cardFavorites and no later id is tried.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_breathing_exercise;
      MaterialCardView cardBreathingExercise = ViewBindings.findChildViewById(rootView, id);
      if (cardBreathingExercise == null) {
        break missingId;
      }

      id = R.id.cardFavorites;
      MaterialCardView cardFavorites = ViewBindings.findChildViewById(rootView, id);
      if (cardFavorites == null) {
        break missingId;
      }

      id = R.id.current_mood_card;
      MaterialCardView currentMoodCard = ViewBindings.findChildViewById(rootView, id);
      if (currentMoodCard == null) {
        break missingId;
      }

      id = R.id.happy_face;
      ImageButton happyFace = ViewBindings.findChildViewById(rootView, id);
      if (happyFace == null) {
        break missingId;
      }

      id = R.id.home_test_tinnitus_card;
      MaterialCardView homeTestTinnitusCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTestTinnitusCard == null) {
        break missingId;
      }

      id = R.id.how_your_tinnitus_tv;
      BodyTextView howYourTinnitusTv = ViewBindings.findChildViewById(rootView, id);
      if (howYourTinnitusTv == null) {
        break missingId;
      }

      id = R.id.mood_back_btn;
      ImageButton moodBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (moodBackBtn == null) {
        break missingId;
      }

      id = R.id.mood_calender_card;
      MaterialCardView moodCalenderCard = ViewBindings.findChildViewById(rootView, id);
      if (moodCalenderCard == null) {
        break missingId;
      }

      id = R.id.mood_description_et;
      TextInputEditText moodDescriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (moodDescriptionEt == null) {
        break missingId;
      }

      id = R.id.poker_face;
      ImageButton pokerFace = ViewBindings.findChildViewById(rootView, id);
      if (pokerFace == null) {
        break missingId;
      }

      id = R.id.sad_face;
      ImageButton sadFace = ViewBindings.findChildViewById(rootView, id);
      if (sadFace == null) {
        break missingId;
      }

      id = R.id.save_mood_btn;
      MaterialButton saveMoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveMoodBtn == null) {
        break missingId;
      }

      id = R.id.tip_of_day_card;
      MaterialCardView tipOfDayCard = ViewBindings.findChildViewById(rootView, id);
      if (tipOfDayCard == null) {
        break missingId;
      }

      id = R.id.tip_of_day_title;
      BodyTextView tipOfDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipOfDayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, a case
      // the id checks above do not cover.
      return new FragmentHomeBinding((NestedScrollView) rootView, barrier, cardBreathingExercise,
          cardFavorites, currentMoodCard, happyFace, homeTestTinnitusCard, howYourTinnitusTv,
          moodBackBtn, moodCalenderCard, moodDescriptionEt, pokerFace, sadFace, saveMoodBtn,
          tipOfDayCard, tipOfDayTitle);
    }
    // Reached only through a break; getResourceName expands id to its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
