/*
 * Binds fragment_res, a layout whose root is a single RecyclerView: inflate hands the root to
 * bind, which casts it and passes it as both rootView and resRv, so getRoot() and resRv are the
 * same object.
 */
package solbenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solbenor.app.R;

public final class FragmentResBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView resRv;

  private FragmentResBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView resRv) {
    this.rootView = rootView;
    this.resRv = resRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_res, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens: a root that is not a RecyclerView fails with ClassCastException here,
    // before the constructor runs.
    RecyclerView resRv = (RecyclerView) rootView;

    return new FragmentResBinding((RecyclerView) rootView, resRv);
  }
}
