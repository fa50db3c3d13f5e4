/*
 * A callback that receives a picked date, its formatted text and the view that triggered the pick.
 */
package com.common.basis.callback;

import android.view.View;

import java.util.Date;

/**
 * 日期选择回调
 */
public interface OnDateSelectCallback {

    void onDateSelect(Date date, String dateStr, View v);
}
