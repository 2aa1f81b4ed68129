/*
 * Declares only the empty nested BookListsBean type.
 */
package com.lemon.kxyd1.bean;

public class BookLists {
    public static class BookListsBean {
    }
}
