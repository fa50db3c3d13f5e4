/*
 * A loading dialog with a text line for upload progress. It can be used as a single instance or
 * through one shared static instance.
 */
package com.common.basis.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.common.basis.R;

/**
 * 加载框，可显示上传进度
 */
public class CustomProgressDialog extends Dialog {

    /**
     * showLoading 显示的加载框，上传时通过它更新进度
     */
    public static CustomProgressDialog sDialog;

    /**
     * Found in the constructor, so progress can be set before the dialog is shown.
     */
    private final TextView progressText;

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.layout_dialog_progress);
        setCanceledOnTouchOutside(false);
        progressText = findViewById(R.id.progress_text);
    }

    public static void showLoading(Context context, boolean cancelable) {
        // Hides any earlier shared dialog before replacing it, so only one shared dialog shows at
        // a time.
        dismissLoading();
        sDialog = new CustomProgressDialog(context);
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    /**
     * 关闭加载框，sDialog 保留（上传回调还会调用 showProgressTips）
     */
    public static void dismissLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
    }

    /**
     * 显示进度，如 2/5
     */
    public void showProgressTips(int current, int total) {
        // For current 2 and total 5 this shows 2/5; no bounds are checked.
        progressText.setText(current + "/" + total);
    }
}
