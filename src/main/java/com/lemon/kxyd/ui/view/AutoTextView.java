package com.lemon.kxyd.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text that shows its first lines folded and all of them unfolded. */
public class AutoTextView extends TextView {
    private static final int FOLDED_LINES = 3;
    private boolean unfolded;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
    }

    /** Folds or unfolds the text; true when it is now unfolded. */
    public boolean toggle() {
        unfolded = !unfolded;
        setMaxLines(unfolded ? Integer.MAX_VALUE : FOLDED_LINES);
        return unfolded;
    }
}
