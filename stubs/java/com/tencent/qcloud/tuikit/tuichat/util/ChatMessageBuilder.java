// Stand-in for TUIKit's ChatMessageBuilder (tuichat): makes a custom message and parses it into the bean class
// registered for its businessID with TUIChatConfigs.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

public class ChatMessageBuilder {
    private static final String TAG = "ChatMessageBuilder";

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension);
        return buildMessage(message);
    }

    /** 按 data 里的 businessID 找注册的 bean 类并解析；没注册的 businessID 返回 null */
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        // Only custom messages whose data carries a registered businessID give a bean, whereas the
        // SDK's builder also makes beans for text, image and other standard messages.
        Class<? extends TUIMessageBean> beanClass = TUIChatConfigs.getMessageBeanClass(businessIdOf(message));
        if (beanClass == null) {
            return null;
        }
        try {
            TUIMessageBean bean = beanClass.newInstance();
            bean.setCommonAttribute(message);
            bean.onProcessMessage(message);
            if (bean.getExtra() == null) {
                bean.setExtra(message.getCustomElem().getDescription());
            }
            return bean;
        } catch (InstantiationException | IllegalAccessException e) {
            TUIChatLog.e(TAG, "buildMessage " + e);
            return null;
        }
    }

    private static String businessIdOf(V2TIMMessage message) {
        try {
            JsonObject json = new Gson().fromJson(new String(message.getCustomElem().getData()), JsonObject.class);
            return json != null && json.has("businessID") ? json.get("businessID").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
