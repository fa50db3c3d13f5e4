/*
 * Supplies the reply-quote preview for notice messages: a quoted CustomNoticeMessageBean
 * contributes its description as the quote text, and any other message type skips setText
 * entirely.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomNoticeMessageBean;

public class CustomNoticeMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean data) {
        if (data instanceof CustomNoticeMessageBean) {
            CustomNoticeMessageBean bean = (CustomNoticeMessageBean) data;
            setText(bean.getDescription());
        }
    }
}
