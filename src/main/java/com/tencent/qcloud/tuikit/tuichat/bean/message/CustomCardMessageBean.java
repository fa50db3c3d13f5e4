/*
 * Turns a received custom message into a card. onProcessMessage decodes the custom element's
 * bytes, parses them as JSON with Gson into the nested CustomCardMessage, and sets the extra text
 * to a resource label, which onGetDisplayString returns as the summary. The getters read the
 * parsed card, so they only carry data after onProcessMessage has run. Quotes of this message use
 * CustomCardMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomCardMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomCardMessageBean extends TUIMessageBean {

    /**
     * businessID : text_card
     * cardId:唯一标识id
     * headImg:用户头像地址
     * backImg:背景图地址(合同图地址)
     * distance:距离
     * money:招聘金额
     * title:标题
     * context:内容： 1.洗车 2.小时工 3.洗车 本招聘“洗车”小时工
     */

    private CustomCardMessage cardMessage;



    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomCardMessageBean", "data = " + data);

        // Empty data skips parsing, and a parse error is only logged. In both cases cardMessage
        // keeps its previous value, which is null on first processing.
        if (!TextUtils.isEmpty(data)) {
            try {
                cardMessage = new Gson().fromJson(data, CustomCardMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomCardMessageBean", "exception e = " + e);
            }
        }
        // The chosen label is what onGetDisplayString returns. For example, text that is not valid
        // JSON ends in no_support_msg.
        if (cardMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }
    /**
     * Each getter returns an empty string while no card has been parsed.
     */
    public String getDistance(){
        return  cardMessage!=null?cardMessage.distance:"";
    }

    /**
     * The description is read from the JSON context key.
     */
    public String getDescription(){
        return cardMessage!=null?cardMessage.context:"";
    }

    public String getTitle(){
        return cardMessage!=null?cardMessage.title:"";
    }
    public String getMoney(){
        return cardMessage!=null?cardMessage.money:"";
    }

    public String getBackImg(){
        return cardMessage!=null?cardMessage.backImg:"";
    }
    public String getHeadImg(){
        return cardMessage!=null?cardMessage.headImg:"";
    }
    public String getCardId(){
        return cardMessage!=null?cardMessage.cardId:"";
    }
    /**
     * Gson matches JSON keys to these field names, so renaming a field stops that key from being
     * read.
     */
    public class CustomCardMessage implements Serializable {

        //消息识别ID，用以区分卡片跟地点 选择传哪个
        public String businessID = "text_card";
        public String title = "";
        public String context = "";
        public String headImg = "";
        public String backImg = "";//招聘-收工的合同照片，编辑-空的卡片照片
        public String money = "";//招聘-金额
        public String cardId = "";//招聘-消息Id，编辑-招聘Id
        public String distance = "";
        // 卡片版本宣告
        public int version = 0;
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomCardMessageReplyQuoteBean.class;
    }
}
