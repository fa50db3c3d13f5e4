/*
 * A confirmation dialog built with chained setters and shown later. Its views are filled only in
 * onCreate, which runs on the first show, from the values the setters stored. Both buttons report
 * to one listener, with a flag that tells confirm from cancel.
 */
package com.common.basis.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.basis.R;

/**
 * 通用确认对话框：标题、内容、取消、确认
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private String title;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;

    public CommonDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.content = content;
    }

    /**
     * Stores the title for the layout only; it does not set the window title. A null or empty
     * value keeps the layout's own text.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Setters called after the first show are not applied, because onCreate has already read the
     * fields.
     */
    public CommonDialog setListener(OnCloseListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Touching outside does not close the dialog, but the back key still cancels it without
        // calling the listener.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.title);
        TextView contentTxt = findViewById(R.id.content);
        TextView submitTxt = findViewById(R.id.submit);
        TextView cancelTxt = findViewById(R.id.cancel);
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 只有确认、取消两个按钮注册了点击
        if (listener != null) {
            // The dialog does not dismiss itself; the listener receives it so it can do so.
            // Without a listener, clicks do nothing.
            listener.onClick(this, v.getId() == R.id.submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
