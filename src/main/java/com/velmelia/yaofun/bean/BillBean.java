/*
 * One bill entry with title, amount and creation time, all kept as strings.
 */
package com.velmelia.yaofun.bean;

public class BillBean {

    private String title;
    private String amount;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }
}
