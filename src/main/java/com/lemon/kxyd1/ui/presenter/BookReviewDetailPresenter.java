/*
 * A presenter with no behaviour of its own: Dagger builds it and hands the injected BookApi to
 * BasePresenter.
 */
package com.lemon.kxyd1.ui.presenter;

import com.lemon.kxyd1.api.BookApi;
import com.lemon.kxyd1.base.BasePresenter;

import javax.inject.Inject;

public class BookReviewDetailPresenter extends BasePresenter {
    @Inject
    public BookReviewDetailPresenter(BookApi bookApi) {
        super(bookApi);
    }
}
