package com.lemon.kxyd1.base;

import android.app.Fragment;
import android.os.Bundle;

import com.lemon.kxyd1.ReaderApplication;
import com.lemon.kxyd1.component.AppComponent;

import javax.inject.Inject;

/** A list fragment of beans of type B, loaded by its presenter P. */
public abstract class BaseRVFragment<P extends BasePresenter, B> extends Fragment {
    @Inject
    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((ReaderApplication) getActivity().getApplication()).getAppComponent());
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);
}
