/*
 * Drives a month calendar widget that marks a user's schedule days. setInitView binds the views,
 * wires the listeners, then loads the comma-separated scheduleDate into mSelectedCalender, and
 * that map is handed to the widget as its scheme dates. In edit mode, clicking a day toggles it in
 * the map. Tapping the edit label again leaves edit mode and fetches the user's profile. It then
 * writes the map back as a comma list of year-month-day strings and posts the update. setInitView
 * must run first, since every listener and initData use the views it stores.
 */
package com.galtemex.renji.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.UserParam;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.config.AppConstant;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleUtils {
    private final Activity activity;
    private CalendarView calendarView;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView showYearMoth;
    private TextView tvEdit;
    /**
     * Day clicks change the selection only while this is true; the edit label toggles it.
     */
    private boolean mEditMode = false;
    /**
     * Keyed by Calendar.toString(), so a day appears at most once and re-adding it overwrites.
     * This same map is shown by the widget, edited by clicks and written back on save.
     */
    private Map<String, Calendar> mSelectedCalender = new HashMap<>();
    /**
     * Field initializers run before the constructor body; currentYear and currentMonth read no
     * fields, so calling them here is fine.
     */
    private int year = currentYear();
    /**
     * java.util.Calendar.MONTH is 0-based, hence the +1: in March it returns 2, so month starts at
     * 3.
     */
    private int month = currentMonth() + 1;
    /**
     * Comma-separated dates parsed by DateUtil.getDate in getMySchedule; null or empty means no
     * marks.
     */
    private String scheduleDate;

    public ScheduleUtils(Activity activity, String scheduleDate) {
        this.activity = activity;
        this.scheduleDate = scheduleDate;
    }

    /**
     * Only tvEdit may be null, which leaves edit mode unreachable; calendarView, both arrows and
     * showYearMoth are dereferenced unconditionally.
     */
    public void setInitView(CalendarView calendarView, ImageView ivLeft,
                            ImageView ivRight, TextView showYearMoth, TextView tvEdit) {
        this.calendarView = calendarView;
        this.ivRight = ivRight;
        this.ivLeft = ivLeft;
        this.showYearMoth = showYearMoth;
        this.tvEdit = tvEdit;
        initCalendar();
        initData();
    }


    private void initCalendar() {
        if (tvEdit != null) {
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit mode opens only when the current user's schedule flag is on.
                    if (AppConstant.USER.isScheduleDateFlag()) {
                        if (mEditMode) {
                            //编辑模式 -- 所有已选的 提交到 服务器用户信息里
                            mEditMode = false;
                            tvEdit.setText("编辑");
                            // Saving goes through getUserInfo, whose success callback calls
                            // saveUserInfoData. The update is therefore built from the server's
                            // current profile, with only the schedule fields replaced.
                            getUserInfo();
                        } else {
//                    打开编辑模式
                            mEditMode = true;
                            tvEdit.setText("完成");
                        }
                    } else ToastUtil.toastShort(activity, "请先开启档期表");
                }
            });

        }


//        向前
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps year and month in step with the widget, wrapping month 1 of year Y to
                // month 12 of Y-1. The visible label is refreshed by the month-change listener
                // from the widget's own values.
                if (month > 1) {
                    month -= 1;
                    calendarView.scrollToPre();//向前滚动一个月
                    calendarView.update();//重新加载数据
                } else {
                    year -= 1;
                    month = 12;
                    calendarView.scrollToPre();//向前滚动一个月，到上一年的十二月
                    calendarView.update();//重新加载数据
                }
            }
        });
//向后
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forward counterpart: month 12 of year Y wraps to month 1 of Y+1.
                if (month < 12) {
                    month += 1;
                    calendarView.scrollToNext();//向后滚动一个月
                    calendarView.update();//重新加载数据
                } else {
                    year += 1;
                    month = 1;
                    calendarView.scrollToNext();//向后滚动一个月，到下一年的一月
                    calendarView.update();//重新加载数据
                }
            }
        });

        calendarView.setTextColor(activity.getResources().getColor(R.color.color_666666),
                activity.getResources().getColor(R.color.color_666666),
                activity.getResources().getColor(R.color.color_666666),
                activity.getResources().getColor(R.color.color_F79436),
                activity.getResources().getColor(R.color.color_F79436));

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Outside edit mode a selection leaves the marks unchanged.
                if (!mEditMode) return;
                // Only selections made by a click toggle a day.
                if (isClick) {
                    // A day already carrying a scheme mark is removed; an unmarked day is added.
                    if (!calendar.hasScheme()) {
                        addCalender(calendar);
                    } else {
                        removeCalender(calendar);
                    }
                }

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                LogUtil.e("ScheduleActivity", "year----" + year + ";month-----" + month);
                // The label uses the year and month passed by the widget, not the year and month
                // fields.
                showYearMoth.setText(year + "年" + month + "月");
            }
        });
    }

    /**
     * Each change resends the whole map, so the widget redraws every mark from it.
     */
    private void addCalender(Calendar calendar) {
        mSelectedCalender.put(calendar.toString(), calendar);
        calendarView.setSchemeDate(mSelectedCalender);
    }

    /**
     * Removing a day that is not in the map leaves it unchanged, but the map is still resent.
     */
    private void removeCalender(Calendar calendar) {
        mSelectedCalender.remove(calendar.toString());
        calendarView.setSchemeDate(mSelectedCalender);

    }

    /**
     * 这是 已选择好的 日期data
     */
    private String getCalendarStr(Calendar calendar) {
        // Pads month and day to two digits: month 3, day 7 of year Y gives "Y-03-07".
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";

        return calendar.getYear() + "-" + month + "-" + day;

    }

    /**
     * 当前年
     */
    private int currentYear() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return calendar.get(java.util.Calendar.YEAR);
    }

    /**
     * 当前月
     */
    private int currentMonth() {
        // 0-based month, 0 to 11; callers add 1.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
    }

    /**
     * 当年天
     */
    private int currentDay() {
        // Ranges from 1 up to 365, or 366 in a leap year.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
//        日期→年中的天 即为获取当前的日期在一年中的第几天。
        return calendar.get(java.util.Calendar.DAY_OF_YEAR);
    }


    //获取 用户设置的日程  展示在日历上。
    private void getMySchedule(String scheduleDate) throws ParseException {
        // Null or empty leaves the map and the widget's marks untouched.
        if (scheduleDate == null || scheduleDate.isEmpty()) return;
        // Aliases mSelectedCalender, so loaded days become the editable selection that
        // saveUserInfoData writes back.
        Map<String, Calendar> map = mSelectedCalender;
        String[] myDates = scheduleDate.split(",");//String 数组
        for (String date : myDates) {
            // If parsing throws, the loop stops before setSchemeDate, and earlier days stay only
            // in the map.
            Date date1 = DateUtil.getDate(date);
            java.util.Calendar calendara = java.util.Calendar.getInstance();
            calendara.setTime(date1);
            // Builds the day with the same toString key that addCalender and removeCalender use;
            // the month is 1-based again.
            map.put(getSchemeCalendar(calendara.get(java.util.Calendar.YEAR), calendara.get(java.util.Calendar.MONTH) + 1,
                    calendara.get(java.util.Calendar.DAY_OF_MONTH), "").toString(),
                    getSchemeCalendar(calendara.get(java.util.Calendar.YEAR), calendara.get(java.util.Calendar.MONTH) + 1,
                            calendara.get(java.util.Calendar.DAY_OF_MONTH), ""));
        }
        LogUtil.e("ScheduleActivity", "" + map.size());
        calendarView.setSchemeDate(map);
    }


    /**
     * text becomes the day's scheme string; getMySchedule always passes "".
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * 保存当前用户更改的档期表
     */
    public void saveUserInfoData(UserParam user) {
        // Values come out in HashMap iteration order, so the joined dates are not sorted.
        List<String> stringList = new ArrayList<>();

        for (Calendar calendar : mSelectedCalender.values()) {
            System.out.println("Value = " + calendar);
            stringList.add(getCalendarStr(calendar));
        }
//      档期表前台按照后台传入的逗号分隔，进行格式化

        String result = String.join(",", stringList);

        // The flag is set even when the map is empty, in which case the schedule becomes "".
        user.setScheduleDateFlag(true);
        user.setScheduleDate(result);
        updateUserInfo(user);
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The request carries an empty BaseParam; the callback's true argument shows a loading
        // dialog.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())),
                new ResponseRetrofitCallBack<User>(this.activity, true) {//有透明的加载框
                    @Override
                    public void onSuccess(User user) {
                        // A null user means nothing is saved and no message is shown.
                        if (user != null) {
                            // The Gson round trip copies the User fields into a UserParam wherever
                            // their JSON names match.
                            String json = new Gson().toJson(user);
                            UserParam userParam = new Gson().fromJson(json, UserParam.class);//json 转 java类
                            saveUserInfoData(userParam);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure handling is left entirely to the base callback.
                        super.onFailure(msg);
                    }
                });
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(UserParam user) {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .updateUserInfo(NetApi.reqParams("更新用户信息", user)),
                new ResponseRetrofitCallBack<Object>(this.activity, true) {//有透明的加载框
                    @Override
                    public void onSuccess(Object ret) {

                        // Shown only after the server accepts the update.
                        ToastUtil.toastShort(activity, "更新成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);

                    }
                });
    }


    private void initData() {
        // Sets the first label from the year and month fields; afterwards the month-change
        // listener keeps it current.
        showYearMoth.setText(year + "年" + month + "月");
        calendarView.scrollToCurrent();//滚动到今天
        // A parse error is only printed, so the calendar may show fewer marks than scheduleDate
        // lists.
        try {
            getMySchedule(scheduleDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

}
