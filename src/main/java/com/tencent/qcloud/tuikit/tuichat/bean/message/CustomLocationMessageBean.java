/*
 * Turns a received custom message into a location entry. onProcessMessage decodes the custom
 * element's bytes and parses them as JSON with Gson into the nested CustomLocationMessage. It then
 * sets the extra text to custom_msg on success or no_support_msg otherwise, and onGetDisplayString
 * hands that label back. The getters fall back to an empty string until a payload has been parsed,
 * and quotes use CustomLocationMessageReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLocationMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomLocationMessageBean extends TUIMessageBean {

    /**
     * businessID : location
     * title:标题
     * address:地址
     * lati:纬度
     * longi:经度
     * city:城市
     * locationImg:位置图地址
     */

    private CustomLocationMessage locationMessage;



    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        TUIChatLog.d("CustomLocationMessage", "data = " + data);

        // A blank payload or a thrown parse error leaves locationMessage as it was, null on first
        // use, so the unsupported label is chosen below.
        if (!TextUtils.isEmpty(data)) {
            try {
                locationMessage = new Gson().fromJson(data, CustomLocationMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLocationMessage", "exception e = " + e);
            }
        }
        if (locationMessage != null) {
            setExtra(TUIChatService.getAppContext().getString(R.string.custom_msg));
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }


    /**
     * Each getter returns an empty string while no location has been parsed.
     */
    public String getTitle(){
        return locationMessage!=null?locationMessage.title:"";
    }
    public String getAddress(){
        return locationMessage!=null?locationMessage.address:"";
    }
    /**
     * The description is the address, so it always matches getAddress.
     */
    public String getDescription(){
        return locationMessage!=null?locationMessage.address:"";
    }
    public String getLocationImg(){
        return locationMessage!=null?locationMessage.locationImg:"";
    }
    public String getLati(){
        return locationMessage!=null?locationMessage.lati:"";
    }

    public String getLongi(){
        return locationMessage!=null?locationMessage.longi:"";
    }

    public String getCity(){
        return locationMessage!=null?locationMessage.city:"";
    }
    /**
     * Gson fills fields by matching JSON keys to field names, including the private city and
     * locationImg. The outer getters can read those private fields because this class is nested.
     */
    public class CustomLocationMessage implements Serializable {


        public String businessID = "location";
        public String title = "";
        public String address = "";
        public String lati = "";
        public String longi = "";
        private String city = "";
        private String locationImg = "";

        public int version = 0;

    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLocationMessageReplyQuoteBean.class;
    }
}
