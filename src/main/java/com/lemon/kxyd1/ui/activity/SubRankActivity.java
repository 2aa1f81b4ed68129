/*
 * Rank screen; during BaseActivity's onCreate a new find component built from the AppComponent
 * injects it, though it declares no presenter field.
 */
package com.lemon.kxyd1.ui.activity;

import com.lemon.kxyd1.base.BaseActivity;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerFindComponent;

public class SubRankActivity extends BaseActivity {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
