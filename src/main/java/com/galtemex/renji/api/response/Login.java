/*
 * Phone login result that carries only the session token.
 */
package com.galtemex.renji.api.response;

//手机号登录结果
public class Login {

    private String token;//登录token

    public String getToken() {
        return token;
    }
}
