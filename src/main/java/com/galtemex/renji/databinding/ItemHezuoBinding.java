package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtemex.renji.R;

/**
 * A view binding class for the layout {@code item_hezuo.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public final class ItemHezuoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hezuo;

  private ItemHezuoBinding(@NonNull TextView rootView, @NonNull TextView hezuo) {
    this.rootView = rootView;
    this.hezuo = hezuo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHezuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHezuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hezuo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHezuoBinding bind(@NonNull View rootView) {
    // No child lookup runs here. Without this check, a null root would pass both casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the hezuo TextView, so hezuo and getRoot() return the same
    // object.
    TextView hezuo = (TextView) rootView;

    return new ItemHezuoBinding((TextView) rootView, hezuo);
  }
}
