/*
 * Shows a full-screen dialog that lists the user's notices and sends the chosen one into a chat as
 * a custom notice message. It works like the card dialog: onCreate builds the list and fetches
 * notices into mList, a row tap stores selectPos and redraws all rows, and submit turns mList at
 * selectPos into a CustomNoticeMessage. The message is serialised with Gson and sent to the chat
 * set through setChatInfo, which must be called before the user presses submit. Several fields are
 * formatted as display strings before sending, and the list rows use the same formats.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.DensityUtil;
import com.common.basis.utils.RoundCornersTransformation;
import com.common.basis.utils.ToastUtil;
import com.common.basis.widget.SpaceItemDecoration;
import com.galtemex.renji.R;
import com.galtemex.renji.RenJiApplication;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.PagingParam;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.databinding.PopSelelctBinding;
import com.galtemex.renji.utils.DataUtils;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate runs on the first show only, so the notice list is fetched once per instance.
 */
public class SelectNoticeWindow  extends Dialog {

    private PopSelelctBinding binding;
    /**
     * The Activity from the constructor, used for the layout inflater, toasts, drawables and the
     * network callback.
     */
    private Activity context;
    private String chatInfoId ;
    private int chatType ;
    private List<Notice> mList = new ArrayList<>();
    private BaseQuickAdapter<Notice, BaseViewHolder> mAdapter;
    /**
     * -1 means nothing is selected; it indexes mList once a row is tapped.
     */
    private int selectPos = -1;
    public SelectNoticeWindow(@NonNull Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.context = activity;
    }

    /**
     * Stores the chat target that submit reads when it sends; calling it after show is fine.
     */
    public void setChatInfo(String chatInfoId, int chatType){
        this.chatInfoId = chatInfoId;
        this.chatType = chatType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PopSelelctBinding.inflate(context.getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 设置显示在底部
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }
    private void initView(){
        binding.popRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty listener consumes taps inside the content so they do not reach popRoot, whose
        // listener dismisses the dialog.
        binding.popContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.submit.setOnClickListener(view -> {
            // Without a selection only a toast appears and nothing is sent.
            if (selectPos != -1){
                Notice item = mList.get(selectPos);
                CustomNoticeMessage customMessage = new CustomNoticeMessage();
                customMessage.businessID = "text_notice";
                customMessage.context = item.getTitle();
                customMessage.noticeId = item.getId();
                // The work time is sent with its label already prefixed, exactly as the list row
                // shows it.
                customMessage.workTime = "工作时间："+item.getWorkTime();
                // This fixed text is sent for every notice and matches the fixed text in the list
                // row.
                customMessage.time = "18小时前发布";
                customMessage.title = item.getPubNickName();
                customMessage.pubHeadImg = item.getPubHeadImg();
                // Numeric fields are sent as strings made by appending "" to the value.
                customMessage.money = item.getMoney()+"";
                // Notice messages always carry an empty distance.
                customMessage.distance = "";
                // The age range is stored comma-separated and shown with a dash, e.g. "18,30"
                // becomes "要求:18-30岁 " followed by the text DataUtils.getSexDec returns for the
                // sex value.
                customMessage.require = "要求:"+item.getAge().replace(",", "-")+"岁 "+ DataUtils.getSexDec(item.getSex());
                customMessage.hourMoney = item.getHourMoney()+"";
                customMessage.hour = item.getHour()+"";
                // The JSON of the whole message is the payload; the publisher nickname serves as
                // title text and, as default-charset bytes, as the third argument.
                TUIMessageBean info = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(customMessage),customMessage.title, customMessage.title.getBytes());
                TUIChatService.getInstance().sendMessage(info,this.chatInfoId,this.chatType,false);
                dismiss();
            }else {
                ToastUtil.toastShort(context,"请选中一个通告再发送");
            }
        });
        initDate();
    }

    private void initDate(){
        binding.recy.setLayoutManager(new LinearLayoutManager(context));
        binding.recy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12,context)));
        // convert rebinds every view on each call because holders are recycled between notices.
        mAdapter = new BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.item_notice) {

            @Override
            protected void convert(BaseViewHolder holder, Notice item) {
                ImageView item_notice_uicon = holder.getView(R.id.item_notice_uicon);
                // Clips the avatar to a rounded outline with a 5dp radius before any image is
                // loaded.
                item_notice_uicon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(5)));
                item_notice_uicon.setClipToOutline(true);
                if (!TextUtils.isEmpty(item.getPubHeadImg())) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_icon_test);
                    options.transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(item.getPubHeadImg())
                            .apply(options)
                            .into(item_notice_uicon);
                }
                holder.setText(R.id.item_notice_uname, item.getPubNickName());
                holder.setText(R.id.item_notice_time, "18小时前发布");
                holder.setText(R.id.item_notice_title, item.getTitle());
                // Hourly rate and hours are joined with "元*", e.g. rate 50 and 4 hours show
                // "50元*4小时".
                holder.setText(R.id.item_notice_money_time,item.getHourMoney()+"元*"+item.getHour()+"小时");
                holder.setText(R.id.item_notice_money, "￥"+item.getMoney());
                holder.setText(R.id.item_notice_yaoqiu,"要求:"+item.getAge().replace(",", "-")+"岁 "+DataUtils.getSexDec(item.getSex()));
                holder.setText(R.id.item_notice_gz_time, "工作时间：" + item.getWorkTime());
                holder.setGone(R.id.item_notice_location,false);

                // Both drawables are assigned so a recycled holder drops an old highlight; only
                // the row whose position equals selectPos gets the selected shape.
                if (holder.getBindingAdapterPosition() == selectPos){
                    holder.getView(R.id.item_notice_content).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_card_select_bg_rectangle, null));
                }else {
                    holder.getView(R.id.item_notice_content).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_card_unselect_bg_rectangle, null));
                }
            }
        };
        binding.recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPos = position;
                // Redrawing every row repaints the previously selected one as unselected.
                mAdapter.notifyDataSetChanged();
            }
        });
        // Runs after the adapter is attached so the response can be given to it directly.
        getNoticeList();
    }

    /**
     * A single request with PagingParam(1, 100); there is no further paging here.
     */
    public void getNoticeList() {
        PagingParam param = new PagingParam(1,100);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findNoticeMyAllSelect(NetApi.reqParams("我的通告列表"+"",param)), new ResponseRetrofitCallBack<List<Notice>>(context, true) {
            @Override
            public void onSuccess(List<Notice> data) {
                // An empty response keeps the current list and selection; otherwise mList is
                // refilled in place and passed to the adapter.
                if (!data.isEmpty()){
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
            }
        });
    }

}
