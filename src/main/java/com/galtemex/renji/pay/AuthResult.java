/*
 * Reads the raw map once in the constructor, and afterwards the object only reports what was
 * parsed. A null map leaves every field null, and an empty result leaves the three parsed codes
 * null.
 */
package com.galtemex.renji.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：result 为 "k=v&k=v"，取出 result_code、auth_code、alipay_open_id
 */
public class AuthResult {
    private String resultStatus;//9000成功
    private String result;
    private String memo;
    private String resultCode;//200成功
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". Pieces without
            // '=' are skipped, and a repeated key keeps its last value.
            int i = value.indexOf('=');
            if (i < 0) {
                continue;
            }
            String key = value.substring(0, i);
            String v = value.substring(i + 1);
            if (removeBrackets) {
                // Quotes and braces are removed anywhere in the value, so "\"200\"" becomes 200.
                v = v.replace("\"", "").replace("{", "").replace("}", "");
            }
            if ("result_code".equals(key)) {
                resultCode = v;
            } else if ("auth_code".equals(key)) {
                authCode = v;
            } else if ("alipay_open_id".equals(key)) {
                alipayOpenId = v;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}; resultCode={" + resultCode + "}; alipayOpenId={" + alipayOpenId + "}";
    }
}
