/*
 * Shows one business card fetched by the id passed in the intent, and lets the viewer chat, pay to
 * chat, share, report, collect and copy the contact text. Data arrives in a fixed chain: initData
 * calls getDetail, whose success stores cardDetail and calls getUserInfo, whose success fills the
 * owner fields and then calls bingDataView to fill the card fields. Every click handler and helper
 * reads the shared cardDetail, so most of them return early or can only run once that chain has
 * finished. Collecting, uncollecting and any PayEventBean rerun the whole chain. bingDataView
 * starts one worker thread that builds a share bitmap, and that bitmap is recycled under the
 * activity's lock when the page is destroyed.
 */
package com.galtemex.renji.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.DecryptUtils;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.SysUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.CollectParam;
import com.galtemex.renji.api.request.ExtParam;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.CardDetail;
import com.galtemex.renji.api.response.ImageDetail;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityCardDetailBinding;
import com.galtemex.renji.event.MenuEventBean;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.img.ImageVideoPlayActivity;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.ImageUtil;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.utils.ScheduleUtils;
import com.galtemex.renji.utils.SelectImgUtils;
import com.galtemex.renji.utils.TextNullUtil;
import com.galtemex.renji.view.PayFeePopWindow;
import com.galtemex.renji.view.PayWayPopWindow;
import com.galtemex.renji.view.PopClickListener;
import com.galtemex.renji.view.ReportPopWindow;
import com.galtemex.renji.view.SharePopWindow;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card detail page; bindingView comes from the generic base class and all views are reached
 * through it.
 */
public class CardDetailActivity extends BaseTitleActivity<ActivityCardDetailBinding> {

    /**
     * Card id read from the "id" extra; it is sent to the detail request, the report popup, the
     * collect request and the share popup.
     */
    private String cardId;
    private ReportPopWindow reportWindow;
    /**
     * Media rows from the card's detailJson, one ImageDetail per row.
     */
    private BaseQuickAdapter<ImageDetail, BaseViewHolder> imgAdapter;
    /**
     * Comma-separated statement tags, one string per grid cell.
     */
    private BaseQuickAdapter<String, BaseViewHolder> stateAdapter;
    /**
     * Last loaded detail; null until the first getDetail succeeds, then replaced on each reload.
     */
    private CardDetail cardDetail;
    private PayFeePopWindow payFeePopWindow;
    /**
     * Set from the card on each bind and not read elsewhere in this class.
     */
    String levelName = "";
    /**
     * One list instance that is cleared and refilled on each bind and handed to imgAdapter.
     */
    private List<ImageDetail> imgList = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_card_detail);
        // Empties the shared SelectImgUtils list before this page is built.
        SelectImgUtils.getInstance(this).clearList();
        setTitle("名片详情页");
        // Registered here so onMessageEvent receives payment events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        cardId = getIntent().getStringExtra("id");
        // The report popup is created once with type 1 and the card id; cardId must already be
        // read at this point.
        reportWindow = new ReportPopWindow(this, 1, cardId);
        // The fee popup calls back with the amount chosen, which payFeeChat turns into an order.
        payFeePopWindow = new PayFeePopWindow(this, new PopClickListener() {
            @Override
            public void sure(String money) {
                payFeeChat(money);
            }
        });
        bindingView.goChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the first detail arrives do nothing.
                if(cardDetail==null){
                    return;
                }
                // A signed-in user whose id equals the card owner's rjId is stopped with a toast.
                if(!AppConstant.USER_ID.isEmpty()){
                    if(AppConstant.USER_ID.equals(cardDetail.getRjId())){
                        ToastUtil.toastShort(CardDetailActivity.this,"不能跟自己聊天");
                        return;
                    }
                }
                // The flags are strings compared to literals, so "true" opens the chat directly
                // and any other value goes on to the fee check.
                if ((cardDetail.getChat()).equals("true")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("chatId", cardDetail.getRjId());
                    bundle.putString("chatName", cardDetail.getPubNickName());
                    startActivity(Chat1Activity.class, bundle);
                    return;
                }
                // sayFlag "1" means paid chat, so the tap toggles the fee popup instead of opening
                // the chat.
                if (cardDetail.getSayFlag().equals("1")) {
                    if(!payFeePopWindow.isShowing()){
                        payFeePopWindow.showAsDropDown(bindingView.goChat);
                        // Dims the window to half; the dismiss listener set below brings it back
                        // to 1.
                        darkenBackground(0.5f);
                    }else {
                        payFeePopWindow.dismiss();
                    }
                    return;
                }
                // Any other sayFlag value opens the chat without payment.
                Bundle bundle = new Bundle();
                bundle.putString("chatId", cardDetail.getRjId());
                bundle.putString("chatName", cardDetail.getPubNickName());
                startActivity(Chat1Activity.class, bundle);
            }
        });
        // Restores full brightness however the fee popup closes.
        payFeePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        bindingView.goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a MenuEventBean before finishing so that a subscriber elsewhere can react.
                EventBus.getDefault().post(new MenuEventBean());
                finish();
            }
        });
        bindingView.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the card's name, post, nickname and text, so it waits for the
                // detail.
                if(cardDetail==null){
                    return;
                }
                shareApp(cardId, cardDetail.getName(), cardDetail.getPost(), cardDetail.getPubNickName(), cardDetail.getContext());
            }
        });
        bindingView.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cardDetail==null){
                    return;
                }
                // The current state comes from the server's isCollect, and each branch reloads the
                // detail on success, which updates that state.
                if (cardDetail.getIsCollect().equals("true")) {
                    //当前已收藏，执行取消收藏
                    cancelCollect();
                } else {
                    addCollect();
                }
            }
        });
        bindingView.cardJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the report popup: a tap while it shows closes it.
                if(!reportWindow.isShowing()){
                    reportWindow.showAsDropDown(bindingView.cardJubao);
                    darkenBackground(0.5f);
                }else {
                    reportWindow.dismiss();
                }
            }
        });
        reportWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        // Vertical list for the media rows; nested scrolling is turned off below, so the outer
        // page does the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        bindingView.cardRecy.setLayoutManager(layoutManager);

        // 初始化Adapter
        imgAdapter = new BaseQuickAdapter<ImageDetail, BaseViewHolder>(R.layout.item_detail_img_card ) {
            @Override
            protected void convert(BaseViewHolder helper, ImageDetail item) {
                // Each row shows its description over the image or video cover.
                TextView iv_des = helper.getView(R.id.iv_des);
                iv_des.setText(item.getDescription());
                ImageView iv_img = helper.getView(R.id.iv_img);
                iv_img.setAdjustViewBounds(true);
                LogUtil.e("CardDetailActivity", helper.getBindingAdapterPosition()+"----------"+item);
                if(!TextUtils.isEmpty(item.getUrl())){
                    // Rows with an empty URL keep whatever the recycled view last showed.
                    Glide.with(CardDetailActivity.this).load(item.getUrl()).into(iv_img);
                }
                // The play icon is shown only when FileUtils.isImage says the URL is not an image.
                helper.setGone(R.id.iv_play, !FileUtils.isImage(item.getUrl()));
            }
        };
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every row's URL in adapter order so the viewer can page through all
                // items, starting at the tapped position.
                ArrayList<String> url = new ArrayList<>();
                for (int i = 0; i < imgAdapter.getData().size(); i++) {
                    url.add(imgAdapter.getData().get(i).getUrl());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", url);
                bundle.putInt("pos", position);
                startActivity(ImageVideoPlayActivity.class, bundle);
            }
        });
        bindingView.cardRecy.setHasFixedSize(true);
        bindingView.cardJiedanRecy.setHasFixedSize(true);
        //设置不嵌套滑动
        bindingView.cardRecy.setNestedScrollingEnabled(false);
        bindingView.cardJiedanRecy.setNestedScrollingEnabled(false);

        bindingView.cardRecy.setAdapter(imgAdapter);
        // Three-column grid with 5 dp spacing for the statement tags.
        bindingView.cardJiedanRecy.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.cardJiedanRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5, this)));
        stateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hezuo) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.hezuo, item);
                // Every tag gets the same background shape.
                helper.setBackgroundRes(R.id.hezuo, R.drawable.shape_statement_bg);
            }
        };
        bindingView.cardJiedanRecy.setAdapter(stateAdapter);

        bindingView.cardLxfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the label's whole text, so the "联系方式:" prefix that bingDataView adds is
                // copied too.
                OrdersUtils.copyStr(CardDetailActivity.this, bindingView.cardLxfs.getText().toString());
                ToastUtil.toastShort(CardDetailActivity.this, "已复制");
            }
        });

    }

    /**
     * 初始化日程
     */
    private void initCalendar() {
        // Needs cardDetail, so it is called only from getUserInfo's success, after getDetail.
        ScheduleUtils scheduleUtils = new ScheduleUtils(this, cardDetail.getPubScheduleDate());
        // No fifth argument is passed, so null is given.
        scheduleUtils.setInitView(bindingView.calendarView, bindingView.ivLeft, bindingView.ivRight,
                bindingView.tvYear,null);
    }


    // 绑定名片详情到View
    private void bingDataView() throws ExecutionException, InterruptedException {

        // Fills every card field from cardDetail; getUserInfo calls it last, after its own owner
        // fields.
        levelName = cardDetail.getLevelName();
        // 绑定基本信息到View
        bindingView.cardTitle.setText(cardDetail.getTitle());
        bindingView.cardName.setText(cardDetail.getName());
        //价格为空时隐藏
        bindingView.jiageLin.setVisibility(TextNullUtil.getDoubleString(cardDetail.getMoney()).isEmpty() ? View.GONE : View.VISIBLE);

        bindingView.cardJiage.setText("" + cardDetail.getMoney());
        bindingView.cardProf1.setText(cardDetail.getPost());
        bindingView.cardMs.setText(cardDetail.getContext());
        // 拼接性别和年龄字符串
        String sex = "";
        // A zero sex or age is left out. Sex 1 with age 25 gives getSexDec(1) + " " + "25岁", while
        // 0 and 0 give an empty label.
        if(cardDetail.getSex()!=0){
            sex = DataUtils.getSexDec(cardDetail.getSex())+" ";
        }
        String age = "";
        if(cardDetail.getAge()!=0){
            age = cardDetail.getAge() + "岁";
        }
        sex = sex+age;
        bindingView.cardSexAge.setText(sex);
        bindingView.cardPubName.setText(cardDetail.getPubNickName() + "发布");
        // City, then area, then distance on a new line are appended. City "A", area "B" and
        // distance "3km" give "AB\n距离3km"; a null, empty or "未知" distance adds nothing.
        String location = cardDetail.getCity()==null||cardDetail.getCity().isEmpty()?"":cardDetail.getCity();
        location = cardDetail.getArea()==null||cardDetail.getArea().isEmpty()?location:location+cardDetail.getArea();
        location = cardDetail.getDistance()==null||cardDetail.getDistance().isEmpty()||cardDetail.getDistance().equals("未知")?location:location+"\n距离"+cardDetail.getDistance();
        bindingView.cardLocation.setText(location);
        // Only the exact string "false" hides the contact; the label stays INVISIBLE rather than
        // GONE, so the layout does not shift.
        if (cardDetail.getContactPublic().equals("false")) {
            bindingView.cardLxfs.setText("");
            bindingView.cardLxfs.setVisibility(View.INVISIBLE);
        } else {
            bindingView.cardLxfs.setVisibility(View.VISIBLE);
            bindingView.cardLxfs.setText("联系方式:" + cardDetail.getContact());
        }
        // refreshTime is a numeric string; Long.parseLong throws on anything else.
        bindingView.cardTimeUpdate.setText(DateUtil.getTime1(Long.parseLong(cardDetail.getRefreshTime())) + "更新");
        bindingView.cardShixin.setText("");
        //收藏按钮设置
        setCollect();
        bindingView.cardDianzan.setText(cardDetail.getGoodsCount());
        bindingView.cardZanxia.setText(cardDetail.getBadsCount());
        bindingView.cardShoucang.setText(cardDetail.getCollectCount());
        // "0" is free chat; any other value shows the fee text with sayMoney.
        if (cardDetail.getSayFlag().equals(("0"))) {
            bindingView.cardFufei.setText("免费沟通");
        } else {
            bindingView.cardFufei.setText("该用户开启了付费沟通" + cardDetail.getSayMoney() + "元");
        }

        // backImg "0" or "1" gives card3, "2" gives card1, and any other value gives card2.
        if (cardDetail.getBackImg().equals("1") || cardDetail.getBackImg().equals("0")) {
            bindingView.cardItem.setBackgroundResource(R.mipmap.ic_icon_card3);
        } else if (cardDetail.getBackImg().equals("2")) {
            bindingView.cardItem.setBackgroundResource(R.mipmap.ic_icon_card1);
        } else {
            bindingView.cardItem.setBackgroundResource(R.mipmap.ic_icon_card2);
        }

        // The outline clips the view to 12 dp corners, and Glide below also rounds the bitmap
        // itself by 8.
        bindingView.cardUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
        bindingView.cardUserIcon.setClipToOutline(true);
        if (!TextUtils.isEmpty(cardDetail.getHeadImg())) {
            bindingView.cardUserIcon.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_icon_test)
                    .transform(new RoundCornersTransformation(this, 8));
            Glide.with(this).load(cardDetail.getHeadImg()).apply(options).into(bindingView.cardUserIcon);
        }else {
            bindingView.cardUserIcon.setVisibility(View.GONE);
        }
        // An empty detailJson leaves the previous rows in place; a non-empty one replaces them
        // all.
        if (!cardDetail.getDetailJson().isEmpty()) {
            imgList.clear();
            List<ImageDetail> listImage = DecryptUtils.jsonToList(cardDetail.getDetailJson(), ImageDetail[].class);
            imgList.addAll(listImage);
            imgAdapter.setNewData(imgList);
        }
        if (!cardDetail.getStatement().isEmpty()) {
            // "a,b,c" becomes three tags; an empty statement hides the whole section.
            String[] resultArr = cardDetail.getStatement().split(",");
            stateAdapter.setNewData(Arrays.asList( resultArr));
            bindingView.jiedanLl.setVisibility(View.VISIBLE);
        } else {
            bindingView.jiedanLl.setVisibility(View.GONE);
        }
        // Called last so cardDetail is set before the worker reads it.
        getShareBitmap();
    }

    /**
     * 设置收藏字段与样式
     */
    private void setCollect() {
        // The icon is sized to 26 dp square by setBounds, since setCompoundDrawables draws it at
        // its bounds.
        if (cardDetail.getIsCollect().equals("true")) {//收藏图标，已被收藏
            Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_icon_collected);
            drawable.setBounds(0, 0, SysUtil.dip2px(this, 26), SysUtil.dip2px(this, 26));
            bindingView.collect.setCompoundDrawables(null, drawable, null, null);
            bindingView.collect.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_F0CCF3));
            bindingView.collect.setText("已收藏");
        } else {//收藏图标，没有被收藏
            Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_icon_shoucang);
            drawable.setBounds(0, 0, SysUtil.dip2px(this, 26), SysUtil.dip2px(this, 26));
            bindingView.collect.setCompoundDrawables(null, drawable, null, null);
            bindingView.collect.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_AF48F7));
            bindingView.collect.setText("收藏");
        }
    }

    /**
     * Written by the worker thread and read and recycled on the main thread; the writes and the
     * recycle both run under the activity's lock.
     */
    private Bitmap shareBitmap = null;

    /**
     * 单独线程生成分享图片
     */
    private void getShareBitmap() {
        //用于分享
        if (shareBitmap == null) {
            // Runs only while no bitmap is stored, so after the first success later reloads skip
            // it. The thread gets its own Looper, posts one task to it and loops until that task
            // quits it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Required before new Handler() on this thread, which has no Looper of its
                    // own.
                    Looper.prepare();

                    Handler hander = new Handler();
                    hander.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Checked again inside the task, because a bitmap can be stored or
                                // recycled between the post and the run.
                                if (shareBitmap == null || shareBitmap.isRecycled()) {
                                    if(!cardDetail.getDetailJson().isEmpty()){
                                        // ImageUtil.getBitmap may block while it loads the media,
                                        // which is why this runs off the main thread.
                                        Bitmap bitmap = ImageUtil.getBitmap(RenJiApplication.getInstance(), DecryptUtils.jsonToList(cardDetail.getDetailJson(), ImageDetail[].class));
                                        // A page closed meanwhile has already recycled its bitmap:
                                        // this one is recycled here instead of kept.
                                        synchronized (CardDetailActivity.this) {
                                            if (bitmap != null && isDestroyed()) {
                                                bitmap.recycle();
                                            } else {
                                                shareBitmap = bitmap;
                                            }
                                        }
                                    }
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                // A failed download leaves the card without a share image.
                                LogUtil.e("CardDetailActivity", "share image: " + e.getMessage());
                            } finally {
                                // The one task is done: the looper ends and the thread with it.
                                Looper.myLooper().quit();
                            }
                        }
                    });
                    // Blocks until the task's finally calls quit, then run returns and the thread
                    // ends.
                    Looper.loop();
                }
            }).start();
        }
    }


    /**
     * 付费沟通支付详情数据
     */
    private void payFeeChat(String price) {
        // price comes from the fee popup and goes through Double.parseDouble, so a non-numeric
        // string throws.
        PayWayPopWindow popWindow = new PayWayPopWindow(this, R.style.FullScreenDialogStyle,this);
        PlaceOrderParam placeOrderParam = new PlaceOrderParam();
        // Order type 3 with a zero traffic price and traffic turned off.
        placeOrderParam.setType(3L);
        placeOrderParam.setTrafficPrice("0");
        ArrayList<String> ss = new ArrayList<String>();
        // The ext field is a JSON string built by Gson from an ExtParam holding "0", "0" and an
        // empty list.
        ExtParam extParam = new ExtParam("0","0",ss);
        Gson gson = new Gson();
        String ext = gson.toJson(extParam);

        placeOrderParam.setExt(ext);
        placeOrderParam.setTrafficFlag(false);
        placeOrderParam.setPrice(Double.parseDouble(price));
        placeOrderParam.setDescribe("付费沟通");
        // The order names the card owner as receiver and the card id as the related record.
        placeOrderParam.setReceiveRjId(cardDetail.getRjId());
        placeOrderParam.setRelationId(cardDetail.getid());

        // A new popup is built on each call, so it is not yet showing and this branch shows it.
        if (!popWindow.isShowing()) {
            popWindow.setPlaceOrderParam(placeOrderParam);
            popWindow.show();
        } else {
            popWindow.dismiss();
        }
    }

    /**
     * 获取名片详情
     */
    public void getDetail() {
        // Posts the card id; the callback's true flag is passed to the base callback.
        IdParam idParam = new IdParam(cardId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findById(NetApi.reqParams("名片详情", idParam)),
                new ResponseRetrofitCallBack<CardDetail>(this,true)  {
                    @Override
                    public void onSuccess(CardDetail result) {
                        // 获取名片详情成功
                        // 将详情数据赋值给cardDetail对象
                        cardDetail = result;
                        // The fee popup gets the detail before the user info request, so its data
                        // is current by the time the chat button can show it.
                        payFeePopWindow.setCardDetail(cardDetail);
                        // The chain goes on only on success; a failure stops here and nothing on
                        // the page is refilled.
                        getUserInfo();
                    }
                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                    }
                });
    }

    /**
     * 根据userID获取用户信息
     */
    public void getUserInfo() {
        // Uses the owner's rjId, so it must run after getDetail has set cardDetail.
        UserIdParam userIdParam = new UserIdParam(cardDetail.getRjId());
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findUserInfo(NetApi.reqParams("用户信息", userIdParam)),
                new ResponseRetrofitCallBack<UserInfo>(this,true)  {
                    @Override
                    public void onSuccess(UserInfo result) throws ExecutionException, InterruptedException {
                        // 获取用户信息成功
                        // 将数据绑定到对应的TextView上
                        bindingView.cardJiedan.setText(result.getReceivecount() + "");
                        // The schedule section is shown and built only when the owner has turned
                        // on schedule dates.
                        if (result.getScheduleDateFlag()) {
                            bindingView.scheduleLin.setVisibility(View.VISIBLE);
                            initCalendar();
                        } else {
                            bindingView.scheduleLin.setVisibility(View.GONE);
                        }
                        bindingView.cardShiming.setText(DataUtils.getAuth(result.getAuthFlag()));

                        bindingView.cardUserIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px( 12)));
                        bindingView.cardUserIcon.setClipToOutline(true);

                        // With the breach flag on, the label reads "鸽子赔付" followed by the amount
                        // and "元"; with it off the label is cleared.
                        if (result.getBreachPriceFlag()) {
                            bindingView.cardWeiyue.setText("鸽子赔付" + result.getBreachPrice() + "元");
                        } else {
                            bindingView.cardWeiyue.setText("");
                        }
                        // Card fields are bound last; its checked exceptions pass through
                        // onSuccess, which declares them.
                        bingDataView();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                    }
                });
    }

    /**
     * 收藏名片
     */
    public void addCollect() {
        // Collect type 1 with the card id; cancelling instead needs the collectId that the server
        // returns.
        CollectParam cp = new CollectParam(1, cardId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().addCollect(NetApi.reqParams("添加收藏名片", cp)),
                new ResponseRetrofitCallBack<Object>(this,true)  {
                    @Override
                    public void onSuccess(Object result) {
                        // 收藏成功：重新加载详情，收藏状态、按钮和收藏记录 id 随之更新
                        ToastUtil.toastShort(CardDetailActivity.this, "操作成功，已收藏");
                        // Reloads so isCollect, collectId, the counts and the button come back
                        // from the server rather than being flipped locally.
                        getDetail();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                    }
                });
    }

    /**
     * 取消收藏名片
     */
    public void cancelCollect() {
        // Cancels by the collect record's id from the loaded detail, not by the card id.
        IdParam idParam = new IdParam(cardDetail.getCollectId());
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().cancelCollect(NetApi.reqParams("取消收藏名片", idParam)),
                new ResponseRetrofitCallBack<Object>(this,true)  {
                    @Override
                    public void onSuccess(Object result) {
                        // 取消收藏成功：重新加载详情
                        ToastUtil.toastShort(CardDetailActivity.this, "操作成功，已取消收藏");
                        getDetail();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        super.onFailure(errorMessage);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load chain once the view setup in initView is done.
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This lock pairs with the worker's: the worker either stores its bitmap first, which is
        // recycled here, or sees isDestroyed and recycles it itself.
        synchronized (this) {
            if (shareBitmap != null) {
                // 回收位图
                shareBitmap.recycle();
                shareBitmap = null;
            }
        }
        // Pairs with the register call in initView so the destroyed page gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so getDetail and the view updates it starts run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEventBean message) {
        //支付消息
        if (message != null) {
            // Any non-null payment event reloads the detail, which picks up the chat flag that
            // payment may change.
            getDetail();//有消息推送则刷新详情
        }
    }


    /**
     * 分享app
     */
    private void shareApp(String id, String name, String prof, String nick, String message) {
        // Passes whatever bitmap is stored now, which is null until the worker has finished.
        SharePopWindow popWindow = new SharePopWindow(CardDetailActivity.this, id, name, prof, nick, message, shareBitmap);
        popWindow.setShareType(0);
        if (!popWindow.isShowing()) {
            // Anchored to the bottom of the root view with no offset.
            popWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        } else {
            popWindow.dismiss();
        }
        // Set after showing, and each dismissal restores full brightness.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }
}
