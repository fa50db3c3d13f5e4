/*
 * Renders a custom card chat message: the constructor looks up the card's views once, and
 * layoutVariableViews fills them from a CustomCardMessageBean each time the row is bound. The
 * bound values are an icon image loaded through GlideEngine, title, description and price text,
 * one of three background drawables chosen by the bean's background code, and a click handler.
 * That handler opens a card detail screen by name through TUICore, passing the card id. A message
 * of any other type leaves every value as an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.RoundViewOutlineProvider;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomCardMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomCardMessageHolder.class.getSimpleName();

    private RelativeLayout itemCardView;
    private ImageView cardIconView;
    private TextView titleView;
    private TextView contentView;
    private TextView priceView;

    /**
     * Resolves the card views from the inflated item once, so each later bind only sets their
     * content.
     */
    public CustomCardMessageHolder(View itemView) {
        super(itemView);
        itemCardView = itemView.findViewById(R.id.item_card);
        cardIconView = itemView.findViewById(R.id.home_item_icon);
        titleView = itemView.findViewById(R.id.card_name);
        priceView = itemView.findViewById(R.id.card_money);
        contentView = itemView.findViewById(R.id.card_jianjie);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_card_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Every value starts as "", so a message that is not a CustomCardMessageBean shows blank
        // text, gets the fallback background and passes an empty id on click.
        String title = "";
        String content = "";
        String user = "";
        String price = "";
        String id = "";
        String back = "";
        if (msg instanceof CustomCardMessageBean) {
        	CustomCardMessageBean bean = (CustomCardMessageBean) msg;
        	 title = bean.getTitle();
             content = bean.getDescription();
             price = bean.getMoney();
             back = bean.getBackImg();
             user = bean.getHeadImg();
            id = bean.getCardId();
        }
        // Corners come from this 8dp outline clip, and the Glide call below passes 0 as its final
        // argument.
        cardIconView.setOutlineProvider(new RoundViewOutlineProvider(ScreenUtil.dip2px(8)));
        cardIconView.setClipToOutline(true);
        GlideEngine.loadCornerImageWithoutPlaceHolder(cardIconView, user, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                TUIChatLog.e(TAG, "onLoadFailed e=" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                                           boolean isFirstResource) {
                return false;
            }
        }, 0);
        titleView.setText(title);
        contentView.setText(content);
        priceView.setText(price);
        // The whole content frame is made clickable so a tap anywhere on the card reaches the
        // listener set below.
        msgContentFrame.setClickable(true);
        // Background code maps to a drawable: "1" gives ic_icon_card3, "2" gives ic_icon_card1,
        // and any other value, including the "" default, gives ic_icon_card2.
        if (back.equals("1")){
            itemCardView.setBackgroundResource(R.mipmap.ic_icon_card3);
        }else if (back.equals("2")){
            itemCardView.setBackgroundResource(R.mipmap.ic_icon_card1);
        }else {
            itemCardView.setBackgroundResource(R.mipmap.ic_icon_card2);
        }
        // id is reassigned above, so it is copied into a final local that the anonymous click
        // listener can capture.
        final String cardid = id;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle param = new Bundle();
                param.putString("id", cardid);
                TUICore.startActivity( "CardDetailActivity",param);
            }
        });
        // Called last with null; the card's visual frame comes from the background drawable chosen
        // above.
        setMessageBubbleBackground(null);
    }

}
