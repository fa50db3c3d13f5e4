/*
 * A single-choice popup that lists the strings from DataUtils.getBreachData in a RecyclerView. pos
 * holds the chosen index and starts at the first row. Tapping a row stores its position and
 * rebinds the whole list, so only that row shows the selected icon. Submit sends mList.get(pos) to
 * PopClickListener.sure and dismisses. The list is filled once while the constructor runs, so the
 * choices stay fixed for the window's lifetime.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.R;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.databinding.PopDepositBinding;
import com.galtemex.renji.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class DepositPopWindow extends PopupWindow {

    private Activity context;
    private PopDepositBinding binding;
    private PopClickListener popClickListener;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Index into mList of the chosen row; 0 preselects the first entry, so submit needs mList to
     * be non-empty.
     */
    private int pos = 0;

    public DepositPopWindow(Activity context, PopClickListener popClickListener) {
        super(context);
        this.context = context;
        this.popClickListener = popClickListener;

        initView();
    }


    private void initView() {
        binding = PopDepositBinding.inflate(context.getLayoutInflater());
        binding.submit.setOnClickListener(view -> {
            // The listener receives the row's text, not its index.
            popClickListener.sure(mList.get(pos));
            dismiss();
        });

        // binding already exists from inflate, so the list and adapter are set up before the
        // content view is attached.
        initDate();

        setContentView(binding.getRoot());

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0000000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.showAsDropUp);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initDate() {
        binding.depositRecy.setLayoutManager(new LinearLayoutManager(context));
        // Each bind sets the row text and then picks the icon by comparing the holder's position
        // with pos.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(com.galtemex.renji.R.layout.item_report) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(com.galtemex.renji.R.id.report_text, item);

                TextView tv = helper.getView(com.galtemex.renji.R.id.report_text);
                // The holder's position is logged from five accessors on every bind; only
                // getAbsoluteAdapterPosition decides the selection.
                LogUtil.e("Position", "getAbsoluteAdapterPosition   " + helper.getAbsoluteAdapterPosition());
                LogUtil.e("Position", "getLayoutPosition   " + helper.getLayoutPosition());
                LogUtil.e("Position", "getBindingAdapterPosition   " + helper.getBindingAdapterPosition());
                LogUtil.e("Position", "getPosition   " + helper.getPosition());
                LogUtil.e("Position", "getAdapterPosition   " + helper.getAdapterPosition());

                // mark the selected item
                if (pos == helper.getAbsoluteAdapterPosition()) {
                    Drawable drawable = AppCompatResources.getDrawable(context, com.galtemex.renji.R.mipmap.ic_icon_selected);
                    // setCompoundDrawables draws with the drawable's own bounds, so 40×40 pixel
                    // bounds must be set first or the icon has no size.
                    drawable.setBounds(0, 0, 40, 40);
                    tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(context, com.galtemex.renji.R.mipmap.ic_icon_unselect);
                    drawable.setBounds(0, 0, 40, 40);
                    tv.setCompoundDrawables(drawable, null, null, null);
                }

            }
        };

        // Clearing before refilling keeps the rows from doubling if this setup runs again.
        mList.clear();
        mList.addAll(DataUtils.getBreachData());
        mAdapter.setNewData(mList);
        binding.depositRecy.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with rows 0 to 3 and pos=0, tapping row 2 sets pos=2, and a full rebind
                // moves the selected icon from row 0 to row 2. Both the old row and the new row
                // need redrawing, which a full rebind covers.
                pos = position;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    // show above the anchor, horizontally centered on it
    @Override
    public void showAsDropDown(View anchor) {
        // With NO_GRAVITY, the computed x and y count from the screen's top-left.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x=100, 200 wide, gives x = 100 + 100 - getWidth()/2 and y = anchor
        // top - getHeight().
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - getWidth() / 2,
                location[1] - getHeight());
    }


}
