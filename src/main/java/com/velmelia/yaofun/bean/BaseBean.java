/*
 * Generic response envelope. success and msg report the outcome, data carries the payload typed by
 * T, and payment replies add order_id, pay_info and the prepay_data block.
 */
package com.velmelia.yaofun.bean;

/** Envelope of every server answer; payment answers carry order_id, pay_info (Alipay) and prepay_data (WeChat Pay). */
public class BaseBean<T> {

    private boolean success;
    private String msg;
    /**
     * data is null when the reply has no payload, so check success and null before using it.
     */
    private T data;
    private int total;
    private int page;
    private int pageSize;
    private String order_id;
    private String pay_info;
    private PrepayDataBean prepay_data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPay_info() {
        return pay_info;
    }

    public PrepayDataBean getPrepay_data() {
        return prepay_data;
    }

    /**
     * Strings copied into a WeChat Pay request. Every value is text, timestamp included, and each
     * is read through its own getter.
     */
    public static class PrepayDataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String paySign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPaySign() {
            return paySign;
        }
    }
}
