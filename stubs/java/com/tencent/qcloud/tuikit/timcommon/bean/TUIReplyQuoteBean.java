// Stand-in for TUIKit's TUIReplyQuoteBean (timcommon): what a reply quotes of the message it answers.
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
