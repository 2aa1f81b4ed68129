/*
 * Robolectric tests of the book, comic and audio detail screens, run against the stub server that
 * ServerTest starts. Each test opens a screen through openInfo, which waits until the header name
 * is filled. It then clicks views and checks the shown texts, the intents that were started and
 * the toasts. Shelving and commenting change state that later screens see: a newly opened screen
 * for the same book shows it shelved, and the comment count goes from 3 to 4.
 */
package com.lemon.kxyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lemon.kxyd.ui.activity.AudioInfoActivity;
import com.lemon.kxyd.ui.activity.BookInfoActivity;
import com.lemon.kxyd.ui.activity.ComicInfoActivity;
import com.lemon.kxyd.ui.read.activity.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BookInfoActivityTest extends ServerTest {
    /**
     * Uses the latest dialog for both the text and the button, so the add-comment click must be
     * what opened it. Otherwise the text lands in an older dialog.
     */
    private static void postComment(BookInfoActivity activity, String content) {
        click(activity.findViewById(R.id.activity_Book_info_content_add_comment));
        ((EditText) shadowOf(dialog()).getView()).setText(content);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void showsTheItemAndReadsAndShelvesAndComments() {
        BookInfoActivity activity = openInfo(BookInfoActivity.class, "book_id", 1);
        // texts walks the shown views depth first and skips empty TextViews, so this list follows
        // the header layout's order of views.
        assertEquals(Arrays.asList("星河剑歌", "云中客", "玄幻 · 连载", "3评论", "1280收藏"),
                texts(activity.findViewById(R.id.activity_Book_info_content_head_layout)));
        assertEquals(Arrays.asList("玄幻", "热血"), texts(activity.findViewById(R.id.activity_Book_info_tag)));
        assertEquals("共3章", text(activity, R.id.activity_Book_info_content_category_tv));
        assertEquals("第三章 故人", text(activity, R.id.activity_Book_info_content_last_chapter));
        assertEquals("2026-12-17 20:00", text(activity, R.id.activity_Book_info_content_last_chapter_time));
        // subList(0, 4) keeps the title and the three stub comments and ignores any text that is
        // shown below them.
        assertEquals(Arrays.asList("评论（3）", "期待更新", "剑阁那段写得真好", "开头很抓人"),
                texts(activity.findViewById(R.id.activity_Book_info_comment_layout)).subList(0, 4));
        assertEquals("星河剑歌", text(activity, R.id.titlebar_text));

        click(activity.findViewById(R.id.activity_Book_info_start_read));
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // The reader receives the book id as the long extra "id", not "book_id".
        assertEquals(1, read.getLongExtra("id", 0));

        click(activity.findViewById(R.id.activity_Book_info_add_shelf));
        // Shelving answers asynchronously, so the label is polled. A second screen opened on book
        // 1 must also show it, which proves that the shelf state outlasts the screen.
        waitFor(() -> text(activity, R.id.activity_Book_info_add_shelf).equals("已在书架"));
        assertEquals("已在书架", text(openInfo(BookInfoActivity.class, "book_id", 1), R.id.activity_Book_info_add_shelf));

        postComment(activity, "好书");
        // The title count goes from 3 to 4 only after the server answers, and the new comment
        // comes first in the container.
        waitFor(() -> text(activity, R.id.activity_Book_info_content_comment_title).equals("评论（4）"));
        assertEquals("好书", texts(activity.findViewById(R.id.activity_Book_info_content_comment_container)).get(0));
    }

    @Test
    public void anEmptyCommentIsRefusedAndNotPosted() {
        BookInfoActivity activity = openInfo(BookInfoActivity.class, "book_id", 1);
        // A whitespace-only comment is refused locally with a toast. The full comment list still
        // holds 3 entries, which shows that nothing was posted.
        postComment(activity, "  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.activity_book_info_lookallcomment));
        waitFor(() -> dialog().getListView() != null && dialog().getListView().getCount() == 3);
    }

    @Test
    public void theAudioButtonFollowsTheAudioEdition() {
        BookInfoActivity withAudio = openInfo(BookInfoActivity.class, "book_id", 1);
        // Book 1 has an audio edition, so the button reads 听书 and opens AudioInfoActivity with
        // audio_id 201.
        assertEquals("听书", text(withAudio, R.id.activity_Book_info_audio));
        click(withAudio.findViewById(R.id.activity_Book_info_audio));
        Intent audio = shadowOf(withAudio).getNextStartedActivity();
        assertEquals(AudioInfoActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals(201, audio.getLongExtra("audio_id", 0));

        // On a comic or an audio screen the same button reads 下载 and downloads instead of starting
        // a screen. The toast is reset so that the next loop round waits for its own 下载完成.
        for (BookInfoActivity activity : Arrays.asList(openInfo(ComicInfoActivity.class, "comic_id", 101),
                openInfo(AudioInfoActivity.class, "audio_id", 201))) {
            assertEquals("下载", text(activity, R.id.activity_Book_info_audio));
            click(activity.findViewById(R.id.activity_Book_info_audio));
            waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            ShadowToast.reset();
        }
    }

    @Test
    public void aDownloadedChapterOpensWithTheServerStopped() {
        BookInfoActivity activity = openInfo(ComicInfoActivity.class, "comic_id", 102);
        click(activity.findViewById(R.id.titlebar_download));
        waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The server is stopped only after the download has finished, so the reader can get
        // chapter 1 only from the download.
        server.stop(0);
        click(activity.findViewById(R.id.activity_Book_info_start_read));
        ReadActivity reader = ReadActivityTest.open(shadowOf(activity).getNextStartedActivity());
        assertTrue(ReadActivityTest.page(reader).startsWith("第1话 启动"));
    }

    @Test
    public void headerAndTitleBarClicks() {
        BookInfoActivity activity = openInfo(BookInfoActivity.class, "book_id", 2);
        TextView description = activity.findViewById(R.id.activity_Book_info_content_description);
        click(description);
        // Tapping the description removes its line limit, and the collapse button sets it back to
        // 3 lines.
        assertEquals(Integer.MAX_VALUE, description.getMaxLines());
        click(activity.findViewById(R.id.activity_book_info_content_comment_des_btn));
        assertEquals(3, description.getMaxLines());

        click(activity.findViewById(R.id.activity_Book_info_content_category_layout));
        // Book 2's chapter list holds 2 entries. Clicking item 1 starts the reader with the int
        // extra chapter set to 1.
        waitFor(() -> dialog() != null && dialog().getListView().getCount() == 2);
        shadowOf(dialog()).clickOnItem(1);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, read.getIntExtra("chapter", 0));

        click(activity.findViewById(R.id.titlebar_back));
        assertTrue(activity.isFinishing());
    }
}
