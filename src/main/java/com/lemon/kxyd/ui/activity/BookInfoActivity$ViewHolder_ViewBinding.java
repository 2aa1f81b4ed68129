/*
 * Looks up the child views of a BookInfoActivity.ViewHolder's root by resource id, stores them in
 * the holder's fields, and wires five of them to the holder's getEvent handler through debounced
 * click listeners. The constructor does all the binding in one pass and fails fast if a required
 * view is absent. unbind reverses it by clearing every holder field and detaching each listener,
 * and it may run only once per binding. The five *Click fields link the two: they keep the
 * clickable views so unbind can remove their listeners.
 */
package com.lemon.kxyd.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.kxyd.R;
import com.lemon.kxyd.ui.view.AutoTextView;

public class BookInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private BookInfoActivity.ViewHolder target;

  /**
   * Kept only so unbind can clear the listener. It is the same instance stored in target.descBtn.
   */
  private View descBtnClick;

  private View descTvClick;

  private View addCommentClick;

  private View intoCategoryClick;

  private View lookAllCommentClick;

  /**
   * Must run on the UI thread. source is the root searched for every id. Each findRequiredView
   * call throws IllegalStateException naming the field if the id is not found under source, so a
   * layout missing any listed id fails here rather than later through a null field. Lookups run in
   * the order written and stop at the first failure.
   */
  @UiThread
  public BookInfoActivity$ViewHolder_ViewBinding(final BookInfoActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Scratch handle reused for each clickable view. It is found once, cast into the typed field,
    // saved in its *Click field, then given a listener, so all three refer to one instance.
    View view;
    target.activity_Book_info_content_cover_bg = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_cover_bg, "field 'activity_Book_info_content_cover_bg'", ImageView.class);
    // Bound as a plain View with no cast, so a view of any class under this id is accepted. The
    // same holds for space and likeLine below.
    target.activity_bookinfo_head = Utils.findRequiredView(source, R.id.activity_bookinfo_head, "field 'activity_bookinfo_head'");
    target.bookInfoContentLayout = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_head_layout, "field 'bookInfoContentLayout'", RelativeLayout.class);
    target.bookInfoCover = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_cover, "field 'bookInfoCover'", ImageView.class);
    target.activity_Book_info_content_name = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_name, "field 'activity_Book_info_content_name'", TextView.class);
    target.activity_Book_info_content_author = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_author, "field 'activity_Book_info_content_author'", TextView.class);
    target.activity_Book_info_content_display_label = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_display_label, "field 'activity_Book_info_content_display_label'", TextView.class);
    target.activity_Book_info_content_total_comment = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_total_comment, "field 'activity_Book_info_content_total_comment'", TextView.class);
    target.activity_Book_info_content_total_shoucanshu = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_total_shoucanshu, "field 'activity_Book_info_content_total_shoucanshu'", TextView.class);
    // The description names both the field and the handler, so a lookup failure reports everything
    // that depended on this id.
    view = Utils.findRequiredView(source, R.id.activity_book_info_content_comment_des_btn, "field 'descBtn' and method 'getEvent'");
    target.descBtn = Utils.castView(view, R.id.activity_book_info_content_comment_des_btn, "field 'descBtn'", ImageView.class);
    descBtnClick = view;
    // The clicked view is passed to target.getEvent. One handler serves all five clickable views
    // and must tell them apart from its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_Book_info_content_description, "field 'descTv' and method 'getEvent'");
    // Cast to the project's AutoTextView. A view of another class under this id makes castView
    // throw.
    target.descTv = Utils.castView(view, R.id.activity_Book_info_content_description, "field 'descTv'", AutoTextView.class);
    descTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.categoryImg = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_category_img, "field 'categoryImg'", ImageView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_category_tv, "field 'categoryTv'", TextView.class);
    target.activity_Book_info_content_last_chapter_time = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_last_chapter_time, "field 'activity_Book_info_content_last_chapter_time'", TextView.class);
    target.activity_Book_info_content_last_chapter = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_last_chapter, "field 'activity_Book_info_content_last_chapter'", TextView.class);
    target.activity_Book_info_content_comment_container = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_comment_container, "field 'activity_Book_info_content_comment_container'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_Book_info_content_add_comment, "field 'activity_Book_info_content_add_comment' and method 'getEvent'");
    target.activity_Book_info_content_add_comment = Utils.castView(view, R.id.activity_Book_info_content_add_comment, "field 'activity_Book_info_content_add_comment'", TextView.class);
    addCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.activity_Book_info_tag = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_tag, "field 'activity_Book_info_tag'", LinearLayout.class);
    target.space = Utils.findRequiredView(source, R.id.activity_book_info_comment_space, "field 'space'");
    // The whole category row is the click target, not just its image or text child.
    view = Utils.findRequiredView(source, R.id.activity_Book_info_content_category_layout, "field 'intoCategoryLayout' and method 'getEvent'");
    target.intoCategoryLayout = Utils.castView(view, R.id.activity_Book_info_content_category_layout, "field 'intoCategoryLayout'", RelativeLayout.class);
    intoCategoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_comment_layout, "field 'commentLayout'", LinearLayout.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.activity_Book_info_content_comment_title, "field 'commentTitle'", TextView.class);
    // The ad container is found by the id list_ad_view_layout, which does not follow the
    // activity_Book_info prefix used by the rest.
    target.activity_Book_info_ad = Utils.findRequiredViewAsType(source, R.id.list_ad_view_layout, "field 'activity_Book_info_ad'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_book_info_lookallcomment, "field 'activity_book_info_lookallcomment' and method 'getEvent'");
    target.activity_book_info_lookallcomment = Utils.castView(view, R.id.activity_book_info_lookallcomment, "field 'activity_book_info_lookallcomment'", TextView.class);
    lookAllCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.likeLine = Utils.findRequiredView(source, R.id.activity_book_info_like_line, "field 'likeLine'");
    // Three divider views are collected into one list, in the order top line, bottom line, comment
    // line. findRequiredView throws instead of returning null, so the null filter never drops any
    // of them and the list always holds three views.
    target.lineList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.activity_Book_info_content_category_top_line, "field 'lineList'"), 
        Utils.findRequiredView(source, R.id.activity_Book_info_content_category_bottom_line, "field 'lineList'"), 
        Utils.findRequiredView(source, R.id.activity_Book_info_comment_line, "field 'lineList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoActivity.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the views, so they can be collected
    // along with the layout.
    target.activity_Book_info_content_cover_bg = null;
    target.activity_bookinfo_head = null;
    target.bookInfoContentLayout = null;
    target.bookInfoCover = null;
    target.activity_Book_info_content_name = null;
    target.activity_Book_info_content_author = null;
    target.activity_Book_info_content_display_label = null;
    target.activity_Book_info_content_total_comment = null;
    target.activity_Book_info_content_total_shoucanshu = null;
    target.descBtn = null;
    target.descTv = null;
    target.categoryImg = null;
    target.categoryTv = null;
    target.activity_Book_info_content_last_chapter_time = null;
    target.activity_Book_info_content_last_chapter = null;
    target.activity_Book_info_content_comment_container = null;
    target.activity_Book_info_content_add_comment = null;
    target.activity_Book_info_tag = null;
    target.space = null;
    target.intoCategoryLayout = null;
    target.commentLayout = null;
    target.commentTitle = null;
    target.activity_Book_info_ad = null;
    target.activity_book_info_lookallcomment = null;
    target.likeLine = null;
    target.lineList = null;

    // Each anonymous listener captures the holder. Leaving a listener set would keep the holder
    // reachable from its view, so every listener is detached through the saved *Click references.
    descBtnClick.setOnClickListener(null);
    descBtnClick = null;
    descTvClick.setOnClickListener(null);
    descTvClick = null;
    addCommentClick.setOnClickListener(null);
    addCommentClick = null;
    intoCategoryClick.setOnClickListener(null);
    intoCategoryClick = null;
    lookAllCommentClick.setOnClickListener(null);
    lookAllCommentClick = null;
  }
}
