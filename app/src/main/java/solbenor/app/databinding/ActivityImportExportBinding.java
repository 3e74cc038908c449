/*
 * Holds typed references to the activity_import_export layout: a ConstraintLayout root, the nested
 * action bar binding, the banner AdView, and the export and import buttons. bind checks actionBar,
 * banner_ad_view, exportActBtn and importActBtn in that order and throws a NullPointerException
 * naming the first that is absent. inflate builds the tree and hands it to bind. The root is
 * exposed twice, through getRoot and through importExportConstraintLayout.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import solbenor.app.R;

/**
 * Binding for the import / export screen. Its root layout is also the Snackbar anchor.
 */
public final class ActivityImportExportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionbarMainBinding actionBar;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final MaterialButton exportActBtn;

  @NonNull
  public final MaterialButton importActBtn;

  /**
   * The same object as rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout importExportConstraintLayout;

  private ActivityImportExportBinding(@NonNull ConstraintLayout rootView, @NonNull
      ActionbarMainBinding actionBar, @NonNull AdView bannerAdView, @NonNull MaterialButton
      exportActBtn, @NonNull MaterialButton importActBtn, @NonNull ConstraintLayout
      importExportConstraintLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.bannerAdView = bannerAdView;
    this.exportActBtn = exportActBtn;
    this.importActBtn = importActBtn;
    this.importExportConstraintLayout = importExportConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because the view is added by hand.
    View root = inflater.inflate(R.layout.activity_import_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportExportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBar;
      // Found by the include's id. ActionbarMainBinding.bind then throws its own exception if the
      // back button or title is missing inside it.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      ActionbarMainBinding binding_actionBar = ActionbarMainBinding.bind(actionBar);

      // ActivityMainBinding's banner uses the same id. Each binding searches only under its own
      // root, so the two lookups do not clash.
      id = R.id.banner_ad_view;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // Lookup order decides the message: if both buttons are missing, the exception names
      // exportActBtn.
      id = R.id.exportActBtn;
      MaterialButton exportActBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportActBtn == null) {
        break missingId;
      }

      id = R.id.importActBtn;
      MaterialButton importActBtn = ViewBindings.findChildViewById(rootView, id);
      if (importActBtn == null) {
        break missingId;
      }

      // The root itself; findChildViewById never returns it.
      ConstraintLayout importExportConstraintLayout = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or these casts throw ClassCastException.
      return new ActivityImportExportBinding((ConstraintLayout) rootView, binding_actionBar,
          bannerAdView, exportActBtn, importActBtn, importExportConstraintLayout);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
