/*
 * Lets the user turn schedule visibility on or off and shows their schedule calendar. Toggling the
 * switch runs a chain: fetch the current user from the server, copy it into an update request with
 * the new flag, post the update, and on success write the switch state into the cached
 * AppConstant.USER. The calendar is drawn once by ScheduleUtils from the cached user's schedule
 * dates.
 */
package com.galtemex.renji.activity;

import android.widget.CompoundButton;

import com.common.basis.base.BaseActivity;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.UserParam;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityScheduleBinding;
import com.galtemex.renji.utils.ScheduleUtils;
import com.google.gson.Gson;

/**
 * 人集 - 专属日程表
 * */
public class ScheduleActivity extends BaseActivity {

    private ActivityScheduleBinding binding;

    @Override
    public void initView() {
        super.initView();
        binding = ActivityScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The switch is restored from the cached user before the calendar is built, and before
        // its listener is attached, so restoring it saves nothing.
        binding.scheduleStatus.setChecked(AppConstant.USER.isScheduleDateFlag());
        binding.scheduleStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getUserInfo(isChecked);
            }
        });
        initCalendar();
    }
    //这里去保存
    public void saveUserInfoData(UserParam cuser, boolean isChecked) {
        // The flag is set on the freshly fetched copy, so every other field sent in the update
        // holds the server's current value rather than the cached one.
        cuser.setScheduleDateFlag(isChecked);
        updateUserInfo(cuser);
    }
    //获取最新的用户信息
    public void getUserInfo(boolean isChecked) {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(this, true) {
            @Override
            public void onSuccess(User user) {
                if (user != null) {
                    // 将数据设置
                    Gson gs = new Gson();
                    String userToStr = gs.toJson(user);
                    UserParam cuser = gs.fromJson(userToStr, UserParam.class);
                    saveUserInfoData(cuser, isChecked);
                }
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    public void updateUserInfo(UserParam user) {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().updateUserInfo(NetApi.reqParams("更新用户信息", user)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                // This reads the switch at response time instead of the value that was sent, so
                // the cache follows what the screen shows.
                AppConstant.USER.setScheduleDateFlag(binding.scheduleStatus.isChecked());
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    private void initCalendar() {
        new ScheduleUtils(this, AppConstant.USER.getScheduleDate()).setInitView(binding.calendarView, binding.ivLeft, binding.ivRight, binding.tvYear, binding.tvEdit);
    }

}
