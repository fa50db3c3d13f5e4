/*
 * The envelope the server wraps every reply in, filled by Gson through its fields.
 */
package com.common.basis.http;

import com.common.basis.config.AppConfig;

/**
 * 服务器返回的外层结构：{"code": int, "msg": String, "data": T}
 */
public class HttpResponse<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only code 200 counts; for example, a reply with code 401 returns false even when data is
     * present.
     */
    public boolean isSuccess() {
        return code == AppConfig.SUCCESS_CODE;
    }
}
