/*
 * Lets a user place a paid order for another user and preview its fees before paying. The receiver
 * and relation ids come from the launching intent; the receiver's profile is loaded first, then
 * the form collects an amount, time, meal money, a traffic subsidy tab and meal tags. placeOrder
 * builds a PlaceOrderParam from the form: with a null argument it requests a fee calculation,
 * whose result fills the fee labels and is cached in calculateAmount; with a non-null argument it
 * opens the payment-method dialog. A PayEventBean on the EventBus closes the screen; registration
 * in initView is paired with unregistration in onDestroy.
 */
package com.galtemex.renji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.SysUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.ExtParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.CalculateAmount;
import com.galtemex.renji.api.response.DefinedTag;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.databinding.ActivityOrderPayBinding;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.PayWayPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayActivity extends BaseTitleActivity<ActivityOrderPayBinding> {

    //接单人id
    private String receiveRjId = "";
    //关系id
    private String relationId = "";
    //交通补助
    private String traffic = "";
    //餐餐搞定
    private String cater = "";

    /**
     * Traffic subsidy options, one tab each; the selected tag's getTime value becomes traffic.
     */
    private List<DefinedTag> trafficList = new ArrayList<>();

    /**
     * Meal tags shown in the grid; index 0 is the "无" (none) entry, which the click handler keeps
     * exclusive of the others.
     */
    private List<DefinedTag> caterList = new ArrayList<>();

    private BaseQuickAdapter<DefinedTag, BaseViewHolder> cytgAdapter;

    /**
     * Only set here, so every order sends payType 0.
     */
    private int payType = 0;

    /**
     * Rebuilt from the form on each placeOrder call.
     */
    private PlaceOrderParam placeOrderParam;

    private String ext = "";

    //是否选择报销
    private boolean trafficFlag = false;

    /**
     * Last successful fee calculation, null until one succeeds; the pay button passes it to
     * placeOrder to choose payment over recalculation.
     */
    private CalculateAmount calculateAmount = null;
    /**
     * Receiver profile, null until getUserInfo succeeds; getCalculateAmount reads its breach flag.
     */
    private UserInfo mUserInfo = null;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_order_pay);
        setTitle("下单");
        EventBus.getDefault().register(this);

        // Both extras may be null if the intent lacks them; getUserInfo guards with
        // TextUtils.isEmpty, which covers null.
        receiveRjId = getIntent().getStringExtra("receiveRjId");
        relationId = getIntent().getStringExtra("relationId");

        // Must follow reading receiveRjId, since getUserInfo returns early when it is empty.
        getUserInfo();

        bindingView.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no calculation has succeeded yet this is null, so the tap only recalculates
                // instead of opening payment.
                placeOrder(calculateAmount);
            }
        });

        /*计算金额*/
        bindingView.btnPayCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeOrder(null);
            }
        });

        bindingView.payAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShort(OrderPayActivity.this, "跳转人集交易规则");
            }
        });

        // Four columns, matching the four meal tags.
        bindingView.payCytgRecy.setLayoutManager(new GridLayoutManager(this, 4));
        bindingView.payCytgRecy.addItemDecoration(new SpaceItemDecoration(SysUtil.dip2px(this, 5)));
        (cytgAdapter = new BaseQuickAdapter<DefinedTag, BaseViewHolder>(R.layout.item_hezuo) {
            @Override
            protected void convert(BaseViewHolder helper, DefinedTag item) {
                TextView hezuo = helper.getView(R.id.hezuo);
                helper.setText(R.id.hezuo, item.getName());
                // Selected tags get the highlighted background and white text; others grey with
                // dark text.
                if (item.isSelect()) {
                    helper.setBackgroundRes(R.id.hezuo, R.drawable.shape_tab_select_rectangle);
                    hezuo.setTextColor(getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.hezuo, R.drawable.shape_order_hui_22_rectangle);
                    hezuo.setTextColor(getColor(R.color.color_333333));
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped tag; selecting "无" clears all others, while any other toggle
                // (select or deselect) clears "无". Example: with 早餐 on, tapping 无 leaves only 无
                // on; tapping 午餐 then turns 无 off, giving 午餐 alone. Tapping a selected 无 turns it
                // off and leaves nothing selected.
                boolean select = caterList.get(position).isSelect();
                caterList.get(position).setSelect(!select);
                if (caterList.get(position).isSelect() && position == 0) {//"无"
                    for (int i = 0; i < caterList.size(); i++) {
                        if (i > 0) {
                            caterList.get(i).setSelect(false);
                        }
                    }
                }else {//选择其 取消无
                    caterList.get(0).setSelect(false);
                }
                // A whole-list refresh because one tap can change several items.
                cytgAdapter.notifyDataSetChanged();
            }
        });
        bindingView.payCytgRecy.setAdapter(cytgAdapter);

        bindingView.payMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit that leaves text in the field sends a calculation request; clearing
                // the field sends none, and text like "." is rejected inside placeOrder with a
                // toast.
                if (!s.toString().isEmpty()) {
                    //计算金额接口
                    placeOrder(null);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Relies on cytgAdapter having been created in initView before setNewData runs.
        super.initData();

        //交通补助
        trafficList.add(new DefinedTag("无", "0"));
        trafficList.add(new DefinedTag("10元", "10"));
        trafficList.add(new DefinedTag("20元", "20"));
        trafficList.add(new DefinedTag("报销", "0"));
        initTab(bindingView.payTabJtbz, trafficList);

        //餐餐搞定
        caterList.add(new DefinedTag("无"));
        caterList.add(new DefinedTag("早餐"));
        caterList.add(new DefinedTag("午餐"));
        caterList.add(new DefinedTag("晚餐"));
        cytgAdapter.setNewData(caterList);
    }

    /**
     * 初始化单选标签
     *
     * @param tab
     * @param list
     */
    private void initTab(TabLayout tab, List<DefinedTag> list) {
        // Attached before tabs are added, so selecting the first tab already runs it and sets
        // traffic and trafficFlag.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //交通补助
                traffic = ((DefinedTag) tab.getTag()).getTime();
                // Matches the tab label text, so the flag depends on the label being exactly "报销".
                trafficFlag = tab.getText().toString().equals("报销");

                // Changing the subsidy recalculates only once an amount has been entered.
                if (!bindingView.payMoney.getText().toString().isEmpty()) {
                    //计算金额接口
                    placeOrder(null);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Zero height hides the selection underline; selection shows through the tab styling.
        tab.setSelectedTabIndicatorHeight(0);

        // Tabs are rebuilt from list so tab positions match list indices.
        tab.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab_new = tab.newTab();
            tab_new.setText(list.get(i).getName());
            //把对象保存在其中
            tab_new.setTag(list.get(i));
            tab.addTab(tab_new);
        }
        //默认选中第一个
        if (!list.isEmpty()) {
            tab.getTabAt(0).select();
        }
    }

    /**
     * The parameter shadows the field; null means calculate, non-null means validate the
     * description and open payment.
     */
    private void placeOrder(CalculateAmount calculateAmount) {
        placeOrderParam = new PlaceOrderParam();
        String money = bindingView.payMoney.getText().toString();
        String time = bindingView.payTime.getText().toString();
        String meal = bindingView.payCsmoney.getText().toString();
        // An empty amount stops before any request is made.
        if (money.isEmpty()) {
            ToastUtil.toastShort(this, "请输入下单金额");
            return;
        }

        // Names of selected meal tags, e.g. 早餐 and 午餐 selected gives ["早餐", "午餐"]; with 无 selected
        // the list is ["无"].
        List<String> caters = new ArrayList<>();
        if (!caterList.isEmpty()) {
            for (int i = 0; i < caterList.size(); i++) {
                if (caterList.get(i).isSelect()) {
                    caters.add(caterList.get(i).getName());
                }
            }
        }
        String describe = bindingView.payBeizhu.getText().toString();

        // time, meal money and meal tags travel together as one JSON string in ext.
        ExtParam extParam = new ExtParam(time, meal, caters);
        Gson gson = new Gson();
        ext = gson.toJson(extParam);
        placeOrderParam.setExt(ext);
        placeOrderParam.setTrafficFlag(trafficFlag);
        placeOrderParam.setDescribe(describe);
        placeOrderParam.setPayType(payType);
        // A partly typed amount such as "." is not a number yet: asked for again, not parsed.
        try {
            // "12.5" parses to 12.5; an unparsable amount shows the same prompt as an empty one
            // and stops.
            placeOrderParam.setPrice(Double.parseDouble(money));
        } catch (NumberFormatException e) {
            ToastUtil.toastShort(this, "请输入下单金额");
            return;
        }
        placeOrderParam.setRelationId(relationId);
        placeOrderParam.setReceiveRjId(receiveRjId);
        placeOrderParam.setTrafficPrice(traffic);
        placeOrderParam.setType(1L);

        // The description is required only for payment, not for fee calculation.
        if (calculateAmount != null) {
            if (describe.isEmpty()) {
                ToastUtil.toastShort(this, "请输入描述");
                return;
            }
            ExtParam extParam2 = new ExtParam(time, meal, caters);
            ext = gson.toJson(extParam2);
            placeOrderParam.setExt(ext);
            placeOrderParam.setDescribe(describe);
            //弹出支付方式
            PayWayPopWindow payWayPopWindow = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, this);
            if (!payWayPopWindow.isShowing()) {
                // The order parameters are handed over before the dialog is shown so it can submit
                // them.
                payWayPopWindow.setPlaceOrderParam(placeOrderParam);
                payWayPopWindow.show();
            } else {
                payWayPopWindow.dismiss();
            }
        } else {
            getCalculateAmount(placeOrderParam);
        }


    }

    /**
     * 下单计算
     */
    public void getCalculateAmount(PlaceOrderParam param) {
        // Sends the form to the pre-calculation endpoint; on success its figures replace the fee
        // labels.
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .preCalculateAmount(NetApi.reqParams("预下单结算", param)),
                new ResponseRetrofitCallBack<CalculateAmount>(this, false) {
                    @Override
                    public void onSuccess(CalculateAmount data) {
                        if (data != null) {
                            // Caching here is what lets the next pay tap open the payment dialog.
                            calculateAmount = data;
                            bindingView.payRjRadio.setText("人集服务费" + calculateAmount.getXdrCommissionRadio() + "%");
                            bindingView.payRjMoney.setText("￥" + calculateAmount.getXdrPlatformPrice());
                            bindingView.payTotalMoney.setText("￥" + calculateAmount.getOldPrice());
                            // The breach notice text is filled only when the receiver profile has
                            // loaded with the flag set; otherwise it is cleared. Its visibility is
                            // set in getUserInfo.
                            if (mUserInfo != null && mUserInfo.getBreachPriceFlag()) {
                                bindingView.payWeiyue.setText("注意：该用户已开启违约互赔，一方取消 订单将赔付另一方" + calculateAmount.getBreachPrice() + "元");
                            } else {
                                bindingView.payWeiyue.setText("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the previous calculateAmount, if any, stays cached.
                        super.onFailure(msg);
                    }
                });
    }

    public void getUserInfo() {
        // Without a receiver id no request is made, so the profile stays blank and mUserInfo stays
        // null.
        if (TextUtils.isEmpty(receiveRjId)) {
            return;
        }
        UserIdParam param = new UserIdParam(receiveRjId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService()
                        .findUserInfo(NetApi.reqParams("用户信息", param)),
                new ResponseRetrofitCallBack<UserInfo>(this, true) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // Stored so later fee calculations can decide on the breach notice.
                        mUserInfo = data;
                        bindingView.payName.setText(data.getNickname());
                        bindingView.payPro.setText(data.getContext());
                        //违约互赔标签显示
                        if (data.getBreachPriceFlag()) {
                            bindingView.payWeiyue.setVisibility(View.VISIBLE);
                        } else {
                            bindingView.payWeiyue.setVisibility(View.GONE);
                        }

                        String url = data.getHeadImg();
                        // Clips the view itself to 12dp rounded corners, in addition to the
                        // rounded-corner transform on the loaded image.
                        bindingView.payIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                        bindingView.payIcon.setClipToOutline(true);
                        // An empty URL skips loading, leaving the view's layout image.
                        if (!TextUtils.isEmpty(url)) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.app_logo)
                                    .transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                            // Loads with the application context, so the request is not tied to
                            // this activity's lifecycle.
                            Glide.with(RenJiApplication.getInstance().getBaseContext())
                                    .load(url)
                                    .apply(options)
                                    .into(bindingView.payIcon);
                        }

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
        // Pairs with the register call in initView so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEventBean event) {
        // Any non-null payment event closes the screen, whatever its contents; it is delivered on
        // the main thread.
        if (event != null) {
            finish();
        }
    }
}
