/*
 * Shows a popup that collects a work-start code from a verification-code input and hands a
 * complete code to the caller's PopClickListener. The input view's callbacks keep code equal to a
 * complete entry or to "". Submit shows a toast while code is empty; otherwise it calls sure with
 * the code, clears the input and the stored code, and dismisses. The showAsDropDown override
 * positions the popup above and centred on the anchor view.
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
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.databinding.PopStartCodeBinding;
import com.wynsbin.vciv.VerificationCodeInputView;

public class StartCodePopWindow extends PopupWindow{

    private final Activity context;
    private PopStartCodeBinding binding;
    /**
     * The caller's callback; sure receives only a complete, non-empty code.
     */
    private final PopClickListener popClickListener;
    /**
     * Stays "" until the input view reports a complete code, and is "" again after any later edit
     * or a submit. Partial input is never copied here.
     */
    private String code = "";
    public StartCodePopWindow(Activity ctx, PopClickListener popClickListener) {
        super(ctx);
        this.context = ctx;
        this.popClickListener = popClickListener;
        initView();
    }

    private void initView() {
        binding = PopStartCodeBinding.inflate(context.getLayoutInflater());
        binding.submit.setOnClickListener(view->{
            if (code.isEmpty()){
                ToastUtil.toastShort(context,"请输入开工码");
            }else {
                // The callback receives the code before the input and the field are cleared, so it
                // gets the full value.
                popClickListener.sure(code);
                binding.vcivCode.clearCode();
                // Resetting code here ensures a later submit on the reopened popup shows the toast
                // until a new complete code is entered.
                code = "";
                dismiss();
            }
        });
        binding.vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {
                // Every edit drops the stored code; a complete one comes back through onComplete.
                code = "";
            }

            @Override
            public void onComplete(String content) {
                code = content;
            }
        });
        setContentView(binding.getRoot());

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置外部可点击
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setTouchable(true);
        /* 设置弹出窗口特征 */
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置弹出和关闭动画
        this.setAnimationStyle(R.style.showAsDropUp);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
    @Override
    public void setAnimationStyle(int animStyle) {
        super.setAnimationStyle(animStyle);
    }
    @Override
    public void setBackgroundDrawable(Drawable background){
        super.setBackgroundDrawable(background);
    }

    @Override
    public void showAsDropDown(View v) {
        int[] a = new int[2];
        v.getLocationOnScreen(a);
        // getWidth() and getHeight() give the layout constants, so the content is measured.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup over v and places it above: e.g. v at x=100 with width 200 and a
        // measured width of 300 gives x = 100 + 100 - 150 = 50.
        showAtLocation(v, Gravity.NO_GRAVITY, a[0] + v.getWidth()/2 - getContentView().getMeasuredWidth()/2, a[1]-getContentView().getMeasuredHeight());
    }
}
