package com.lemon.kxyd.ui.view.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The reader's slot for a reward's progress. */
public class RewardProgressLayout extends FrameLayout {
    public RewardProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
