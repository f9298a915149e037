package com.velmelia.yaofun.base;

/**
 * Package-private, so only code in com.velmelia.yaofun.base can refer to this type.
 */
interface BaseClickEventInterface {
    /**
     * control items and do actions here
     */
    public void go();
}
