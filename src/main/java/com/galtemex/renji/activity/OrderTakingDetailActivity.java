/*
 * Shows one order from the receiving side and lets the receiver act on it: accept or reject, set
 * out, arrive, enter a start code, finish, cancel, settle refunds or compensation, and rate the
 * other party. The order id comes from the launching intent. getOrderDetail fills the static
 * fields and then chains to getUserInfo, which sets breachPriceFlag and only then calls
 * setBtnVisible, so the buttons are always chosen with both responses in hand. Every action
 * request refreshes through that same chain on success, so the screen is rebuilt from the server
 * rather than patched locally. The one exception is orderEvaluate, which updates its icons
 * directly.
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
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.AuthCodeParam;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.OrderEvaluateParam;
import com.galtemex.renji.api.request.OrderIdParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.Order;
import com.galtemex.renji.api.response.OrderDetail;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityOrderTakingDetailsBinding;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.PopClickListener;
import com.galtemex.renji.view.StartCodePopWindow;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * 订单详情（接单）
 */
public class OrderTakingDetailActivity extends BaseTitleActivity<ActivityOrderTakingDetailsBinding> {

    /**
     * Read once from the intent in initView and sent as the order key in every request this screen
     * makes.
     */
    private String orderId;
    /**
     * Set from the order detail on each refresh. Used in the refund-and-compensate dialog text and
     * in the compensation status 6 message.
     */
    private String breachPrice = "";
    /**
     * Filled by casting the serializable "orderDetail" extra. The cast throws ClassCastException
     * if that extra holds a different type.
     */
    private Order orderFormList = null;
    /**
     * Stays null until the first detail response arrives. The chat click handler checks for that
     * null before reading it.
     */
    private OrderDetail orderDetail;
    /**
     * Built once in initListener and reused for every show and dismiss, so its dismiss listener
     * only needs to be attached once.
     */
    private StartCodePopWindow startCodePopWindow;
    /**
     * Stays false until getUserInfo succeeds. It decides between the plain cancel button and the
     * cancel-with-compensation button, and whether case 9 shows anything.
     */
    private boolean breachPriceFlag = false;//是否鸽子赔付


    @Override
    public void initView() {
        // The base setup runs first; after it the layout is set, the title is set, and the extras
        // are read.
        super.initView();
        setContentView(R.layout.activity_order_taking_details);
        setTitle("订单详情");

        // The id must be read before getOrderDetail runs, because the request is built from this
        // field.
        orderId = getIntent().getStringExtra("orderId");
        orderFormList = (Order) getIntent().getSerializableExtra("orderDetail");

        // Listeners are wired before the first fetch, so the start-code popup exists before any
        // state can reveal the button that opens it.
        initListener();

        // Starts the chain detail, then user info, then buttons. No button state is set until both
        // requests succeed.
        getOrderDetail();
    }

    /**
     * Fetches the full order by orderId and repaints the fields that do not depend on the
     * user-info response. The last step of its success path calls getUserInfo.
     */
    private void getOrderDetail() {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().findOrderById(NetApi.reqParams("订单详情", param)), new ResponseRetrofitCallBack<OrderDetail>(this, true) {
            @Override
            public void onSuccess(OrderDetail response) {
                // Stored before anything else, because setOrderTypeVisible, getUserInfo and the
                // later button logic all read this field rather than the response.
                orderDetail = response;
                // The evaluate flag must be non-null for equals to be called. "1" and "2" mean
                // this order has already been rated, so both rating buttons are locked. Any other
                // value leaves them clickable.
                if (orderDetail.getReceiveRjEvaluateFlag().equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_zan);
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would draw at zero size. Every icon here is given 60x60 pixels.
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);

                    Drawable drawable1 = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    // Both buttons are disabled together so a rated order cannot be rated again
                    // from either side.
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else if (orderDetail.getReceiveRjEvaluateFlag().equals("2")) {
                    Drawable drawable = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);

                    Drawable drawable1 = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_ppp);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else {
                    Drawable drawable = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);

                    Drawable drawable1 = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(true);
                    bindingView.orderPZ.setEnabled(true);
                }

                // Runs after orderDetail is stored, because it parses its type field.
                setOrderTypeVisible();

                bindingView.orderName.setText(orderDetail.getRj_nickname());
                // The outline clips the view itself to 12dp rounded corners. The clip applies even
                // when no image URL is present and Glide is skipped.
                bindingView.orderIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                bindingView.orderIcon.setClipToOutline(true);

                // Copied into the field so the dialog in takingTuiDanPeiFu and case 9 in
                // setBtnVisible can use it without touching orderDetail.
                breachPrice = orderDetail.getBreachPrice();

                // TextUtils.isEmpty also accepts null, so a missing avatar URL just leaves the
                // view with its layout image.
                if (!TextUtils.isEmpty(orderDetail.getRj_headimg())) {
                    RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.ic_icon_test);
                    requestOptions = requestOptions.transform(new RoundCornersTransformation(OrderTakingDetailActivity.this, 8));
                    Glide.with(OrderTakingDetailActivity.this).load(orderDetail.getRj_headimg()).apply(requestOptions).into(bindingView.orderIcon);
                }

                bindingView.orderTimeMoney.setText("下单金额");
                bindingView.orderMoney.setText("￥" + orderDetail.getPrice());
                bindingView.orderCode.setText(orderDetail.getCode());
                // Cleared here and filled again by setBtnVisible once user info arrives. Until
                // then no stale text from an earlier refresh can show.
                bindingView.orderDCode.setText("");
                bindingView.orderTime.setText(DateUtil.getTime(orderDetail.getCreateTime()));


                // The end time must be a numeric string, or parseLong throws. A value of "0" means
                // no end time and hides the row. Any other value is formatted through
                // DateUtil.getTime.
                if (Long.parseLong(orderDetail.getEndTime()) == 0) {
                    bindingView.orderFinishTimeLl.setVisibility(View.GONE);
                } else {
                    bindingView.orderFinishTimeLl.setVisibility(View.VISIBLE);
                    bindingView.orderFinishTime.setText(DateUtil.getTime(Long.parseLong(orderDetail.getEndTime())));
                }

                // A zero add-on price hides the whole row. The amount text below is still written,
                // so the view stays current if the row is shown later.
                if (orderDetail.getAddPrie() == 0) {
                    bindingView.addFeeLl.setVisibility(View.GONE);
                } else {
                    bindingView.addFeeLl.setVisibility(View.VISIBLE);
                }
                bindingView.orderAddMoney.setText("￥" + orderDetail.getAddPrie());
                bindingView.orderHejiMoney.setText("￥" + orderDetail.getTotal());

                // describe must be non-null. An empty remark hides the remark block instead of
                // showing an empty label.
                if (orderDetail.getDescribe().isEmpty()) {
                    bindingView.orderBeizhuLin.setVisibility(View.GONE);
                } else {
                    bindingView.orderBeizhuLin.setVisibility(View.VISIBLE);
                    bindingView.orderBeizhu.setText(orderDetail.getDescribe());
                }
                // Called from here rather than from initView because it needs
                // orderDetail.getRjId() from this response.
                getUserInfo();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Shows or hides the two detail sections by the numeric order type. A type that matches no
     * case leaves both views as they were, whether from the layout or from an earlier refresh.
     * Type 3 hides only orderDetailLin and leaves orderRel unchanged.
     */
    private void setOrderTypeVisible() {
        switch (Integer.parseInt(orderDetail.getType())) {
            case 0:
            case 2:
            case 5:
                bindingView.orderDetailLin.setVisibility(View.GONE);
                bindingView.orderRel.setVisibility(View.GONE);
                break;

            case 1:
            case 4:
                bindingView.orderRel.setVisibility(View.VISIBLE);
                bindingView.orderDetailLin.setVisibility(View.VISIBLE);
                break;
            case 3:
                bindingView.orderDetailLin.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Chooses the status text, the sub-line text and the visible action buttons from orderDetail's
     * status and breachPriceFlag. It must only run after both are loaded.
     */
    private void setBtnVisible() {
        // Refreshes reuse the same views, so every button is first reset to hidden. Each case
        // below then reveals only what its state allows.
        setBtnGone();

        String status;
        String code;
        // The status must be an integer string. Statuses 7 and 8 share the refund handling, and
        // any unknown number falls to default with blank texts.
        switch (Integer.parseInt(orderDetail.getStatus())) {
            //已完成
            case 0:
                status = "已完成";
                // The duration is measured from start time to end time, so both must be numeric
                // strings.
                code = "用时 " + DateUtil.timeDistance(Long.parseLong(orderDetail.getStartTime()),
                        Long.parseLong(orderDetail.getEndTime()));
                bindingView.orderHandle.setVisibility(View.VISIBLE);
                bindingView.orderMenu.setVisibility(View.GONE);
                break;
            case 1:
                status = "待支付";
                code = "";
                // For status 1 the whole action bar is hidden, so the buttons reset above stay out
                // of sight as well.
                bindingView.orderLin.setVisibility(View.GONE);
                break;
            //  待接单
            case 2:
                status = "请接单";
                code = "";
                bindingView.takingNo.setVisibility(View.VISIBLE);
                bindingView.takingYes.setVisibility(View.VISIBLE);
                break;
            //待开工
            case 3:
                status = "等待开工";
                code = "请向雇主索要开工码";
                // The start-code entry shows in both branches. Once the receiver has set out, the
                // arrive button shows until the reach flag is "true". Before setting out, the
                // start button shows instead. Example: set out "true", reached "true",
                // breachPriceFlag false leaves only code entry and plain cancel.
                bindingView.orderInputCode.setVisibility(View.VISIBLE);
                if (orderDetail.getSetOutFlag().equals("true")) {
                    if (!orderDetail.getReachFlag().equals("true")) {
                        bindingView.takingArrive.setVisibility(View.VISIBLE);
                    }
                    // With compensation enabled, cancelling goes through the dialog that warns
                    // about paying breachPrice. Otherwise the plain cancel confirmation is used.
                    if (breachPriceFlag) {
                        bindingView.takingTuidanPeifu.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.takingCancelJiedan.setVisibility(View.VISIBLE);
                    }
                } else {
                    bindingView.takingStart.setVisibility(View.VISIBLE);
                    if (breachPriceFlag) {
                        bindingView.takingTuidanPeifu.setVisibility(View.VISIBLE);
                    } else {
                        bindingView.takingCancelJiedan.setVisibility(View.VISIBLE);
                    }
                }
                break;
            //已开工
            case 4:
                status = "已开工";
                // The elapsed time is taken from start time to the current clock at render. It
                // only changes when the screen is refreshed.
                code = "计时中  " + DateUtil.timeDistance(Long.parseLong(orderDetail.getStartTime()),
                        System.currentTimeMillis());
                bindingView.takingApplyFinish.setVisibility(View.VISIBLE);
                break;
            //待雇主确认
            case 5:
                status = "等待对方确认完成";
                // The text is built from the end time, the current time and 24, passed to
                // DateUtil.timeDistanceNum.
                code = " " + DateUtil.timeDistanceNum(Long.parseLong(orderDetail.getEndTime()),
                        System.currentTimeMillis(), 24) + "后自动完成";
                break;
            case 6:
                status = "已取消";
                code = "";
                bindingView.orderLin.setVisibility(View.GONE);
                break;
            case 9:
                // A compensation state is shown only when this user has compensation enabled and
                // the order carries a compensation record. Otherwise both texts stay blank.
                if (breachPriceFlag && orderDetail.getCompensate() != null) {
                    OrderDetail.Compensate compensate = orderDetail.getCompensate();
                    // Sub-status 0 is settled. Sub-status 1 awaits this user's decision and shows
                    // both agree and reject. Sub-statuses 2, 3 and 6 offer only agree. Any other
                    // value leaves the texts blank.
                    if (compensate.getStatus() == 0) {
                        status = "已完成";
                        code = "";
                        bindingView.orderHandle.setVisibility(View.VISIBLE);
                        bindingView.orderMenu.setVisibility(View.GONE);
                    } else if (compensate.getStatus() == 1) {
                        status = "对方取消订单并申请获赔" + compensate.getPrice() + "元";
                        // The apply time must be non-null. When it is empty, the countdown line is
                        // dropped instead of parsing a blank string.
                        if (!orderDetail.getCompensate().getApplyTime().isEmpty()) {
                            code = "请处理" + DateUtil.timeDistanceNum(Long.parseLong(orderDetail.getCompensate().getApplyTime()),
                                    System.currentTimeMillis(), 48) + "后自动赔付";
                        } else {
                            code = "";
                        }
                        bindingView.takingYesPeifu.setVisibility(View.VISIBLE);
                        bindingView.takingNoPeifu.setVisibility(View.VISIBLE);
                    } else if (compensate.getStatus() == 2) {
                        status = "对方申请获赔，平台介入中";
                        code = "违约赔付金额" + compensate.getPrice() + "元";
                        bindingView.takingYesPeifu.setVisibility(View.VISIBLE);
                    } else if (compensate.getStatus() == 3) {
                        status = "已拒绝赔付";
                        code = "违约赔付金额" + compensate.getPrice() + "元";
                        bindingView.takingYesPeifu.setVisibility(View.VISIBLE);
                    } else if (compensate.getStatus() == 6) {
                        status = "已拒绝赔付";
                        code = "对方取消订单并申请违约赔付" + breachPrice + "元";
                        bindingView.takingYesPeifu.setVisibility(View.VISIBLE);
                    } else {
                        status = "";
                        code = "";
                    }
                } else {
                    status = "";
                    code = "";
                }
                break;
            case 7:
            case 8:
                // The refund sub-statuses follow the same pattern as compensation: 0 settled, 1
                // with both buttons, 2, 3 and 6 with agree only. No refund record gives blank
                // texts.
                if (orderDetail.getRefund() != null) {
                    OrderDetail.Refund refund = orderDetail.getRefund();
                    if (refund.getStatus() == 0) {
                        status = "已退款";
                        code = "已同意退款" + refund.getPrice() + "元";
                        bindingView.orderHandle.setVisibility(View.VISIBLE);
                        bindingView.orderMenu.setVisibility(View.GONE);
                    } else if (refund.getStatus() == 1) {
                        status = "雇主发起退款";
                        code = "退款金额" + refund.getPrice() + "元,24小时不处理自动退款";
                        bindingView.takingNoTuikuan.setVisibility(View.VISIBLE);
                        bindingView.takingYesTuikuan.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 2) {
                        status = "平台介入中";
                        code = "退款金额" + refund.getPrice() + "元";
                        bindingView.takingYesTuikuan.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 3) {
                        status = "已拒绝退款";
                        code = "已拒绝退款" + refund.getPrice() + "元,可申请平台介入";
                        bindingView.takingYesTuikuan.setVisibility(View.VISIBLE);
                    } else if (refund.getStatus() == 6) {
                        status = "已拒绝退款";
                        code = "已拒绝退款" + refund.getPrice() + "元";
                        bindingView.takingYesTuikuan.setVisibility(View.VISIBLE);
                    } else {
                        status = "";
                        code = "";
                    }
                } else {
                    status = "";
                    code = "";
                }
                break;
            default:
                status = "";
                code = "";
                break;
        }

        // The status label is always overwritten, even with an empty string, so text from an
        // earlier refresh does not linger.
        bindingView.orderDStatus.setText(status);

        // An empty sub-line hides its view, so blank cases take no space.
        if (code.isEmpty()) {
            bindingView.orderDCode.setVisibility(View.GONE);
        } else {
            bindingView.orderDCode.setVisibility(View.VISIBLE);
            bindingView.orderDCode.setText(code);
        }

    }

    /**
     * This is the baseline every render starts from: bar and menu visible, settled-state handle
     * hidden, every action button and the code entry hidden.
     */
    private void setBtnGone() {
        bindingView.orderLin.setVisibility(View.VISIBLE);
        bindingView.orderHandle.setVisibility(View.GONE);
        bindingView.orderMenu.setVisibility(View.VISIBLE);
        bindingView.takingYes.setVisibility(View.GONE);
        bindingView.takingNo.setVisibility(View.GONE);
        bindingView.takingYesTuikuan.setVisibility(View.GONE);
        bindingView.takingNoTuikuan.setVisibility(View.GONE);
        bindingView.takingNoPeifu.setVisibility(View.GONE);
        bindingView.takingYesPeifu.setVisibility(View.GONE);
        bindingView.takingArrive.setVisibility(View.GONE);
        bindingView.takingStart.setVisibility(View.GONE);
        bindingView.takingApplyFinish.setVisibility(View.GONE);
        bindingView.takingCancelJiedan.setVisibility(View.GONE);
        bindingView.takingTuidanPeifu.setVisibility(View.GONE);
        bindingView.orderInputCode.setVisibility(View.GONE);
        bindingView.orderPlatform.setVisibility(View.GONE);
    }

    /**
     * Wires the chat shortcut, the start-code popup, the platform entry and the two rating
     * buttons. All handlers read fields, so they see whatever the latest refresh stored.
     */
    private void initListener() {
        bindingView.orderChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the first detail response arrives is ignored.
                if (orderDetail == null){
                    return;
                }
                // The logged-in id is compared with the other party's id, with + "" turning that
                // id into a String. An empty logged-in id skips the check.
                if (!AppConstant.USER_ID.isEmpty() && AppConstant.USER_ID.equals(orderDetail.getRjId() + "")) {
                    ToastUtil.toastShort(OrderTakingDetailActivity.this, "不能跟自己聊天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("chatId", orderDetail.getRjId());
                bundle.putString("chatName", orderDetail.getRj_nickname());
                startActivity(Chat1Activity.class, bundle);
                // This screen closes after opening the chat, so returning from chat does not come
                // back here.
                finish();
            }
        });

        startCodePopWindow = new StartCodePopWindow(OrderTakingDetailActivity.this, new PopClickListener() {
            @Override
            public void sure(String content) {
                // The entered code is forwarded as-is. Any validation happens in the popup or on
                // the server.
                setAuthCode(content);
            }
        });


        bindingView.orderInputCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the entry while the popup is open closes it instead of showing it a
                // second time.
                if (!startCodePopWindow.isShowing()) {
                    startCodePopWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
                    // darkenBackground is called with 0.5f when the popup opens. The dismiss
                    // listener below calls it with 1f.
                    darkenBackground(0.5f);
                } else {
                    startCodePopWindow.dismiss();
                }
            }
        });

        // Putting the reset in the dismiss listener covers every way the popup closes, not only
        // the toggle above.
        startCodePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        bindingView.orderPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPlatform();
            }
        });


        bindingView.orderPZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating flag sent for orderPZ. orderEvaluate compares against the same
                // strings when it updates the icons.
                orderEvaluate("1");
            }
        });

        bindingView.orderPUz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderEvaluate("2");
            }
        });
    }

    /**
     * Sends the order id and the entered start code. On success it refetches, so status 4 and its
     * timer appear from server data.
     */
    private void setAuthCode(String content) {
        AuthCodeParam param = new AuthCodeParam(orderId, content);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().setAuthCode(NetApi.reqParams("开工码", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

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

    }

    /**
     * Rejects a pending order. It has the public void (View) shape that android:onClick handlers
     * need, like the other taking* methods. It sends an OrderIdParam and refreshes on success.
     */
    public void takingNo(View view) {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().rejectOrder(NetApi.reqParams("拒单", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Copies the order code exactly as currently shown in orderCode, then confirms with a toast.
     */
    public void orderCodeClick(View view) {
        OrdersUtils.copyStr(this, bindingView.orderCode.getText().toString());
        ToastUtil.toastShort(this, "已复制");
    }

    /**
     * Accepts a pending order. Unlike rejection, it sends an IdParam. Success refetches so status
     * 3 buttons appear.
     */
    public void takingYes(View view) {
        IdParam param = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().receiveOrder(NetApi.reqParams("接单", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Marks that the receiver has set out. After the refresh, status 3 shows the arrive button
     * instead of start.
     */
    public void takingStart(View view) {
        IdParam param = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().startOrder(NetApi.reqParams("出发", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Marks arrival. Once the reach flag comes back "true", status 3 stops offering arrive.
     */
    public void takingArrive(View view) {
        IdParam param = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().arriveOrder(NetApi.reqParams("到达", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Asks for confirmation first. Only the confirm path calls cancelOrder; the back path does
     * nothing.
     */
    public void takingCancel(View view) {
        OrdersUtils.showOprOrderDialog(OrderTakingDetailActivity.this,
                "取消接单", "确认取消接单？", "确认取消", "返回", new OrdersUtils.onDialogListener() {
                    @Override
                    public void sure() {
                        IdParam param = new IdParam(orderId);
                        NetApi.getInstance().getPostData(NetApi.getInstance()
                                .getApiService().cancelOrder(NetApi.reqParams("取消接单", param)), new ResponseRetrofitCallBack<Object>(OrderTakingDetailActivity.this, true) {
                            @Override
                            public void onSuccess(Object o) {
                                getOrderDetail();

                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                super.onFailure(errorMessage);
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });

    }

    /**
     * Requests completion while the order is running. The refresh then moves the screen to the
     * waiting-for-confirmation state.
     */
    public void takingFinish(View view) {
        IdParam param = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().overWorkOrder(NetApi.reqParams("完成", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Rejects the other party's compensation claim and refreshes, so the compensation sub-status
     * decides the next buttons.
     */
    public void takingNoPeifu(View view) {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().rejectCompensateFor(NetApi.reqParams("拒绝获赔", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Agrees to pay the compensation and refreshes from the server.
     */
    public void takingYesPeifu(View view) {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().successCompensateFor(NetApi.reqParams("同意获赔", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Rejects the refund request. Only status 1 offers this button, alongside agree.
     */
    public void takingNoTuiKuan(View view) {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().rejectRefund(NetApi.reqParams("拒绝退款", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }


    /**
     * Agrees to the refund and refreshes, so the settled refund state replaces the buttons.
     */
    public void takingYesTuiKuan(View view) {
        OrderIdParam param = new OrderIdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().successRefund(NetApi.reqParams("同意退款", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Shows breachPrice from the last detail response in the warning. On confirm it calls
     * cancelOrderS, which uses the same cancelOrder endpoint as takingCancel.
     */
    public void takingTuiDanPeiFu(View view) {
        OrdersUtils.showOprOrderDialog(OrderTakingDetailActivity.this,
                "退单并赔付", "退单将赔付对方" + breachPrice + "元，赔付后押金不足，违约互赔会自动关闭，请及时补齐押金",
                "确认取消", "返回", new OrdersUtils.onDialogListener() {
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
     * Cancels with an IdParam and refreshes. The compensation then appears through status 9 on the
     * next render.
     */
    private void cancelOrderS() {
        IdParam param = new IdParam(orderId);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().cancelOrder(NetApi.reqParams("取消订单", param)), new ResponseRetrofitCallBack<Object>(OrderTakingDetailActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                getOrderDetail();
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * orderPZ sends flag "1" and orderPUz sends "2".
     */
    private void orderEvaluate(String flag) {
        // The flag is captured by the callback and, on success, picks the same icon and locked
        // state that getOrderDetail uses for that evaluate flag, without refetching.
        OrderEvaluateParam param = new OrderEvaluateParam(orderId, flag);
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().evaluateOrder(NetApi.reqParams("评价订单", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.toastLong(OrderTakingDetailActivity.this, "已评价");
                // Any flag other than "1" or "2" gets the toast but leaves the icons and enabled
                // state unchanged.
                if (flag.equals("1")) {
                    Drawable drawable = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_zan);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);

                    Drawable drawable1 = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_unzan);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                } else if (flag.equals("2")) {
                    Drawable drawable = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_pp);
                    drawable.setBounds(0, 0, 60, 60);
                    bindingView.orderPZ.setCompoundDrawables(drawable, null, null, null);

                    Drawable drawable1 = ContextCompat.getDrawable(OrderTakingDetailActivity.this, R.mipmap.ic_icon_ppp);
                    drawable1.setBounds(0, 0, 60, 60);
                    bindingView.orderPUz.setCompoundDrawables(drawable1, null, null, null);
                    bindingView.orderPUz.setEnabled(false);
                    bindingView.orderPZ.setEnabled(false);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    /**
     * Needs orderDetail to be set, so it is only called from getOrderDetail's success path. Its
     * response supplies the profession text, breachPriceFlag and the displayed compensation
     * amount.
     */
    public void getUserInfo() {
        UserIdParam param = new UserIdParam(orderDetail.getRjId());
        NetApi.getInstance().getPostData(NetApi.getInstance()
                .getApiService().findUserInfo(NetApi.reqParams("用户信息", param)), new ResponseRetrofitCallBack<UserInfo>(this, true) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null profession keeps whatever text the view already had.
                if (userInfo.getPost() != null) {
                    bindingView.orderPro.setText(userInfo.getPost());
                }

                // Stored before setBtnVisible runs, because status 3 and status 9 both branch on
                // it.
                breachPriceFlag = userInfo.getBreachPriceFlag();

                if (breachPriceFlag) {
                    // The amount here comes from the user-info response. The dialog and case 9 use
                    // breachPrice from the order detail instead.
                    bindingView.orderWeiyue.setText("鸽子赔付" + userInfo.getBreachPrice() + "元");
                } else {
                    bindingView.orderWeiyue.setText("");
                }
                // This is the only call to setBtnVisible. If this request fails, the buttons keep
                // their previous state.
                setBtnVisible();

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
            }
        });
    }

    //平台介入
    private void orderPlatform() {
    }


}
