/*
 * Declares only the empty BooksBean, item type of category and rank fragments.
 */
package com.lemon.kxyd1.bean;

public class BooksByCats {
    public static class BooksBean {
    }
}
