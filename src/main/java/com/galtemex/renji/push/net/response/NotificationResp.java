package com.galtemex.renji.push.net.response;

/**
 * 推送操作结果
 */
public class NotificationResp {
    /**
     * 响应结果
     */
    public String result;

    /**
     * 任务ID
     */
    public String taskid;

    /**
     * 响应信息
     */
    public String status;

    /**
     * 响应描述
     */
    public String desc;
}
