package com.lemon.kxyd.ui.activity;

/** The detail screen of a comic, opened with its comic_id. */
public class ComicInfoActivity extends BookInfoActivity {
    @Override
    protected String idKey() {
        return "comic_id";
    }
}
