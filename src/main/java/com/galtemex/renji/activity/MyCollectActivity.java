/*
 * Shows either the user's browsing history or their favourites, chosen by the "flag" intent extra,
 * with tabs switching between a card list and a notice list held in two separate RecyclerViews.
 * Tab changes, pull-to-refresh, load-more and the first load in initData all go through
 * getDataList, which shows the matching list and sends one of four paged requests. The fields
 * type, page and flag are shared by every request and callback. A success replaces the list on
 * page 1 and appends to it on later pages. A failure closes the refresh indicators and steps page
 * back.
 */
package com.galtemex.renji.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DensityUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.adapter.HomeAdapter;
import com.galtemex.renji.adapter.NoticeAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.TypeParam;
import com.galtemex.renji.api.response.Card;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.databinding.ActivityCollectBinding;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏/浏览历史页面
 */
public class MyCollectActivity extends BaseTitleActivity<ActivityCollectBinding> {

    //当前选中的类型
    private int type = 0;

    /**
     * Page number starting at 1. Tab selection and refresh set it to 1, load-more raises it, and
     * pageBack lowers it after a failure. Success handlers read it when the response arrives to
     * choose between replacing and appending.
     */
    private int page = 1;

    /**
     * Passed to HomeAdapter's constructor and again to setNewData after each card load. Handlers
     * clear it and add to it in place rather than assigning a new list.
     */
    private List<Card> cardList = new ArrayList<>();

    /**
     * Notice counterpart of cardList, given to NoticeAdapter and changed in place by the notice
     * success handlers.
     */
    private List<Notice> noticeList = new ArrayList<>();

    private HomeAdapter homeAdapter;

    private NoticeAdapter noticeAdapter;

    //0 浏览历史 1 我的收藏
    private int flag;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_collect);
        // With no extra the default of 0 applies, so the page opens as browsing history.
        flag = getIntent().getIntExtra("flag", 0);
        setTitle(flag == 0 ? "浏览历史" : "我的收藏");

        bindingView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 means cards and any other position means notices. The page is reset
                // so the new tab's first response replaces the list instead of appending to it.
                type = tab.getPosition();
                page = 1;
                getDataList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Both adapters are set up once, and getDataList only switches visibility, so each list
        // keeps its last contents while hidden.
        initCardView();

        initNoticeView();

        bindingView.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, and the success handler reads
                // this same field to choose between appending and replacing. A failure steps it
                // back.
                page++;
                getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the current list before adding
                // the fresh first page.
                page = 1;
                getDataList();
            }
        });

    }

    private void initCardView() {
        homeAdapter = new HomeAdapter(R.layout.item_home, cardList);
        bindingView.dataCardRecy.setLayoutManager(new LinearLayoutManager(this));
        bindingView.dataCardRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, this)));
        bindingView.dataCardRecy.setAdapter(homeAdapter);
    }

    private void initNoticeView() {
        noticeAdapter = new NoticeAdapter(R.layout.item_notice, noticeList);
        bindingView.dataNoticeRecy.setLayoutManager(new LinearLayoutManager(this));
        bindingView.dataNoticeRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, this)));
        bindingView.dataNoticeRecy.setAdapter(noticeAdapter);
    }

    //获取列表数据
    private void getDataList() {
        // Visibility is set before the request goes out, so the list for the current tab shows
        // while it loads. Both lists share the single tvNoData view.
        if (type == 0) {
            bindingView.dataCardRecy.setVisibility(View.VISIBLE);
            bindingView.dataNoticeRecy.setVisibility(View.GONE);
        } else {
            bindingView.dataCardRecy.setVisibility(View.GONE);
            bindingView.dataNoticeRecy.setVisibility(View.VISIBLE);
        }
        // flag 0 loads browsing history, and any other value loads favourites.
        if (flag == 0) {
            getSeeRecordList();
        } else {
            getCollectList();
        }
    }

    //获取收藏列表
    private void getCollectList() {
        if (type == 0) {
            // Pages hold 10 items. Throughout this class the third argument is 1 for card requests
            // and 0 for notice requests.
            TypeParam param = new TypeParam(page, 10L, 1);
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyCollectCard(NetApi.reqParams("收藏名片列表", param)), new ResponseRetrofitCallBack<List<Card>>(this, true) {
                @Override
                public void onSuccess(List<Card> result) {
                    stopRefresh();
                    // For example, page 1 returning 10 cards leaves exactly those 10 in the list.
                    // A later page 2 returning 4 grows it to 14. An empty page-1 result empties
                    // the list and shows tvNoData.
                    if (page == 1) {
                        cardList.clear();
                        cardList.addAll(result);
                    } else {
                        cardList.addAll(result);
                    }
                    homeAdapter.setNewData(cardList);
                    // The no-data hint is judged on the whole accumulated list, so an empty later
                    // page keeps the earlier items and the hint stays hidden.
                    if (!cardList.isEmpty()) {
                        bindingView.tvNoData.setVisibility(View.GONE);
                    } else {
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    // The base handler runs first, then the refresh indicators are closed so they
                    // do not keep spinning after an error. A failed load-more steps the page back.
                    super.onFailure(message);
                    stopRefresh();
                    pageBack();
                }
            });
        } else {
            TypeParam param = new TypeParam(page, 10L, 0);
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyCollectNotice(NetApi.reqParams("收藏通告列表", param)), new ResponseRetrofitCallBack<List<Notice>>(this, true) {
                @Override
                public void onSuccess(List<Notice> result) {
                    stopRefresh();
                    if (page == 1) {
                        noticeList.clear();
                        noticeList.addAll(result);
                    } else {
                        noticeList.addAll(result);
                    }
                    noticeAdapter.setNewData(noticeList);
                    if (!noticeList.isEmpty()) {
                        bindingView.tvNoData.setVisibility(View.GONE);
                    } else {
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    stopRefresh();
                    pageBack();
                }
            });
        }
    }

    //获取浏览历史
    private void getSeeRecordList() {
        if (type == 0) {
            TypeParam param = new TypeParam(page, 10L, 1);
            // History requests handle responses in the same way as the favourites requests. Only
            // the endpoint and the request label differ.
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyHistoryCard(NetApi.reqParams("浏览名片列表", param)), new ResponseRetrofitCallBack<List<Card>>(this, true) {
                @Override
                public void onSuccess(List<Card> result) {
                    stopRefresh();
                    if (page == 1) {
                        cardList.clear();
                        cardList.addAll(result);
                    } else {
                        cardList.addAll(result);
                    }
                    homeAdapter.setNewData(cardList);
                    if (!cardList.isEmpty()) {
                        bindingView.tvNoData.setVisibility(View.GONE);
                    } else {
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    stopRefresh();
                    pageBack();
                }
            });
        } else {
            TypeParam param = new TypeParam(page, 10L, 0);
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyHistoryNotice(NetApi.reqParams("浏览通告列表", param)), new ResponseRetrofitCallBack<List<Notice>>(this, true) {
                @Override
                public void onSuccess(List<Notice> result) {
                    stopRefresh();
                    if (page == 1) {
                        noticeList.clear();
                        noticeList.addAll(result);
                    } else {
                        noticeList.addAll(result);
                    }
                    noticeAdapter.setNewData(noticeList);
                    if (!noticeList.isEmpty()) {
                        bindingView.tvNoData.setVisibility(View.GONE);
                    } else {
                        bindingView.tvNoData.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    stopRefresh();
                    pageBack();
                }
            });
        }

    }

    //加载更多失败：退回页码，下次加载更多重新请求这一页
    private void pageBack() {
        // The guard keeps page at 1 or above, so a failed refresh or first load leaves it
        // unchanged. If a load-more from page 2 to 3 fails, page returns to 2 and the next
        // load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
    }

    //结束刷新
    private void stopRefresh() {
        // Both indicators are finished because the callbacks do not record whether a refresh or a
        // load-more started the request.
        bindingView.refreshLayout.finishRefresh();
        bindingView.refreshLayout.finishLoadMore();
    }

    @Override
    public void initData() {
        super.initData();
        // The first load runs with the initial values type 0 and page 1, so the card list for the
        // chosen mode is fetched before any tab is touched.
        getDataList();
    }
}
