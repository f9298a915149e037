/*
 * Contract for a pluggable image framework: initialise it with a handler builder, supply error and
 * loading placeholders, create handlers and clear caches.
 */
package com.velmelia.yaofun.core.image;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ImageFactory <T extends ImageHandler> {

    //初始化图片框架
    void init(Application application, T builder);

    Drawable getErrorPic(Context context);

    Drawable getLoadingPic(Context context);

    //创建一个空的图片加载实现类
    T create();


    /**
     * 清空缓存
     */
    void clear(Context context);
}
