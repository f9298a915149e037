package com.velmelia.yaofun.httpUtils;

import java.io.IOException;

// Answer of one ApiModel call, delivered on the main thread.
public abstract class ResultCallBack<T> {
    public abstract void onSuccess(T t) throws IOException;

    public abstract void onFail(String msg);

    public void onNetWordFail(Throwable e) {
        ToastUtil.showShort("网络错误");
    }
}
