/*
 * A chapter's title and text, which the reader joins with a newline.
 */
package com.lemon.kxyd.model;

public class ChapterItem {
    public String title;
    public String content;
}
