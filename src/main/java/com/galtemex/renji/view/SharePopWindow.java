/*
 * Shows a popup with two buttons that share a WeChat webpage link. shareType, set through
 * setShareType before a click, picks the link path for a card or a notice and adds the stored id
 * as a query value. The button picks the text and the destination: the first uses name and post
 * and goes to a chat session, the second uses pubNickName and content and goes to the timeline.
 * The thumbnail is the given bitmap or, when that is null, the app logo.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.common.basis.R;
import com.common.basis.utils.LogUtil;
import com.galtemex.renji.databinding.PopShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.ExecutionException;

public class SharePopWindow extends PopupWindow{

    private Activity context;
    private PopShareBinding binding;
    /**
     * The constructor's values are stored once and read only when a share button is pressed.
     */
    private String id;
    private String name;
    private String post;
    private String pubNickName;
    private String content;
    private Bitmap bitmap;
    private int shareType = 0; // =  0:名片，1：通告
    public SharePopWindow(Activity ctx,String id,String name, String post, String pubNickName,String content,Bitmap bitmap) {
        super(ctx);
        this.context = ctx;
        this.id = id;
        this.name = name;
        this.post = post;
        this.pubNickName = pubNickName;
        this.content = content;
        this.bitmap = bitmap;
        // initView runs inside the constructor, so the content view and the button listeners exist
        // before the popup is first shown.
        initView();
    }

    /**
     * Only chooses the link path; the button pressed still decides the text and the destination.
     */
    public void setShareType(int shareType){
        this.shareType = shareType;
    }

    private void initView() {
        binding = PopShareBinding.inflate(context.getLayoutInflater());
        // shareToWeChat declares checked exceptions that a click lambda cannot throw, so they are
        // rethrown unchecked.
        binding.publishCard.setOnClickListener(view->{
            try {
                shareToWeChat(0);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        binding.publishNotice.setOnClickListener(view->{
            try {
                shareToWeChat(1);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        setContentView(binding.getRoot());

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置外部可点击
        this.setOutsideTouchable(true);
        // Being focusable with outside touch enabled lets a tap outside the popup dismiss it.
        this.setFocusable(true);
        this.setTouchable(true);
        /* 设置弹出窗口特征 */
        //设置背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置弹出和关闭动画
        this.setAnimationStyle(R.style.showAsDropUp);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
    @Override
    public void setAnimationStyle(int animStyle) {
        super.setAnimationStyle(animStyle);
    }
    @Override
    public void setBackgroundDrawable(Drawable background){
        super.setBackgroundDrawable(background);
    }

    @Override
    public void showAsDropDown(View v) {
        int[] a = new int[2];
        v.getLocationOnScreen(a);
        // Places the popup by subtracting half of the popup's stored width and all of its stored
        // height from v's screen position, offset by half of v's width.
        showAtLocation(v, Gravity.NO_GRAVITY, a[0] + v.getWidth()/2 - this.getWidth()/2, a[1]-this.getHeight());
    }

    private void shareToWeChat(int type) throws ExecutionException, InterruptedException {
        WXWebpageObject webpage = new WXWebpageObject();
        // Any shareType other than 0 uses the notice path.
        if (shareType == 0) {
            webpage.webpageUrl = "https://app.example/#/businesscardshare?id=" + id;
        }else {
            webpage.webpageUrl = "https://app.example/#/annunciateshare?id=" + id;
        }
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A null bitmap falls back to the app logo decoded from resources, so every shared message
        // has a thumbnail.
        if (bitmap != null) {
            LogUtil.e("CardDetailActivity", "bitmap不为空");
            msg.setThumbImage(bitmap);
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), com.galtemex.renji.R.mipmap.app_logo);
            msg.setThumbImage(bmp);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // Type 0 sends to a chat session with name and post; any other type posts to the timeline
        // with pubNickName and content.
        if (type == 0){
            msg.title = name;
            msg.description = post;
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else {
            msg.title = pubNickName;
            msg.description = content;
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID");
        api.sendReq(req);
        // The popup closes right after the request is handed to the API, whatever the outcome of
        // the share.
        dismiss();
    }
}
