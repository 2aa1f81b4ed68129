/*
 * A presenter with no own behaviour: Dagger builds it and hands the injected BookApi to
 * BasePresenter.
 */
package com.lemon.kxyd1.ui.presenter;

import com.lemon.kxyd1.api.BookApi;
import com.lemon.kxyd1.base.BasePresenter;

import javax.inject.Inject;

public class BookHelpPresenter extends BasePresenter {
    @Inject
    public BookHelpPresenter(BookApi bookApi) {
        super(bookApi);
    }
}
