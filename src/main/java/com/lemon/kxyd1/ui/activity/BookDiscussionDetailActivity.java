/*
 * Community detail screen; during BaseActivity's onCreate it builds a new community component from
 * the app's AppComponent, whose inject sets mPresenter.
 */
package com.lemon.kxyd1.ui.activity;

import com.lemon.kxyd1.base.BaseActivity;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerCommunityComponent;
import com.lemon.kxyd1.ui.presenter.BookDiscussionDetailPresenter;

import javax.inject.Inject;

public class BookDiscussionDetailActivity extends BaseActivity {
    /**
     * Null until that inject has run.
     */
    @Inject
    BookDiscussionDetailPresenter mPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommunityComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
