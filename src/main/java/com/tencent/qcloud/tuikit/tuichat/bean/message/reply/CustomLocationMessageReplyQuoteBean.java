/*
 * Supplies the reply-quote preview for location messages: a quoted CustomLocationMessageBean
 * contributes its description as the quote text, and any other message type skips setText
 * entirely.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLocationMessageBean;

public class CustomLocationMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean data) {
        if (data instanceof CustomLocationMessageBean) {
            CustomLocationMessageBean bean = (CustomLocationMessageBean) data;
            setText(bean.getDescription());
        }
    }
}
