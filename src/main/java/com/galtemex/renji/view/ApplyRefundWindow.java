/*
 * A full-width refund popup that shows the order total from the given OrderDetail next to a field
 * for the refund amount. Submit passes that field's raw text to PopClickListener.sure and then
 * dismisses. orderDetail must be non-null at construction, because initView reads its total right
 * away. The total is written once, so later changes to the order are not reflected. showAsDropDown
 * is overridden to place the window above the anchor, centred on it.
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

import com.common.basis.R;
import com.galtemex.renji.api.response.OrderDetail;
import com.galtemex.renji.databinding.PopApplyRefundBinding;

public class ApplyRefundWindow extends PopupWindow {

    private Activity context;
    private PopApplyRefundBinding binding;
    private PopClickListener popClickListener;
    private OrderDetail orderDetail;

    public ApplyRefundWindow(Activity context, OrderDetail orderDetail, PopClickListener popClickListener) {
        super(context);
        this.context = context;
        this.popClickListener = popClickListener;
        this.orderDetail = orderDetail;

        initView();
    }


    private void initView() {
        binding = PopApplyRefundBinding.inflate(context.getLayoutInflater());
        binding.submit.setOnClickListener(view -> {
            // The amount is not compared with the order total or parsed here; any text, including
            // an empty one, reaches the listener.
            popClickListener.sure(binding.refundMoney.getText().toString());
            dismiss();
        });

        // getTotal is joined to the ￥ sign as is, using its string form.
        binding.orderMoney.setText("￥" + orderDetail.getTotal());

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
        // Example: an anchor at x=40, 400 wide, with content measuring 320 wide gives x = 40 + 200
        // - 160 = 80; an anchor top at 1000 with content 360 high gives y = 640.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With NO_GRAVITY, x and y count from the screen's top-left.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - getContentView().getMeasuredWidth() / 2,
                location[1] - getContentView().getMeasuredHeight());
    }


}
