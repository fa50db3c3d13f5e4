/*
 * Gives typed access to the eight child views of the include_top_view layout under its
 * LinearLayout root. inflate builds that layout and passes the root to bind. bind looks up each id
 * in order and either returns a binding with all eight fields filled or throws a
 * NullPointerException naming the first id it did not find. The fields are final and set only by
 * the private constructor, so a binding never changes after bind returns.
 */
package com.galtemex.renji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtemex.renji.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView filterContent;

  @NonNull
  public final TextView search;

  /**
   * subRecy is a RecyclerView and the two TabLayouts come from the material library. bind finds
   * them by id like the plain widgets, so their classes must match what the layout declares.
   */
  @NonNull
  public final RecyclerView subRecy;

  @NonNull
  public final TabLayout tabFilter;

  @NonNull
  public final TabLayout tabNoticeFilter;

  @NonNull
  public final RelativeLayout tabNoticeRel;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private so that every instance comes from bind with all eight views present. Parameters of the
   * same type sit side by side, so the order must match the call in bind.
   */
  private IncludeTopViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView filterContent, @NonNull TextView search, @NonNull RecyclerView subRecy,
      @NonNull TabLayout tabFilter, @NonNull TabLayout tabNoticeFilter,
      @NonNull RelativeLayout tabNoticeRel, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.filterContent = filterContent;
    this.search = search;
    this.subRecy = subRecy;
    this.tabFilter = tabFilter;
    this.tabNoticeFilter = tabNoticeFilter;
    this.tabNoticeRel = tabNoticeRel;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflated root, not parent, is returned.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out of this block with id set to the missing id. For example, if tab_filter
    // were absent, the first four lookups would pass and the message would name tab_filter.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.filter_content;
      TextView filterContent = ViewBindings.findChildViewById(rootView, id);
      if (filterContent == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sub_recy;
      RecyclerView subRecy = ViewBindings.findChildViewById(rootView, id);
      if (subRecy == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      TabLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tab_notice_filter;
      TabLayout tabNoticeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabNoticeFilter == null) {
        break missingId;
      }

      id = R.id.tab_notice_rel;
      RelativeLayout tabNoticeRel = ViewBindings.findChildViewById(rootView, id);
      if (tabNoticeRel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new IncludeTopViewBinding((LinearLayout) rootView, etContent, filterContent, search,
          subRecy, tabFilter, tabNoticeFilter, tabNoticeRel, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
