/*
 * Shows the signed-in user's orders as a paged, searchable list, in one of three modes chosen by
 * the "orderBelong" intent extra. Each request reads the shared page, mode and search-box text to
 * build an OrderParam. Its result either replaces the list or is appended to it. Refresh, search
 * and each return to the screen restart from page 1, while load-more steps forward one page.
 * Tapping a row opens a detail screen chosen by the same mode.
 */
package com.galtemex.renji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.OrderParam;
import com.galtemex.renji.api.response.Order;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityOrderListBinding;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseTitleActivity<ActivityOrderListBinding> {
    private static final String TAG = "MyCardActivity";

    /**
     * Shows the rows of mList; it is built once in initView and handed the same list again after
     * each load.
     */
    private BaseQuickAdapter<Order, BaseViewHolder> adapter;

    /**
     * Holds every loaded page in order; the adapter, the click handler and onSuccess all share
     * this one list.
     */
    private List<Order> mList = null;


    /**
     * The 1-based page for the next request; 1 means the next result replaces the list instead of
     * being appended.
     */
    private int page = 1;


    /**
     * 0 and 1 pick the two title and detail variants; any other value takes the third branch
     * everywhere here, but only -1 adds the status filter in getOrderList.
     */
    private int orderBelong; //订单归属 我下的，我接的
    /**
     * Refreshed from the search box on every request, so it always holds the last keyword sent.
     */
    private String orderSearch = "";

    /**
     * Sets up the title, list, row binding and listeners only; no request is sent here.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_order_list);
        // Defaults to 0, the first mode, when the extra is absent.
        orderBelong = getIntent().getIntExtra("orderBelong",0);

        if (orderBelong == 0) {
            setTitle("我下的单");
        }else if(orderBelong  == 1){
            setTitle("我接的单");
        }else{
            setTitle("退款中订单");
        }

        bindingView.recy.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, this)));
        mList = new ArrayList<>();


        // Binds one Order per row. createTime, type and status must be numeric strings, since they
        // go through Long.parseLong or Integer.parseInt, which throw on null or other text.
        adapter = new BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Order item) {
                // createTime is parsed as a long and formatted by DateUtil.getTime.
                helper.setText(R.id.order_time, DateUtil.getTime(Long.parseLong(item.getCreateTime())));
                helper.setText(R.id.order_code, item.getCode());
                helper.setText(R.id.order_way, OrdersUtils.getOrderTypeDis(item));

                // Types 0, 2 and 5 hide the order_rel view; any other number shows it, because
                // recycled rows need it set both ways.
                int type = Integer.parseInt(item.getType());
                if(type == 0 || type == 2 || type == 5){
                    helper.getView(R.id.order_rel).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.order_rel).setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.order_status, OrdersUtils.getOrderStatusDis(Integer.parseInt(item.getStatus())));

                if (item.getOrderInfo() != null) {
                    helper.setText(R.id.order_pro, item.getOrderInfo().getTags());
                    helper.setText(R.id.order_money, "￥" + item.getOrderInfo().getMoney());
                }

                // The icon is clipped to a 12dp rounded outline. Loaded images also get an 8-unit
                // corner transform.
                ImageView orderIcon = helper.getView(R.id.order_icon);
                orderIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                orderIcon.setClipToOutline(true);

                // Picks whose avatar and nickname the row shows. Mode 0 uses the rjreceive_ fields
                // and mode 1 the rj_ fields. The third mode decides per row by comparing
                // receiveRjId with the current user id. getReceiveRjId must be non-null here, as
                // equals is called on it.
                if(orderBelong == 0){ //我下的

                    if (!TextUtils.isEmpty(item.getRjreceive_headimg())) {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.app_logo)
                                .transform(new RoundCornersTransformation(OrderListActivity.this, 8));
                        Glide.with(OrderListActivity.this).load(item.getRjreceive_headimg()).apply(options).into(orderIcon);
                    }
                    helper.setText(R.id.order_name, item.getRjreceive_nickname());
                }else if(orderBelong == 1){ //我接的
                    if (!TextUtils.isEmpty(item.getRj_headimg())) {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.app_logo)
                                .transform(new RoundCornersTransformation(OrderListActivity.this, 8));
                        Glide.with(OrderListActivity.this).load(item.getRj_headimg()).apply(options).into(orderIcon);
                    }
                    helper.setText(R.id.order_name, item.getRj_nickname());
                }else{
                    if(item.getReceiveRjId().equals(AppConstant.USER_ID)){  //我接单
                        if (!TextUtils.isEmpty(item.getRj_headimg())) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.app_logo)
                                    .transform(new RoundCornersTransformation(OrderListActivity.this, 8));
                            Glide.with(OrderListActivity.this).load(item.getRj_headimg()).apply(options).into(orderIcon);
                        }
                        helper.setText(R.id.order_name, item.getRj_nickname());
                    }else{//我发单
                        if (!TextUtils.isEmpty(item.getRjreceive_headimg())) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.app_logo)
                                    .transform(new RoundCornersTransformation(OrderListActivity.this, 8));
                            Glide.with(OrderListActivity.this).load(item.getRjreceive_headimg()).apply(options).into(orderIcon);
                        }
                        helper.setText(R.id.order_name, item.getRjreceive_nickname());
                    }
                }



                // A tap on the order code copies the text shown at tap time and shows a short
                // toast. The listener is set again on every bind, so a recycled row copies its
                // current code.
                TextView textView  = helper.getView(R.id.order_code);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OrdersUtils.copyStr(OrderListActivity.this,textView.getText().toString());
                        ToastUtil.toastShort(OrderListActivity.this,"已复制");
                    }
                });
            }
        };

        // Sends the tapped order's id and the whole Serializable Order. Mode 0 opens
        // OrderPlaceDetailActivity and mode 1 opens OrderTakingDetailActivity. The third mode
        // checks getRjId, not getReceiveRjId: if it matches the user it opens the place screen,
        // otherwise the taking screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(orderBelong == 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", mList.get(position).getId());
                    bundle.putSerializable("orderDetail", mList.get(position));
                    startActivity(OrderPlaceDetailActivity.class, bundle);
                }else if(orderBelong == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", mList.get(position).getId());
                    bundle.putSerializable("orderDetail", mList.get(position));
                    startActivity(OrderTakingDetailActivity.class, bundle);
                }else{
                    if(mList.get(position).getRjId().equals(AppConstant.USER_ID)){
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", mList.get(position).getId());
                        bundle.putSerializable("orderDetail", mList.get(position));
                        startActivity(OrderPlaceDetailActivity.class, bundle);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", mList.get(position).getId());
                        bundle.putSerializable("orderDetail", mList.get(position));
                        startActivity(OrderTakingDetailActivity.class, bundle);
                    }

                }


            }
        });

        bindingView.recy.setAdapter(adapter);

        bindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, and getOrderList always reads the current
                // value. A failure steps it back.
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });

        // Pressing search on the keyboard reloads from page 1, so the filtered result replaces the
        // list instead of being appended.
        bindingView.orderSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getOrderList();
                }
                // Returns true for every editor action, not only search, so the default handling
                // of any action is skipped.
                return true;
            }
        });
    }


    /**
     * Builds the request from the current page, mode and search text, then posts it. The callback
     * updates mList and the refresh state. Example: with 20 rows loaded, a load-more sets page to
     * 3 and asks for page 3 with size 10. Ten returned rows grow mList to 30.
     */
    public void getOrderList(){

        // Page size is fixed at 10.
        OrderParam param  = new OrderParam(orderBelong,page,10);
        // Only mode -1 adds status "7"; other modes send no status.
        if(orderBelong == -1){
            param.setStatus("7");
        }

        // Empty text sends no keyword, so clearing the box and searching returns the unfiltered
        // list.
        orderSearch = bindingView.orderSearch.getText().toString();

        if(!orderSearch.isEmpty()){
            param.setKeyword(orderSearch);
        }


        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyListOrder(NetApi.reqParams("我的订单列表",param))
                , new ResponseRetrofitCallBack<List<Order>>(this, true) {
                    @Override
                    public void onSuccess(List<Order> data) {
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();

                        // Checks the page field as it stands when the response arrives. Page 1
                        // clears the old rows first; any later page appends.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(data);
                        } else {
                            mList.addAll(data);
                        }
                        // Passes the same mList that already backs the adapter, which makes it
                        // redraw with the new contents.
                        adapter.setNewData(mList);


                        // The "no data" text appears only when the whole list is empty, not when a
                        // later page returns no rows.
                        if(!mList.isEmpty()){
                            bindingView.tvNoData.setVisibility(View.GONE);
                        }else{
                            bindingView.tvNoData.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A failed load-more steps the page back, so the next one asks for it
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        bindingView.refreshLayout.finishRefresh();
                        bindingView.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Adds nothing beyond the base class; loading starts in onResume.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView starts no request, so the first load happens here. It runs again whenever the
        // screen returns, from the first page, so the rows are replaced and not appended again.
        page = 1;
        getOrderList();
    }
}
