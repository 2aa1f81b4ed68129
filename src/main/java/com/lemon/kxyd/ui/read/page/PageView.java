/*
 * Keeps the chapter as one string plus [start, end) offsets for each line, rebuilt by paginate
 * whenever the text, text size or view size changes. page and linesPerPage then pick the slice
 * that onDraw paints and getPageText returns. The down event's x is kept until performClick picks
 * an action. Selection is the view's selected flag, set by a long press and cleared on every page
 * change or re-split.
 */
package com.lemon.kxyd.ui.read.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a chapter's text into lines and pages that fit the view and draws the current page. A tap
 * on the left or right third turns the page, past the first or last page into the previous or next
 * chapter; a tap in the middle and a long press, which selects the page, go to the listener.
 */
public class PageView extends View {
    private static final int PADDING = 24;
    private static final int SELECTED_COLOR = 0x553F8EF5;

    public interface PageListener {
        void onCenterClick();

        void onTurnChapter(boolean next);

        void onLongPress(String pageText);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Start and end of each line in text. */
    private final List<int[]> lines = new ArrayList<>();
    private String text = "";
    /**
     * Kept so that a re-split after a resize or a new text size lands on the same end of the text.
     */
    private boolean toLastPage;
    private int page;
    /**
     * Starts at 1 so getPageCount never divides by zero before the first split.
     */
    private int linesPerPage = 1;
    private float touchX;
    private PageListener listener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setLongClickable(true);
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        paginate();
    }

    public void setColors(int background, int font) {
        setBackgroundColor(background);
        paint.setColor(font);
        invalidate();
    }

    /** Shows the text from its first page, or from its last. */
    public void setContent(String text, boolean lastPage) {
        this.text = text;
        toLastPage = lastPage;
        paginate();
    }

    private int lineHeight() {
        return Math.round(paint.getTextSize() * 1.5f);
    }

    /**
     * Treats every character as wide as the text size: width 1080 and size 40 give (1080 - 48) /
     * 40 = 25 characters a line, and height 1920 gives (1920 - 48) / 60 = 31 lines a page. Before
     * layout the width is 0, perLine is negative and no lines are made.
     */
    private void paginate() {
        lines.clear();
        int perLine = (getWidth() - 2 * PADDING) / Math.round(paint.getTextSize());
        linesPerPage = Math.max(1, (getHeight() - 2 * PADDING) / lineHeight());
        for (int start = 0; perLine > 0 && start < text.length(); ) {
            int newline = text.indexOf('\n', start);
            int end = Math.min(newline < 0 ? text.length() : newline, start + perLine);
            lines.add(new int[]{start, end});
            // A line that stops on a newline skips that character. A newline right at start yields
            // an empty line, so blank lines are kept.
            start = end == newline ? end + 1 : end;
        }
        page = toLastPage ? getPageCount() - 1 : 0;
        setSelected(false);
        invalidate();
    }

    public int getPageCount() {
        // Ceiling division, never below one page: 70 lines at 31 a page give (70 + 30) / 31 = 3.
        return Math.max(1, (lines.size() + linesPerPage - 1) / linesPerPage);
    }

    public String getPageText() {
        int first = page * linesPerPage, last = Math.min(lines.size(), first + linesPerPage) - 1;
        // Runs from the first line's start to the last line's end, so newlines between them stay
        // in; with no lines it is empty.
        return last < first ? "" : text.substring(lines.get(first)[0], lines.get(last)[1]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isSelected()) canvas.drawColor(SELECTED_COLOR);
        int first = page * linesPerPage;
        for (int i = first; i < Math.min(lines.size(), first + linesPerPage); i++) {
            // Baselines sit one line height apart, the first at PADDING + lineHeight, e.g. 24 + 60
            // = 84.
            canvas.drawText(text, lines.get(i)[0], lines.get(i)[1], PADDING, PADDING + (i - first + 1) * lineHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) touchX = event.getX();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // With width 1080, x below 360 goes back, above 720 goes forward, and anything between is
        // the centre tap. The listener must be set by then.
        if (touchX < getWidth() / 3f) turn(false);
        else if (touchX > getWidth() * 2 / 3f) turn(true);
        else listener.onCenterClick();
        return true;
    }

    private void turn(boolean next) {
        int target = page + (next ? 1 : -1);
        // Stepping off either end hands the turn to the listener and leaves page unchanged.
        if (target < 0 || target >= getPageCount()) {
            listener.onTurnChapter(next);
        } else {
            page = target;
            setSelected(false);
            invalidate();
        }
    }

    @Override
    public boolean performLongClick() {
        setSelected(true);
        listener.onLongPress(getPageText());
        // Returning true marks the long press as handled, so the release that follows does not
        // also run performClick.
        return true;
    }
}
