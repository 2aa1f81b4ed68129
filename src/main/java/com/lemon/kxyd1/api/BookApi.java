package com.lemon.kxyd1.api;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The discovery and community screens' access to the book service: one for the whole app, handed
 * to every presenter by the AppComponent.
 */
@Singleton
public class BookApi {
    @Inject
    public BookApi() {
    }
}
