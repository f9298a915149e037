/*
 * Fragment base that inflates getLayoutResId() without attaching it to the container, binds
 * annotated views with ButterKnife, then calls loadData from onViewCreated. Subclasses supply only
 * the layout and the loading.
 */
package com.velmelia.yaofun.core.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment of the core stack: lays out getLayoutResId(), binds the views and loads its data once
 * its view exists.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding must follow inflation, since the views it looks up live in this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so loadData may touch bound views; it runs again each time
        // the view is recreated.
        loadData();
    }

    protected abstract int getLayoutResId();

    protected abstract void loadData();
}
