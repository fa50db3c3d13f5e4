/*
 * Renders a custom location chat message: the constructor finds the map image and two text views,
 * and layoutVariableViews binds a CustomLocationMessageBean's title, city and location image to
 * them. The image is clipped by an outline that leaves only its lower corners visibly rounded,
 * then loaded through GlideEngine. Tapping the bubble starts a location screen by name through
 * TUICore, passing latitude and longitude as strings under the keys "lati" and "longi". A message
 * of any other type leaves every value as an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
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
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomLocationMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomLocationMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;

    /**
     * Looks up the image, title and city views once; contentView is the city line.
     */
    public CustomLocationMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.address_pic);
        titleView = itemView.findViewById(R.id.title);
        contentView = itemView.findViewById(R.id.city);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_location_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // All values default to "", so a non-location message shows blank text, requests an empty
        // image source and passes empty coordinates on click.
        String title = "";
        String content = "";
        String lati = "";
        String longi = "";
        String locationImg = "";
        if (msg instanceof CustomLocationMessageBean) {
        	CustomLocationMessageBean bean = (CustomLocationMessageBean) msg;
        	 title = bean.getTitle();
             bean.getAddress();
             lati = bean.getLati();
             longi = bean.getLongi();
             content = bean.getCity();
             locationImg = bean.getLocationImg();
        }
        // The outline is rebuilt from the view's current width and height each time the framework
        // asks for it, so it tracks size changes.
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                int curveRadius = ScreenUtil.dip2px( 10);

                // 调整圆角矩形的路径，以实现顶部不显示边框
                int left = 0;
                // Moving the top edge up by the radius pushes the upper rounded corners outside
                // the view; for a 200x100 px view with a 30 px radius the rect is (0,-30,200,100),
                // so only the bottom corners appear rounded.
                int top = -curveRadius;
                int right = width;
                int bottom = height;

                // 绘制圆角矩形
                outline.setRoundRect(left, top, right, bottom, curveRadius);
            }
        };
        imageView.setOutlineProvider(viewOutlineProvider);
        imageView.setClipToOutline(true);
        // The final argument is the same 10dp value the outline uses; both listener callbacks
        // return false so Glide keeps its default handling, and failures are only logged.
        GlideEngine.loadCornerImageWithoutPlaceHolder(imageView, locationImg, new RequestListener() {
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
        }, ScreenUtil.dip2px(10));
        titleView.setText(title);
        contentView.setText(content);
        msgContentFrame.setClickable(true);
        // lati and longi are reassigned above, so they are copied into final locals that the
        // anonymous click listener can capture.
        final String finalLati = lati;
        final String finalLongi = longi;
        msgContentFrame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle param = new Bundle();
                param.putString("lati", finalLati);
                param.putString("longi", finalLongi);
                TUICore.startActivity( "ShowLocationActivity",param);
            }
        });
        // Called last with null; the bubble's look comes from the clipped image and text set
        // above.
        setMessageBubbleBackground(null);
    }

}
