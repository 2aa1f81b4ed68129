package com.lemon.kxyd.ui.activity;

/** The detail screen of an audio book, opened with its audio_id. */
public class AudioInfoActivity extends BookInfoActivity {
    @Override
    protected String idKey() {
        return "audio_id";
    }
}
