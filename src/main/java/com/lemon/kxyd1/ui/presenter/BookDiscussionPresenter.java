/*
 * A presenter with no behaviour of its own: Dagger builds it and passes the injected BookApi to
 * BasePresenter.
 */
package com.lemon.kxyd1.ui.presenter;

import com.lemon.kxyd1.api.BookApi;
import com.lemon.kxyd1.base.BasePresenter;

import javax.inject.Inject;

public class BookDiscussionPresenter extends BasePresenter {
    @Inject
    public BookDiscussionPresenter(BookApi bookApi) {
        super(bookApi);
    }
}
