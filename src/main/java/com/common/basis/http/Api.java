/*
 * A base class for API holders that create and keep their own Retrofit service object.
 */
package com.common.basis.http;

/**
 * 接口基类，子类缓存并返回自己的 Retrofit 服务
 */
public abstract class Api {

    protected Object mHttpService;

    public abstract Object getApiService();
}
