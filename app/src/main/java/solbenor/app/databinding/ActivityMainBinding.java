/*
 * Holds typed references to the activity_main layout's views under a LinearLayout root. inflate
 * builds the tree, and bind looks up each view by id in the order app_bar_title, banner_ad_view,
 * main_vp, settings_btn, tabLayout. bind throws a NullPointerException naming the first one
 * absent. MainActivity inflates this binding once in onCreate and keeps it for setAppBarTitle.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import solbenor.app.R;
import solbenor.app.TitleTextView;

/**
 * Binding for the main screen: the app bar, the tabs over their pager, and the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleTextView appBarTitle;

  @NonNull
  public final AdView bannerAdView;

  /**
   * MainActivity pairs this pager with tabLayout through setupWithViewPager.
   */
  @NonNull
  public final ViewPager mainVp;

  @NonNull
  public final ImageButton settingsBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TitleTextView appBarTitle,
      @NonNull AdView bannerAdView, @NonNull ViewPager mainVp, @NonNull ImageButton settingsBtn,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.bannerAdView = bannerAdView;
    this.mainVp = mainVp;
    this.settingsBtn = settingsBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each view that is found lets the next lookup run. The first null breaks out with id still
    // naming that view, and the code after the block turns id into a name such as
    // solbenor.app:id/main_vp for the exception.
    missingId: {
      id = R.id.app_bar_title;
      TitleTextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.banner_ad_view;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageButton settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, appBarTitle, bannerAdView, mainVp,
          settingsBtn, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
