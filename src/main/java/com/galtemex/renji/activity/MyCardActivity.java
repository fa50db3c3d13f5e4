/*
 * Shows the signed-in user's own cards in a pull-to-refresh list. From each card the user can
 * delete it, take it down, open it for editing, view its details, or start a 60-unit membership
 * payment. On start, initData fetches the user profile and the publish counts, and the counts may
 * set isCheck. The first page of cards is requested only once that count request succeeds or
 * fails. Deleting, taking down and any EVENT_USERINFO event reset page to 1 and reload, and
 * getCardList uses page to decide whether to replace or append to mList, which all load paths
 * share.
 */
package com.galtemex.renji.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtemex.renji.api.response.MyCard;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityMyCardBinding;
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

public class MyCardActivity extends BaseTitleActivity<ActivityMyCardBinding> {
    private static final String TAG = "MyCardActivity";
    /**
     * Renders mList, the same list instance that is later handed back through setNewData, so
     * adapter positions and mList indexes match.
     */
    private BaseQuickAdapter<MyCard, BaseViewHolder> adapter;
    /**
     * Replaced on page 1 and appended to on later pages; when isCheck is set, it is cut down to
     * the first card returned.
     */
    private List<MyCard> mList = null;
    /**
     * One-based page number sent in PagingParam. It is advanced by load-more, stepped back on a
     * failed load, and reset to 1 by refresh, delete, take-down and user-info events.
     */
    private int page = 1;
    /**
     * Set to true by checkPublish when the user has published more than one card or notice and has
     * no current membership; nothing shown here sets it back to false.
     */
    boolean isCheck = false;
    /**
     * Filled by getUserInfo only when the server returns a non-null user.
     */
    private User mUser;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_my_card);
        setTitle("我的名片");
        // Paired with the unregister in onDestroy; onMessageEvent only receives TabEventBean
        // events while this registration holds.
        EventBus.getDefault().register(this);
        bindingView.recy.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        adapter = new BaseQuickAdapter<MyCard, BaseViewHolder>(R.layout.item_my_card, mList) {

            @Override
            protected void convert(BaseViewHolder holder, MyCard myCard) {
                // Runs for every row bound, including recycled rows, so each view is set on both
                // branches to avoid showing a previous card's values.
                holder.setText(R.id.card_time, DateUtil.getTime1(myCard.getCreateTime()));
                holder.setText(R.id.card_res_time, DateUtil.getTime1(myCard.getRefreshTime()));
                holder.setText(R.id.my_card_liulan, "浏览量" + myCard.getReadCount());
                holder.setText(R.id.my_card_no, "NO." + myCard.getId());
                holder.setText(R.id.card_name, myCard.getName());
                if (myCard.getPost() != null) {
                    holder.setText(R.id.card_dec, myCard.getPost());
                } else {
                    holder.setText(R.id.card_dec, "");
                }
                // With a non-zero sex and age 25 this gives the sex description, a space, then
                // "25岁"; with both zero the field is cleared to an empty string.
                String sex = "";
                if (myCard.getSex() != 0) {
                    sex = DataUtils.getSexDec(myCard.getSex()) + " ";
                }
                if (myCard.getAge() != 0) {
                    sex += myCard.getAge() + "岁";
                }
                holder.setText(R.id.card_sex_age, sex);
                holder.setText(R.id.card_year, "");
                String location = "";

                // City and area are joined with no separator, so city "A" with area "B" gives
                // "AB", and a missing part leaves just the other.
                if (myCard.getCity() != null && !myCard.getCity().isEmpty()) {
                    location = myCard.getCity();
                }
                if (myCard.getArea() != null && !myCard.getArea().isEmpty()) {
                    location = location + myCard.getArea();
                }
                holder.setText(R.id.card_location, location);
                // getContact and, below, getBackImg must not be null, since isEmpty and equals are
                // called on them directly.
                holder.setVisible(R.id.card_lx, !myCard.getContact().isEmpty());
                holder.setText(R.id.card_lx, "联系方式：" + myCard.getContact());
                TextView down = holder.getView(R.id.down);
                // Status 0 shows an active take-down button with an icon; setCompoundDrawables
                // uses the drawable's bounds as given, so the 22dp bounds must be set first.
                if (myCard.getStatus() == 0) {//上架状态:0上架中 1已下架
                    down.setText("下架");
                    Drawable drawable = AppCompatResources.getDrawable(MyCardActivity.this, R.mipmap.ic_icon_xiajia);
                    drawable.setBounds(0, 0, SysUtil.dip2px(MyCardActivity.this, 22), SysUtil.dip2px(MyCardActivity.this, 22));
                    down.setTextColor(AppCompatResources.getColorStateList(MyCardActivity.this, R.color.color_333333));
                    down.setCompoundDrawables(drawable, null, null, null);
                } else {
                    down.setText("已下架");
                    down.setTextColor(AppCompatResources.getColorStateList(MyCardActivity.this, R.color.color_CCCCCC));
                    down.setCompoundDrawables(null, null, null, null);
                }
                // A backImg of "0" or "1" picks card3, "2" picks card1, and any other value falls
                // back to card2.
                if (myCard.getBackImg().equals("1") || myCard.getBackImg().equals("0")) {
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card3);
                } else if (myCard.getBackImg().equals("2")) {
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card1);
                } else {
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card2);
                }

                ImageView imageView = holder.getView(R.id.card_user_icon);

                // The view outline clips to a 12dp radius, and the Glide transform rounds the
                // loaded bitmap as well.
                imageView.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                imageView.setClipToOutline(true);
                if (!TextUtils.isEmpty(myCard.getHeadImg())) {
                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.app_logo).transform(new RoundCornersTransformation(MyCardActivity.this, 8));
                    Glide.with(MyCardActivity.this).load(myCard.getHeadImg()).apply(options).into(imageView);
                } else {
                    // A recycled row may still show another card's avatar.
                    Glide.with(MyCardActivity.this).clear(imageView);
                    imageView.setImageResource(R.mipmap.app_logo);
                }
                // Each bind sets fresh listeners that capture this row's myCard, replacing those
                // left from the row's previous card.
                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(myCard.getId());
                    }
                });
                // Only a listed card (status 0) sends the take-down request with status 1; tapping
                // it on a card that is already down does nothing.
                holder.getView(R.id.down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (myCard.getStatus() == 0) {
                            downOrUp(myCard.getId(), 1);
                        }
                    }
                });
                // The edit button and the refresh button below both open PublishCardActivity with
                // the card id under "cardId".
                holder.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cardId", myCard.getId());
                        startActivity(PublishCardActivity.class, bundle);

                    }
                });
                holder.getView(R.id.my_card_refresh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("cardId", myCard.getId());
                        startActivity(PublishCardActivity.class, bundle);
                    }
                });
            }
        };
        // position indexes mList directly, which is valid because mList is the adapter's own data
        // list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mList.get(position).getId());
                startActivity(CardDetailActivity.class, bundle);
            }
        });
        bindingView.recy.setAdapter(adapter);
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and stepped back if it fails. A
                // pull-to-refresh sets it back to 1.
                page++;
                getCardList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so getCardList replaces the list instead
                // of appending.
                page = 1;
                getCardList();
            }
        });

        bindingView.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price string is parsed to 60.0 in payCard.
                payCard("60");
            }
        });

    }


    // 弹框选择支付方式
    private void payCard(String tvPrice) {
        // A new pop window is built on each call and given the order before it is shown.
        PayWayPopWindow window = new PayWayPopWindow(this, R.style.FullScreenDialogStyle, this);
        PlaceOrderParam placeOrderParam = new PlaceOrderParam();
        placeOrderParam.setType(5L);
        placeOrderParam.setTrafficPrice("0");
        ExtParam extParam = new ExtParam("0", "0", new ArrayList<>());
        Gson gson = new Gson();
        gson.toJson(extParam);
        placeOrderParam.setExt("");
        placeOrderParam.setTrafficFlag(false);
        // Double.parseDouble turns "60" into 60.0 and throws NumberFormatException on a
        // non-numeric price.
        placeOrderParam.setPrice(Double.parseDouble(tvPrice));
        placeOrderParam.setDescribe("会员充值");
        placeOrderParam.setReceiveRjId("");
        placeOrderParam.setRelationId("");
        if (!window.isShowing()) {
            window.setPlaceOrderParam(placeOrderParam);
            window.show();
        } else {
            window.dismiss();
        }
    }

    /**
     * Removes a card. On success it reloads page 1 and posts EVENT_USERINFO, which other
     * subscribers receive, and so does onMessageEvent here.
     */
    public void delete(String id) {
        IdParam param = new IdParam(id);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().removeCard(NetApi.reqParams("删除名片", param)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                page = 1;
                getCardList();
                EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * Sends a new status for one card; per the row binding, 1 means taken down. A success reloads
     * page 1 and posts EVENT_USERINFO, like delete.
     */
    public void downOrUp(String id, int status) {
        StatusParam statusParam = new StatusParam(id, status);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().updateStatusCard(NetApi.reqParams("名片上下架", statusParam)), new ResponseRetrofitCallBack<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                page = 1;
                getCardList();
                EventBus.getDefault().post(new TabEventBean(TabEventBean.EVENT_USERINFO));
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    public void getCardList() {
        // Requests up to 100 cards for the current page.
        PagingParam pagingParam = new PagingParam(page, 100L);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyAll(NetApi.reqParams("我的名片列表", pagingParam)), new ResponseRetrofitCallBack<List<MyCard>>(this, true) {
            @Override
            public void onSuccess(List<MyCard> o) {
                bindingView.refreshLayout.finishRefresh();
                bindingView.refreshLayout.finishLoadMore();
                // An empty first page empties the list and shows the one-free-card notice. An
                // empty later page means there is nothing more, so the loaded cards stay.
                if (o.isEmpty()) {
                    if (page > 1) {
                        return;
                    }
                    mList.clear();
                    bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n" +
                            "· 发布多个名片和通告需付费，60元每月。");
                    adapter.setNewData(mList);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Under isCheck only the first returned card is kept and the free-limit notice is
                // shown; the list is cleared even on a later page.
                if (isCheck) {
                    mList.clear();
                    mList.add(o.get(0));
                    bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n" +
                            "· 发布多个名片和通告需付费，60元每月。");
                } else {
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(o);
                    } else {
                        mList.addAll(o);
                    }
                    // A user with a vipEndTime of 0 sees the free-limit notice, others see their
                    // membership end date, and a null AppConstant.USER leaves the notice text
                    // unchanged.
                    if (AppConstant.USER != null && AppConstant.USER.getVipEndTime() == 0) {
                        bindingView.tvKips.setText("· 每位用户只能发布一个名片和通告。\n" +
                                "· 发布多个名片和通告需付费，60元每月。");
                    } else if (AppConstant.USER != null) {

                        bindingView.tvKips.setText("会员到期时间：" + DateUtil.getTime(AppConstant.USER.getVipEndTime()));
                    }
                }
                // Passes the same mList back, so the adapter and mList keep sharing one list.
                adapter.setNewData(mList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failed load-more steps the page back, so the next one asks for it again.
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
        super.initData();
        // The profile request and the publish check are sent independently; the card list waits
        // for the check's answer.
        getUserInfo();
        checkPublish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MyCardActivity.this);
    }

    /**
     * Sets isCheck before the first card load. For example, a publishCount of "2" with a
     * vipEndTime of 0 sets it to true. Integer.parseInt throws on null or non-numeric counts, and
     * AppConstant.USER must be non-null when either count exceeds 1.
     */
    private void checkPublish() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserCount(NetApi.reqParams("个人中心数据统计", new BaseParam())),
                new ResponseRetrofitCallBack<UserCount>(MyCardActivity.this, true) {
                    @Override
                    public void onSuccess(UserCount o) {
                        if (o != null) {
                            if (Integer.parseInt(o.getPublishCount()) > 1 || Integer.parseInt(o.getRecruitCount()) > 1) {
                                long vipEndTime = AppConstant.USER.getVipEndTime();
                                if (vipEndTime == 0) {
                                    //并且从来没有交过钱 只能免费发布一个
                                    LogUtil.e(TAG, "只能免费发布一个名片和通告");
                                    isCheck = true;
                                }
                                // Any end time at or before now also sets isCheck, so a membership
                                // that has run out limits the list just like no membership.
                                if (vipEndTime <= System.currentTimeMillis()) {
                                    LogUtil.e(TAG, "会员到期，请充值");
                                    isCheck = true;
                                }
                            }
                        }
                        // The list loads after isCheck is decided. On failure it still loads, with
                        // isCheck left as it was.
                        getCardList();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        getCardList();
                    }
                });
    }

    /**
     * Loads the profile without affecting the card list; a null user keeps the earlier mUser.
     */
    public void getUserInfo() {
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().getUserInfo(NetApi.reqParams("获取用户信息", new BaseParam())), new ResponseRetrofitCallBack<User>(MyCardActivity.this, false) {
            @Override
            public void onSuccess(User user) {
                if (user != null) {
                    mUser = user;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch the views. EVENT_USERINFO reloads page 1, including
     * the events this activity posts itself after a delete or take-down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean eventBean) {
        if (eventBean.getType() == TabEventBean.EVENT_USERINFO) {
            page = 1;
            getCardList();
        }
    }

}
