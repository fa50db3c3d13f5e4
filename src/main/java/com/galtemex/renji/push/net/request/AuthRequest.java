/*
 * Plain request body of three public string fields, filled by the caller.
 */
package com.galtemex.renji.push.net.request;

/**
 * Body for NetApi.auth: sign is the SHA-256 hex of appkey + timestamp + mastersecret.
 */
public class AuthRequest {
    public String sign;
    public String timestamp;
    public String appkey;
}
