/*
 * Builds the personal-center screen. It inflates a view binding, wires each entry to the screen it
 * opens, and loads profile and count data from the server. Each onResume, and each TabEventBean of
 * type EVENT_USERINFO, calls getUserInfo. Its success handler stores the user id in AppConstant
 * and chains findUserInfo, getOrderCount and getUserInfoCount, and each of these writes into the
 * shared binding. Account deletion and logout both pass through a confirmation dialog and then
 * loginOutIm, which ends the IM session before loginOut clears stored credentials and opens
 * LoginActivity.
 */
package com.galtemex.renji.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.base.BaseFragment;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.ActivityHelper;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.CommonDialog;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.activity.BaseH5Activity;
import com.galtemex.renji.activity.CertificateActivity;
import com.galtemex.renji.activity.ChatServiceActivity;
import com.galtemex.renji.activity.EditResActivity;
import com.galtemex.renji.activity.FilingsActivity;
import com.galtemex.renji.activity.MyCardActivity;
import com.galtemex.renji.activity.MyCollectActivity;
import com.galtemex.renji.activity.MyNoticeActivity;
import com.galtemex.renji.activity.OrderListActivity;
import com.galtemex.renji.activity.RenJiClassActivity;
import com.galtemex.renji.activity.ScheduleActivity;
import com.galtemex.renji.activity.WalletActivity;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.StatusSingleParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.FragmentMineBinding;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.login.LoginActivity;
import com.galtemex.renji.utils.DataUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    private static final String TAG = "MineFragment";

    /**
     * Set in getFragmentRootView; every click handler and network callback below reads views from
     * it, so it must be assigned before initListener runs or any request returns.
     */
    private FragmentMineBinding binding;

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
        binding = FragmentMineBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy. Without it, onMessageEvent never receives
        // TabEventBean. EventBus rejects a second register of the same subscriber, so this must
        // run once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        binding.mineUserIcon.setOnClickListener(view -> startActivity(EditResActivity.class));
        binding.mineUserEdit.setOnClickListener(view -> startActivity(EditResActivity.class));
        binding.mineCard.setOnClickListener(view -> startActivity(MyCardActivity.class));
        binding.mineNotice.setOnClickListener(view -> startActivity(MyNoticeActivity.class));
        binding.mineWallet.setOnClickListener(view -> startActivity(WalletActivity.class));
        binding.mineSchedule.setOnClickListener(view -> startActivity(ScheduleActivity.class));
        // The three order entries open the same OrderListActivity and differ only in the
        // orderBelong extra: 0 here, 1 for mineOrderJie and -1 for mineOrderTui.
        binding.mineOrderXia.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderBelong", 0);
            startActivity(OrderListActivity.class,bundle);
        });
        binding.mineOrderJie.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderBelong", 1);
            startActivity(OrderListActivity.class,bundle);
        });
        binding.mineOrderTui.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("orderBelong", -1);
            startActivity(OrderListActivity.class,bundle);
        });
        // mineLiulan and mineCollect share MyCollectActivity, which tells them apart by the flag
        // extra, 0 or 1.
        binding.mineLiulan.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            startActivity(MyCollectActivity.class,bundle);
        });
        binding.mineCollect.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 1);
            startActivity(MyCollectActivity.class,bundle);
        });
        binding.mineSmrz.setOnClickListener(view -> startActivity(CertificateActivity.class));
        // Three entries reuse RenJiClassActivity with flag 0, 1 and 2.
        binding.mineClass.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 0);
            startActivity(RenJiClassActivity.class,bundle);
        });
        binding.mineJygz.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 1);
            startActivity(RenJiClassActivity.class,bundle);
        });
        binding.mineSfjs.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2);
            startActivity(RenJiClassActivity.class,bundle);
        });
        binding.mineLxkf.setOnClickListener(view -> startActivity(ChatServiceActivity.class));
        binding.mineAbout.setOnClickListener(view -> startActivity(FilingsActivity.class));
        // Both agreement entries open BaseH5Activity, passing the page title and the address to
        // load in the title and url extras.
        binding.mineYinsi.setOnClickListener(view -> {
            Bundle bundle =new Bundle();
            bundle.putString("title","隐私政策");
            bundle.putString("url","https://back.app.example/protocol/android_private_protocol.html");
            startActivity(BaseH5Activity.class,bundle);
        });
        binding.mineYhxy.setOnClickListener(view -> {
            Bundle bundle =new Bundle();
            bundle.putString("title","用户协议");
            bundle.putString("url","https://back.app.example/protocol/user_protocol.html");
            startActivity(BaseH5Activity.class,bundle);
        });
        // Account deletion runs only after the positive button. Either button dismisses the dialog
        // first, so the dialog is gone before the request in cancellation starts.
        binding.mineZhuxiao.setOnClickListener(view -> {
            CommonDialog commonDialog = new CommonDialog(getActivity(), "确定要注销当前账号吗?账号注销后，当前账号所有数量将被清空，请谨慎选择!？");
            commonDialog.setTitle("友情提示");
            commonDialog.setNegativeButton("我再想想");
            commonDialog.setPositiveButton("确定注销");
            commonDialog.setListener(new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        commonDialog.dismiss();
                        cancellation();
                    } else {
                        commonDialog.dismiss();
                    }
                }
            });
            commonDialog.show();
        });
        // Logout follows the same dialog flow but skips the server-side deletion and goes straight
        // to loginOutIm.
        binding.mineOut.setOnClickListener(view -> {
            CommonDialog commonDialog = new CommonDialog(getActivity(), "确定退出登录？");
            commonDialog.setTitle("确认提示");
            commonDialog.setNegativeButton("取消");
            commonDialog.setPositiveButton("确认");
            commonDialog.setListener(new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        commonDialog.dismiss();
                        loginOutIm();
                    } else {
                        commonDialog.dismiss();
                    }
                }
            });
            commonDialog.show();
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume makes edits from screens opened here, such as EditResActivity,
        // appear when the user comes back.
        getUserInfo();
    }

    public void getUserInfo() {
        // Sends the current AppConstant.USER_ID; a successful reply replaces it with the id the
        // server returns.
        UserIdParam param = new UserIdParam(AppConstant.USER_ID);
        // Only this request passes true to the callback constructor; the chained follow-up
        // requests pass false.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo
                        (NetApi.reqParams("获取用户信息", param)),
                new ResponseRetrofitCallBack<User>(getActivity(),true){//post网络请求
                    @Override
                    public void onSuccess(User userInfo) {
                        if (userInfo!=null){
                            // findUserInfo reads AppConstant.USER_ID when it builds its request,
                            // so the id is updated before that call is made.
                            AppConstant.USER_ID=userInfo.getId()+"";
                            String headImg = userInfo.getHeadImg();
                            // An empty or missing avatar address leaves whatever image the view
                            // already shows.
                            if (!TextUtils.isEmpty(headImg)){
                                RequestOptions options = new RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.mipmap.ic_icon_test)
                                        .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(),8));
                                // Loading through the application context ties the Glide request
                                // to the application lifecycle rather than to this fragment.
                                Glide.with(RenJiApplication.getInstance().getBaseContext()).load(headImg).apply(options).into(binding.mineUserIcon);
                            }
                            binding.mineUserShimi.setText(DataUtils.getAuth(userInfo.getAuthFlag()));
                            // Nickname, profile text and the order-count labels come from this
                            // second request, which is made only when the reply carried a user.
                            findUserInfo();
                        }
                        // These two calls run even when userInfo is null. findUserInfo and
                        // getOrderCount also call into them from their own success handlers.
                        getOrderCount();
                        getUserInfoCount();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    public void findUserInfo () {
        // Relies on USER_ID having just been set by the success handler in getUserInfo.
        UserIdParam param = new UserIdParam(AppConstant.USER_ID);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findUserInfo
                        (NetApi.reqParams("获取用户信息", param)),
                new ResponseRetrofitCallBack<UserInfo>(getActivity(),false){//post网络请求
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (userInfo!=null){
                            binding.mineUserName.setText(userInfo.getNickname());
                            binding.mineUserProf.setText(userInfo.getContext());
                            // Each count picks the text color: zero gives #333333 and any other
                            // value gives #AF48F7. For example, an applycount of 3 shows "下单中 3"
                            // in #AF48F7.
                            if (userInfo.getApplycount() == 0) {
                                binding.mineOrderXia.setTextColor(Color.parseColor("#333333"));
                            } else {
                                binding.mineOrderXia.setTextColor(Color.parseColor("#AF48F7"));
                            }
                            if (userInfo.getReceivecount() == 0) {
                                binding.mineOrderJie.setTextColor(Color.parseColor("#333333"));
                            } else {
                                binding.mineOrderJie.setTextColor(Color.parseColor("#AF48F7"));
                            }
                            binding.mineOrderXia.setText("下单中 "+userInfo.getApplycount());
                            binding.mineOrderJie.setText("接单中 "+ userInfo.getReceivecount());
                            // The reported-count label has no color rule; only its text changes.
                            binding.mineJubao.setText("被举报"+ userInfo.getBadscount());
                        }
                        // Chains into getOrderCount even when the reply was null.
                        getOrderCount();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    public void getOrderCount () {
        // Sends only a plain BaseParam, with no user id field set here.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserCount
                        (NetApi.reqParams("个人中心数据统计", new BaseParam())),
                new ResponseRetrofitCallBack<UserCount>(getActivity(),false){//post网络请求
                    @Override
                    public void onSuccess(UserCount count) {
                        if (count!=null){
                            // Fills the five summary counters; a null reply leaves their previous
                            // values in place.
                            binding.mineDianz.setText(count.getGoodsCount());
                            binding.mineXix.setText(count.getBadsCount());
                            binding.mineCardCount.setText(count.getPublishCount());
                            binding.mineNoticeCount.setText(count.getRecruitCount());
                            binding.mineWalletCount.setText(count.getMoney());
                        }
                        // Runs after the counters are filled, whether or not the reply was null.
                        getUserInfoCount();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    public void getUserInfoCount () {
        // Asks for the count for status "7" and receives it as a string, not a number.
        StatusSingleParam param = new StatusSingleParam("7");
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().myOrderCount
                        (NetApi.reqParams("订单数据统计", param)),
                new ResponseRetrofitCallBack<String>(getActivity(),false){//post网络请求
                    @Override
                    public void onSuccess(String refundCount) {
                        if (refundCount!=null){
                            binding.mineOrderTui.setText("退款中 "+refundCount);
                            // The count is compared as text, so only the exact string "0" gets
                            // #333333; any other string gets #AF48F7.
                            if (refundCount.equals("0")) {
                                binding.mineOrderTui.setTextColor(Color.parseColor("#333333"));
                            } else {
                                binding.mineOrderTui.setTextColor(Color.parseColor("#AF48F7"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    /**
     * Deletes the account on the server, then reuses the logout path so the IM session and local
     * state are cleared too. On failure this class does nothing beyond the base handler.
     */
    public void cancellation() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().cancellation
                        (NetApi.reqParams("注销账号", new BaseParam())),
                new ResponseRetrofitCallBack<Object>(getActivity(),false){//post网络请求
                    @Override
                    public void onSuccess(Object item) {
                        ToastUtil.toastShort(MineFragment.this.getActivity(),"账号已注销");
                        loginOutIm();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    /**
     * Ends the app session on the server. Local credentials are cleared only after success, so a
     * failed request leaves the stored session in place.
     */
    public void loginOut() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().logOut
                        (NetApi.reqParams("退出登录", new BaseParam())),
                new ResponseRetrofitCallBack<Object>(getActivity(),false){//post网络请求
                    @Override
                    public void onSuccess(Object item) {
                        // Each stored session key is blanked with an empty string rather than
                        // removed.
                        SPUtils.setStr(SPConfig.USER_ID,"");
                        SPUtils.setStr(SPConfig.ImToken,"");
                        SPUtils.setStr(SPConfig.ImPushId,"");
                        SPUtils.setStr(SPConfig.Token,"");
                        SPUtils.setStr(SPConfig.ImUserId,"");
                        // The static session fields are reset as well, since getUserInfo and
                        // findUserInfo read AppConstant.USER_ID directly.
                        AppConstant.USER=null;
                        AppConstant.USER_ID = "";
                        NetApi.getInstance().setServiceNull();
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("isExit",false);
                        // Passes isExit false to LoginActivity, then finishes the host activity so
                        // Back does not return to this signed-out screen.
                        ActivityHelper.jumpActivityWithBundle(MineFragment.this.getActivity(),LoginActivity.class,bundle);
                        MineFragment.this.getActivity().finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }

    /**
     * Called from the logout dialog and from cancellation; loginOut runs only once the IM side is
     * logged out.
     */
    public void loginOutIm(){
        // IM already logged out: only the app session needs to end
        if (V2TIMManager.getInstance().getLoginStatus()== V2TIMManager.V2TIM_STATUS_LOGOUT){
            loginOut();
        }else {
            RenJiApplication.getInstance().loginOut(new TUICallback(){
                @Override
                public void onSuccess() {
                    loginOut();
                }
                @Override
                public void onError(int errorCode, String errorMessage) {
                    // On IM logout failure loginOut is not called, so the server session and
                    // stored credentials stay as they were.
                    ToastUtil.toastShort(MineFragment.this.getActivity(), "IM退出失败，原因" + errorMessage);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Refreshes the user data when the "mine" tab event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean event) {
        // Other event types are ignored.
        if (event.getType()==TabEventBean.EVENT_USERINFO){
            getUserInfo();
        }
    }
}
