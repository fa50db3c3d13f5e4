/*
 * Order-screen helpers: a two-button confirmation dialog that reports the choice through
 * onDialogListener, plain-text clipboard copying, and mappings from an order's numeric type and
 * status codes to display labels. Codes outside the known ranges map to an empty string rather
 * than throwing.
 */
package com.galtemex.renji.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.galtemex.renji.api.response.Order;

public class OrdersUtils {

    public interface onDialogListener {
        void sure();

        void cancel();
    }

    /**
     * 订单操作确认框
     */
    public static void showOprOrderDialog(Activity ctx, String title, String content, String sureText, String cancelText, onDialogListener listener) {
        // The listener must not be null; closing the dialog with the back key calls neither sure
        // nor cancel.
        new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(sureText, (dialog, which) -> listener.sure())
                .setNegativeButton(cancelText, (dialog, which) -> listener.cancel())
                .show();
    }

    /**
     * 复制到剪贴板
     */
    public static void copyStr(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the string itself is what gets pasted.
        cm.setPrimaryClip(ClipData.newPlainText("text", str));
    }

    /**
     * 订单类型描述
     */
    public static String getOrderTypeDis(Order order) {
        // The type arrives as a string and is parsed, so a null or non-numeric type throws
        // NumberFormatException, while a number outside 0 to 5 gives an empty label.
        switch (Integer.parseInt(order.getType())) {
            case 0:
                return "缴纳押金";
            case 1:
                return "雇佣下单";
            case 2:
                return "绑定账户";
            case 3:
                return "付费沟通";
            case 4:
                return "增加费用";
            case 5:
                return "会员充值";
            default:
                return "";
        }
    }

    /**
     * 订单状态描述
     */
    public static String getOrderStatusDis(int status) {
        switch (status) {
            case 0:
                return "已完成";
            case 1:
                return "待支付";
            case 2:
                return "待接单";
            case 3:
                return "已接单";
            case 4:
                return "已开工";
            case 5:
                return "待确认完成";
            case 6:
                return "已取消";
            case 7:
            // Codes 7 and 8 fall through to one shared label.
            case 8:
                return "退款中";
            case 9:
                return "违约赔付";
            default:
                return "";
        }
    }
}
