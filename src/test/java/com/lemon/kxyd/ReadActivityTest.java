/*
 * Robolectric tests of the reader, ReadActivity, against the stub server. openBook goes through
 * the detail screen's start-read button, and open waits until the PageView shows text. tap
 * simulates touches on the left, middle or right third, which turn pages and show the menus. The
 * tests cover moving between chapters, day mode, copying, the toolbar, reading after a partial
 * download, and keeping the text size. open and page are also used by BookInfoActivityTest.
 */
package com.lemon.kxyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lemon.kxyd.ui.activity.BookInfoActivity;
import com.lemon.kxyd.ui.read.activity.ReadActivity;
import com.lemon.kxyd.ui.read.page.PageView;
import com.lemon.kxyd.ui.utils.ColorsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest extends ServerTest {
    /**
     * Loading the page is asynchronous, so open polls until the page text is non-empty.
     */
    static ReadActivity open(Intent intent) {
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        waitFor(() -> !page(reader).isEmpty());
        return reader;
    }

    static String page(ReadActivity reader) {
        return ((PageView) reader.findViewById(R.id.read_PageView)).getPageText();
    }

    /** Opens the reader from the detail screen's start read. */
    private static ReadActivity openBook(long id) {
        BookInfoActivity info = openInfo(BookInfoActivity.class, "book_id", id);
        click(info.findViewById(R.id.activity_Book_info_start_read));
        return open(shadowOf(info).getNextStartedActivity());
    }

    /** Taps the page at the left edge, the middle or the right edge (0, 1, 2). */
    private static void tap(ReadActivity reader, int third) {
        View view = reader.findViewById(R.id.read_PageView);
        // x is the centre of the chosen third. Worked numbers: third 0 gives width/6, third 1
        // gives 3·width/6 = width/2, and third 2 gives 5·width/6.
        float x = view.getWidth() * (1 + 2 * third) / 6f;
        long time = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 10 ms apart form a tap. y is fixed at 100.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 100, 0));
        idle();
    }

    private static void waitForPage(ReadActivity reader, String start) {
        waitFor(() -> page(reader).startsWith(start));
    }

    @Test
    public void readsPagesChaptersAndMenus() {
        ReadActivity reader = openBook(1);
        String first = page(reader);
        assertTrue(first.startsWith("第一章 剑阁\n夜色初临"));
        // A right tap turns forward, and a left tap must bring back exactly the first page.
        tap(reader, 2);
        assertNotEquals(first, page(reader));
        tap(reader, 0);
        assertEquals(first, page(reader));

        View top = reader.findViewById(R.id.activity_read_top_menu);
        // A middle tap shows both the top and the bottom menus.
        tap(reader, 1);
        assertTrue(top.isShown() && reader.findViewById(R.id.activity_read_bottom_view).isShown());
        click(reader.findViewById(R.id.book_read_bottom_skip_next));
        waitForPage(reader, "第二章 下山\n天亮之后");
        // The bar shows the current chapter's title and its position, 2 of 3 chapters.
        assertEquals(Arrays.asList("第二章 下山", "2/3"), texts(reader.findViewById(R.id.book_read_bottom_skip_seekBar_layout)));
        click(top);
        assertFalse(top.isShown());
    }

    @Test
    public void chapterEndsTurnIntoTheNeighbourOrSaySo() {
        ReadActivity reader = openBook(2);
        // On chapter 1, skipping to the previous chapter only toasts. One right tap from the
        // opening page already reaches 第二章, and the next right tap toasts that it is the last
        // chapter.
        click(reader.findViewById(R.id.book_read_bottom_skip_last_layout));
        assertEquals("已经是第一章了", ShadowToast.getTextOfLatestToast());
        tap(reader, 2);
        waitForPage(reader, "第二章 旧案");
        tap(reader, 2);
        assertEquals("已经是最后一章了", ShadowToast.getTextOfLatestToast());
        tap(reader, 0);
        waitForPage(reader, "第一章 夜雨");
    }

    @Test
    public void dayModeIsKeptAndReadByColorsUtil() {
        ReadActivity reader = openBook(2);
        // Day mode is read back through ColorsUtil, so it is stored outside the activity. A second
        // reader that toggles it again turns the first reader's view of it back to day.
        click(reader.findViewById(R.id.book_read_bottom_day_mode));
        assertTrue(ColorsUtil.isNight(reader));
        assertEquals("日间", text(reader, R.id.activity_read_change_day_night_tv));
        assertEquals(reader.getColor(R.color.black), ColorsUtil.getAppBgWhiteOrBlackColor(reader));
        click(openBook(2).findViewById(R.id.book_read_bottom_day_mode));
        assertFalse(ColorsUtil.isNight(reader));
    }

    @Test
    public void copyPutsTheSelectedPageOnTheClipboard() {
        ReadActivity reader = openBook(2);
        View bar = reader.findViewById(R.id.ReadActivity_long_click_select_layout);
        // A long click shows the selection bar. Copy puts the current page text on the clipboard
        // and hides the bar.
        reader.findViewById(R.id.read_PageView).performLongClick();
        assertTrue(bar.isShown());
        click(reader.findViewById(R.id.ReadActivity_long_click_select_copy));
        ClipboardManager clipboard = (ClipboardManager) reader.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page(reader), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(bar.isShown());

    }

    @Test
    public void toolbarAndBottomClicks() {
        ReadActivity reader = openBook(2);
        click(reader.findViewById(R.id.toolbar_into_reward));
        // The reward answer arrives asynchronously, so its toast is polled. The audio toast is
        // immediate because book 2 has no audio edition.
        waitFor(() -> "余额不足，打赏未完成，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        click(reader.findViewById(R.id.toolbar_into_audio));
        assertEquals("暂无有声版", ShadowToast.getTextOfLatestToast());
        click(reader.findViewById(R.id.toolbar_into_more));
        // More starts a screen with the long extra book_id 2.
        assertEquals(2, shadowOf(reader).getNextStartedActivity().getLongExtra("book_id", 0));

        click(reader.findViewById(R.id.book_read_bottom_directory));
        waitFor(() -> dialog() != null);
        // The directory dialog lists the chapters, and item 1 jumps to chapter 2.
        shadowOf(dialog()).clickOnItem(1);
        waitForPage(reader, "第二章 旧案");
    }

    @Test
    public void chaptersPastAnEarlierDownloadComeFromTheServer() throws Exception {
        ReadActivity reader = openBook(1);
        // Stores a book_1.json download that holds a single empty entry. Chapter 2 lies beyond it,
        // so it must still load from the server.
        Files.writeString(new File(reader.getFilesDir(), "book_1.json").toPath(), "[{}]");
        click(reader.findViewById(R.id.book_read_bottom_skip_next));
        waitForPage(reader, "第二章 下山");
    }

    @Test
    public void theTextSizeIsKept() {
        ReadActivity reader = openBook(1);
        String page = page(reader);
        click(reader.findViewById(R.id.book_read_bottom_setting));
        // Item 3 of the settings dialog changes the text size so that fewer characters fit on a
        // page. A new reader on the same book shows the identical page, so the size is kept.
        shadowOf(dialog()).clickOnItem(3);
        assertTrue(page(reader).length() < page.length());
        assertEquals(page(reader), page(openBook(1)));
    }
}
