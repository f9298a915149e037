package com.velmelia.yaofun.base;

/**
 * Presenter of the base stack: the activity or fragment that creates it attaches itself as mView.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;
}
