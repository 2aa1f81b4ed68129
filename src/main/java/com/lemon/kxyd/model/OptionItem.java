package com.lemon.kxyd.model;

import java.util.List;

/** One page of a list. */
public class OptionItem {
    public List<BaseBookComic> list;
    public int current_page;
    public int total_page;
}
