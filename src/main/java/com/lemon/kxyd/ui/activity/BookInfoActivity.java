/*
 * Shows one item's details from its id, which is read from the intent under the key that idKey()
 * returns. The screen is a one-row list whose only row is the header, and ViewHolder fills it.
 * initData posts /book/info, keeps the parsed item in book, and refreshes the title bar and
 * header. Posting a comment calls initData again, which rebuilds the tags and comments. Buttons
 * other than back do nothing until book has arrived. Reading hands the id, a chapter index and the
 * item as JSON to ReadActivity.
 */
package com.lemon.kxyd.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lemon.kxyd.R;
import com.lemon.kxyd.model.BaseBookComic;
import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.ui.read.activity.ReadActivity;
import com.lemon.kxyd.ui.utils.BookActions;
import com.lemon.kxyd.ui.view.AutoTextView;
import com.lemon.kxyd.ui.view.screcyclerview.SCRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The detail screen of a book, opened with its book_id; its subclasses show a comic and an audio book. */
public class BookInfoActivity extends Activity {
    // Set by BookInfoActivity_ViewBinding.
    RelativeLayout layout, toolBarLayout, titlebar_share;
    /**
     * These views are filled by ButterKnife.bind in onCreate, and the code here uses only some of
     * them.
     */
    SCRecyclerView recyclerView;
    ImageView back, titlebar_share_img, downloadImage;
    LinearLayout titleBarLayout, bottomLayout;
    TextView titlebar_text, activity_Book_info_add_shelf, gotoAudioOrDown, activity_Book_info_start_read;

    /**
     * The id is 0 when the intent lacks the extra; that 0 is still sent in every request.
     */
    protected long id;
    /**
     * book is null until the first /book/info answer arrives, which is why getEvent checks for
     * null before it uses book.
     */
    private BaseBookComic book;
    private ViewHolder viewHolder;

    /** The intent extra that holds this screen's id. */
    protected String idKey() {
        // Subclasses override only this key, so a comic or audio id goes through the same flow as
        // a book.
        return "book_id";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_info);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra(idKey(), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header is inflated once and shared: the adapter below has exactly one row and hands
        // back this same view for it.
        View head = getLayoutInflater().inflate(R.layout.book_info_head, recyclerView, false);
        viewHolder = new ViewHolder(head);
        // With getItemCount fixed at 1, onCreateViewHolder wraps head for that single row, and
        // binding needs no work because ViewHolder fills head directly.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(head) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        }, false);
        // The request starts only after viewHolder exists, since the answer calls
        // viewHolder.setData.
        initData();
    }

    private void initData() {
        // Runs again after a comment is posted. Each answer replaces book and redraws the header
        // from scratch.
        BookActions.request(this, "/book/info", id, json -> {
            book = HttpUtils.getGson().fromJson(json, BaseBookComic.class);
            titlebar_text.setText(book.name);
            activity_Book_info_add_shelf.setText(book.in_shelf ? R.string.in_shelf : R.string.add_shelf);
            // The button reads audio when BookActions.hasAudio reports an audio edition for this
            // item, and download otherwise.
            gotoAudioOrDown.setText(BookActions.hasAudio(book, id) ? R.string.audio : R.string.download);
            viewHolder.setData(book);
        });
    }

    private void startRead(int chapter) {
        // ReadActivity parses the book extra for total_chapter and name. chapter is a 0-based
        // index; for example, 0 opens the first chapter.
        startActivity(new Intent(this, ReadActivity.class).putExtra("id", id).putExtra("chapter", chapter)
                .putExtra("book", HttpUtils.getGson().toJson(book)));
    }

    public void getEvent(View view) {
        // Back is handled before the null check, so it works while the details are still loading.
        if (view.getId() == R.id.titlebar_back) {
            finish();
            return;
        }
        if (book == null) return;
        switch (view.getId()) {
            case R.id.titlebar_share:
                BookActions.share(this, book.name + " " + book.author);
                break;
            case R.id.activity_Book_info_add_shelf:
                // The request is made only when the item is not yet in the shelf. Success updates
                // book.in_shelf as well, so a second tap sends nothing.
                if (!book.in_shelf) BookActions.request(this, "/book/add-shelf", id, json -> {
                    book.in_shelf = true;
                    activity_Book_info_add_shelf.setText(R.string.in_shelf);
                });
                break;
            case R.id.activity_Book_info_start_read:
                startRead(0);
                break;
            // When openAudio returns false, the case has no break and falls through to the
            // download case, so the same button downloads instead.
            case R.id.activity_Book_info_audio:
                if (BookActions.openAudio(this, book, id)) break;
            case R.id.titlebar_download:
                BookActions.download(this, id);
                break;
        }
    }

    /** The header at the top of the list. */
    public class ViewHolder {
        // Set by BookInfoActivity$ViewHolder_ViewBinding.
        ImageView activity_Book_info_content_cover_bg, bookInfoCover, descBtn, categoryImg;
        View activity_bookinfo_head, space, likeLine;
        RelativeLayout bookInfoContentLayout, intoCategoryLayout;
        TextView activity_Book_info_content_name, activity_Book_info_content_author, activity_Book_info_content_display_label,
                activity_Book_info_content_total_comment, activity_Book_info_content_total_shoucanshu, categoryTv,
                activity_Book_info_content_last_chapter_time, activity_Book_info_content_last_chapter,
                activity_Book_info_content_add_comment, commentTitle, activity_book_info_lookallcomment;
        AutoTextView descTv;
        RecyclerView activity_Book_info_content_comment_container;
        LinearLayout activity_Book_info_tag, commentLayout;
        FrameLayout activity_Book_info_ad;
        /**
         * The comment text shown in the inner list. setData refills it in place, so the adapter
         * keeps reading this same list.
         */
        List<View> lineList;

        private final List<String> comments = new ArrayList<>();

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The comments get a vertical list of plain TextViews with 10 px top and bottom
            // padding, one per string in comments.
            activity_Book_info_content_comment_container.setLayoutManager(new LinearLayoutManager(BookInfoActivity.this));
            activity_Book_info_content_comment_container.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    TextView textView = new TextView(BookInfoActivity.this);
                    textView.setPadding(0, 10, 0, 10);
                    return new RecyclerView.ViewHolder(textView) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((TextView) holder.itemView).setText(comments.get(position));
                }

                @Override
                public int getItemCount() {
                    return comments.size();
                }
            });
        }

        /**
         * Fills the header from one answer. Because initData can call it again, the tags are
         * removed before they are added, and the comments are cleared before they are refilled, so
         * nothing doubles.
         */
        void setData(BaseBookComic book) {
            activity_Book_info_content_name.setText(book.name);
            activity_Book_info_content_author.setText(book.author);
            activity_Book_info_content_display_label.setText(book.display_label);
            // The string resources format the counts, so an item with 12 comments gets 12 in both
            // this line and the comment title below.
            activity_Book_info_content_total_comment.setText(getString(R.string.total_comment, book.total_comment));
            activity_Book_info_content_total_shoucanshu.setText(getString(R.string.total_favors, book.total_favors));
            descTv.setText(book.description);
            categoryTv.setText(getString(R.string.total_chapter, book.total_chapter));
            activity_Book_info_content_last_chapter.setText(book.last_chapter);
            activity_Book_info_content_last_chapter_time.setText(book.last_chapter_time);
            activity_Book_info_tag.removeAllViews();
            for (String tag : book.tag) {
                TextView textView = new TextView(BookInfoActivity.this);
                textView.setPadding(0, 0, 20, 0);
                textView.setText(tag);
                activity_Book_info_tag.addView(textView);
            }
            commentTitle.setText(getString(R.string.comment_title, book.total_comment));
            comments.clear();
            comments.addAll(book.comment);
            // notifyDataSetChanged is needed because comments changed without the adapter being
            // told which rows moved.
            activity_Book_info_content_comment_container.getAdapter().notifyDataSetChanged();
        }

        public void getEvent(View view) {
            switch (view.getId()) {
                case R.id.activity_book_info_content_comment_des_btn:
                case R.id.activity_Book_info_content_description:
                    // The arrow turns to 180 degrees when descTv.toggle() returns true and back to
                    // 0 when it returns false.
                    descBtn.setRotation(descTv.toggle() ? 180 : 0);
                    break;
                case R.id.activity_Book_info_content_category_layout:
                    // The catalog reports the chosen chapter index to startRead, which opens the
                    // reader there.
                    BookActions.showCatalog(BookInfoActivity.this, id, BookInfoActivity.this::startRead);
                    break;
                case R.id.activity_Book_info_content_add_comment:
                    addComment();
                    break;
                case R.id.activity_book_info_lookallcomment:
                    BookActions.showComments(BookInfoActivity.this, id);
                    break;
            }
        }

        private void addComment() {
            EditText editText = new EditText(BookInfoActivity.this);
            new AlertDialog.Builder(BookInfoActivity.this).setTitle(R.string.add_comment).setView(editText)
                    .setPositiveButton(R.string.send, (dialog, which) -> {
                        String content = editText.getText().toString().trim();
                        // Text that is empty after trimming is refused locally with a toast, so no
                        // request is sent.
                        if (content.isEmpty()) {
                            BookActions.toast(BookInfoActivity.this, R.string.comment_empty);
                            return;
                        }
                        // The content goes as an extra parameter with the id. On success initData
                        // reloads the item, so the new comment and counts appear.
                        BookActions.request(BookInfoActivity.this, "/comment/post", id, json -> initData(), "content", content);
                    })
                    .setNegativeButton(R.string.cancel, null).show();
        }
    }
}
