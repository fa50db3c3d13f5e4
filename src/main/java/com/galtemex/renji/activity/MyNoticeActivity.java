/*
 * Shows the user's own notices in a paged, pull-to-refresh list whose rows can be deleted, taken
 * down or opened for editing, and offers a button that opens a payment window for a membership
 * order. At startup, initData calls checkPublish, which may set isCheck from the user's counts and
 * then calls getNoticeList. Later reloads come from refresh, load-more, a successful delete or
 * take-down, and EVENT_USERINFO bus events. Each sets or advances the shared page field and calls
 * getNoticeList, which rewrites mList (the list the adapter draws) and the tip text. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.galtemex.renji.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.http.BaseParam;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.SysUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.ExtParam;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.PagingParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.request.StatusParam;
import com.galtemex.renji.api.response.MyNotice;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityMyNoticeBinding;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.PayWayPopWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNoticeActivity extends BaseTitleActivity<ActivityMyNoticeBinding> {
    private static final String TAG = "MyNoticeActivity";

    /**
     * Backing list shared with the adapter; getNoticeList changes it in place and then passes the
     * same list back through setNewData, and item clicks index into it by adapter position.
     */
    private List<MyNotice> mList = null;
    private BaseQuickAdapter<MyNotice, BaseViewHolder> adapter;

    /**
     * One-based page number sent to the server with a fixed page size of 100; refresh, delete,
     * take-down and bus events reset it to 1, and load-more advances it.
     */
    private int page = 1;


    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_notice);
        setTitle("我的通告");
        // Needed for onMessageEvent to receive TabEventBean posts; onDestroy unregisters, so both
        // calls must stay paired.
        EventBus.getDefault().register(this);

        bindingView.recy.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        adapter = new BaseQuickAdapter<MyNotice, BaseViewHolder>(R.layout.item_my_notice, mList) {
            @Override
            protected void convert(BaseViewHolder holder, MyNotice bean) {
                holder.setText(R.id.notice_time, DateUtil.getTime(bean.getCreateTime()));
                // The row at adapter position 0 gets an empty take-down label, while every other
                // row shows the user's VIP end time followed by "自动下架"; that date comes from
                // AppConstant.USER, not from the notice, so it is the same on each of those rows.
                if (holder.getBindingAdapterPosition() == 0) {
                    holder.setText(R.id.notice_time_xiajia, "");
                } else {
                    long vipEndTime = AppConstant.USER.getVipEndTime();
                    holder.setText(R.id.notice_time_xiajia, DateUtil.getTime(vipEndTime) + "自动下架");
                }
                holder.setText(R.id.my_card_no, "NO."+bean.getId());
                ImageView uicon = holder.getView(R.id.item_notice_uicon);
                // Clips the icon to a 2dp rounded outline; the Glide transformation below also
                // rounds the loaded bitmap itself, with a value of 8.
                uicon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(2)));
                uicon.setClipToOutline(true);
                // With an empty head image URL nothing is loaded, so the ImageView is not updated
                // for this row.
                if (!TextUtils.isEmpty(bean.getPubHeadImg())) {
                    //使用Glide加载圆角图片
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.app_logo)
                            .transform(new RoundCornersTransformation(MyNoticeActivity.this, 8));
                    Glide.with(MyNoticeActivity.this).load(bean.getPubHeadImg()).apply(options).into(uicon);
                }
                holder.setText(R.id.item_notice_uname, bean.getPubNickName());
                holder.setText(R.id.item_notice_time, DateUtil.getTime(bean.getCreateTime()) + "发布");
                holder.setText(R.id.item_notice_title, bean.getContext());
                holder.setText(R.id.item_notice_money, "￥" + bean.getMoney());
                holder.setText(R.id.item_notice_yaoqiu, "要求: " + DataUtils.getSexDec(bean.getSex()));
                // In this adapter library, passing false to setGone hides the location view, so
                // notice rows never show a location.
                holder.setGone(R.id.item_notice_location, false);

                TextView downView = holder.getView(R.id.down);
                // Status 0 shows the active "下架" action in dark text with a 22dp icon; any other
                // status shows the grey "已下架" label with no icon.
                if (bean.getStatus() == 0) {
                    downView.setText("下架");
                    Drawable drawable = AppCompatResources.getDrawable(MyNoticeActivity.this, R.mipmap.ic_icon_xiajia);
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // here first; without them the icon would have no size and would not appear.
                    drawable.setBounds(0, 0, SysUtil.dip2px(MyNoticeActivity.this, 22), SysUtil.dip2px(MyNoticeActivity.this, 22));
                    downView.setTextColor(AppCompatResources.getColorStateList(MyNoticeActivity.this, R.color.color_333333));
                    downView.setCompoundDrawables(drawable, null, null, null);
                } else {
                    downView.setText("已下架");
                    downView.setTextColor(AppCompatResources.getColorStateList(MyNoticeActivity.this, R.color.color_CCCCCC));
                    downView.setCompoundDrawables(null, null, null, null);
                }
                // Listeners are attached on every bind, so a recycled holder always acts on the
                // bean it is currently showing.
                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(bean.getId());
                    }
                });
                holder.getView(R.id.down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a listed notice (status 0) reacts, and it is always sent status 1;
                        // for any other status the button does nothing.
                        if (bean.getStatus() == 0) {
                            downOrUp(bean.getId(), 1);
                        }
                    }
                });
                holder.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The edit screen receives the id under "noticeId", while the detail
                        // screen below reads it under "id".
                        bundle.putString("noticeId", bean.getId());
                        startActivity(PublishNoticeActivity.class, bundle);
                    }
                });
            }
        };
        bindingView.recy.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mList.get(position).getId());
                startActivity(NoticeDetailActivity.class, bundle);
            }
        });

        bindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request and changed back if the request
                // fails.
                page++;
                getNoticeList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNoticeList();
            }
        });

        bindingView.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is a fixed string that payCard turns into the order price.
                payCard("60");
            }
        });
    }

    /**
     * 充值会员
     *
     * @param vipMoney 充值金额
     */
    private void payCard(String vipMoney) {
        // Builds a type-5 membership order from the given amount and hands it to the payment
        // window.
        PayWayPopWindow payWayBtn = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, this);
        PlaceOrderParam placeOrderParam = new PlaceOrderParam();
        placeOrderParam.setType(5L);
        placeOrderParam.setTrafficPrice("0");
        ExtParam ex = new ExtParam("0", "0", new ArrayList<>());
        new Gson().toJson(ex);
        placeOrderParam.setExt("");
        placeOrderParam.setTrafficFlag(false);
        // "60" parses to 60.0; a non-numeric amount would throw NumberFormatException here, before
        // the window is shown.
        placeOrderParam.setPrice(Double.parseDouble(vipMoney));
        placeOrderParam.setDescribe("会员充值");
        placeOrderParam.setReceiveRjId("");
        placeOrderParam.setRelationId("");
        if (!payWayBtn.isShowing()) {
            payWayBtn.setPlaceOrderParam(placeOrderParam);
            payWayBtn.show();
        } else {
            payWayBtn.dismiss();
        }
    }

    /**
     * Removes one notice by id on the server, and on success reloads from page 1 because rows
     * before the current page may have shifted.
     */
    public void delete(String id) {
        IdParam param = new IdParam(id);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().removeNotice(NetApi.reqParams("删除通告", param)),
            new ResponseRetrofitCallBack<Object>(this, true) {
                @Override
                public void onSuccess(Object data) {
                    page = 1;
                    getNoticeList();
                    // This activity is itself subscribed, so the posted event also reaches
                    // onMessageEvent here and reloads page 1 a second time.
                    EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
                }

                @Override
                public void onFailure(String code) {
                    super.onFailure(code);
                }
            });
    }

    /**
     * Sends the new status for one notice; the row button only ever calls it with 1. On success it
     * reloads page 1 and broadcasts EVENT_USERINFO, just as delete does.
     */
    public void downOrUp(String id, int status) {
        StatusParam param = new StatusParam(id, status);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().updateStatusNotice(NetApi.reqParams("通告上下架", param)),
            new ResponseRetrofitCallBack<Object>(this, true) {
                @Override
                public void onSuccess(Object data) {
                    page = 1;
                    getNoticeList();
                    EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
                }

                @Override
                public void onFailure(String code) {
                    super.onFailure(code);
                }
            });

    }

    /**
     * Set to true only by checkPublish and never cleared here, so once set it applies to every
     * later load of this activity.
     */
    boolean isCheck = false;

    /**
     * Requests the current page of the user's notices (100 per page) and rebuilds the list and the
     * tip from the reply. Both the refresh and load-more indicators are finished on success and on
     * failure, whichever action started the request.
     */
    public void getNoticeList() {
        PagingParam param = new PagingParam(page, 100);
        NetApi.getInstance()
                .getPostData(NetApi.getInstance().getApiService().findNoticeMyAll(NetApi.reqParams("我的通告列表", param)),
                        new ResponseRetrofitCallBack<List<MyNotice>>(this, true) {
                            @Override
                            public void onSuccess(List<MyNotice> data) {
                                bindingView.refreshLayout.finishRefresh();
                                bindingView.refreshLayout.finishLoadMore();
                                // An empty first page clears the rows and shows the free-quota tip,
                                // before the paging and membership branches. An empty later page
                                // means there is nothing more, so the loaded notices stay.
                                if (data.isEmpty()) {
                                    if (page > 1) {
                                        return;
                                    }
                                    mList.clear();
                                    bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n· 发布多个名片和通告需付费，60元每月。");
                                    adapter.setNewData(mList);
                                    return;
                                }

                                // When the check is on, only the first notice of the reply is
                                // kept, replacing everything, even on load-more pages; the tip
                                // always shows the paid-quota text.
                                if (isCheck) {
                                    mList.clear();
                                    mList.add(data.get(0));
                                    bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n· 发布多个名片和通告需付费，60元每月。");
                                } else {
                                    // Page 1 replaces the rows; later pages are appended after the
                                    // rows already loaded.
                                    if (page == 1) {
                                        mList.clear();
                                        mList.addAll(data);
                                    } else {
                                        mList.addAll(data);
                                    }
                                    // A VIP end time of 0 shows the free-quota tip; any other
                                    // value shows it as the membership expiry date.
                                    if (AppConstant.USER.getVipEndTime() == 0) {
                                        bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n· 发布多个名片和通告需付费，60元每月。");
                                    } else {
                                        bindingView.tvKips.setText("会员到期时间：" + DateUtil.getTime(AppConstant.USER.getVipEndTime()));
                                    }
                                }
                                adapter.setNewData(mList);
                            }

                            @Override
                            public void onFailure(String code) {
                                super.onFailure(code);
                                // A failed load-more steps the page back, so the next one asks
                                // for it again.
                                if (page > 1) {
                                    page--;
                                }
                                bindingView.refreshLayout.finishRefresh();
                                bindingView.refreshLayout.finishLoadMore();
                            }
                        });
    }

    @Override
    public void initData() {
        // The first list load is started here, through checkPublish, so isCheck is decided before
        // any rows are shown.
        super.initData();
        checkPublish();
    }

    /**
     * 查看是否需要充值
     */
    private void checkPublish() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserCount(NetApi.reqParams("个人中心数据统计", new BaseParam())),
            new ResponseRetrofitCallBack<UserCount>(this, true) {
                @Override
                public void onSuccess(UserCount data) {
                    // Counts arrive as strings and are parsed; a non-numeric value would throw
                    // inside onSuccess. For example, publishCount "2" passes this test, while "1"
                    // for both counts skips the check.
                    if (data != null && (Integer.parseInt(data.getPublishCount()) > 1 || Integer.parseInt(data.getRecruitCount()) > 1)) {
                        long vipEndTime = AppConstant.USER.getVipEndTime();
                        if (vipEndTime == 0) {
                            LogUtil.e(TAG, "只能免费发布一个名片和通告");
                            isCheck = true;
                        }
                        // A VIP end time of 0 is also not after the current time, so with no
                        // membership both this branch and the one above run; an end time in the
                        // future leaves isCheck false.
                        if (vipEndTime <= System.currentTimeMillis()) {
                            LogUtil.e(TAG, "会员到期，请充值");
                            isCheck = true;
                        }
                    }
                    getNoticeList();
                }

                @Override
                public void onFailure(String code) {
                    super.onFailure(code);
                    // On failure isCheck keeps its current value, so the list is loaded without
                    // the quota restriction.
                    getNoticeList();
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean info) {
        // Other event types are ignored; EVENT_USERINFO reloads from page 1.
        if (info.getType() == TabEventBean.EVENT_USERINFO) {
            page = 1;
            getNoticeList();
        }
    }
}
