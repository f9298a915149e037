package com.velmelia.yaofun.core.basic;

/**
 * Presenter of the core stack: its view is the activity or fragment that creates it.
 */
public class BasePresenter<V> {
    protected V mView;

    public BasePresenter(V view) {
        mView = view;
    }
}
