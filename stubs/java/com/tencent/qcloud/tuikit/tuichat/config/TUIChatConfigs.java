// Stand-in for TUIKit's TUIChatConfigs (tuichat): the custom message types, each a businessID with its bean and
// its view holder class.
package com.tencent.qcloud.tuikit.tuichat.config;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.HashMap;
import java.util.Map;

public class TUIChatConfigs {
    private static final Map<String, Class<? extends TUIMessageBean>> beanClasses = new HashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends RecyclerView.ViewHolder>> holderClasses =
            new HashMap<>();

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> messageBeanClass,
                                             Class<? extends RecyclerView.ViewHolder> messageViewHolderClass) {
        beanClasses.put(businessID, messageBeanClass);
        holderClasses.put(messageBeanClass, messageViewHolderClass);
    }

    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return businessID == null ? null : beanClasses.get(businessID);
    }

    public static Class<? extends RecyclerView.ViewHolder> getMessageViewHolderClass(
            Class<? extends TUIMessageBean> messageBeanClass) {
        return holderClasses.get(messageBeanClass);
    }
}
