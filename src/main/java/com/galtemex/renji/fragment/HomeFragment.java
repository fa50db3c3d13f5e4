/*
 * Shows a paged list of cards on the home tab, fetched from one of two server endpoints picked by
 * the selected sort tab and narrowed by search text and a filter received over EventBus. First
 * load, tab change, pull to refresh, search and both handled events set page to 1 and call
 * getCardList, while load more raises page by one; getCardParam builds each request from page,
 * searchContent, type, the current location and filterBean. Results replace mList on page 1 and
 * are appended otherwise, and the adapter shows that same list. As the HomePresenter view it also
 * receives notification send results, and on destroy it cancels a pending auth alarm.
 */
package com.galtemex.renji.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.basis.base.BaseFragment;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.activity.CardDetailActivity;
import com.galtemex.renji.adapter.HomeAdapter;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.CardParam;
import com.galtemex.renji.api.response.Card;
import com.galtemex.renji.databinding.FragmentHomeBinding;
import com.galtemex.renji.event.FilterBean;
import com.galtemex.renji.event.TabEventBean;
import com.galtemex.renji.location.RJLocationConfig;
import com.galtemex.renji.push.AuthInteractor;
import com.galtemex.renji.push.HomePresenter;
import com.galtemex.renji.push.receiver.AlarmUtils;
import com.galtemex.renji.view.FilterPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomePresenter.HomeView {


    private static final String TAG="HomeFragment";

    private FragmentHomeBinding binding;

    private HomeAdapter adapter;

    /**
     * The same list instance is given to HomeAdapter and to setNewData, so item clicks read
     * positions from exactly what the adapter shows.
     */
    private List<Card> mList=null;

    /**
     * One-based page number sent to the server; every fresh load resets it to 1, and a failed load
     * more steps it back so the same page is asked for again.
     */
    private int page=1;

    /**
     * Holds the selected tab's position: 0 calls findIndexTime, any other value calls
     * findIndexLocation and adds coordinates to the request.
     */
    private int type=0;//0: 时间 1:位置;

    //搜索内容
    private String searchContent="";

    private FilterPopWindow filterPopWindow;

    /**
     * Stays null until an EVENT_FILTER arrives; until then no age or sex filter is sent.
     */
    private FilterBean filterBean=null;//筛选实体


    private HomePresenter homePresenter;

    /**
     * Taken from the application context when the fragment is built, and used both to restart the
     * auth alarm and to cancel it in onDestroy.
     */
    private AlarmManager manager= ((AlarmManager) RenJiApplication.getInstance().getSystemService(Context.ALARM_SERVICE));

    @Override
    protected View getFragmentRootView(LayoutInflater inflater) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // Registration here is paired with the unregister in onDestroy; without it onMessageEvent
        // would never receive TabEventBean posts.
        EventBus.getDefault().register(this);
        homePresenter=new HomePresenter(this);
        binding.top.tabNoticeRel.setVisibility(View.GONE);
        // initListener dereferences this popup, so it relies on initView having run first.
        filterPopWindow=new FilterPopWindow(getActivity(),0);
        binding.top.tvFilter.setVisibility(View.VISIBLE);

        binding.recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recy.addItemDecoration(new SpaceItemDecoration( DensityUtil.dip2px(8,getActivity())));
        mList=new ArrayList<>();
        adapter=new HomeAdapter(R.layout.item_home,mList);
        binding.recy.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",mList.get(position).getId());
                startActivity(CardDetailActivity.class,bundle);
            }
        });


        binding.top.tabFilter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                type=tab.getPosition();
                // Choosing the location tab without a known location switches back to tab 0, which
                // fires onTabSelected again with position 0 and loads the time-sorted list
                // instead.
                if(type==1&& RJLocationConfig.getInstance().getMLocation()==null){
                    ToastUtil.toastShort(getActivity(),"请先开启定位");
                    binding.top.tabFilter.getTabAt(0).select();

                    return;
                }
                page=1;
                getCardList();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A zero indicator height hides the underline under the selected tab.
        binding.top.tabFilter.setSelectedTabIndicatorHeight(0);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page, and its results are appended rather than
                // replacing the list. A failure steps the page back.
                page++;
                getCardList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getCardList();
            }
        });

    }




    //获取名片列表
    public void getCardList(){

        // The parameters are read before the request is sent, so a later change to page, type or
        // filters does not alter a request already in flight.
        CardParam cardParam=getCardParam();
        if(this.type==0){
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findIndexTime(NetApi.reqParams("首页名片列表", cardParam)), new ResponseRetrofitCallBack<List<Card>>(getActivity(),true) {
                @Override
                public void onSuccess(List<Card> result) {

                    // Both indicators are finished because the request may have come from either a
                    // pull to refresh or a load more.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Page 1 replaces the list; any later page appends, so loading page 3 with 10
                    // results grows a 20-item list to 30.
                    if(page==1){
                        mList.clear();
                        mList.addAll(result);
                    }else {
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

        }else {
            // Same handling as the time branch; only the endpoint differs, and the request carries
            // coordinates from getCardParam.
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findIndexLocation(NetApi.reqParams("首页名片列表", cardParam)), new ResponseRetrofitCallBack<List<Card>>(getActivity(),true) {
                @Override
                public void onSuccess(List<Card> result) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    if(page==1){
                        mList.clear();
                        mList.addAll(result);
                    }else {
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

    /**
     * Builds a request with a fixed page size of 10; each optional field is set only when it holds
     * a value, so an empty search, a zero sex or an empty age sends no such filter.
     */
    private CardParam getCardParam(){
        CardParam cardParam=new CardParam();
        cardParam.setPage(page);
        cardParam.setSize(10);
        if(!searchContent.isEmpty()){
            cardParam.setText(this.searchContent);
        }
        // Coordinates are added only on the location tab and only when a location exists;
        // otherwise the location endpoint gets no lng or lat.
        if(this.type!=0){
            if(RJLocationConfig.getInstance().getMLocation()!=null){
                cardParam.setLng(RJLocationConfig.getInstance().getMLocation().getLongi()+"");
                cardParam.setLat(RJLocationConfig.getInstance().getMLocation().getLati()+"");
            }

        }
        if(filterBean!=null){
            // getAge must not return null, as isEmpty is called on it directly.
            if(!filterBean.getAge().isEmpty()){
                cardParam.setAge(filterBean.getAge());
            }
            if(filterBean.getSex()!=0){
                cardParam.setSex(filterBean.getSex()+"");
            }
        }


        return cardParam;
    }


    @Override
    protected void initListener() {

        binding.top.tvFilter.setOnClickListener(view -> {
            if (!filterPopWindow.isShowing()){
                // The popup appears at the bottom right of the window and the background is dimmed
                // to half brightness while it shows.
                filterPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM| Gravity.RIGHT,0,0);
                darkenBackground(0.5f);
            }else {
                filterPopWindow.dismiss();
                darkenBackground(1f);
            }

        });

        filterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full brightness for every dismissal, including ones that do not go
                // through the tvFilter button.
                darkenBackground(1f);
            }
        });

        binding.top.search.setOnClickListener(view -> {

            // The box is read at click time, so clearing it and searching again removes the text
            // filter.
            searchContent=this.binding.top.etContent.getText().toString();

            page=1;

            getCardList();

        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        // Initial load of the first page on the default time tab.
        page=1;
        getCardList();
    }


    /**
     * Delivered on the main thread, so the binding and the list can be touched directly; types
     * other than the two handled, such as EVENT_ADDRESS, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabEventBean event){

        switch (event.getType()){
            case TabEventBean.EVENT_FILTER:
                page=1;
                this.filterBean=event.getFilterBean();
                // Commas in the filter summary are shown as dashes, so "18,25" displays as
                // "18-25"; getFilterContent must not return null.
                binding.top.filterContent.setText(filterBean.getFilterContent().replace(",","-"));
                getCardList();
                break;

            case TabEventBean.EVENT_USERINFO:
                page=1;
                getCardList();

                break;
        }

    }




    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching a fragment that is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (homePresenter!=null){
            homePresenter.onDestroy();
        }
        //cancel PendingIntent
        Intent intent = new Intent("com.action.auth");
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so cancel runs only
        // when the alarm was actually scheduled; the action and request code must match the
        // alarm's intent for the lookup to find it.
        PendingIntent pi = PendingIntent.getBroadcast(RenJiApplication.getInstance(), 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            manager.cancel(pi);
        }
    }

    /**********************************************推送*****************************************************************************************/

    @Override
    public void onNotificationSended(final String time) {
        // The raw result string is shown as a toast before the not_auth case is checked.
        ToastUtil.toastShort(getActivity(),time);
        Log.i(TAG, "onNotificationSendFailed = " + time);
        if (time.equals("not_auth")) {
            // isTimeCorrect is tested against null, so only an explicit false asks the user to fix
            // the clock; null or true shows the signature message and schedules the auth alarm
            // again.
            if(AuthInteractor.isTimeCorrect!=null&&!AuthInteractor.isTimeCorrect){
                ToastUtil.toastShort(getActivity(),"鉴权失败，请同步本地时间后重启应用");
            }else {
                ToastUtil.toastShort(getActivity(),"鉴权失败,请检查签名参数及本地时间");
                AlarmUtils.startAuthAlram(manager,false,5);
            }
        }
    }


    @Override
    public void onNotificationSendFailed(String time) {
        // Failures only show the returned string as a toast.
        ToastUtil.toastShort(getActivity(),time);
    }

    /**********************************************推送*****************************************************************************************/


}
