/*
 * Connects the simple_list_rv layout, whose only view is a RecyclerView, to a binding. bind checks
 * the root for null and casts it, then stores that one object both as rootView and as
 * simpleListRv. No id lookup takes place.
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

public final class SimpleListRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView simpleListRv;

  private SimpleListRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView simpleListRv) {
    this.rootView = rootView;
    this.simpleListRv = simpleListRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the RecyclerView itself is returned for bind to cast. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListRvBinding bind(@NonNull View rootView) {
    // An explicit check is needed because the cast below would accept null. The exception message
    // is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    RecyclerView simpleListRv = (RecyclerView) rootView;

    return new SimpleListRvBinding((RecyclerView) rootView, simpleListRv);
  }
}
