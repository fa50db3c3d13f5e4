/*
 * Shows each Level as a checkable text whose checked state and label come from the item, and
 * registers that view so taps reach the adapter's child-click listener.
 */
package com.galtemex.renji.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtemex.renji.R;
import com.galtemex.renji.api.response.Level;

public class LevelAdapter extends BaseQuickAdapter<Level, BaseViewHolder> {

    public LevelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Level item) {

        CheckedTextView level = helper.getView(R.id.level);

        level.setChecked(item.getCheck());
        level.setText(item.getName());
        helper.addOnClickListener(R.id.level);

    }
}
