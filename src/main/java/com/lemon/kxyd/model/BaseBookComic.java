package com.lemon.kxyd.model;

import java.util.List;

/** A book, comic or audio book; audio_id of a book or comic names its audio edition. */
public class BaseBookComic {
    public long book_id;
    public long comic_id;
    public long audio_id;
    public String name;
    public String author;
    public String description;
    public String display_label;
    public int total_comment;
    public int total_favors;
    public int total_chapter;
    public String last_chapter;
    public String last_chapter_time;
    public List<String> tag;
    public List<String> comment;
    public boolean in_shelf;
}
