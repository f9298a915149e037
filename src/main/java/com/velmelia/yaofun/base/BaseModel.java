/*
 * Holds a CompositeDisposable for subclasses' RxJava subscriptions; onDestory disposes them
 * through clear, and the container stays reusable.
 */
package com.velmelia.yaofun.base;

import io.reactivex.disposables.CompositeDisposable;

public class BaseModel {
    protected CompositeDisposable compositeDisposable;

    public BaseModel() {
        compositeDisposable = new CompositeDisposable();
    }

    public void onDestory() {
        compositeDisposable.clear();
    }
}
