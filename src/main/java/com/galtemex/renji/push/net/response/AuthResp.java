/*
 * Response body for NetApi.auth, holding the result and the token.
 */
package com.galtemex.renji.push.net.response;

/**
 * 验证结果：签名结果SUCCESS/FAIL
 */
public class AuthResp {
    public String result;
    public String auth_token;
}
