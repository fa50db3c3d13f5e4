/*
 * Binds the fragment_home layout: a LinearLayout root holding a RecyclerView, a SmartRefreshLayout
 * and an included top view. bind looks up each child by id in a fixed order, recy, refreshLayout,
 * top, and throws a NullPointerException naming the first one that is absent. The included view is
 * wrapped through IncludeTopViewBinding, so the top field holds a nested binding. Both inflate
 * overloads only inflate the layout and then defer to bind.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding rather than a View; it is built from the view found under R.id.top.
   */
  @NonNull
  public final IncludeTopViewBinding top;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IncludeTopViewBinding top) {
    this.rootView = rootView;
    this.recy = recy;
    this.refreshLayout = refreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root itself. Attaching happens
    // only in the addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the view it could not find.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only after the null check, so IncludeTopViewBinding.bind always receives a
      // non-null view.
      IncludeTopViewBinding binding_top = IncludeTopViewBinding.bind(top);

      return new FragmentHomeBinding((LinearLayout) rootView, recy, refreshLayout, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
