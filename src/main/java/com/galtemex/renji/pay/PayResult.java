/*
 * Copies three entries of the raw result map into fields once, at construction; a null map or a
 * missing key leaves the matching field null.
 */
package com.galtemex.renji.pay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）
 */
public class PayResult {
    private String resultStatus;//9000成功 6001取消
    private String result;//同步返回需要验证的信息
    private String memo;//描述

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
