/*
 * List of HelpsBean items; in onCreate, BaseRVFragment hands it the app's AppComponent, and a new
 * community component built from it sets mPresenter to a BookHelpPresenter.
 */
package com.lemon.kxyd1.ui.fragment;

import com.lemon.kxyd1.base.BaseRVFragment;
import com.lemon.kxyd1.bean.BookHelpList;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerCommunityComponent;
import com.lemon.kxyd1.ui.presenter.BookHelpPresenter;

public class BookHelpFragment extends BaseRVFragment<BookHelpPresenter, BookHelpList.HelpsBean> {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommunityComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
