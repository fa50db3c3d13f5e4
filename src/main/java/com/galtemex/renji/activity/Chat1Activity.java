/*
 * Hosts a one-to-one chat screen: it reads the peer's id and name from the launching Intent,
 * places a TUIC2CChatFragment for that peer, and fills a header with the peer's profile counters
 * fetched from the server. It adds location, card and notice entries to the chat input's more menu
 * through a static data source, which onDestroy clears. A ChatEventBean that carries a location
 * arrives over EventBus; its image is uploaded first, and then a custom location message is sent.
 * Header buttons toggle the peer's IM blacklist state, open a report popup that dims the window,
 * and start an order screen. After each blacklist change the label is refreshed by querying the
 * whole blacklist.
 */
package com.galtemex.renji.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.DecryptUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.databinding.ActivityChatBinding;
import com.galtemex.renji.event.ChatEventBean;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.ReportPopWindow;
import com.galtemex.renji.view.SelectCardWindow;
import com.galtemex.renji.view.SelectNoticeWindow;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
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

public class Chat1Activity extends AppCompatActivity {
    /**
     * Values expected in the "chatFrom" Intent extra. onCreate falls back to CHAT_FROM_CARD when
     * the extra is absent, and here the value is only logged.
     */
    public static final int CHAT_FROM_CARD = 1;
    public static final int CHAT_FROM_NOTICE = 2;
    public static final int CHAT_FROM_MESSAGE = 3;

    private static final String TAG = "ChatActivity";

    protected static boolean nightModeEnable;
    /**
     * Gates the left menu's back action. When it is false the keyboard is still hidden, but
     * onBackPressed is not called.
     */
    protected boolean back = true;

    private WindowManager mWindowManager = null;
    private View mNightView = null;
    private ReportPopWindow reportPopWindow;
    private SelectCardWindow selectCardWindow;
    private SelectNoticeWindow selectNoticeWindow;
    private TUIC2CChatFragment chatFragment;
    private String chatId;
    private String chatName;
    private int type;
    /**
     * Mirrors the server blacklist. Only getBlackList sets it, and addBlackList reads it to choose
     * between removing and adding.
     */
    private boolean isBlack = false;//是否拉黑

    private ActivityChatBinding bindingView;

    private WindowManager.LayoutParams mNightViewParam;
    /**
     * True while mNightView is attached to the window manager. setNightMode checks it so the
     * overlay is added at most once and removed only if present.
     */
    private boolean mIsAddedView;

    /**
     * Covers the activity with a half-transparent black view added directly to the window manager
     * rather than to the layout. The flags make it neither focusable nor touchable, so input
     * passes through to the chat beneath. A second call with true adds nothing, and a call with
     * false does nothing when no overlay was added.
     */
    protected void setNightMode(boolean enable) {
        if (enable) {
            if (mIsAddedView) {
                return;
            }
            mNightViewParam = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            mWindowManager = getWindowManager();
            mNightView = new View(this);
            mNightView.setBackgroundResource(R.color.with_fifty_black_transparent);
            mWindowManager.addView(mNightView, mNightViewParam);
            mIsAddedView = true;
        } else {
            if (mIsAddedView && mNightView != null) {
                // Detaches synchronously before the references are dropped. Clearing the flag lets
                // a later call with true add a fresh overlay.
                mWindowManager.removeViewImmediate(mNightView);
                mWindowManager = null;
                mNightView = null;
                mIsAddedView = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView below, or the platform rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        bindingView = ActivityChatBinding.inflate(LayoutInflater.from(this));
        setContentView(bindingView.getRoot());
        // Registered here and unregistered in onDestroy, so onMessageEvent receives ChatEventBean
        // posts only during that span.
        EventBus.getDefault().register(this);
        selectCardWindow = new SelectCardWindow(this, R.style.FullScreenDialogStyle, this);
        selectNoticeWindow = new SelectNoticeWindow(this, R.style.FullScreenDialogStyle, this);
        initChatInputCustom();
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");
        type = getIntent().getIntExtra("chatFrom", CHAT_FROM_CARD);
        // Built after chatId is read, because the report window takes the peer id at construction.
        // initListener must come after this line, since it attaches a dismiss listener to this
        // window.
        reportPopWindow = new ReportPopWindow(this, 0, chatId);
        LogUtil.e(TAG, "from  " + type + " ,chatId " + chatId + " ,chatName " + chatName);

        initListener();
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName(chatName);

        chatFragment = new TUIC2CChatFragment();
        chatFragment.setChatInfo(chatInfo);
        // commitAllowingStateLoss lets the transaction proceed even if state has already been
        // saved, at the cost of the fragment not being restored with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_fragment_container, chatFragment).commitAllowingStateLoss();

        // Must run after the binding is inflated, because the user-info callback writes into
        // bindingView.
        initData();
    }

    /**
     * Installs a static source for the input more-menu. Each query builds three fresh items, all
     * with priority 10, and their actions capture this activity's fields at tap time.
     */
    public void initChatInputCustom() {
        //聊天输入自定义
        TUIChatConfigClassic.setChatInputMoreDataSource(new TUIChatConfigClassic.ChatInputMoreDataSource() {
            @Override
            public List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo chatInfo) {
                List<InputMoreItem> list = new ArrayList<>();
                InputMoreItem vi = new InputMoreItem() {
                    @Override
                    public void onAction(String chatInfoId, int chatType) {
                        // Sets the static mode flag on SearchPOIActivity before launching it. The
                        // bundle passes the tapped chat's id and type to the picker.
                        SearchPOIActivity.mFrom = SearchPOIActivity.FROM_CHAT;
                        Bundle bundle = new Bundle();
                        bundle.putString("chatInfoId", chatInfoId);
                        bundle.putInt("chatType", chatType);
                        startActivity(SearchPOIActivity.class, bundle);
                    }
                };
                vi.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_location);
                vi.setName("位置");
                vi.setActionId(CustomLocationMessage.CUSTOM_LOCATION_ACTION_ID);
                vi.setPriority(10);
                list.add(vi);

                InputMoreItem vi1 = new InputMoreItem() {
                    @Override
                    public void onAction(String chatInfoId, int chatType) {
                        // Acts as a toggle: a tap while the window is open closes it. Otherwise
                        // the tapped chat is set on the window before it is shown.
                        if (selectCardWindow != null) {
                            if (!selectCardWindow.isShowing()) {
                                selectCardWindow.setChatInfo(chatInfoId, chatType);
                                selectCardWindow.show();
                            } else {
                                selectCardWindow.dismiss();
                            }
                        }
                    }
                };
                vi1.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_card);
                vi1.setName("我的名片");
                vi1.setActionId(CustomCardMessage.CUSTOM_CARD_ACTION_ID);
                vi1.setPriority(10);
                list.add(vi1);

                InputMoreItem vi2 = new InputMoreItem() {
                    @Override
                    public void onAction(String chatInfoId, int chatType) {
                        // Same toggle as the card item, applied to the notice window.
                        if (selectNoticeWindow != null) {
                            if (!selectNoticeWindow.isShowing()) {
                                selectNoticeWindow.setChatInfo(chatInfoId, chatType);
                                selectNoticeWindow.show();
                            } else {
                                selectNoticeWindow.dismiss();
                            }
                        }
                    }
                };
                vi2.setIconResId(com.tencent.qcloud.tuikit.tuichat.R.mipmap.ic_chat_notice);
                vi2.setName("我的通告");
                vi2.setActionId(CustomNoticeMessage.CUSTOM_NOTICE_ACTION_ID);
                vi2.setPriority(10);
                list.add(vi2);

                return list;
            }
        });
    }

    private void initListener() {
        // Restores full opacity whenever the report popup closes, by whatever route, not only
        // through the toggle below.
        reportPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        // Opens the order screen with type 1 and the peer as receiver; relationId is passed as an
        // empty string.
        bindingView.chatXiadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("receiveRjId", chatId);
                bundle.putString("relationId", "");
                startActivity(OrderPayActivity.class, bundle);
            }
        });
        bindingView.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addBlackList();
            }
        });
        bindingView.rightText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dims the window to half opacity while the report popup sits at the bottom of
                // chatLin. The else branch restores full opacity, and the dismiss listener does so
                // again.
                if (!reportPopWindow.isShowing()) {
                    reportPopWindow.showAtLocation(bindingView.chatLin,
                            Gravity.BOTTOM, 0, 0);
                    darkenBackground(0.5f);
                } else {
                    reportPopWindow.dismiss();
                    darkenBackground(1f);
                }
            }
        });
        bindingView.leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus() can be null when nothing holds focus. The exception that
                // follows is caught, so the back action below still runs.
                try {
                    //强制隐藏键盘
                    if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)
                    ).isActive()) {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (back) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Builds an explicit Intent for cls. A null bundle simply adds no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Runs on the main thread. Events without a location are ignored, so only location events
     * trigger an upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatEventBean event) {
        if (event != null) {
            if (event.getLocation() != null) {
                upLoadLocationImage(event);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // The static data source's items hold this screen's windows: released with it.
        TUIChatConfigClassic.setChatInputMoreDataSource(null);
    }

    private void initData() {
        getUserInfo();
    }

    /**
     * 上传位置图片并发送位置消息
     * @param event
     */
    private void upLoadLocationImage(ChatEventBean event) {
        // The message is sent only after the upload returns a bean holding the image URL. If the
        // upload fails or returns null, nothing is sent.
        NetApi.getInstance().uploadFile(event.getImagePath(), new ResponseRetrofitCallBack<UploadFile>(this, true) {
            @Override
            public void onSuccess(UploadFile bean) {
                if (bean != null) {
                    Gson gson = new Gson();
                    CustomLocationMessage customLocationMessage = new CustomLocationMessage();
                    customLocationMessage.businessID = "location";// 固定
                    customLocationMessage.title = event.getLocation().getName();
                    customLocationMessage.address = event.getLocation().getStreet();
                    customLocationMessage.city = event.getLocation().getCity();
                    // String concatenation turns the coordinates into their text form for the JSON
                    // payload.
                    customLocationMessage.lati = event.getLocation().getLati() + "";
                    customLocationMessage.longi = event.getLocation().getLongi() + "";
                    customLocationMessage.locationImg = bean.getUrl();
                    String str = gson.toJson(customLocationMessage);
                    // The event's chatInfoId and chatType, not this screen's chatId, choose the
                    // conversation the message goes to.
                    TUIMessageBean msg = ChatMessageBuilder.buildCustomMessage(str, customLocationMessage.title, customLocationMessage.title.getBytes());
                    TUIChatService.getInstance().sendMessage(msg, event.getChatInfoId(), event.getChatType(), false);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });

    }

    /**
     * Fetches the peer's profile by chatId and fills the header. The blacklist query runs only
     * after this succeeds, so on failure the block button keeps the text it had from the layout.
     */
    private void getUserInfo() {
        UserIdParam param = new UserIdParam(chatId);
        NetApi.getInstance().getPostData(
                NetApi.getInstance().getApiService().findUserInfo(
                        NetApi.reqParams("用户信息", param))
                , new ResponseRetrofitCallBack<UserInfo>(this, true) {
                    @Override
                    public void onSuccess(UserInfo bean) {
                        // Each count is appended to an empty string so setText receives text
                        // rather than an int, which TextView would treat as a string resource id.
                        bindingView.chatXiadanCount.setText(bean.getApplycount() + "");
                        bindingView.chatJiedanCount.setText(bean.getReceivecount() + "");
                        bindingView.chatDianzanCount.setText(bean.getGoodscount() + "");
                        bindingView.chatZanxiaCount.setText(bean.getBadscount() + "");
                        bindingView.chatCard.setText("名片" + bean.getPublishCount());
                        bindingView.chatNotice.setText("通告" + bean.getRecruitCount());
                        bindingView.chatJubao.setText("被举报" + bean.getReportCount() + "次");
                        bindingView.chatUserName.setText(bean.getNickname());
                        // A null post leaves the profession field with whatever text it already
                        // had.
                        if (bean.getPost() != null) {
                            bindingView.chatUserProf.setText(bean.getPost());
                        }
                        String url = bean.getHeadImg();
                        // Rounds the avatar view itself with a 12dp outline clip, separately from
                        // the corner transform applied to the loaded image.
                        bindingView.chatUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12.0F)));
                        bindingView.chatUserIcon.setClipToOutline(true);
                        // A null or empty URL skips loading and keeps the image the view already
                        // shows.
                        if (!TextUtils.isEmpty(url)) {
                            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.app_logo).transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                            // The request is tied to the application context, so it is not
                            // cancelled along with this activity's lifecycle.
                            Glide.with(RenJiApplication.getInstance().getBaseContext())
                                    .load(url)
                                    .apply(options)
                                    .into(bindingView.chatUserIcon);
                        }
                        if (bean.getBreachPriceFlag()) {
                            bindingView.chatUserPeifu.setText("鸽子赔付20元");
                        } else {
                            bindingView.chatUserPeifu.setText("");
                        }
                        getBlackList();

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

    /**
     * 拉黑或解除拉黑
     */
    private void addBlackList() {
        // The IM call takes a list, which here holds only the peer. Success and error both
        // re-query the blacklist, so the label follows the server state rather than assuming the
        // toggle worked. Example: isBlack false leads to addToBlackList, then getBlackList finds
        // chatId, sets isBlack true, and shows "解除拉黑".
        List<String> userIDList = new ArrayList<>();
        userIDList.add(chatId);
        if (isBlack) {
            V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    ToastUtil.toastShort(Chat1Activity.this, "已恢复");
                    getBlackList();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShort(Chat1Activity.this, desc);
                    getBlackList();
                }
            });
        } else {
            V2TIMManager.getFriendshipManager().addToBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    ToastUtil.toastShort(Chat1Activity.this, "已拉黑");
                    getBlackList();
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.toastShort(Chat1Activity.this, desc);
                    getBlackList();
                }
            });
        }
    }

    /**
     * 是否是黑名单
     */
    private void getBlackList() {
        // Reads the whole blacklist and scans it for chatId. isBlack is reset to false first, so a
        // null list, an empty list or a list without the peer all mean not blocked. Example: for
        // entries [a, b] with chatId b, the second entry sets true; the loop keeps scanning, but
        // the result stays true.
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                LogUtil.e("v2TIMFriendInfos", DecryptUtils.objectToJson(v2TIMFriendInfos) + chatId);
                LogUtil.e("v2TIMFriendInfos", "" + chatId);
                isBlack = false;
                if (v2TIMFriendInfos != null && !v2TIMFriendInfos.isEmpty()) {
                    for (int i = 0; i < v2TIMFriendInfos.size(); i++) {
                        // equals is called on the list entry, so a null chatId never matches.
                        if (v2TIMFriendInfos.get(i).getUserID().equals(chatId)) {
                            isBlack = true;
                        }
                    }
                }
                if (isBlack) {
                    bindingView.rightText.setText("解除拉黑");
                } else {
                    bindingView.rightText.setText("拉黑");
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error, isBlack and the label keep their previous values.
                ToastUtil.toastShort(Chat1Activity.this, desc);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    protected void darkenBackground(Float bgAlpha) {
        // Changes the alpha of the whole activity window, for example 0.5f while the report popup
        // shows and 1f to restore it. FLAG_DIM_BEHIND is added on every call, and no code in this
        // class clears it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
