/*
 * Shows a full-screen dialog that lists the user's cards and sends the one the user picks into a
 * chat as a custom card message. The first show runs onCreate, which builds the list and starts
 * one network request whose result fills mList. Tapping a row stores its position in selectPos and
 * redraws every row so only that row is highlighted. Submit reads mList at selectPos, copies the
 * card's fields into a CustomCardMessage, serialises it with Gson and sends it to the chat given
 * by setChatInfo, which must be called before the user presses submit.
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
import com.galtemex.renji.api.response.Card;
import com.galtemex.renji.databinding.PopSelelctBinding;
import com.galtemex.renji.utils.RoundViewOutlineProvider;
import com.galtemex.renji.utils.TextNullUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCardMessage;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A Dialog runs onCreate only on its first show, so one instance builds its list and fetches cards
 * once and keeps mList, selectPos and the chat target across later shows.
 */
public class SelectCardWindow  extends Dialog {

    private PopSelelctBinding binding;
    /**
     * Holds the Activity from the constructor rather than the Context given to super; it is used
     * for inflating, toasts, resources and the network callback.
     */
    private Activity context;
    /**
     * chatInfoId stays null and chatType stays 0 until setChatInfo runs; both are read only when
     * submit is pressed.
     */
    private String chatInfoId ;
    private int chatType ;
    /**
     * Backs the adapter and is refilled in place, so selectPos is always an index into this list.
     */
    private List<Card> mList = new ArrayList<>();
    private BaseQuickAdapter<Card, BaseViewHolder> mAdapter;
    /**
     * -1 means nothing is selected; item clicks set it, convert reads it for highlighting and
     * submit reads it to pick the card.
     */
    private int selectPos = -1;
    public SelectCardWindow(@NonNull Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.context = activity;
    }

    /**
     * May be called before or after show, because the values are used only inside the submit
     * listener.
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
        // Outside touches do not cancel the dialog; because the window fills the screen, taps on
        // the background are handled by the popRoot listener in initView instead.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 设置显示在底部
        // Both dimensions are MATCH_PARENT so popRoot covers the whole screen and receives taps
        // around the content.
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
        // The empty listener makes popContent clickable, so taps inside the content are consumed
        // there and never reach popRoot, which would dismiss.
        binding.popContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.submit.setOnClickListener(view -> {
            // With selectPos still -1 a toast asks the user to pick a card, and nothing is sent.
            if(selectPos != -1) {
                Card card = mList.get(selectPos);
                CustomCardMessage customMessage = new CustomCardMessage();
                customMessage.businessID = "text_card";
                customMessage.title = card.getPubNickName();
                // The subtitle joins level name and post with "·" only when both are non-empty,
                // e.g. "Manager" and "Sales" give "Manager·Sales"; otherwise they are
                // concatenated, so a lone part appears without a separator. convert builds the
                // list row's text with the same rule.
                if (!TextNullUtil.getTextString(card.getLevelName()).isEmpty() &&
                        !TextNullUtil.getTextString(card.getPubPost()).isEmpty()) {
                    customMessage.context = TextNullUtil.getTextString(card.getLevelName()) +
                            "·" + TextNullUtil.getTextString(card.getPubPost());
                } else {
                    customMessage.context = TextNullUtil.getTextString(card.getLevelName()) +
                            TextNullUtil.getTextString(card.getPubPost());
                }
                customMessage.headImg = card.getPubHeadImg();
                customMessage.backImg = card.getBackImg();
                customMessage.money = card.getMoney();
                customMessage.cardId = card.getId();
                // A null or empty distance becomes "", so the serialised message always carries a
                // string here.
                if (card.getDistance() != null && !card.getDistance().isEmpty()) {
                    customMessage.distance = card.getDistance();
                } else {
                    customMessage.distance = "";
                }
                // The payload is the Gson JSON of the whole message; the title is also passed as
                // text and as bytes in the platform default charset.
                TUIMessageBean info = ChatMessageBuilder.buildCustomMessage(new Gson().toJson(customMessage), customMessage.title, customMessage.title.getBytes());
                TUIChatService.getInstance().sendMessage(info, this.chatInfoId, this.chatType, false);
                dismiss();
            }else {
                ToastUtil.toastShort(context,"请选中一个名片再发送");
            }
        });
        initDate();
    }

    private void initDate(){
        binding.recy.setLayoutManager(new LinearLayoutManager(context));
        binding.recy.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(12,context)));
        // Holders are recycled, so convert sets every field in each branch; the distance and
        // highlight branches both write a value so no row keeps a previous card's data.
        mAdapter = new BaseQuickAdapter<Card, BaseViewHolder>(R.layout.item_home) {

            @Override
            protected void convert(BaseViewHolder holder, Card item) {
                holder.setText(R.id.card_name,item.getPubNickName());

                String jianJie;
                if (!TextNullUtil.getTextString(item.getLevelName()).isEmpty() &&
                        !TextNullUtil.getTextString(item.getPubPost()).isEmpty()) {
                    jianJie = TextNullUtil.getTextString(item.getLevelName()) +
                            "·" + TextNullUtil.getTextString(item.getPubPost());
                } else {
                    jianJie = TextNullUtil.getTextString(item.getLevelName()) +
                            TextNullUtil.getTextString(item.getPubPost());
                }
                holder.setText(R.id.card_jianjie, jianJie);
                if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                    holder.setText(R.id.card_juli, item.getDistance() + "");
                } else {
                    holder.setText(R.id.card_juli, "");

                }
                holder.setText(R.id.card_money,item.getMoney()+"");
                ImageView cardIcon = holder.getView(R.id.home_item_icon);
                // Clips the icon to a rounded outline with a 12dp radius.
                cardIcon.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(12)));
                cardIcon.setClipToOutline(true);
                // The backImg code chooses the card background: "0" or "1" give ic_icon_card3, "2"
                // gives ic_icon_card1, and any other value gives ic_icon_card2.
                if (item.getBackImg().equals("1") || item.getBackImg().equals("0")){
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card3);
                }else if (item.getBackImg().equals("2")){
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card1);
                }else {
                    holder.getView(R.id.item_card).setBackgroundResource(R.mipmap.ic_icon_card2);
                }
                if (holder.getBindingAdapterPosition() == selectPos){
                    holder.getView(R.id.item_card_content).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_card_select_bg_rectangle, null));
                }else {
                    holder.getView(R.id.item_card_content).setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_card_unselect_bg_rectangle, null));
                }
                // Only a non-empty avatar URL is loaded; Glide shows the placeholder while loading
                // and rounds the corners with radius 8.
                if (!TextUtils.isEmpty(item.getPubHeadImg())) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.ic_icon_test);
                    options.transform(new RoundCornersTransformation(RenJiApplication.getInstance().getBaseContext(), 8));
                    Glide.with(RenJiApplication.getInstance().getBaseContext())
                            .load(item.getPubHeadImg())
                            .apply(options)
                            .into(cardIcon);
                }
            }
        };
        binding.recy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPos = position;
                // Redraws every row, not only the new one, so the previously highlighted row is
                // repainted as unselected.
                mAdapter.notifyDataSetChanged();
            }
        });
        // The request starts after the adapter is attached, so onSuccess can pass its data
        // straight to mAdapter.
        getCardList();
    }

    /**
     * Makes one request with PagingParam(1, 100) and does no further paging.
     */
    public void getCardList() {
        PagingParam param = new PagingParam(1,100);
        NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().findMyAllSelect(NetApi.reqParams("我的名片列表"+"",param)), new ResponseRetrofitCallBack<List<Card>>(context, true) {
            @Override
            public void onSuccess(List<Card> data) {
                // An empty result leaves the current list and selection as they are; a non-empty
                // one replaces the contents of mList and hands that same list to the adapter.
                if (!data.isEmpty()){
                    mList.clear();
                    mList.addAll(data);
                    mAdapter.setNewData(mList);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure handling is left to the base callback; the list is not changed.
                super.onFailure(msg);
            }
        });
    }

}
