/*
 * A full-width popup with one text field and a submit button. Tapping submit hands the field's raw
 * text to the PopClickListener's sure and then dismisses the window. The constructor builds and
 * configures the view at once, so the window can be shown as soon as it exists. showAsDropDown is
 * overridden to place the popup above the anchor rather than below it.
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
import com.galtemex.renji.databinding.PopAddfeeBinding;

public class AddFeePopWindow extends PopupWindow {

    private Activity context;
    private PopAddfeeBinding binding;
    private PopClickListener popClickListener;

    public AddFeePopWindow(Activity context, PopClickListener popClickListener) {
        super(context);
        this.context = context;
        this.popClickListener = popClickListener;

        initView();
    }


    private void initView() {
        binding = PopAddfeeBinding.inflate(context.getLayoutInflater());
        // No check is made here, so an empty field reaches sure as an empty string.
        binding.submit.setOnClickListener(view -> {
            popClickListener.sure(binding.addFeeMoney.getText().toString());
            dismiss();
        });

        setContentView(binding.getRoot());

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable lets the edit field take keyboard input, and outside-touchable lets a tap
        // outside the popup close it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        ColorDrawable dw = new ColorDrawable(0000000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.showAsDropUp);
        // ADJUST_RESIZE lets the window resize when the soft keyboard opens.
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
        // Example: an anchor at screen x=100, 200 wide, with content measuring 300 wide gives x =
        // 100 + 100 - 150 = 50; an anchor top at y=800 with content 240 high gives y = 560, so the
        // popup's bottom edge meets the anchor's top.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With NO_GRAVITY, x and y count from the screen's top-left.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - getContentView().getMeasuredWidth() / 2,
                location[1] - getContentView().getMeasuredHeight());
    }


}
