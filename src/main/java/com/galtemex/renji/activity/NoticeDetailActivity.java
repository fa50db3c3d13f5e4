/*
 * Shows one notice, looked up by the intent's "id", and lets the user chat with its publisher,
 * share it, collect or uncollect it, report it and copy its contact or address. initView wires
 * every listener and the image list, then initData calls getDetail. A successful detail response
 * stores noticeDetail, calls bingDataView to fill the views and then getUserInfo to fill the
 * publisher's counts. Collecting and uncollecting both end by calling getDetail again, so the
 * button state and collect record id are read fresh from the server. noticeDetail stays null until
 * the first response, and the click handlers that need it return early until then.
 */
package com.galtemex.renji.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DateUtil;
import com.common.basis.utils.FileUtils;
import com.common.basis.utils.LogUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.SysUtil;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.CollectParam;
import com.galtemex.renji.api.request.IdParam;
import com.galtemex.renji.api.request.UserIdParam;
import com.galtemex.renji.api.response.NoticeDetail;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.config.AppConstant;
import com.galtemex.renji.databinding.ActivityNoticeDetailBinding;
import com.galtemex.renji.event.MenuEventBean;
import com.galtemex.renji.img.ImageVideoPlayActivity;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.ImageUtil;
import com.galtemex.renji.utils.OrdersUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.view.ReportPopWindow;
import com.galtemex.renji.view.SharePopWindow;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

public class NoticeDetailActivity extends BaseTitleActivity<ActivityNoticeDetailBinding> {

    /**
     * Null until getDetail first succeeds, then replaced on every reload; chat, share and collect
     * taps do nothing while it is null.
     */
    private NoticeDetail noticeDetail;
    private String noticeId;
    /**
     * Holds the media URLs split from the notice's comma-separated image string; a tapped item
     * opens the player with the whole list and the tapped position.
     */
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;
    /**
     * Built once in initView with the fixed type 2 and noticeId, so it keeps the id the activity
     * was opened with.
     */
    private ReportPopWindow reportWindow;
    /**
     * Written by the worker thread that bingDataView starts and read when the share window is
     * built; a share opened before the download ends gets null.
     */
    private Bitmap shareBitmap = null;

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_notice_detail);
        setTitle("通告详情页");
        // noticeId is null when the intent has no "id" extra. The same value feeds the report
        // window, the detail request and addCollect.
        noticeId = getIntent().getStringExtra("id");

        // Built before any listener so the report button handler and the dismiss listener below
        // can both refer to it.
        reportWindow = new ReportPopWindow(this,2,noticeId);
        bindingView.goChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDetail == null) return;
                // The publisher id is turned into a string and compared with the logged-in id. For
                // example, USER_ID "15" and rjId 15 show the toast and open no chat. An empty
                // USER_ID skips the check.
                if (!AppConstant.USER_ID.isEmpty() && AppConstant.USER_ID.equals("" +noticeDetail.getRjId())){
                    ToastUtil.toastShort(NoticeDetailActivity.this,"不能跟自己聊天");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("chatId", "" + noticeDetail.getRjId());
                bundle.putString("chatName", noticeDetail.getPubNickName());
                startActivity(Chat1Activity.class, bundle);
                // Closing this page after starting the chat means going back from the chat does
                // not return here.
                finish();
            }
        });
        bindingView.goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finishing so that any subscriber can react as this
                // page closes.
                EventBus.getDefault().post(new MenuEventBean());
                finish();
            }
        });
        bindingView.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDetail == null) return;
                // Nickname and body are passed twice, once as the notice's own text and once as
                // the share title and share content.
                shareApp(noticeId,noticeDetail.getPubNickName(),noticeDetail.getContext(),
                        noticeDetail.getPubNickName(),noticeDetail.getContext());
            }
        });
        bindingView.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDetail==null)return;
                // The choice follows the collect flag from the last loaded detail. The button is
                // not changed here; it is redrawn when the follow-up getDetail returns.
                if (noticeDetail.getIsCollect()){
                    cancelCollect();
                }else {
                    addCollect();
                }
            }
        });

        bindingView.noticeJubaotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping again while the window is showing dismisses it. The dismiss listener
                // below then restores full brightness after the 0.5 dim.
                if (!reportWindow.isShowing()){
                    reportWindow.showAsDropDown(bindingView.noticeJubaotie);
                    darkenBackground(0.5f);
                }else{
                    reportWindow.dismiss();
                }
            }
        });
        reportWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        bindingView.noticeRecy.setLayoutManager(new LinearLayoutManager(this));
        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_img) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView( R.id.iv_img);
                imageView.setAdjustViewBounds(true);
                // An empty URL loads nothing into the view.
                if (!TextUtils.isEmpty(item))
                    Glide.with(NoticeDetailActivity.this).load(item).into(imageView);
                // play icon only for videos
                helper.setGone(R.id.iv_play, !FileUtils.isImage(item));

            }
        };
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copied into an ArrayList because Bundle.putStringArrayList only accepts that
                // type.
                ArrayList<String> urls = new ArrayList<>(imgAdapter.getData());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data",urls);
                bundle.putInt("pos", position);
                startActivity(ImageVideoPlayActivity.class, bundle);
            }
        });
        bindingView.noticeRecy.setAdapter(imgAdapter);

        bindingView.noticeLxfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text bingDataView last set, so it matches the loaded contact.
                OrdersUtils.copyStr(NoticeDetailActivity.this,
                        bindingView.noticeLxfs.getText().toString());
                ToastUtil.toastShort(NoticeDetailActivity.this,"已复制");
            }
        });
        bindingView.noticeDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrdersUtils.copyStr(NoticeDetailActivity.this,
                        bindingView.noticeDizhi.getText().toString());
                ToastUtil.toastShort(NoticeDetailActivity.this,"已复制");
            }
        });
    }

    /**
     * Fills every detail view from noticeDetail, so it must only run after noticeDetail is set;
     * getDetail's success handler is its caller.
     */
    public void bingDataView() throws ExecutionException, InterruptedException {
        bindingView.noticeTitle.setText(noticeDetail.getTitle());
        bindingView.itemNoticeUname.setText(noticeDetail.getPubNickName());
        bindingView.noticeChujiaShu.setText("￥" + noticeDetail.getMoney());
        bindingView.itemNoticeShiming.setText(DataUtils.getAuth(noticeDetail.isPubAuth()));

        bindingView.itemNoticeJubao.setText("被举报次数0");
        bindingView.noticeDianzan.setText("" + noticeDetail.getGoodsCount());
        bindingView.noticeZanxia.setText("" + noticeDetail.getBadsCount());
        bindingView.noticeLiulan.setText("浏览" + noticeDetail.getReadCount());
        // createTime arrives as a numeric string; it is parsed to a long and formatted by
        // DateUtil.
        bindingView.noticeTime.setText(DateUtil.getTime(Long.parseLong(noticeDetail.getCreateTime())));
        bindingView.noticeYaoqou.setText("要求：" + DataUtils.getSexDec(noticeDetail.getSex()));
        bindingView.noticeLxfs.setText(noticeDetail.getContact());
        // An empty address hides the whole address row, but the text is still set below.
        if (noticeDetail.getAddress().isEmpty()){
            bindingView.noticeDizhiRel.setVisibility(View.GONE);
        }else {
            bindingView.noticeDizhiRel.setVisibility(View.VISIBLE);
        }
        bindingView.noticeDizhi.setText(noticeDetail.getAddress());
        bindingView.noticeJuli.setText("距离" + noticeDetail.getDistance());
        bindingView.noticeBeizhu.setText(noticeDetail.getContext());

        // The outline provider with clipping rounds the avatar view's corners by 5dp, on top of
        // the Glide corner transform applied below.
        bindingView.itemNoticeUicon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(5)));
        bindingView.itemNoticeUicon.setClipToOutline(true);

        if (noticeDetail.getIsCollect()){
            Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_icon_collected);
            // setCompoundDrawables draws with the bounds it is given, so the 26dp square must be
            // set first or the icon has no size.
            drawable.setBounds(0, 0, SysUtil.dip2px(this, 26), SysUtil.dip2px(this, 26));
            bindingView.collect.setCompoundDrawables(null, drawable, null, null);
            bindingView.collect.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_F0CCF3));
            bindingView.collect.setText("已收藏");
        }else{
            Drawable drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_icon_shoucang);
            drawable.setBounds(0, 0, SysUtil.dip2px(this, 26), SysUtil.dip2px(this, 26));
            bindingView.collect.setCompoundDrawables(null, drawable, null, null);
            bindingView.collect.setTextColor(AppCompatResources.getColorStateList(this, R.color.color_AF48F7));
            bindingView.collect.setText("收藏");
        }

        // With no head image URL, the avatar view keeps whatever it already shows.
        if (!TextUtils.isEmpty(noticeDetail.getPubHeadImg())) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_icon_test)
                    .transform(new RoundCornersTransformation(this, 8));
            Glide.with(this).load(noticeDetail.getPubHeadImg()).apply(options).into(bindingView.itemNoticeUicon);
        }
        // The image string is comma-separated: "a.jpg,b.mp4" gives two items, the second showing
        // the play icon. An empty string leaves the adapter's current list unchanged.
        if (!noticeDetail.getImgs().isEmpty()) {
            String[] urls = noticeDetail.getImgs().split(",");
            imgAdapter.setNewData(Arrays.asList(urls));
        }
        // load the share thumbnail off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            shareBitmap = ImageUtil.getBitmap(NoticeDetailActivity.this,noticeDetail.getImgs());
                        } catch (ExecutionException | InterruptedException e) {
                            // A failed download leaves the notice without a share thumbnail.
                            LogUtil.e("NoticeDetailActivity", "share thumbnail: " + e.getMessage());
                        } finally {
                            // The one task is done: the looper ends and the thread with it.
                            Looper.myLooper().quit();
                        }
                    }
                });
                // loop() runs the posted task on this worker thread and returns when the task has
                // quit the looper.
                Looper.loop();
            }
        }).start();
    }

    public void getDetail() {
        // The request is keyed by noticeId from the intent; every reload after a collect action
        // asks for the same notice.
        IdParam param = new IdParam(noticeId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().
                        findNoticeById(NetApi.reqParams("通告详情", param)),
                new ResponseRetrofitCallBack<NoticeDetail>(this, true) {
                    @Override
                    public void onSuccess(NoticeDetail data) throws ExecutionException, InterruptedException {
                        // Stored before the two calls below, because both bingDataView and
                        // getUserInfo read noticeDetail.
                        noticeDetail = data;
                        bingDataView();
                        getUserInfo();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                    }
                });
    }

    public void getUserInfo() {
        // Looks up the publisher by rjId, which only exists once the detail has loaded; that is
        // why getDetail calls this method after storing it.
        UserIdParam param = new UserIdParam(""+noticeDetail.getRjId());
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().
                        findUserInfo(NetApi.reqParams("用户信息", param)),
                new ResponseRetrofitCallBack<UserInfo>(this, true) {
                    @Override
                    public void onSuccess(UserInfo data) {
                        // Fills the publisher's order and accepted-order counts from the returned
                        // user info.
                        bindingView.noticeXiadan.setText(""+data.getApplycount());//下单
                        bindingView.noticeJiedan.setText(""+data.getReceivecount());//接单
                        // A missing post value clears the label instead of keeping old text.
                        if (data.getPost()==null) {
                            bindingView.itemNoticeProf.setText("");
                        }else {
                            bindingView.itemNoticeProf.setText(data.getPost());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                    }
                });
    }

    public void addCollect() {
        // Adds the collect using the notice id. The record id needed to cancel it later is not
        // returned here; it comes from the reloaded detail.
        CollectParam param = new CollectParam(0,noticeId);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().
                        addCollect(NetApi.reqParams("添加收藏通告", param)),
                new ResponseRetrofitCallBack<Object>(this, true) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.toastShort(NoticeDetailActivity.this,"操作成功，已收藏");
                        // 重新加载详情，收藏状态、按钮和收藏记录 id 随之更新
                        getDetail();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                    }
                });
    }

    public void cancelCollect() {
        // Cancelling uses the collect record id from the detail, not the notice id, so it relies
        // on a detail loaded after the notice was collected.
        IdParam param = new IdParam(noticeDetail.getCollectId());
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().
                        cancelCollect(NetApi.reqParams("取消收藏通告", param)),
                new ResponseRetrofitCallBack<Object>(this, true) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.toastShort(NoticeDetailActivity.this,"操作成功，已取消收藏");
                        // Reloading flips the collect flag and redraws the button as uncollected.
                        getDetail();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load; until it returns, the detail-dependent handlers set up in
        // initView stay inactive.
        getDetail();
    }

    private void shareApp(String id, String nickName, String content, String shareTitle , String shareContent) {
        // A new window is built on every share tap, holding whatever shareBitmap is at that
        // moment, possibly null.
        SharePopWindow shareAppWindow = new SharePopWindow(this,id,nickName,content,shareTitle,shareContent,shareBitmap);
        shareAppWindow.setShareType(1);
        if (!shareAppWindow.isShowing()){
            // Shown at the bottom over the root view while the background dims to 0.5.
            shareAppWindow.showAtLocation(bindingView.getRoot(), Gravity.BOTTOM,0,0);
            darkenBackground(0.5f);
        }else{
            shareAppWindow.dismiss();
        }
        // The listener is attached after showing; it still applies because dismissal comes later,
        // and it restores full brightness.
        shareAppWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }
}
