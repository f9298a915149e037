/*
 * Copies three keys out of the raw result map. A missing key gives null.
 */
package com.velmelia.yaofun.bean;

import java.util.Map;

/** The answer of Alipay PayTask.payV2: resultStatus ("9000" = paid), result, memo. */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * rawResult must not be null, or the first get throws NullPointerException.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
