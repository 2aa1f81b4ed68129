package com.lemon.kxyd1;

import android.app.Application;

import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerAppComponent;

/** Creates the one AppComponent that every screen builds its own component from. */
public class ReaderApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.create();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
