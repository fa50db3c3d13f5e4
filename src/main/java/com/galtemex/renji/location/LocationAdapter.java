/*
 * Lists location search results, each row showing the title and a detail line. It tracks one
 * chosen row index in mPosition, and that index controls the selection marker in each row.
 */
package com.galtemex.renji.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtemex.renji.R;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder> {
    private int mPosition = 0;

    public LocationAdapter(int layoutResId) {
        super(layoutResId);
    }

    public LocationAdapter(int layoutResId, @Nullable List<SearchResultObject.SearchResultData> data) {
        super(layoutResId, data);
    }

    public void setMPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public int getMPosition() {
        return mPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchResultObject.SearchResultData item) {
        holder.setText(R.id.tv_address, item.title);
        // An empty address, or the literal text "null", makes the detail line fall back to the
        // title.
        if (item.address.isEmpty() || item.address.equals("null")) {
            holder.setText(R.id.tv_detail, item.title);
        } else {
            holder.setText(R.id.tv_detail, item.address);
        }
        // Changing mPosition through setMPosition does not rebind any rows by itself. Callers must
        // notify the adapter for the marker visibility to update.
        holder.setGone(R.id.iv_selected, holder.getBindingAdapterPosition() == mPosition);
    }
}
