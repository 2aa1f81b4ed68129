/*
 * Discovery screen; during BaseActivity's onCreate it builds a new find component from the app's
 * AppComponent, whose inject sets mPresenter.
 */
package com.lemon.kxyd1.ui.activity;

import com.lemon.kxyd1.base.BaseActivity;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerFindComponent;
import com.lemon.kxyd1.ui.presenter.SubCategoryActivityPresenter;

import javax.inject.Inject;

public class SubCategoryListActivity extends BaseActivity {
    /**
     * Null until that inject has run.
     */
    @Inject
    SubCategoryActivityPresenter mPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
