/*
 * IM login user ID and signature, exposed through getters only.
 */
package com.galtemex.renji.api.response;

//IM登录信息
public class ImToken {

    private String userId;//IM用户ID
    private String userSig;//IM登录签名

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }
}
