/*
 * Renders a custom notice chat message, filling eight views from a CustomNoticeMessageBean: a head
 * image, title, description, total money, an hourly-rate line, time, work time and requirements.
 * The hourly-rate line is built by joining the bean's hourly money and hour count with fixed unit
 * text. The constructor resolves the views once, and layoutVariableViews sets their content on
 * each bind and installs a click handler. That handler opens a notice detail screen by name
 * through TUICore, passing the notice id. A message of any other type leaves every value as an
 * empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoticeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomNoticeMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomNoticeMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView priceView;
    private TextView priceTimeView;
    private TextView timeView;
    private TextView workTimeView;
    private TextView requireView;

    /**
     * Each view is looked up once here; binds only change content.
     */
    public CustomNoticeMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.notice_uicon);
        titleView = itemView.findViewById(R.id.notice_uname);
        contentView = itemView.findViewById(R.id.notice_title);
        priceView = itemView.findViewById(R.id.notice_money);
        priceTimeView = itemView.findViewById(R.id.notice_money_time);
        timeView = itemView.findViewById(R.id.notice_time);
        requireView = itemView.findViewById(R.id.notice_require);
        workTimeView = itemView.findViewById(R.id.notice_work);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_notice_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // All nine values default to "", so a non-notice message shows blank fields, including an
        // empty rate line, and passes an empty id on click.
        String title = "";
        String id = "";
        String content = "";
        String user = "";
        String price = "";
        String time = "";
        String workPrice = "";
        String requires = "";
        String work = "";

        if (msg instanceof CustomNoticeMessageBean) {
        	CustomNoticeMessageBean bean = (CustomNoticeMessageBean)msg;
        	 title = bean.getTitle();
             id = bean.getNoticeId();
             content = bean.getDescription();
             price = bean.getMoney();
             // Builds the rate text by plain concatenation; hourly money "50" and hour "8" give
             // "50元 * 8小时".
             workPrice = bean.getHourMoney() + "元" + " * " + bean.getHour() + "小时";
             time = bean.getTime();
             work = bean.getWorkTime();
             requires = bean.getRequire();
            user = bean.getHeadImg();
        }
        // No outline clip is set on this image; the only corner value is the 4dp final argument,
        // and both callbacks return false so Glide keeps its default handling while failures are
        // logged.
        GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, user, new RequestListener() {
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
        }, ScreenUtil.dip2px(4));
        titleView.setText(title);
        contentView.setText(content);
        priceView.setText(price);
        priceTimeView.setText(workPrice);
        timeView.setText(time);
        workTimeView.setText(work);
        requireView.setText(requires);
        // The whole content frame is made clickable so a tap anywhere on the notice reaches the
        // listener below.
        msgContentFrame.setClickable(true);

        // id is reassigned above, so it is copied into a final local that the anonymous click
        // listener can capture.
        final String finalId = id;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle param = new Bundle();
                param.putString("id", finalId);
                TUICore.startActivity( "NoticeDetailActivity",param);
            }
        });
        // Called last with null; the notice's look comes from the views set above.
        setMessageBubbleBackground(null);
    }

}
