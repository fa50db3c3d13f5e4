/*
 * Holds the server result codes and fixed WeChat authorization values. It also looks up the server
 * address and the stored IM credentials each time they are asked for.
 */
package com.common.basis.config;

import com.common.basis.preference.SPConfig;
import com.common.basis.preference.SPUtils;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 默认服务器地址（本机）
     */
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8686/";

    /**
     * 请求成功
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * token失效
     */
    public static final int TOKEN_INVALID_CODE = 401;

    /**
     * 微信授权作用域，获取用户个人信息
     */
    public static final String WEIXIN_SCOPE = "snsapi_userinfo";

    /**
     * 微信授权状态，原样带回
     */
    public static final String WEIXIN_STATE = "wechat_login";

    /**
     * 服务器地址：系统属性 renji.base.url 优先
     */
    public static String getBaseUrl() {
        // Read on each call, so setting the system property before building a Retrofit instance
        // changes the target. Retrofit requires the value to end with a slash.
        return System.getProperty("renji.base.url", DEFAULT_BASE_URL);
    }

    /**
     * Returns an empty string when nothing is stored; SPUtils must already be initialized.
     */
    public static String getImUserId() {
        return SPUtils.getStr(SPConfig.ImUserId, "");
    }

    public static String getImToken() {
        return SPUtils.getStr(SPConfig.ImToken, "");
    }
}
