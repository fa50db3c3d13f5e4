/*
 * Hosts the message tab and logs the user into Tencent IM. initData calls getIMToken, which asks
 * the server for a user id and signature, stores both in SPUtils and passes them to loginIm for
 * TUILogin. Both steps go ahead only while the IM login status is logout, and a tap on
 * chatUnreadClear clears unread message counts.
 */
package com.galtemex.renji.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.common.basis.base.BaseFragment;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.adapter.MsgAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.response.ImToken;
import com.galtemex.renji.databinding.FragmentMsgBinding;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class MessageFragment extends BaseFragment {

    private static final String TAG="MessageFragment";

    private FragmentMsgBinding binding;

    private MsgAdapter adapter;

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
        binding = FragmentMsgBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        binding.chatUnreadClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearUnreadMessage();

            }
        });
    }




    //清除所有未读消息
    private void clearUnreadMessage(){

        // An empty conversation id with timestamp and sequence 0 asks the SDK to clear unread
        // counts across all conversations; only success shows a toast.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.toastShort(getActivity(),"已清除");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }



    @Override
    protected void initData() {

        getIMToken();

    }




    private void  getIMToken(){

        // Only continue while IM is logged out
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
            return;
        }

        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getIMToken(NetApi.reqParams( "获取IMToken",new BaseParam())) , new ResponseRetrofitCallBack<ImToken>(getActivity(),false){
            @Override
            public void onSuccess(ImToken result) {

                // The id and signature are saved before login is tried, so they stay stored even
                // if TUILogin then fails.
                SPUtils.setStr(SPConfig.ImToken,result.getUserSig());
                SPUtils.setStr(SPConfig.ImUserId,result.getUserId());

                loginIm(result.getUserId(),result.getUserSig());

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }




    public void loginIm(String userId,String userSign) {

        // The status is checked again because the token request is asynchronous, and loginIm is
        // public, so it may also be called without going through getIMToken.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGOUT) {
            return;
        }

        // Tencent IM SDKAppID
        String SDKAPPID = "0000000000";
        // parseInt throws NumberFormatException if the configured id is not a decimal number
        // within int range.
        int SDKAPPID_int = Integer.parseInt(SDKAPPID);
        TUILogin.login(getActivity(), SDKAPPID_int, userId, userSign,new TUICallback(){

            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Login errors show the SDK's message as a toast; success does nothing further.
                ToastUtil.toastShort(getActivity(), errorMessage);
            }

        });

    }





    @Override
    public void onClick(View v) {

    }
}
