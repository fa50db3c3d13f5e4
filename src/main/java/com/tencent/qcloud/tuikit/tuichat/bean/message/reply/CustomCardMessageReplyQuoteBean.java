/*
 * Supplies the reply-quote preview for card messages: when the quoted message is a
 * CustomCardMessageBean, its description becomes the quote text, and any other type leaves the
 * text untouched.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCardMessageBean;

public class CustomCardMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean data) {
        if (data instanceof CustomCardMessageBean) {
            CustomCardMessageBean bean = (CustomCardMessageBean) data;
            setText(bean.getDescription());
        }
    }
}
