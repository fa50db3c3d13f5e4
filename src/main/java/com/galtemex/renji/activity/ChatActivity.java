/*
 * Hosts a one-to-one chat with the user whose id arrives in the intent, embedding the chat
 * library's C2C fragment under a header that shows that user's profile and order statistics.
 * initView reads the extras, registers this screen on EventBus, installs three extra input-bar
 * buttons (location, card, notice) and attaches the fragment. initData then chains two requests:
 * the profile first, and the count statistics only after the profile succeeds. A location picked
 * in the POI screen comes back as a ChatEventBean; its snapshot image is uploaded, and the
 * returned URL is sent as a custom location message. The title bar's right buttons block the peer
 * or toggle a report popup.
 */
package com.galtemex.renji.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.BlackIdParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.databinding.ActivityChatBinding;
import com.galtemex.renji.event.ChatEventBean;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.ReportPopWindow;
import com.galtemex.renji.view.SelectCardWindow;
import com.galtemex.renji.view.SelectNoticeWindow;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomLocationMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseTitleActivity<ActivityChatBinding> {

    private static final String TAG = "ChatActivity";
    //消息来源-卡片进入客户端
    public static final int CHAT_FROM_CARD = 1;

    //消息来源-通告进入
    public static final int CHAT_FROM_NOTICE = 2;

    //消息来源-消息进入
    public static final int CHAT_FROM_MESSAGE = 3;

    /**
     * Created once in initView and placed in chat_fragment_container. Its chat target is fixed by
     * chatId and chatName at that moment.
     */
    private TUIC2CChatFragment chatFragment;
    /**
     * Peer user id from the "chatId" extra. It serves as the chat target, the report target, the
     * order receiver, the profile lookup and the block-list entry, so all of these act on the same
     * user.
     */
    private String chatId;
    private String chatName;
    /**
     * Entry source from the "chatFrom" extra, defaulting to CHAT_FROM_CARD when the extra is
     * absent. In this screen it is only logged.
     */
    private int type;
    private ReportPopWindow reportPopWindow;
    private SelectCardWindow selectCardWindow;    //查看人集名片信息
    private SelectNoticeWindow selectNoticeWindow;    //查看人集通告信息

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_chat);
        setTitle("聊天");
        setRightTitle("拉黑");
        setRightTitle1("举报此人", R.mipmap.ic_icon_jubao);
        // Paired with the unregister in onDestroy. onMessageEvent receives location results only
        // while this registration is active.
        EventBus.getDefault().register(this);
        // The windows are created before the input-bar buttons are installed, so the button
        // actions find these fields set when tapped.
        selectCardWindow = new SelectCardWindow(ChatActivity.this, R.style.FullScreenDialogStyle, this);
        selectNoticeWindow = new SelectNoticeWindow(ChatActivity.this, R.style.FullScreenDialogStyle, this);
        //输入栏扩展区按钮扩展
        initChatInputCustom();
        //获取传递的chatid
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        type = getIntent().getIntExtra("chatFrom", CHAT_FROM_CARD);
        // Needs chatId, so it must come after the extras are read. initListener below in turn
        // needs this window to exist.
        reportPopWindow = new ReportPopWindow(ChatActivity.this,0,chatId);
        LogUtil.e(TAG, "from  " + type + " ,chatId " + chatId + " ,chatName " + chatName);
        initListener();

        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);
        chatFragment = new TUIC2CChatFragment();
        chatFragment.setChatInfo(chatInfo);
        // commitAllowingStateLoss lets the transaction run even after state was saved, at the cost
        // that it may be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chat_fragment_container, chatFragment)
                .commitAllowingStateLoss();
    }

    //输入栏扩展区按钮扩展
    public void initChatInputCustom(){
        // Sets a static data source in the chat config, so the items apply to any chat input bar
        // built while it is set. Each item captures this activity, which is why onDestroy clears
        // the source.
        TUIChatConfigClassic.setChatInputMoreDataSource(new TUIChatConfigClassic.ChatInputMoreDataSource() {
            @Override
            public List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo) {
                List<InputMoreItem> addItemList = new ArrayList<>();
                InputMoreItem addLocationItem = new InputMoreItem() {
                    @Override
                    public void onAction(String chatId, int chatType) {
                        // Static flag read by SearchPOIActivity. The chat id and type go in the
                        // bundle, and upLoadLocationImage later addresses the message with the id
                        // and type carried by the event.
                        SearchPOIActivity.mFrom = SearchPOIActivity.FROM_CHAT;
                        Bundle param = new Bundle();
                        param.putString("chatInfoId", chatId);
                        param.putInt("chatType", chatType);
                        startActivity(SearchPOIActivity.class, param);

                    }
                };
                addLocationItem.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_location);
                addLocationItem.setName("位置");
                addLocationItem.setActionId(CustomLocationMessage.CUSTOM_LOCATION_ACTION_ID);
                addLocationItem.setPriority(10);
                addItemList.add(addLocationItem);
                InputMoreItem addCardItem = new InputMoreItem() {
                    @Override
                    public void onAction(String chatId, int chatType) {
                        // Tapping the item toggles the card window: it opens it for the current
                        // chat, or closes it if it is already showing.
                        if(selectCardWindow!=null){
                            if(!selectCardWindow.isShowing()){
                                selectCardWindow.setChatInfo(chatId,chatType);
                                selectCardWindow.show();
                            }else{
                                selectCardWindow.dismiss();
                            }
                        }
                    }
                };
                addCardItem.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_card);
                addCardItem.setName("我的名片");
                addCardItem.setActionId(CustomCardMessage.CUSTOM_CARD_ACTION_ID);
                addCardItem.setPriority(10);
                addItemList.add(addCardItem);
                InputMoreItem addNoticeItem = new InputMoreItem() {
                    @Override
                    public void onAction(String chatId, int chatType) {
                        // Same toggle as the card item, applied to the notice window.
                        if(selectNoticeWindow!=null){
                            if(!selectNoticeWindow.isShowing()){
                                selectNoticeWindow.setChatInfo(chatId,chatType);
                                selectNoticeWindow.show();
                            }else{
                                selectNoticeWindow.dismiss();
                            }
                        }
                    }
                };
                addNoticeItem.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_notice);
                addNoticeItem.setName("我的通告");
                addNoticeItem.setActionId(CustomNoticeMessage.CUSTOM_NOTICE_ACTION_ID);
                addNoticeItem.setPriority(10);
                addItemList.add(addNoticeItem);
                return addItemList;
            }
        });
    }

    private void initListener() {

        // Restores full window brightness however the report popup closes, including outside taps,
        // so the dim set in right1Click does not remain.
        reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // Opens order payment with type 1 and this peer as the receiver. relationId is sent empty
        // from this screen.
        bindingView.chatXiadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle params = new Bundle();
                params.putInt("type",1);
                params.putString("receiveRjId",chatId);
                params.putString("relationId","");

                startActivity(OrderPayActivity.class,params);
            }
        });

    }

    @Override
    protected void rightClick() {
        // The right title action blocks the peer at once, with no confirmation step.
        super.rightClick();
        addBlackList();
    }



    /**
     * Events without a location are ignored, because upLoadLocationImage reads the location's
     * fields. Main-thread delivery lets the follow-up work start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatEventBean event) {
        if (event !=null && event.getLocation()!= null){
            upLoadLocationImage(event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(ChatActivity.this);
        // The static data source's items hold this screen's windows: released with it.
        TUIChatConfigClassic.setChatInputMoreDataSource(null);
    }

    @Override
    protected void right1Click() {
        super.right1Click();
        // Toggles the report popup at the bottom of chatLin, dimming the background to half while
        // it is open.
        if (!reportPopWindow.isShowing()){
            reportPopWindow.showAtLocation(bindingView.chatLin, Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        }else {
            reportPopWindow.dismiss();
            darkenBackground(1f);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Only the profile is requested here. The count request starts from its success callback,
        // so counts stay unloaded if the profile request fails.
        getUserInfo();

    }


    public void getOrderCount(){
        // Fills the card and notice labels with the publish and recruit counts. For example, a
        // publishCount of 3 gives the text 名片3. Nothing is changed on a null result or a failure.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserCount(NetApi.reqParams("个人中心数据统计",new BaseParam())),new ResponseRetrofitCallBack<UserCount>(this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(UserCount object) {
                if (object !=null){
                    bindingView.chatCard.setText("名片"+object.getPublishCount());
                    bindingView.chatNotice.setText("通告"+object.getRecruitCount());
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

            }
        });
    }




    /**
     * The snapshot at event.getImagePath() is uploaded first, because the location message carries
     * the uploaded URL rather than a local file.
     */
    public void upLoadLocationImage(ChatEventBean event){
        NetApi.getInstance().uploadFile(event.getImagePath(), new ResponseRetrofitCallBack<UploadFile>(
                ChatActivity.this, true) {
            @Override
            public void onSuccess(UploadFile object) {
                if (object != null) {
                    Gson gson = new Gson();
                    CustomLocationMessage params = new CustomLocationMessage();
                    // Gson serializes these fields into the custom message body, and businessID
                    // "location" tags its kind.
                    params.businessID = "location";
                    params.title = event.getLocation().getName();
                    params.address = event.getLocation().getStreet();
                    params.city = event.getLocation().getCity();
                    // Coordinates become strings by concatenation with an empty string, so a value
                    // of 31.2 is sent as "31.2".
                    params.lati = event.getLocation().getLati()+"";
                    params.longi = event.getLocation().getLongi()+"";
                    params.locationImg = object.getUrl();
                    // The title is passed both as the description and, as bytes in the platform
                    // default charset, as the third argument.
                    TUIMessageBean tuiMessageBean = ChatMessageBuilder.buildCustomMessage(
                            gson.toJson(params), params.title, params.title.getBytes());
                    TUIChatService.getInstance().sendMessage(tuiMessageBean,
                            event.getChatInfoId(),
                            event.getChatType(),false);

                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }



    public void getUserInfo(){
        // The id passed is chatId, so this looks up the peer, not the signed-in user.
        UserIdParam param = new UserIdParam(chatId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findUserInfo(NetApi.reqParams("用户信息",param)),new ResponseRetrofitCallBack<UserInfo>(this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(UserInfo object) {
                // Counts become text by concatenation with an empty string, so a count of 0 shows
                // "0".
                bindingView.chatXiadanCount.setText(object.getApplycount() + "");
                bindingView.chatJiedanCount.setText(object.getReceivecount()+"");
                bindingView.chatDianzanCount.setText(object.getGoodscount()+"");
                bindingView.chatZanxiaCount.setText(object.getBadscount()+"");
                bindingView.chatUserName.setText(object.getNickname());
                // A null post leaves the profession text as it was.
                if (object.getPost()!=null){
                    bindingView.chatUserProf.setText(object.getPost());
                }
                String userIcon = object.getHeadImg();
                // The 12dp rounded clip is applied even when there is no head image, so whatever
                // the view already shows is rounded too.
                bindingView.chatUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                bindingView.chatUserIcon.setClipToOutline(true);
                // Glide starts only for a non-empty URL. It loads with the application context, so
                // the request is not tied to this activity's lifecycle.
                if (!TextUtils.isEmpty(userIcon)) {
                    RequestOptions options = new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.app_logo)
                            .transform(new RoundCornersTransformation(
                                    RenJiApplication.getInstance().getBaseContext(), 8));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(userIcon)
                            .apply(options)
                            .into(bindingView.chatUserIcon);
                }
                // When the flag is false, the compensation line is emptied rather than hidden.
                if (object.getBreachPriceFlag()){
                    bindingView.chatUserPeifu.setText("鸽子赔付20元");
                }else {
                    bindingView.chatUserPeifu.setText("");
                }
                // Chained here so that statistics load only after a successful profile load.
                getOrderCount();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

            }
        });
    }




    //添加黑名单
    public void addBlackList(){
        // Blocks chatId, the peer. On success it only shows a toast and leaves the screen open.
        BlackIdParam param = new BlackIdParam(chatId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().addBlackList(NetApi.reqParams("拉黑",param)),new ResponseRetrofitCallBack<Object>(ChatActivity.this,true) {
            @Override
            public void onSuccess(Object object) {
                ToastUtil.toastShort(ChatActivity.this,"已拉黑");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }


}
