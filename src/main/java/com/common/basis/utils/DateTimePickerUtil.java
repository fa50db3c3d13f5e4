/*
 * Opens date and time pickers built on the pickerview TimePickerBuilder, all with the same colours
 * and text sizes. They differ only in which columns show and how the chosen Date is formatted. The
 * callback then receives both the Date and that string. Each picker is attached to the activity's
 * content view, so the context passed in must be an Activity; any other Context fails the cast
 * with ClassCastException.
 */
package com.common.basis.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.basis.R;
import com.common.basis.callback.OnDateSelectCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：日期选择器工具类
 */
public class DateTimePickerUtil {

    /**
     * 时间选择器,到天
     */
    public static void showDatePicker(final Context context, final OnDateSelectCallback callback) {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // With a null callback the picker still opens, but the selection is dropped.
                if (callback != null) {
                    // No setType is called here, so the library's default columns show; the string
                    // comes from DateUtil.getTime in yyyy-MM-dd HH:mm:ss form.
                    callback.onDateSelect(date, DateUtil.getTime(date), v);
                }
            }
        });
        pvTime.setCancelColor(context.getResources().getColor(R.color.picker_cancel_color)).
                setSubmitColor(context.getResources().getColor(R.color.picker_submit_color)).setSubCalSize(14).setContentTextSize(16).
                setDecorView(((Activity) context).getWindow().getDecorView().
                        findViewById(android.R.id.content));

        // Each call builds and shows a new picker; nothing is kept between calls.
        pvTime.build().show();
    }

    /**
     * 时间选择器  到分
     */
    public static void showDateTimePicker(final Context context, final OnDateSelectCallback callback) {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (callback != null) {
                    callback.onDateSelect(date, DateUtil.getTime(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")), v);
                }
            }
        });
        // The type array flags the year, month, day, hour, minute and second columns in that
        // order, so here seconds are hidden.
        pvTime.setCancelColor(context.getResources().getColor(R.color.picker_cancel_color)).
                setSubmitColor(context.getResources().getColor(R.color.picker_submit_color)).setSubCalSize(14).setContentTextSize(16).setType(new boolean[]{true, true, true, true, true, false}).
                setDecorView(((Activity) context).getWindow().getDecorView().
                        findViewById(android.R.id.content));

        pvTime.build().show();
    }


    /**
     * 时间选择器  只选时和分
     */
    public static void showTimePicker(final Context context, final OnDateSelectCallback callback) {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (callback != null) {
                    // Only the HH:mm string reflects the user's choice; the Date still carries a
                    // date part the user did not pick.
                    callback.onDateSelect(date, DateUtil.getTime(date, new SimpleDateFormat("HH:mm")), v);
                }
            }
        });
        pvTime.setCancelColor(context.getResources().getColor(R.color.picker_cancel_color)).
                setSubmitColor(context.getResources().getColor(R.color.picker_submit_color)).setSubCalSize(14).setContentTextSize(16).setType(new boolean[]{false, false, false, true, true, false}).
                setDecorView(((Activity) context).getWindow().getDecorView().
                        findViewById(android.R.id.content));

        pvTime.build().show();
    }

}
