package com.velmelia.yaofun.core.basic;

/**
 * The core stack's activity for the screens that name it; it works as BasicActivity.
 */
public abstract class AutoBasicActivity<P extends BasePresenter> extends BasicActivity<P> {
}
