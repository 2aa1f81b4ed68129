/*
 * Declares only the empty HelpsBean, the help list fragment's item type.
 */
package com.lemon.kxyd1.bean;

public class BookHelpList {
    public static class HelpsBean {
    }
}
