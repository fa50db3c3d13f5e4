/*
 * Turns a received custom message into a notice. onProcessMessage decodes the custom element's
 * bytes, parses them as JSON with Gson into the nested CustomNoticeMessage, and records whether
 * that worked by setting the extra text to custom_msg or no_support_msg. onGetDisplayString
 * returns that label as the summary. Every getter reads noticeMessage and yields an empty string
 * when nothing was parsed, so callers get data only after onProcessMessage has run. Replies
 * quoting this message are built with CustomNoticeMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomNoticeMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomNoticeMessageBean extends TUIMessageBean {

    /**
     * businessID : text_notice
     * noticeId:唯一标识id
     * distance:距离
     * pubHeadImg:用户头像地址
     * money:招聘金额
     * hour:总工时
     * hourMoney:时薪
     * context:内容
     * title:标题
     * workTime:面试/入职时间
     * time:工期
     */

    private CustomNoticeMessage noticeMessage;



    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The raw bytes are turned into text before the emptiness check, so a zero-length payload
        // becomes an empty string and is skipped.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomNoticeMessageBean", "data = " + data);

        // A parse exception is logged and swallowed, leaving noticeMessage unchanged. It is null
        // on first processing, which yields no_support_msg.
        if (!TextUtils.isEmpty(data)) {
            try {
                noticeMessage = new Gson().fromJson(data, CustomNoticeMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomNoticeMessageBean", "exception e = " + e);
            }
        }
        // The label set here is what onGetDisplayString later returns.
        if (noticeMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
    /**
     * Each getter returns an empty string while no notice has been parsed.
     */
    public String getDistance(){
        return noticeMessage!=null?noticeMessage.distance:"";
    }

    public String getWorkTime(){
        return noticeMessage!=null?noticeMessage.workTime:"";
    }
    public String getTime(){
        return noticeMessage!=null?noticeMessage.time:"";
    }
    /**
     * The description comes from the JSON context key.
     */
    public String getDescription(){
        return noticeMessage!=null?noticeMessage.context:"";
    }

    public String getTitle(){
        return noticeMessage!=null?noticeMessage.title:"";
    }
    public String getMoney(){
        return noticeMessage!=null?noticeMessage.money:"";
    }
    public String getHour(){
        return noticeMessage!=null?noticeMessage.hour:"";
    }
    public String getHourMoney(){
        return noticeMessage!=null?noticeMessage.hourMoney:"";
    }
    /**
     * The head image is read from the pubHeadImg key, not a headImg key.
     */
    public String getHeadImg(){
        return noticeMessage!=null?noticeMessage.pubHeadImg:"";
    }

    public String getRequire(){
        return noticeMessage!=null?noticeMessage.require:"";
    }

   public String getNoticeId(){
        return noticeMessage!=null?noticeMessage.noticeId:"";
    }

    /**
     * Gson maps JSON keys onto these field names, so a renamed field stops reading its key. The
     * hour, hourMoney and money values stay text.
     */
    public class CustomNoticeMessage implements Serializable {

        //消息识别ID，用以区分卡片跟地点 选择传哪个
        public String businessID = "text_notice";
        public String context = "";
        public String require = "";
        public String distance = "";
        public String hour = "";//总工时
        public String hourMoney ="";//时薪
        public String money ="";
        public String pubHeadImg = "";
        public String title = "";
        public String time = "";//工期
        public String workTime = "";//面试/入职时间

        public String noticeId="";
        // 卡片版本宣告
        public int version = 0;


    }


    /**
     * Quotes of this notice are built with CustomNoticeMessageReplyQuoteBean.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomNoticeMessageReplyQuoteBean.class;
    }
}
