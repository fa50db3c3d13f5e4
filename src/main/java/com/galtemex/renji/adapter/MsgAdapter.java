/*
 * Binds MyEntity rows to the given layout but sets no views, so each row shows the layout exactly
 * as it was inflated.
 */
package com.galtemex.renji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtemex.renji.event.MyEntity;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MyEntity, BaseViewHolder> {


    public MsgAdapter(int layoutResId, List<MyEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEntity item) {


    }
}
