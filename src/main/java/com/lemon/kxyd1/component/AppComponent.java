/*
 * App-wide singleton component that exposes the one BookApi instance.
 */
package com.lemon.kxyd1.component;

import com.lemon.kxyd1.api.BookApi;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component
public interface AppComponent {
    BookApi getReaderApi();
}
