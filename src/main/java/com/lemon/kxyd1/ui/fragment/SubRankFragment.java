/*
 * List of BooksBean items; in onCreate, BaseRVFragment hands it the app's AppComponent, and a new
 * find component built from it sets mPresenter to a SubRankPresenter.
 */
package com.lemon.kxyd1.ui.fragment;

import com.lemon.kxyd1.base.BaseRVFragment;
import com.lemon.kxyd1.bean.BooksByCats;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerFindComponent;
import com.lemon.kxyd1.ui.presenter.SubRankPresenter;

public class SubRankFragment extends BaseRVFragment<SubRankPresenter, BooksByCats.BooksBean> {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFindComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
