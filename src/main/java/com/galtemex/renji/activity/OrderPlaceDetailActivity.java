/*
 * Shows one order from the buyer's side and lets the user act on it. The order id from the
 * launching Intent is used to fetch the order detail, then the counterpart's user info, and only
 * then are the status label, action buttons and popups set up. The chain getOrderDetail then
 * getUserInfo then setBtnVisible and initPopWindow is required, because the button layout reads
 * breachPriceFlag from the user info. Each action sends its own request and calls getOrderDetail
 * again when it succeeds, so the whole screen is redrawn from fresh server data. A PayEventBean
 * posted on the EventBus triggers the same refresh.
 */
package com.galtemex.renji.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.ExtParam;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.OrderEvaluateParam;
import com.galtemex.renji.api.request.OrderIdParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.request.RefundMoneyParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.Order;
import com.galtemex.renji.api.response.OrderDetail;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityOrderPlaceDetailsBinding;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.AddFeePopWindow;
import com.galtemex.renji.view.ApplyRefundWindow;
import com.galtemex.renji.view.CancelOrderPopWindow;
import com.galtemex.renji.view.PayWayPopWindow;
import com.galtemex.renji.view.PopClickListener;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state is kept in the fields below and rewritten on every refresh; orderDetail and
 * breachPriceFlag must both be set before setBtnVisible runs.
 */
public class OrderPlaceDetailActivity extends BaseTitleActivity<ActivityOrderPlaceDetailsBinding> {
    /**
     * Read once from the "orderId" Intent extra; every request in this class sends it, and
     * applyTuikuan also parses it as a long.
     */
    private String orderId;
    /**
     * The three popup fields stay null until initPopWindow first runs, which happens only after
     * the first successful getUserInfo; the click handlers that open them depend on that.
     */
    private ApplyRefundWindow applyRefundWindow;
    private AddFeePopWindow addFeePopWindow;
    private CancelOrderPopWindow cancelOrderPopWindow;
    /**
     * Latest server copy, replaced on each getOrderDetail success; the click listeners read this
     * field at click time rather than a copy.
     */
    private OrderDetail orderDetail;
    /**
     * Breach amount from the order detail, shown in the cancel-and-compensate dialog text; it
     * stays "" until the first detail response.
     */
    private String breachPrice = "";
    private Order orderFormList = null;
    /**
     * Copied from the user info response; while false, status 3 offers a plain cancel and status 9
     * shows no compensation state at all.
     */
    private boolean breachPriceFlag = false;

    /**
     * Runs before initData, so orderId is already read when the first request goes out.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_order_place_details);
        setTitle("下单详情");
        // Registering here pairs with the unregister in onDestroy; the activity must stay
        // registered for the whole time it can receive PayEventBean.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        orderFormList = (Order) getIntent().getSerializableExtra("orderDetail");
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load chain; nothing else on screen is filled until the detail request
        // succeeds.
        getOrderDetail();
    }

    private void getOrderDetail() {
        OrderIdParam map = new OrderIdParam(orderId);
        // The true flag passed to the callback is used by the shared callback class; onSuccess
        // drives all rendering for this screen.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findOrderById(NetApi.reqParams("订单详情", map)), new ResponseRetrofitCallBack<OrderDetail>(this, true) {
            @Override
            public void onSuccess(OrderDetail response) {
                orderDetail = response;
                // The evaluation flag picks the like and dislike icons: "1" marks liked and "2"
                // marks disliked, and both lock the two buttons; any other value shows the neutral
                // pair and keeps both clickable so orderEvaluate can be called.
                if (response.getRjEvaluateFlag().equals("1")) {
                    //买家赞
                    Drawable drawable = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_zan);
                    // setCompoundDrawables draws nothing for a drawable with empty bounds, so each
                    // icon gets fixed 60 by 60 pixel bounds before it is attached.
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);
                    Drawable drawable1 = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else if (response.getRjEvaluateFlag().equals("2")) {
                    //买家踩
                    Drawable drawable = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);
                    Drawable drawable1 = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_ppp);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);
                    Drawable drawable1 = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(true);
                    bindingView.orderPZ.setEnabled(true);
                }
                // Type visibility is applied before the text fields; it only toggles containers
                // and reads orderDetail, which was assigned just above.
                setOrderTypeVisible();
                bindingView.orderName.setText(response.getRjreceive_nickname());
                // The outline provider clips the avatar view to rounded corners of 12 dp converted
                // to pixels, independent of the Glide transform applied to the image itself.
                bindingView.orderIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                bindingView.orderIcon.setClipToOutline(true);

                //赋值违约金
                breachPrice = response.getBreachPrice();

                // The avatar is loaded only for a non-empty URL; with an empty one the view keeps
                // whatever it showed before.
                if (!TextUtils.isEmpty(response.getRjreceive_headimg())) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.app_logo)
                            .transform(new RoundCornersTransformation(OrderPlaceDetailActivity.this, 8));
                    // getUserInfo later loads another image into the same view, and Glide replaces
                    // this request with that one, so the counterpart's own avatar is the one that
                    // stays.
                    Glide.with(OrderPlaceDetailActivity.this).load(response.getRjreceive_headimg()).apply(options).into(bindingView.orderIcon);
                }
                bindingView.orderCode.setText(response.getCode());
                // Cleared here because setBtnVisible rewrites or hides this view once the user
                // info arrives.
                bindingView.orderDCode.setText("");
                bindingView.orderTime.setText(DateUtil.getTime(response.getCreateTime()));
                // An end time of "0" means no finish time yet, so that row is hidden; the value is
                // parsed with Long.parseLong, which throws NumberFormatException for null or
                // non-numeric text.
                if (Long.parseLong(response.getEndTime()) == 0) {
                    bindingView.orderFinishTimeLl.setVisibility(View.GONE);
                } else {
                    bindingView.orderFinishTimeLl.setVisibility(View.VISIBLE);
                    bindingView.orderFinishTime.setText(DateUtil.getTime(Long.parseLong(response.getEndTime())));
                }
                bindingView.orderTimeMoney.setText("下单金额");
                bindingView.orderMoney.setText("￥" + response.getPrice());
                bindingView.orderHejiMoney.setText("￥" + response.getTotal());
                // The extra-fee row is hidden only when the amount is exactly zero; its text is
                // set either way, so a hidden row still holds "￥0"-style text.
                if(response.getAddPrie()==0){
                    bindingView.addFeeLl.setVisibility(View.GONE);
                }else {
                    bindingView.addFeeLl.setVisibility(View.VISIBLE);
                }
                bindingView.orderAddMoney.setText("￥" + response.getAddPrie());
                // An empty description hides the remarks block; the text is written only when
                // there is something to show.
                if (response.getDescribe().isEmpty()) {
                    bindingView.orderBeizhuLin.setVisibility(View.GONE);
                } else {
                    bindingView.orderBeizhuLin.setVisibility(View.VISIBLE);
                    bindingView.orderBeizhu.setText(response.getDescribe());
                }
                // User info is fetched only after the detail succeeds, because getUserInfo reads
                // the counterpart id from orderDetail.
                getUserInfo();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * @函数名:setOrderTypeVisible
     * @函数描述:判断订单类型，设置隐藏显示
     */
    private void setOrderTypeVisible() {
        // Type 1 or 4 shows both blocks, and 0, 2 or 5 hides both. Type 3 hides only the detail
        // block and leaves orderRel as it already was. Any other number changes nothing, and a
        // non-numeric type throws from Integer.parseInt.
        switch (Integer.parseInt(orderDetail.getType())) {
            case 1:
            case 4:
                bindingView.orderRel.setVisibility(View.VISIBLE);
                bindingView.orderDetailLin.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 0:
            case 5:
                bindingView.orderDetailLin.setVisibility(View.GONE);
                bindingView.orderRel.setVisibility(View.GONE);
                break;
            case 3:
                bindingView.orderDetailLin.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @函数名:setBtnVisible
     * @函数描述:判断订单状态，设置隐藏显示
     */
    private void setBtnVisible() {
        // orderStr feeds the orderDCode line and orderDS the status label; a status that sets
        // neither leaves the label empty and hides the code line.
        String orderStr = "";
        String orderDS = "";
        // All buttons are reset to their default visibility first, so that after a refresh only
        // the buttons of the current status remain and none carry over from the previous one.
        setBtnGone();
        // The status is parsed as an int; values outside 0 to 9, and sub-statuses of refund or
        // compensation not matched below, fall through with empty texts and only the reset buttons
        // showing.
        switch (Integer.parseInt(orderDetail.getStatus())) {
            case 0://已完成
                orderDS = "已完成";
                // For a completed order the line shows the elapsed time between the parsed start
                // and end times, as formatted by DateUtil.timeDistance.
                orderStr = "用时  " + DateUtil.timeDistance(Long.parseLong(orderDetail.getStartTime()), Long.parseLong(orderDetail.getEndTime()));
                bindingView.orderHandle.setVisibility(View.VISIBLE);
                bindingView.orderMenu.setVisibility(View.GONE);
                break;
            case 1://待支付
                orderDS = "待支付";
                bindingView.placeGoPay.setVisibility(View.VISIBLE);
                break;
            case 2://等待对方接单
                orderDS = "等待对方接单";
                orderStr = "2小时内未接单自动取消";
                bindingView.placeCancelOrder.setVisibility(View.VISIBLE);
                break;
            // Status 3 has no fixed label: it is chosen from the set-out and reach flags below,
            // and the start-code hint is replaced by a running timer once a start time exists.
            case 3:
                orderStr = "开工码：" + orderDetail.getAuthCode() + "\n" + "请将开工码告知对方开始计时";
                // Without the breach flag the buyer gets a plain cancel; with it, the
                // cancel-and-compensate and apply-for-compensation pair is shown instead.
                if (!breachPriceFlag) {
                    bindingView.placeCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    bindingView.placeCancelPeifu.setVisibility(View.VISIBLE);
                    bindingView.placeApplyPeifu.setVisibility(View.VISIBLE);
                }
                bindingView.placeSureFinish.setVisibility(View.VISIBLE);
                bindingView.orderStartTime.setVisibility(View.VISIBLE);
                // The flags are compared with the string "true"; reachFlag is checked last so it
                // wins, so setOut "true" with reach "true" gives the arrived label, and setOut
                // "false" with reach "false" gives the accepted label.
                if (orderDetail.getSetOutFlag().equals("true")) {
                    orderDS = "对方已出发";
                } else {
                    orderDS = "对方已接单";
                }
                if (orderDetail.getReachFlag().equals("true")) {
                    orderDS = "对方已到达";
                }
                // A start time of 0 means timing has not begun, so the start code and its
                // instruction stay; any other value replaces them with elapsed time up to now.
                if (Long.parseLong(orderDetail.getStartTime()) != 0) {
                    orderStr = "计时中  " + DateUtil.timeDistance(Long.parseLong(orderDetail.getStartTime()), System.currentTimeMillis());
                }
                break;
            case 4:
                orderDS = "已开工";
                orderStr = "计时中  " + DateUtil.timeDistance(Long.parseLong(orderDetail.getStartTime()), System.currentTimeMillis());
                bindingView.placeStartTuikuan.setVisibility(View.VISIBLE);
                bindingView.placeAddFee.setVisibility(View.VISIBLE);
                bindingView.placeSureFinish.setVisibility(View.VISIBLE);
                break;
            case 5:
                orderDS = "对方已申请完成，请确认";
                // Passes the end time, the current time and 24 to DateUtil.timeDistanceNum and
                // puts its result in front of the auto-complete text; a leading space is added
                // before it.
                orderStr = " " + DateUtil.timeDistanceNum(Long.parseLong(orderDetail.getEndTime()), System.currentTimeMillis(), 24) + "后自动完成";
                bindingView.placeStartTuikuan.setVisibility(View.VISIBLE);
                bindingView.placeAddFee.setVisibility(View.VISIBLE);
                bindingView.placeSureFinish.setVisibility(View.VISIBLE);
                break;
            case 6:
                bindingView.orderLin.setVisibility(View.GONE);
                orderDS = "已取消";
                break;
            case 7:
            case 8:
                // Statuses 7 and 8 are rendered only from the refund sub-object; if it is null,
                // both texts stay empty and the code line is hidden.
                if (orderDetail.getRefund() != null) {
                    OrderDetail.Refund refund = orderDetail.getRefund();
                    // Refund sub-status 0 is the finished refund and shows the done layout.
                    // Statuses 1, 2, 3 and 6 keep the cancel-refund button, and only 3 also offers
                    // platform intervention, matching the check in the orderPlatform listener.
                    if (refund.getStatus() == 0) {
                        orderDS = "已退款";
                        orderStr = "订单金额" + orderDetail.getTotal() + "元,已退款" + refund.getPrice() + "元";
                        bindingView.orderHandle.setVisibility(View.VISIBLE);
                        bindingView.orderMenu.setVisibility(View.GONE);
                    } else if (refund.getStatus() == 1) {
                        orderDS = "退款中，等待对方同意";
                        orderStr = "订单金额" + orderDetail.getTotal() + "元,申请退款" + refund.getPrice() + "元";
                        bindingView.placeCancelTuikuan.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 2) {
                        orderDS = "退款中，平台介入中";
                        orderStr = "订单金额" + orderDetail.getTotal() + "元,申请退款" + refund.getPrice() + "元";
                        bindingView.placeCancelTuikuan.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 3) {
                        orderDS = "对方拒绝退款";
                        orderStr = "订单金额" + orderDetail.getTotal() + "元,申请退款" + refund.getPrice() + "元";
                        bindingView.placeCancelTuikuan.setVisibility(View.VISIBLE);
                        bindingView.orderPlatform.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 6) {
                        orderDS = "拒绝退款";
                        orderStr = "订单金额" + orderDetail.getTotal() + "元,申请退款" + refund.getPrice() + "元";
                        bindingView.placeCancelTuikuan.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 9:
                //违约赔付
                if (breachPriceFlag) {
                    if (orderDetail.getCompensate() != null) {
                        OrderDetail.Compensate compensate = orderDetail.getCompensate();
                        if (compensate.getStatus() == 0) {
                            orderDS = "已完成";
                            bindingView.orderHandle.setVisibility(View.VISIBLE);
                            bindingView.orderMenu.setVisibility(View.GONE);
                        } else if (compensate.getStatus() == 1) {
                            orderDS = "已申请获赔，等待对方处理";
                            // The countdown uses the apply time with a window argument of 48; an
                            // empty apply time leaves the text blank instead of throwing from
                            // parseLong.
                            if (!orderDetail.getCompensate().getApplyTime().isEmpty()) {
                                orderStr = DateUtil.timeDistanceNum(Long.parseLong(orderDetail.getCompensate().getApplyTime()), System.currentTimeMillis(), 48) + "后自动赔付";
                            }
                            bindingView.placeCancelApply.setVisibility(View.VISIBLE);
                        } else if (compensate.getStatus() == 3) {
                            orderDS = "对方拒绝赔付";
                            orderStr = "违约赔付金额" + compensate.getPrice() + "元，可申请平台介入";
                            bindingView.placeCancelApply.setVisibility(View.VISIBLE);
                            bindingView.orderPlatform.setVisibility(View.VISIBLE);
                        } else if (compensate.getStatus() == 2) {
                            orderDS = "申请获赔，平台介入中";
                            orderStr = "获赔金额" + compensate.getPrice() + "元";
                            bindingView.placeCancelApply.setVisibility(View.VISIBLE);
                        } else if (compensate.getStatus() == 6) {
                            orderDS = "对方拒绝赔付";
                            bindingView.placeCancelApply.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
        bindingView.orderDStatus.setText(orderDS);
        // An empty orderStr hides the code line entirely rather than showing a blank row.
        if (orderStr.isEmpty()) {
            bindingView.orderDCode.setVisibility(View.GONE);
        } else {
            bindingView.orderDCode.setVisibility(View.VISIBLE);
            bindingView.orderDCode.setText(orderStr);
        }
    }

    /**
     * Default layout for every refresh: the order area and menu shown, the finished handle hidden,
     * and every action button hidden until setBtnVisible turns on the ones for the status.
     */
    private void setBtnGone() {
        bindingView.orderLin.setVisibility(View.VISIBLE);
        bindingView.orderHandle.setVisibility(View.GONE);
        bindingView.orderMenu.setVisibility(View.VISIBLE);
        bindingView.placeCancelOrder.setVisibility(View.GONE);
        bindingView.placeApplyPeifu.setVisibility(View.GONE);
        bindingView.placeCancelPeifu.setVisibility(View.GONE);
        bindingView.placeAddFee.setVisibility(View.GONE);
        bindingView.placeStartTuikuan.setVisibility(View.GONE);
        bindingView.placeCancelTuikuan.setVisibility(View.GONE);
        bindingView.placeCancelApply.setVisibility(View.GONE);
        bindingView.placeSureFinish.setVisibility(View.GONE);
        bindingView.orderStartTime.setVisibility(View.GONE);
        bindingView.orderPlatform.setVisibility(View.GONE);
        bindingView.placeGoPay.setVisibility(View.GONE);
    }

    /**
     * Called after every user info success, so the popups and listeners are rebuilt on each
     * refresh and the refund window is built with the current orderDetail.
     */
    private void initPopWindow() {
        //打开聊天界面
        bindingView.orderChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guard for a click that arrives before any detail is loaded.
                if (orderDetail == null) {
                    return;
                }
                // The receiver id is turned into a string by "" + id and compared with the
                // logged-in user id; an empty logged-in id skips the check.
                if (!AppConstant.USER_ID.isEmpty() && AppConstant.USER_ID.equals("" + orderDetail.getReceiveRjId())) {
                    ToastUtil.toastShort(OrderPlaceDetailActivity.this,"不能跟自己聊天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("chatId", orderDetail.getReceiveRjId());
                bundle.putString("chatName", orderDetail.getRjreceive_nickname());
                // The chat opens with the receiver's id and nickname, and this screen then
                // finishes, so going back does not return here.
                startActivity(Chat1Activity.class, bundle);
                finish();
            }
        });

        // The refund window reports the amount the user entered as a string, which applyTuikuan
        // parses as a double.
        applyRefundWindow = new ApplyRefundWindow(this, orderDetail, new PopClickListener() {
            @Override
            public void sure(String s) {
                applyTuikuan(s);
            }
        });
        addFeePopWindow = new AddFeePopWindow(this, new PopClickListener() {
            @Override
            public void sure(String s) {
                addFee(s);
            }
        });
        //申请赔付弹窗
        cancelOrderPopWindow = new CancelOrderPopWindow(this, new PopClickListener() {
            @Override
            public void sure(String s) {
                applyPeiFu();
            }
        });
        // Each dismiss listener restores the 1.0f background level, undoing the 0.5f passed to
        // darkenBackground when the window was shown.
        applyRefundWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        addFeePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        cancelOrderPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        //开始计时
        bindingView.orderStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWorkTime();
            }
        });
        bindingView.orderPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A refund refused by the counterpart is checked first and returns, so if both
                // sub-objects have status 3, only the refund is escalated.
                if (null != orderDetail.getRefund() && orderDetail.getRefund().getStatus() == 3) {
                    orderPlatform();
                    return;
                }
                if (null != orderDetail.getCompensate() && orderDetail.getCompensate().getStatus() == 3) {
                    applyCompensateForPlatform();
                }
            }
        });
        // The like and dislike buttons send "1" and "2"; the same strings are the evaluation flag
        // values read in getOrderDetail.
        bindingView.orderPZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderEvaluate("1");
            }
        });
        bindingView.orderPUz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderEvaluate("2");
            }
        });

    }

    //下单人申请平台介入
    private void orderPlatform() {
        // Escalates a refused refund to the platform and then reloads the order so the new refund
        // sub-status is shown.
        OrderIdParam map = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().applyRefundPlatform(NetApi.reqParams("下单人申请平台介入", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //下单人申请平台介入赔付
    private void applyCompensateForPlatform() {
        // Escalates a refused compensation to the platform; on success the reload shows the new
        // compensation state.
        OrderIdParam map = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().applyCompensateForPlatform(NetApi.reqParams("下单人申请平台介入", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //开始计时
    private void startWorkTime() {
        // Asks the server to start timing; the reload then shows the running timer from the new
        // start time.
        IdParam map = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().startWork(NetApi.reqParams("开始计时", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //取消获赔
    public void placeCancelApply(View view) {
        // Withdraws a pending compensation request; shown for compensation sub-statuses 1, 2, 3
        // and 6.
        OrderIdParam map = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().cancelCompensateFor(NetApi.reqParams("下单人取消申请获赔", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //复制订单号
    public void orderCodeClick(View view) {
        // Copies the text currently shown in the order code view, which getOrderDetail set to the
        // order's code.
        OrdersUtils.copyStr(this, bindingView.orderCode.getText().toString());
        ToastUtil.toastShort(this,"已复制");
    }

    //去支付
    public void placeGoPay(View view) {
        PlaceOrderParam param = new PlaceOrderParam();
        // The pay type is parsed from the order detail with Long.parseLong, so a missing or
        // non-numeric value throws before the window opens.
        param.setPayType(Long.parseLong(orderDetail.getPayType()));
        // A new pay window is built on every call, and it gets both the payment parameters and the
        // order id so the existing order is paid.
        PayWayPopWindow payWayPopWindow = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, OrderPlaceDetailActivity.this);
        if (!payWayPopWindow.isShowing()) {
            payWayPopWindow.setPlaceOrderParam(param);
            payWayPopWindow.setOrderId(orderId);
            payWayPopWindow.show();
        } else {
            payWayPopWindow.dismiss();
        }
    }


    //确认完成
    public void placeFinish(View view) {
        // The request is sent only from the dialog's confirm callback; cancelling the dialog does
        // nothing.
        OrdersUtils.showOprOrderDialog(this, "确认完成", "同意完成后对方会收到您的钱款", "确定", "取消", new OrdersUtils.onDialogListener() {
            @Override
            public void sure() {
                IdParam map = new IdParam(orderId);
                NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().successOrder(NetApi.reqParams("同意退款", map)), new ResponseRetrofitCallBack<Object>(OrderPlaceDetailActivity.this, true) {
                    @Override
                    public void onSuccess(Object data) {
                        // Reload after completion so the status and buttons reflect the finished
                        // order.
                        getOrderDetail();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });

    }

    //点击申请赔付
    public void placeApplyPeiFu(View view) {
        // Toggles the compensation confirm window: it opens at the bottom of the root view and
        // dims the background, or closes it if it is already showing.
        if (!cancelOrderPopWindow.isShowing()) {
            cancelOrderPopWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        } else {
            cancelOrderPopWindow.dismiss();
        }
    }

    private void applyPeiFu() {
        //申请赔付
        OrderIdParam map = new OrderIdParam(orderId);
        // Applies for breach compensation for this order; the reload then shows the compensation
        // sub-status.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().applyCompensateFor(NetApi.reqParams("同意退款", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //取消并赔付
    public void placeCancelPeiFu(View view) {
        //点击确定可取消并赔付对方
        OrdersUtils.showOprOrderDialog(this, "取消并赔付", "取消订单将赔付对方" + breachPrice + "元剩余钱款将原路返回", "确认取消", "返回", new OrdersUtils.onDialogListener() {
            @Override
            public void sure() {
                // Confirming uses the same cancel request as the plain cancel; the dialog only
                // differs in the text that states breachPrice.
                cancelOrderS();
            }

            @Override
            public void cancel() {

            }
        });
    }

    //取消退款
    public void placeCancelTuiKuan(View view) {
        // Withdraws the pending refund request, then reloads so the refund buttons are
        // recalculated.
        OrderIdParam map = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().cancelRefund(NetApi.reqParams("取消退款", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //点击加费
    public void placeAddFee(View view) {
        // Opens or closes the extra-fee input window the same way the other popups are toggled.
        if (!addFeePopWindow.isShowing()) {
            addFeePopWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        } else {
            addFeePopWindow.dismiss();
        }
    }

    //加费支付
    private void addFee(String price) {
        // Builds a separate payment for the extra fee instead of changing the original order; each
        // call creates a new pay window.
        PayWayPopWindow payWayPopWindow = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, OrderPlaceDetailActivity.this);
        PlaceOrderParam param = new PlaceOrderParam();
        // Type 4 marks an extra-fee payment, with a traffic price of "0", traffic turned off, and
        // an ext JSON built by Gson from zero values and an empty list.
        param.setType(4L);
        param.setTrafficPrice("0");
        ExtParam extParam1 = new ExtParam("0", "0", new ArrayList<>());
        param.setExt(new Gson().toJson(extParam1));
        param.setTrafficFlag(false);
        // The entered amount is parsed with Double.parseDouble; text that is not a number throws
        // NumberFormatException before the window opens.
        param.setPrice(Double.parseDouble(price));
        param.setDescribe("增加费用下单");
        param.setReceiveRjId(orderDetail.getReceiveRjId());
        // The relation id ties the fee payment to this order, and the receiver is the order's
        // receiver.
        param.setRelationId(orderId);
        if (!payWayPopWindow.isShowing()) {
            payWayPopWindow.setPlaceOrderParam(param);
            payWayPopWindow.show();
        } else {
            payWayPopWindow.dismiss();
        }
    }

    //点击申请退款
    public void placeApplyTuiKuan(View view) {
        if (!applyRefundWindow.isShowing()) {
            applyRefundWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
            darkenBackground(0.5f);
        } else {
            applyRefundWindow.dismiss();
        }
    }

    private void applyTuikuan(String price) {
        // Both the order id and the entered amount are parsed here, for example order "1024" and
        // amount "35.5" become 1024L and 35.5.
        RefundMoneyParam map = new RefundMoneyParam(Long.parseLong(orderId), Double.parseDouble(price));
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().applyRefund(NetApi.reqParams("下单人申请退款", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                LogUtil.e("退款申请", "已申请");
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    //取消订单
    public void placeCancel(View view) {
        // Plain cancel confirmation; only the dialog's confirm callback sends the request.
        OrdersUtils.showOprOrderDialog(this, "取消订单", "取消订单后钱款会原路返回", "确认取消", "返回", new OrdersUtils.onDialogListener() {
            @Override
            public void sure() {
                cancelOrderS();
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * Shared by the plain cancel and the cancel-and-compensate dialogs; the reload afterwards
     * shows the cancelled layout or the next state.
     */
    private void cancelOrderS() {
        IdParam map = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().cancelOrder(NetApi.reqParams("取消订单", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * After a successful evaluation the icons are updated locally with the same images and locking
     * used when the flag comes from the server, with no reload.
     */
    private void orderEvaluate(String star) {
        OrderEvaluateParam map = new OrderEvaluateParam(orderId, star);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().evaluateOrder(NetApi.reqParams("评价订单", map)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.toastLong(OrderPlaceDetailActivity.this,"已评价");
                // Only "1" and "2" change the icons; both branches disable the two buttons so the
                // order cannot be rated twice.
                if (star.equals("1")) {
                    //买家赞
                    Drawable drawable = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_zan);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);
                    Drawable drawable1 = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else if (star.equals("2")) {
                    //买家踩
                    Drawable drawable = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);
                    Drawable drawable1 = ContextCompat.getDrawable(OrderPlaceDetailActivity.this, R.mipmap.ic_icon_ppp);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /*
     * @函数名:getUserInfo
     * @函数描述:获取用户信息
    */
    public void getUserInfo() {
        UserIdParam map;
        // The counterpart is the receiver when a non-empty receiver id exists; otherwise the
        // order's own user id is used.
        if (null != orderDetail.getReceiveRjId() && !orderDetail.getReceiveRjId().isEmpty()) {
            map = new UserIdParam(orderDetail.getReceiveRjId());
        } else {
            map = new UserIdParam(orderDetail.getRjId());
        }
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findUserInfo(NetApi.reqParams("用户信息", map)), new ResponseRetrofitCallBack<UserInfo>(this, true) {
            @Override
            public void onSuccess(UserInfo data) {
                // The post text is set only when present, so a null post keeps the previous text.
                if (null != data.getPost()) {
                    bindingView.orderPro.setText(data.getPost());
                }
                // The flag is stored before setBtnVisible runs below, because statuses 3 and 9
                // branch on it.
                breachPriceFlag = data.getBreachPriceFlag();
                if (breachPriceFlag) {
                    // With the flag on, the breach line shows the user's breach amount, for
                    // example an amount of 20 gives the label with 20 in it; with it off the line
                    // is cleared.
                    bindingView.orderWeiyue.setText("鸽子赔付" + data.getBreachPrice() + "元");
                } else {
                    bindingView.orderWeiyue.setText("");
                }
                //头像
                if (!TextUtils.isEmpty(data.getHeadImg())) {
                    // The user's own avatar replaces the one loaded from the order detail, using a
                    // different placeholder and the same 8-unit rounded transform.
                    RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_icon_test)
                            .transform(new RoundCornersTransformation(OrderPlaceDetailActivity.this, 8));
                    Glide.with(OrderPlaceDetailActivity.this).load(data.getHeadImg()).apply(options).into(bindingView.orderIcon);
                }
                // Buttons are laid out only here, after both responses have arrived, which is why
                // a failed user info request leaves the action area in its default state.
                setBtnVisible();
                // Popups are created after the buttons so that the refund window is built with the
                // orderDetail just loaded.
                initPopWindow();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber that initView registered so the bus does not deliver
        // PayEventBean to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEventBean bean) {
        // Any non-null payment event triggers a full reload, so after paying or adding a fee the
        // new status and amounts are shown.
        if (bean != null) {
            getOrderDetail();
        }
    }
}
