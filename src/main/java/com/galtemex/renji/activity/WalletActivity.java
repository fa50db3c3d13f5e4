/*
 * Shows the wallet balance and deposit, a paged list of either bill entries or withdrawal records,
 * and actions to withdraw, pay or refund the deposit, and bind a payout account. Loading starts in
 * initData with getWalletInfo, whose success fills both amounts and then fetches the list for the
 * current tab. The tab listener, refresh, load-more and both list callbacks share the fields page
 * and flag. Each request reads them when it is built, and the callbacks read page again on reply.
 * Any PayEventBean posted on EventBus reloads everything from page 1.
 */
package com.galtemex.renji.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.ApplyMoneyParam;
import com.galtemex.renji.api.request.ExtParam;
import com.galtemex.renji.api.request.PagingParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.response.Wallet;
import com.galtemex.renji.api.response.WalletRecord;
import com.galtemex.renji.databinding.ActivityWalletBinding;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.view.DepositPopWindow;
import com.galtemex.renji.view.PayWayPopWindow;
import com.galtemex.renji.view.PopClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 * */
public class WalletActivity extends BaseTitleActivity<ActivityWalletBinding> {
    /**
     * This backing list is handed to the adapter. The callbacks clear or append to it in place and
     * pass the same list back through setNewData.
     */
    private List<WalletRecord> mList = null;
    private BaseQuickAdapter<WalletRecord, BaseViewHolder> adapter;
    /**
     * This is a 1-based page number, sent with a page size of 10. Tab changes, refreshes and
     * payment events reset it to 1.
     */
    private int page = 1;
    /**
     * This is set from the selected tab's position, and it also decides how the adapter formats
     * every row when it is bound.
     */
    private int flag = 0; // 0表示账单 1表示提现记录
    private DepositPopWindow depositPopWindow;
    /**
     * This stays null until getWalletInfo succeeds. The withdraw button and getApplyMoneyParam
     * both handle that case.
     */
    private Wallet wallet;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_wallet);
        setTitle("我的钱包");
        // This registration is paired with unregistering in onDestroy, and onMessageEvent only
        // receives events while registered.
        EventBus.getDefault().register(this);//订阅，注册
        // The popup passes the amount as a string. payYaJin parses it with Double.parseDouble, so
        // it must be numeric.
        depositPopWindow = new DepositPopWindow(this, new PopClickListener() {
            @Override
            public void sure(String money) {
                payYaJin(money, 0);
            }
        });
        bindingView.recy.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, this)));
        //加载适配器相关
        mList = new ArrayList<>();
        adapter = new BaseQuickAdapter<WalletRecord, BaseViewHolder>(R.layout.item_wallet, mList) {
            @Override
            protected void convert(BaseViewHolder helper, WalletRecord item) {
                // 设置数值 判断是账单还是提现记录然后处理
                if (flag == 0) {
                    // createTime is parsed as a long before formatting, so it must be a numeric
                    // string. Type 0 is shown as income with "+", and any other type as an expense
                    // with "-".
                    helper.setText(R.id.wallet_time, DateUtil.getTime(Long.parseLong(item.getCreateTime())));
                    helper.setText(R.id.wallet_dec, item.getDescribe());
                    if (item.getType() == 0) {
                        helper.setText(R.id.wallet_title, item.getTitle());
                        helper.setText(R.id.wallet_money, "+" + item.getMoney());
                    } else {
                        helper.setText(R.id.wallet_title, item.getTitle());
                        helper.setText(R.id.wallet_money, "-" + item.getMoney());
                    }
                } else {
                    // Withdrawal amounts are always shown with "-". Account type 0 is labelled
                    // WeChat and any other type Alipay. Status 0 reads approved, 1 pending, and
                    // anything else rejected.
                    helper.setText(R.id.wallet_time, DateUtil.getTime(Long.parseLong(item.getCreateTime())));
                    helper.setText(R.id.wallet_money, "-" + item.getMoney());
                    if (item.getAccoutType() == 0) {
                        helper.setText(R.id.wallet_title, "微信提现");
                    } else {
                        helper.setText(R.id.wallet_title, "支付宝提现");
                    }
                    if (item.getStatus() == 0) {
                        helper.setText(R.id.wallet_dec, "审批通过");
                    } else if (item.getStatus() == 1) {
                        helper.setText(R.id.wallet_dec, "待审批");
                    } else {
                        helper.setText(R.id.wallet_dec, "审批拒绝");
                    }
                }
            }
        };
        bindingView.recy.setAdapter(adapter);
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the callback sees the page being
                // loaded. A failure steps it back.
                page++;
                if (flag == 0) {
                    getWalletList();
                } else {
                    getWalletMoneyRecord();
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the success callback replaces mList instead of
                // appending to it.
                page = 1;
                if (flag == 0) {
                    getWalletList();
                } else {
                    getWalletMoneyRecord();
                }
            }
        });
        //加载相关
        initTab();
        initListener();
    }
    //初始化切换相关
    private void initTab() {
        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 loads bills and any other position loads withdrawal records. Page
                // resets so the new list replaces the old rows.
                flag = tab.getPosition();
                page = 1;
                if (flag == 0) {
                    getWalletList();
                } else {
                    getWalletMoneyRecord();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        bindingView.tabLayout.setSelectedTabIndicatorHeight(0);
    }
    //相关的点击事件
    private void initListener() {
        bindingView.walletTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击提现相关的操作：钱包还没加载到时由 applyMoney 提示
                if (wallet == null || (wallet.getAlipayUserid() != null && !wallet.getAlipayUserid().isEmpty()) || (wallet.getWechatpayUserid() != null && !wallet.getWechatpayUserid().isEmpty())) {
                    applyMoney(); // 申请提现
                } else {
                    bingAccount(); // 前往绑定
                }
            }
        });
        bindingView.walletJyaj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击缴纳押金相关
                if (!depositPopWindow.isShowing()) {
                    depositPopWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM, 0, 0);
                    darkenBackground(0.5f);
                } else {
                    depositPopWindow.dismiss();
                }
            }
        });
        // Full brightness is restored whenever the popup is dismissed, pairing with the 0.5 dim
        // applied on show.
        depositPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
        bindingView.walletThyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                breachMoneyToBalance();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getWalletInfo();
    }
    //发起缴纳押金的事务
    private void payYaJin(String num, int fromType) {
        // A new PayWayPopWindow is built on each call. Its PlaceOrderParam has a zero traffic
        // price, traffic flag false, an ext of two "0" values with an empty list, and empty
        // receiver and relation ids. fromType 2 labels the order as account binding, and any other
        // value as deposit payment. Example: binding calls payYaJin("0.01", 2), which gives price
        // 0.01 with the binding description.
        PayWayPopWindow payWayPopWindow = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, this);
        PlaceOrderParam placeOrderParam = new PlaceOrderParam();
        placeOrderParam.setType(fromType);
        placeOrderParam.setTrafficPrice("0");
        ExtParam ext = new ExtParam("0", "0", new ArrayList<>());
        placeOrderParam.setExt(new Gson().toJson(ext));
        placeOrderParam.setTrafficFlag(false);
        placeOrderParam.setPrice(Double.parseDouble(num));
        if(fromType == 2){
            placeOrderParam.setDescribe("绑定账户");
        }else{
            placeOrderParam.setDescribe("缴纳押金");
        }
        placeOrderParam.setReceiveRjId("");
        placeOrderParam.setRelationId("");
        if (!payWayPopWindow.isShowing()) {
            payWayPopWindow.setPlaceOrderParam(placeOrderParam);
            payWayPopWindow.show();
        } else {
            payWayPopWindow.dismiss();
        }
    }
    //绑定账号
    private void bingAccount() {
        // Confirming pays 0.01 through payYaJin with type 2. Cancelling does nothing.
        OrdersUtils.showOprOrderDialog(this, "未绑定账户", "账户未绑定，请支付0.01元绑定账户", "确定", "取消", new OrdersUtils.onDialogListener() {
            @Override
            public void sure() {
                payYaJin("0.01", 2);
            }
            @Override
            public void cancel() {
            }
        });
    }
    //获取用户账户信息
    public void getWalletInfo() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getWalletInfo(NetApi.reqParams("钱包信息", new BaseParam())), new ResponseRetrofitCallBack<Wallet>(this, true) {
            @Override
            public void onSuccess(Wallet result) {
                wallet = result;
                // The balance text set here is later parsed back by getApplyMoneyParam as the
                // withdrawal amount.
                bindingView.walletKyyeShu.setText(wallet.getBalance());
                bindingView.walletYajinShu.setText(wallet.getBreachPrice());
                // The list load is chained after the wallet info, so the first page appears only
                // after the amounts arrive.
                if (flag == 0) {
                    getWalletList();
                } else {
                    getWalletMoneyRecord();
                }
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }
    // 申请提现相关的参数
    public ApplyMoneyParam getApplyMoneyParam() {
        // The withdrawal amount is the whole displayed balance, parsed from the text view. Alipay
        // is checked first, so when both accounts are bound it wins with account type 1, and
        // WeChat alone gives type 0. Example: balance text "25.5" with only a WeChat id gives
        // ApplyMoneyParam(0, 25.5). The result is null when the wallet is not loaded or neither id
        // is set.
        if (wallet != null) {
            ApplyMoneyParam param = null;
            if (wallet.getAlipayUserid() != null && !wallet.getAlipayUserid().isEmpty()) {
                param = new ApplyMoneyParam(1, Double.parseDouble(bindingView.walletKyyeShu.getText().toString()));
            } else if (wallet.getWechatpayUserid() != null && !wallet.getWechatpayUserid().isEmpty()) {
                param = new ApplyMoneyParam(0, Double.parseDouble(bindingView.walletKyyeShu.getText().toString()));
            }
            return param;
        }
        return null;
    }
    public void applyMoney() {
        ApplyMoneyParam param = getApplyMoneyParam();
        // One toast covers both cases: an unloaded wallet and no bound account.
        if (param == null) {
            ToastUtil.toastShort(this, "未绑定体现账户");
            return;
        }
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().applyMoney(NetApi.reqParams("申请提现", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.toastShort(WalletActivity.this, "申请成功");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }
    // 退还押金到余额
    public void breachMoneyToBalance() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().breachMoneyToBalance(NetApi.reqParams("退还押金", new BaseParam())), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.toastShort(WalletActivity.this, "申请成功");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the toast.
                ToastUtil.toastShort(WalletActivity.this, msg+"");
            }
        });
    }

    // 查询钱包账单
    public void getWalletList() {
        PagingParam param = new PagingParam(page, 10);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getWalletBill(NetApi.reqParams("我的账单", param)), new ResponseRetrofitCallBack<List<WalletRecord>>(this, true) {
            @Override
            public void onSuccess(List<WalletRecord> result) {
                bindingView.refreshLayout.finishRefresh();
                bindingView.refreshLayout.finishLoadMore();
                // Page 1 replaces the rows and later pages append to them. With 10 rows shown, a
                // load-more that returns 10 more leaves mList holding 20.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(result);
                } else {
                    mList.addAll(result);
                }
                adapter.setNewData(mList);
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // 加载更多失败：退回页码
                if (page > 1) {
                    page--;
                }
                // Both finish calls run whichever gesture started the request, so the refresh
                // header or load footer stops spinning on failure as well.
                bindingView.refreshLayout.finishRefresh();
                bindingView.refreshLayout.finishLoadMore();
            }
        });
    }
    // 提现记录
    public void getWalletMoneyRecord() {
        PagingParam param = new PagingParam(page, 10);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getWalletMoneyRecord(NetApi.reqParams("提现记录", param)), new ResponseRetrofitCallBack<List<WalletRecord>>(this, true) {
            @Override
            public void onSuccess(List<WalletRecord> result) {
                bindingView.refreshLayout.finishRefresh();
                bindingView.refreshLayout.finishLoadMore();
                // The paging rule matches getWalletList: page 1 replaces mList and later pages
                // append to it.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(result);
                } else {
                    mList.addAll(result);
                }
                adapter.setNewData(mList);
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // 加载更多失败：退回页码
                if (page > 1) {
                    page--;
                }
                bindingView.refreshLayout.finishRefresh();
                bindingView.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initView, so no events reach the activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);//解除订阅
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEventBean eventBean) {
        // Any non-null payment event triggers a reload from the first page, whatever its content.
        if (eventBean != null) {
            page = 1;
            getWalletInfo();
        }
    }
}
