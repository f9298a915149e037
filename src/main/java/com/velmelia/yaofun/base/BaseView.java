package com.velmelia.yaofun.base;

/**
 * the parent view of all views
 */

public interface BaseView {
}
