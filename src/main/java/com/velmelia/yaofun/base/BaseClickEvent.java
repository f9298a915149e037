/*
 * Implements BaseClickEventInterface with a go method that performs no action.
 */
package com.velmelia.yaofun.base;

public class BaseClickEvent implements BaseClickEventInterface {

    private BaseClickEventInterface clickEventInterface;

    public BaseClickEvent(BaseClickEventInterface clickEventInterface) {
    }

    @Override
    public void go() {
    }
}
