package com.lemon.kxyd.ui.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The reader's slot for an audio book's playing progress. */
public class AudioProgressLayout extends FrameLayout {
    public AudioProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
