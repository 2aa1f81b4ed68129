/*
 * Opens at a chapter index from the intent and shows each chapter in PageView. loadChapter prefers
 * the device copy from BookActions.downloaded and otherwise posts /chapter/text. showChapter then
 * sets the current chapter, the seek bar and its tips. Page turns past a chapter's edge, the skip
 * buttons, the seek bar and the catalog all lead to loadChapter. The font size is stored in
 * settings, and the colors come from ColorsUtil's night flag.
 */
package com.lemon.kxyd.ui.read.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lemon.kxyd.R;
import com.lemon.kxyd.model.BaseBookComic;
import com.lemon.kxyd.model.ChapterItem;
import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.ui.activity.BookInfoActivity;
import com.lemon.kxyd.ui.audio.view.AudioProgressLayout;
import com.lemon.kxyd.ui.read.page.PageView;
import com.lemon.kxyd.ui.utils.BookActions;
import com.lemon.kxyd.ui.utils.ColorsUtil;
import com.lemon.kxyd.ui.view.reward.RewardProgressLayout;
import com.lemon.kxyd.ui.view.seekBar.DragSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Reads an item's chapters, opened with its id, the item as "book" and the chapter to start at.
 * A chapter comes from the device when it was downloaded, else from the server.
 */
public class ReadActivity extends Activity {
    /**
     * The sizes in sp that the text-size dialog offers, indexed by the chosen row; 18 is the
     * default.
     */
    private static final int[] TEXT_SIZES = {14, 18, 22, 26};

    // Set by ReadActivity_ViewBinding.
    LinearLayout ReadActivity_long_click_select_layout;
    FrameLayout frameLayout_ad_cache, adLayout;
    PageView mPvPage;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    View activity_read_top_menu, activity_read_bottom_view, book_read_bottom_skip_layout;
    DragSeekBar skipSeekBar;
    AudioProgressLayout audioProgressLayout;
    ImageView activity_read_firstread, bookReadLoad;
    ProgressBar auto_read_progress_bar;
    RewardProgressLayout rewardProgressLayout;
    List<RelativeLayout> pageViewLayouts, scRecyclerViewLayouts, readToolBarLayouts;
    List<ImageView> readImageViews;
    List<TextView> readTextViews, seekBarTips;
    List<LinearLayout> readBottomLayout;
    List<AVLoadingIndicatorView> skipLoad;

    private long id;
    private BaseBookComic book;
    private int chapter;
    /**
     * The whole text of the page that was long-pressed; copy, share and web search use it.
     */
    private String selectedText;
    private SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        settings = ColorsUtil.settings(this);
        id = getIntent().getLongExtra("id", 0);
        // The book extra is required: its total_chapter sets the seek range, and it bounds skip.
        book = HttpUtils.getGson().fromJson(getIntent().getStringExtra("book"), BaseBookComic.class);
        // The maximum is total_chapter minus 1, so progress is a 0-based chapter index; for
        // example, 20 chapters give 0 to 19.
        skipSeekBar.setMax(book.total_chapter - 1);
        skipSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the user drags, only the position tip changes. The chapter loads once the
                // finger lifts.
                if (fromUser) seekBarTips.get(1).setText(position(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                loadChapter(seekBar.getProgress(), false);
            }
        });
        mPvPage.setListener(new PageView.PageListener() {
            @Override
            public void onCenterClick() {
                setMenu(activity_read_top_menu.getVisibility() != View.VISIBLE);
            }

            @Override
            public void onTurnChapter(boolean next) {
                // Turning forward opens the next chapter at its first page; turning back opens the
                // previous one at its last page, so reading flows across the boundary.
                skip(next, !next);
            }

            @Override
            public void onLongPress(String pageText) {
                selectedText = pageText;
                ReadActivity_long_click_select_layout.setVisibility(View.VISIBLE);
            }
        });
        // The saved size is used, or 18 sp when none has been stored.
        setTextSize(settings.getInt("text_size", TEXT_SIZES[1]));
        applyTheme();
        loadChapter(getIntent().getIntExtra("chapter", 0), false);
    }

    private String position(int index) {
        // Shows a 1-based position; for example, index 4 of 20 chapters reads 5/20.
        return (index + 1) + "/" + book.total_chapter;
    }

    private void setTextSize(int sp) {
        // PageView receives pixels, so the sp size is converted with the display metrics; at a
        // scale of 2, 18 sp becomes 36 px.
        mPvPage.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    private void loadChapter(int index, boolean lastPage) {
        List<ChapterItem> saved = BookActions.downloaded(this, id);
        // The downloaded copy is used only when it reaches this index; for example, 5 saved
        // chapters cover indexes 0 to 4, and index 5 goes to the server.
        if (saved != null && index < saved.size()) {
            showChapter(index, saved.get(index), lastPage);
            return;
        }
        // The loading indicators show only on the server path, and showChapter hides them when the
        // text arrives.
        for (View load : skipLoad) load.setVisibility(View.VISIBLE);
        BookActions.request(this, "/chapter/text", id,
                json -> showChapter(index, HttpUtils.getGson().fromJson(json, ChapterItem.class), lastPage),
                "chapter", String.valueOf(index));
    }

    private void showChapter(int index, ChapterItem item, boolean lastPage) {
        // chapter changes only when content is shown, so skip always counts from the chapter on
        // screen, not from one still loading.
        chapter = index;
        for (View load : skipLoad) load.setVisibility(View.GONE);
        // The title is put in front of the text, so it appears on the chapter's first page.
        mPvPage.setContent(item.title + "\n" + item.content, lastPage);
        skipSeekBar.setProgress(index);
        seekBarTips.get(0).setText(item.title);
        seekBarTips.get(1).setText(position(index));
    }

    /** Opens the next or previous chapter, at its first or last page; at the ends says so. */
    private void skip(boolean next, boolean atLastPage) {
        // From chapter 0, going back gives -1 and a toast. With 20 chapters, going forward from 19
        // gives 20 and a toast. Any index in between loads.
        int target = chapter + (next ? 1 : -1);
        if (target < 0) BookActions.toast(this, R.string.first_chapter);
        else if (target >= book.total_chapter) BookActions.toast(this, R.string.last_chapter);
        else loadChapter(target, atLastPage);
    }

    private void setMenu(boolean show) {
        activity_read_top_menu.setVisibility(show ? View.VISIBLE : View.GONE);
        activity_read_bottom_view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void applyTheme() {
        boolean night = ColorsUtil.isNight(this);
        int font = ColorsUtil.getAppFontColor(this), background = ColorsUtil.getAppBackGroundColor(this);
        mPvPage.setColors(ColorsUtil.getAppBgWhiteOrBlackColor(this), font);
        activity_read_top_menu.setBackgroundColor(background);
        activity_read_bottom_view.setBackgroundColor(background);
        for (TextView textView : readTextViews) textView.setTextColor(font);
        for (TextView textView : seekBarTips) textView.setTextColor(font);
        // Both of these views change with the mode, so this must run again after each toggle, as
        // the day-mode button does.
        readImageViews.get(6).setImageResource(night ? R.color.night_font : R.color.black);
        readTextViews.get(3).setText(night ? R.string.day_mode : R.string.night_mode);
    }

    private void chooseTextSize() {
        new AlertDialog.Builder(this).setTitle(R.string.text_size).setItems(R.array.text_sizes, (dialog, which) -> {
            // The size is saved and applied at once, so this reader and later openings use the
            // same size.
            settings.edit().putInt("text_size", TEXT_SIZES[which]).apply();
            setTextSize(TEXT_SIZES[which]);
        }).show();
    }

    private void onSelectAction(int viewId) {
        if (viewId == R.id.ReadActivity_long_click_select_copy) {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(book.name, selectedText));
        } else if (viewId == R.id.ReadActivity_long_click_select_share) {
            BookActions.share(this, selectedText);
        } else {
            // Every click id that onClick does not match reaches here, and any id other than copy
            // or share starts a web search.
            startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, selectedText));
        }
        ReadActivity_long_click_select_layout.setVisibility(View.GONE);
        // The selection layout is hidden and the page's selection is cleared after any of the
        // three actions.
        mPvPage.setSelected(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_read_top_back_layout:
                finish();
                break;
            case R.id.activity_read_top_menu:
            case R.id.activity_read_bottom_view:
            case R.id.book_read_bottom_skip_seekBar_layout:
                setMenu(false);
                break;
            case R.id.book_read_bottom_skip_last:
            case R.id.book_read_bottom_skip_last_layout:
                skip(false, false);
                break;
            case R.id.book_read_bottom_skip_next:
            case R.id.book_read_bottom_skip_next_layout:
                skip(true, false);
                break;
            case R.id.book_read_bottom_directory:
                BookActions.showCatalog(this, id, index -> loadChapter(index, false));
                break;
            case R.id.book_read_bottom_comment:
                BookActions.showComments(this, id);
                break;
            case R.id.book_read_bottom_setting:
                chooseTextSize();
                break;
            case R.id.book_read_bottom_day_mode:
                // The stored night flag is flipped first, because applyTheme reads it back through
                // ColorsUtil.isNight.
                ColorsUtil.setNight(this, !ColorsUtil.isNight(this));
                applyTheme();
                break;
            case R.id.toolbar_into_reward:
                BookActions.request(this, "/reward/send", id, json -> BookActions.toast(this, R.string.reward_done));
                break;
            case R.id.toolbar_into_audio:
                // Unlike the detail screen, a missing audio edition only shows a toast here and
                // does not fall back to download.
                if (!BookActions.openAudio(this, book, id)) BookActions.toast(this, R.string.no_audio);
                break;
            case R.id.toolbar_into_down:
                BookActions.download(this, id);
                break;
            case R.id.toolbar_into_more:
                // The detail screen opens with this id as book_id.
                startActivity(new Intent(this, BookInfoActivity.class).putExtra("book_id", id));
                break;
            default:
                onSelectAction(view.getId());
        }
    }
}
