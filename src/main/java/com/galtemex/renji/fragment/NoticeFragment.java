/*
 * Shows a paged list of notices. Results come from findNoticeTime when type is 0 and from
 * findNoticeLocation otherwise; the location request also sends coordinates. Every reload path
 * works the same way: it sets the shared state (page, type, searchContent, filterBean) and then
 * calls getNoticeList, which builds the request from that state. These paths are tab changes,
 * subscription chips, the search button, pull-to-refresh, load-more and EventBus filter events.
 * Page 1 replaces mList and later pages append to it. The EventBus registration in initView is
 * paired with the unregistration in onDestroy.
 */
package com.galtemex.renji.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.base.BaseFragment;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.preference.SPUtils;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.NoticeDetailActivity;
import com.galtemex.renji.adapter.NoticeAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.NoticeParam;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.FragmentNoticeBinding;
import com.galtemex.renji.event.FilterBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.view.FilterPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeFragment extends BaseFragment {
    private static final String TAG = "NoticeFragment";
    private FragmentNoticeBinding binding;
    /**
     * Backing list handed to the notice adapter; it is cleared and refilled in place, so the
     * adapter rows and the click handler always index the same data.
     */
    private List<Notice> mList = null;
    private NoticeAdapter adapter;
    /**
     * Page number sent with each request; set to 1 before any fresh query, incremented by
     * load-more and decremented again if that load-more fails.
     */
    private int page = 1;
    /**
     * Position of the selected tabFilter tab; 0 picks findNoticeTime, any other value picks
     * findNoticeLocation and adds longitude and latitude.
     */
    private int type = 0;
    /**
     * Query text for requests; when empty, no text parameter is set on NoticeParam.
     */
    private String searchContent = "";
    /**
     * Filter from the last EVENT_FILTER event; while null, no age, money or sex fields are sent.
     */
    private FilterBean filterBean = null;
    private FilterPopWindow filterPopWindow;
    /**
     * Subscription strings shown as chips, loaded from SPUtils under a key built from the user id
     * and replaced by EVENT_FILTER events.
     */
    private List<String> subLists = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> subAdapter;
    /**
     * Index of the highlighted chip; starts at 0, so the first chip is highlighted before any tap.
     */
    private int subPos = 0;

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
       binding= FragmentNoticeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Subscribes onMessageEvent to TabEventBean posts, delivered on the main thread; onDestroy
        // undoes this registration.
        EventBus.getDefault().register(this);
        subLists = SPUtils.getDataList("userId="+ AppConstant.USER_ID);
        // The filter button stays hidden until the second tabNoticeFilter tab is chosen.
        binding.top.tvFilter.setVisibility(View.GONE);
        binding.top.tabNoticeRel.setVisibility(View.VISIBLE);

        subAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sub) {

            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // Empty strings are drawn with no background and no color change. Non-empty chips
                // get one of three looks: the selected chip gets purple text and the selected
                // shape. The last unselected chip gets default text and no background. Any other
                // unselected chip gets the lineh shape.
                if (!item.isEmpty()) {
                    if (holder.getBindingAdapterPosition() == subPos) {
                        holder.setText(R.id.hezuo, item);
                        TextView textView = holder.getView(R.id.hezuo);
                        textView.setTextColor(getResources().getColor(R.color.color_AF48F7));
                        holder.setBackgroundRes(R.id.hezuo, R.drawable.shape_tab_line8_rectangle);
                    } else {
                        // Example with three chips and subPos 0: chip 0 is highlighted, chip 1
                        // gets the lineh background, chip 2 gets none.
                        if (holder.getBindingAdapterPosition() == subLists.size() - 1) {
                            holder.setText(R.id.hezuo, item);
                            TextView textView = holder.getView(R.id.hezuo);
                            textView.setTextColor(getResources().getColor(R.color.color_333333));
                            holder.setBackgroundRes(R.id.hezuo, 0);
                        } else {
                            holder.setText(R.id.hezuo, item);
                            TextView textView = holder.getView(R.id.hezuo);
                            textView.setTextColor(getResources().getColor(R.color.color_333333));
                            holder.setBackgroundRes(R.id.hezuo, R.drawable.shape_tab_lineh_rectangle);
                        }
                    }
                } else {
                    holder.setText(R.id.hezuo, item);
                    holder.setBackgroundRes(R.id.hezuo, 0);
                }
            }
        };

        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Marks the tapped chip as selected and redraws every chip so the old highlight
                // clears. It then searches by that chip's text from page 1.
                subPos = position;
                subAdapter.notifyDataSetChanged();
                page = 1;
                searchContent = subLists.get(subPos);
                getNoticeList();
            }
        });

        // Chips are laid out three per row.
        binding.top.subRecy.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.top.subRecy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, getActivity())));
        binding.top.subRecy.setAdapter(subAdapter);
        // With no saved subscriptions, the chip adapter is left without data.
        if (!subLists.isEmpty()) {
            subAdapter.setNewData(subLists);
        }

        binding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12, getActivity())));
        // This one list instance is given to the adapter and later mutated by getNoticeList, so no
        // new list is ever assigned.
        mList = new ArrayList<>();
        adapter = new NoticeAdapter(R.layout.item_notice, mList);
        binding.recy.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes mList directly, which matches the adapter because setNewData
                // always receives this same list.
                bundle.putString("id", mList.get(position).getId());
                startActivity(NoticeDetailActivity.class, bundle);
            }
        });

        // A new popup is built on each click, with mode 2 for the first tabNoticeFilter tab and
        // mode 1 for the second.
        binding.top.tvFilter.setOnClickListener(v -> {
            if (binding.top.tabNoticeFilter.getSelectedTabPosition() == 0) {
                filterPopWindow = new FilterPopWindow(getActivity(), 2);
            } else {
                filterPopWindow = new FilterPopWindow(getActivity(), 1);
            }
            if (!filterPopWindow.isShowing()) {
                //下面的view为任意处 显示popupWindow
                filterPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
                darkenBackground(0.5f); // 设置背景变暗
            } else {
                filterPopWindow.dismiss();
                darkenBackground(1.0f); // 取消背景变暗
            }

            // Restores full opacity however the popup closes, including dismissals the button
            // click does not cause.
            filterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    darkenBackground(1.0f);
                }
            });
        });

    binding.top.tabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // type follows the tab position, so it feeds both endpoint choice in getNoticeList and
            // coordinate lookup in getNoticeParam.
            type = tab.getPosition();
            if (type == 1) {
                // The location tab needs a stored location because getNoticeParam reads its
                // coordinates. Without one, a toast is shown and tab 0 is selected. That selection
                // fires this listener again with position 0, which sets type back to 0 and reloads
                // the first list.
                if (RJLocationConfig.getInstance().getMLocation() == null) {
                    ToastUtil.toastShort(getActivity(), "请先开启定位");
                    binding.top.tabFilter.getTabAt(0).select();
                } else {
                    page = 1;
                    getNoticeList();
                }
            } else {
                page = 1;
                getNoticeList();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    });
// Hides the indicator line under the selected tab.
binding.top.tabFilter.setSelectedTabIndicatorHeight(0);
        binding.top.tabNoticeFilter.addOnTabSelectedListener( new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The second tab only reveals the chips and relabels the filter button, without
            // reloading. The first tab clears the search text, hides the chips and button, and
            // reloads from page 1.
            if (tab.getPosition() == 1) {
                binding.top.subRecy.setVisibility(View.VISIBLE);
                binding.top.tvFilter.setBackgroundResource(R.drawable.shape_fifter1_bg_rectangle);
                binding.top.tvFilter.setText("设置关注");
                binding.top.tvFilter.setVisibility(View.VISIBLE);
            } else {
                binding.top.tvFilter.setBackgroundResource(R.mipmap.ic_icon_filter);
                binding.top.tvFilter.setText("");
                binding.top.tvFilter.setVisibility(View.GONE);
                searchContent = "";
                binding.top.subRecy.setVisibility(View.GONE);
                page = 1;
                getNoticeList();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // Asks for the next page; onFailure undoes this increment.
            page++;
            getNoticeList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pull-to-refresh discards appended pages by restarting at page 1.
            page = 1;
            getNoticeList();
        }
    });
}

    public void getNoticeList() {
        NoticeParam noticeParam = getNoticeParam();
        // Both branches handle results identically and differ only in the endpoint called.
        if (type == 0) {
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findNoticeTime(
                    NetApi.reqParams("首页通告列表", noticeParam)), new ResponseRetrofitCallBack<List<Notice>>(getActivity(), true) {
                @Override
                public void onSuccess(List<Notice> result) {
                    // Both finish calls run so that whichever gesture started the request stops
                    // its indicator.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Example: after two load-more pages of 10, mList holds 20; a refresh at page
                    // 1 clears it and leaves only the 10 new rows.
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
                    // 加载更多失败：退回页码，下次重新请求这一页
                    if (page > 1) {
                        // Example: a failed request for page 3 sets page back to 2, so the next
                        // load-more asks for page 3 again.
                        page--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } else {
            // Same result and failure handling as the type 0 branch above.
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findNoticeLocation(
                    NetApi.reqParams("首页通告列表", noticeParam)), new ResponseRetrofitCallBack<List<Notice>>(getActivity(), true) {
                @Override
                public void onSuccess(List<Notice> result) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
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
                    // 加载更多失败：退回页码，下次重新请求这一页
                    if (page > 1) {
                        page--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        }
    }

    private NoticeParam getNoticeParam() {
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setPage(page);
        // Each page holds 10 notices.
        noticeParam.setSize(10L);
        if (!searchContent.isEmpty()) {
            noticeParam.setText(searchContent);
        }
        // Coordinates are read only for a non-zero type. The tab listener keeps type non-zero only
        // after confirming a location exists.
        if (type != 0) {
            noticeParam.setLng("" + RJLocationConfig.getInstance().getMLocation().getLongi());
            noticeParam.setLat("" + RJLocationConfig.getInstance().getMLocation().getLati());
        }

        // Age and money are copied only when non-empty, and sex only when non-zero; sex is sent as
        // its decimal string.
        if (filterBean != null) {
            if (!filterBean.getAge().isEmpty()) {
                noticeParam.setAge(filterBean.getAge());
            }

            if (!filterBean.getMoneys().isEmpty()) {
                noticeParam.setMoneys(filterBean.getMoneys());
            }

            if (filterBean.getSex() != 0) {
                noticeParam.setSex("" + filterBean.getSex());
            }
        }
        return noticeParam;
    }

    @Override
    protected void initListener() {
        // Searching uses the typed text instead of chip text and restarts from page 1.
        binding.top.search.setOnClickListener(v -> {
            searchContent = binding.top.etContent.getText().toString();
            page = 1;
            getNoticeList();
        });
    }

    @Override
    protected void initData() {
        // First load, with type 0 and no search text or filter.
        page = 1;
        getNoticeList();
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean tabEventBean) {
        // EVENT_FILTER replaces chips, search text and filter before reloading; EVENT_USERINFO
        // reloads page 1 with the current state. Any other event type is ignored.
        switch (tabEventBean.getType()) {
            case TabEventBean.EVENT_FILTER:
                page = 1;
                // The chip adapter is updated only when the new list has entries.
                subLists = tabEventBean.getFilterBean().getSubscribe();
                if (!subLists.isEmpty()) {
                    subAdapter.setNewData(subLists);
                }
                // The last subscription becomes the search text; with none, nothing is searched.
                searchContent = subLists.isEmpty() ? "" : subLists.get(subLists.size() - 1);
                filterBean = tabEventBean.getFilterBean();
                // Commas in the filter description are shown as dashes, so "a,b" becomes "a-b".
                binding.top.filterContent.setText(filterBean.getFilterContent().replace(",", "-"));
                getNoticeList();
                break;
            case TabEventBean.EVENT_USERINFO:
                page = 1;
                getNoticeList();
                break;
        }
    }

    //取消EventBus注册
    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so no event reaches this fragment afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
