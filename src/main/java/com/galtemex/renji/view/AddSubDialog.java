/*
 * A dialog at the bottom of the screen, stretched to fill the window, that asks for a keyword and
 * hands it to an AddSubListener. Views are inflated in onCreate, which runs on the first show, so
 * the binding only exists from then on. setAddSubListener must be called before submit is tapped,
 * because the handler calls the listener without a null check. Tapping the root view closes the
 * dialog, while taps on the content panel are caught so they never reach the root.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.databinding.DialogSubBinding;

public class AddSubDialog extends Dialog {
    private Activity context;
    private AddSubListener addSubListener;

    private DialogSubBinding binding;
    private BaseQuickAdapter<Notice, BaseViewHolder> mAdapter;

    /**
     * activity supplies the layout inflater and the toast context, while context and themeResId
     * style the dialog itself.
     */
    public AddSubDialog(Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.context = activity;
    }


    public void setAddSubListener(AddSubListener addSubListener) {
        this.addSubListener = addSubListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSubBinding.inflate(context.getLayoutInflater());
        setContentView(binding.getRoot());

        // 点击外部不消失
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Filling the window in both directions lets the root view take taps around the content,
        // which the root listener turns into a dismiss.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initView();
    }


    public interface AddSubListener {
        void addSub(String sub);
    }


    private void initView() {
        binding.popRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 防止点击内部消失
        binding.popContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.submit.setOnClickListener(v -> {
            String s = binding.addSub.getText().toString();
            // Only an empty string is rejected; text made of spaces passes.
            if (s.isEmpty()) {
                ToastUtil.toastShort(context, "关键词不能为空");
                return;
            }

            addSubListener.addSub(s);
            // The binding outlives dismissal, so clearing the field makes the next show of this
            // same dialog start blank.
            binding.addSub.setText("");
            dismiss();
        });

    }


}
