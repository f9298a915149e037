/*
 * onCreateView inflates getlayoutId without attaching it, and onViewCreated then runs the binding,
 * presenter, init and EventBus steps in that order. Registration happens after initView and
 * initData, so events cannot reach a fragment whose views are not ready. Unregistration happens
 * only in onDestroy, and the isRegistered check stops a second registration when the view is
 * recreated.
 */
package com.velmelia.yaofun.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmelia.yaofun.core.basic.BasicActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment of the base stack: lays out getlayoutId(), binds the views, attaches itself to the
 * presenter from initGeekP(), then runs initView and initData; registers it with EventBus if it subscribes.
 */
public abstract class BaseFragment<P extends BasePresenter, V extends BaseView> extends Fragment {
    protected P presenter;

    /**
     * The class needs an accessible no-argument constructor; any reflection failure is rethrown as
     * an IllegalArgumentException.
     */
    public static <T extends Fragment> T getInstance(Class<T> cls, Bundle bundle) {
        try {
            T fragment = cls.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getlayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // A new presenter is created and attached each time the view is created, replacing the
        // previous one.
        presenter = initGeekP();
        presenter.mView = (V) this;
        initView();
        initData();
        if (BasicActivity.subscribes(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a fragment that never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getlayoutId();

    protected abstract P initGeekP();

    protected void initView() {
    }

    protected void initData() {
    }
}
