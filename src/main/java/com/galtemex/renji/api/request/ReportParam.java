/*
 * Report or feedback body: the constructor fixes the target type (0 user, 1 card, 2 notice) and
 * the text, and realtionId stays null unless set.
 */
package com.galtemex.renji.api.request;

import com.common.basis.http.BaseParam;

//举报/反馈
public class ReportParam extends BaseParam {
    private int type;//0用户 1名片 2通告
    private String content;//举报内容
    private String realtionId;//被举报对象ID

    public ReportParam(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public void setRealtionId(String realtionId) {
        this.realtionId = realtionId;
    }
}
