package com.velmelia.yaofun.core.basic;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A BaseFragment that loads its data the first time it is shown, not when it is created.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected boolean mIsLoaded;

    public static <T extends Fragment> T getInstance(Class<T> cls, Bundle bundle) {
        return com.velmelia.yaofun.base.BaseFragment.getInstance(cls, bundle);
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull android.view.View view, Bundle savedInstanceState) {
        // the data waits until the fragment is shown
        mIsLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    private void loadIfShown() {
        if (!mIsLoaded && getView() != null && getUserVisibleHint() && isResumed()) {
            mIsLoaded = true;
            loadData();
        }
    }
}
