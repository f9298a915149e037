package com.velmelia.yaofun.core.image;

import android.widget.ImageView;

/**
 * 图片加载的具体实现
 */
public interface ImageHandler {

    /**
     * 加载网络图片
     */
    void loadImage(Object context, ImageView view, String url);

    /**
     * 加载本地图片
     */
    void loadImage(Object context, ImageView view, int rId);

    /**
     * 加载圆形网络图片
     */
    void loadCircleImage(Object context, ImageView view, String url);

    /**
     * 加载圆形本地图片
     */
    void loadCircleImage(Object context, ImageView view, int rId);

    /**
     * 加载圆角网络图片
     */
    void loadRoundImage(Object context, ImageView view, String url, float roundpx);

    /**
     * 加载圆角本地图片
     */
    void loadRoundImage(Object context, ImageView view, int rId, float roundpx);
}
