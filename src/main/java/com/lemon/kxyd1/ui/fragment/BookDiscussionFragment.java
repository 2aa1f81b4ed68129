/*
 * List of PostsBean items; in onCreate, BaseRVFragment hands it the app's AppComponent, and a new
 * community component built from it sets mPresenter to a BookDiscussionPresenter.
 */
package com.lemon.kxyd1.ui.fragment;

import com.lemon.kxyd1.base.BaseRVFragment;
import com.lemon.kxyd1.bean.DiscussionList;
import com.lemon.kxyd1.component.AppComponent;
import com.lemon.kxyd1.component.DaggerCommunityComponent;
import com.lemon.kxyd1.ui.presenter.BookDiscussionPresenter;

public class BookDiscussionFragment extends BaseRVFragment<BookDiscussionPresenter, DiscussionList.PostsBean> {
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCommunityComponent.builder().appComponent(appComponent).build().inject(this);
    }
}
