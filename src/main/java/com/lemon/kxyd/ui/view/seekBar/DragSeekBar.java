/*
 * A plain SeekBar subclass with only the inflation constructor; all behaviour is SeekBar's.
 */
package com.lemon.kxyd.ui.view.seekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The reader's chapter seek bar. */
public class DragSeekBar extends SeekBar {
    public DragSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
