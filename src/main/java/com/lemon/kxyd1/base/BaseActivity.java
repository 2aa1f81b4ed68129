package com.lemon.kxyd1.base;

import android.app.Activity;
import android.os.Bundle;

import com.lemon.kxyd1.ReaderApplication;
import com.lemon.kxyd1.component.AppComponent;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(((ReaderApplication) getApplication()).getAppComponent());
    }

    /** Builds the screen's component from the app's AppComponent and injects the screen. */
    protected abstract void setupActivityComponent(AppComponent appComponent);
}
