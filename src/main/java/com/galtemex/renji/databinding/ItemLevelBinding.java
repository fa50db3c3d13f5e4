package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtemex.renji.R;

/**
 * A view binding class for the layout {@code item_level.xml}.
 *
 * <p />Must use inflate or bind to create an instance of this class.
 *
 * <p />To access {@link View}s that were tagged in this layout, reference the fields below.
 *
 * <p />Views without IDs are omitted.
 */
public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView level;

  private ItemLevelBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView level) {
    this.rootView = rootView;
    this.level = level;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // No child lookup runs here. Without this check, a null root would pass both casts and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the level CheckedTextView, so level and getRoot() return the
    // same object.
    CheckedTextView level = (CheckedTextView) rootView;

    return new ItemLevelBinding((CheckedTextView) rootView, level);
  }
}
