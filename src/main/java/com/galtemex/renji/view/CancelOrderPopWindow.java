/*
 * A confirmation popup with no input. Its submit button calls the listener's sure with an empty
 * string and closes the window. Everything is set up in the constructor, and showAsDropDown is
 * overridden to show the window above the anchor, centred on it.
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
import com.galtemex.renji.databinding.PopCancelOrderBinding;

public class CancelOrderPopWindow extends PopupWindow {

    private Activity context;
    private PopCancelOrderBinding binding;
    private PopClickListener popClickListener;

    public CancelOrderPopWindow(Activity context, PopClickListener popClickListener) {
        super(context);
        this.context = context;
        this.popClickListener = popClickListener;

        initView();
    }


    private void initView() {
        binding = PopCancelOrderBinding.inflate(context.getLayoutInflater());
        binding.submit.setOnClickListener(view -> {
            // The empty string only signals that the user confirmed; there is no field to read.
            popClickListener.sure("");
            dismiss();
        });

        setContentView(binding.getRoot());

        // The width fills the screen and the height wraps the content.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Touchable and outside-touchable together let the buttons react and a tap outside close
        // the popup.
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
        // The anchor's screen position is read fresh on each call, so the popup follows the anchor
        // if it has moved.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // With NO_GRAVITY, x and y count from the screen's top-left.
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - getWidth() / 2,
                location[1] - getHeight());
    }


}
