/*
 * Holds the single BookApi that each presenter subclass receives through its constructor.
 */
package com.lemon.kxyd1.base;

import com.lemon.kxyd1.api.BookApi;

public class BasePresenter {
    protected final BookApi bookApi;

    public BasePresenter(BookApi bookApi) {
        this.bookApi = bookApi;
    }
}
