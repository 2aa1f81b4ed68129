/*
 * Binds BookInfoActivity's views and click handlers from its layout. The constructor finds each
 * view by id, fills the activity's fields, and routes six clickable views to the activity's
 * getEvent through debounced listeners. unbind, which may run only once, clears those fields and
 * listeners. Two of the clickable views, titlebar_back and titlebar_download, have no field on the
 * activity. They are held only in this binding's *Click fields, which unbind uses to detach them.
 */
package com.lemon.kxyd.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.kxyd.R;
import com.lemon.kxyd.ui.view.screcyclerview.SCRecyclerView;

public class BookInfoActivity_ViewBinding implements Unbinder {
  private BookInfoActivity target;

  private View titlebarShareClick;

  private View addShelfClick;

  private View audioClick;

  private View startReadClick;

  private View titlebarBackClick;

  private View titlebarDownloadClick;

  /**
   * Uses the window's decor view as the search root, so lookups succeed only once the activity's
   * content views are attached to its window.
   */
  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source throws IllegalStateException naming the field or method that
   * needed it. Binding stops at that point.
   */
  @UiThread
  public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_book_info_layout, "field 'layout'", RelativeLayout.class);
    // Cast to the project's SCRecyclerView. A plain RecyclerView under this id makes the lookup
    // throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_book_info_recyclerView, "field 'recyclerView'", SCRecyclerView.class);
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.Book_info_titlebar_container, "field 'toolBarLayout'", RelativeLayout.class);
    // R.id.back is a different view from titlebar_back. This one is only stored, while the click
    // handler is bound to titlebar_back further down.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.book_info_titleBar_layout, "field 'titleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titlebar_share, "field 'titlebar_share' and method 'getEvent'");
    target.titlebar_share = Utils.castView(view, R.id.titlebar_share, "field 'titlebar_share'", RelativeLayout.class);
    titlebarShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    target.titlebar_share_img = Utils.findRequiredViewAsType(source, R.id.titlebar_share_img, "field 'titlebar_share_img'", ImageView.class);
    // Only the icon is stored here. The click listener goes on the separate titlebar_download
    // view.
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.titlebar_download_img, "field 'downloadImage'", ImageView.class);
    target.titlebar_text = Utils.findRequiredViewAsType(source, R.id.titlebar_text, "field 'titlebar_text'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.activity_book_info_button_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_Book_info_add_shelf, "field 'activity_Book_info_add_shelf' and method 'getEvent'");
    target.activity_Book_info_add_shelf = Utils.castView(view, R.id.activity_Book_info_add_shelf, "field 'activity_Book_info_add_shelf'", TextView.class);
    addShelfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // The field name gotoAudioOrDown differs from the id. A failure message reports the field
    // name, not the id.
    view = Utils.findRequiredView(source, R.id.activity_Book_info_audio, "field 'gotoAudioOrDown' and method 'getEvent'");
    target.gotoAudioOrDown = Utils.castView(view, R.id.activity_Book_info_audio, "field 'gotoAudioOrDown'", TextView.class);
    audioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_Book_info_start_read, "field 'activity_Book_info_start_read' and method 'getEvent'");
    target.activity_Book_info_start_read = Utils.castView(view, R.id.activity_Book_info_start_read, "field 'activity_Book_info_start_read'", TextView.class);
    startReadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // No activity field is bound for this id. The view is found only to attach the click, so
    // titlebarBackClick holds the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.titlebar_back, "method 'getEvent'");
    titlebarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
    // Like titlebar_back, this view is bound only for its click, and titlebarDownloadClick keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.titlebar_download, "method 'getEvent'");
    titlebarDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to views from its layout after
    // unbind.
    target.layout = null;
    target.recyclerView = null;
    target.toolBarLayout = null;
    target.back = null;
    target.titleBarLayout = null;
    target.titlebar_share = null;
    target.titlebar_share_img = null;
    target.downloadImage = null;
    target.titlebar_text = null;
    target.bottomLayout = null;
    target.activity_Book_info_add_shelf = null;
    target.gotoAudioOrDown = null;
    target.activity_Book_info_start_read = null;

    // Each listener captures the activity through getEvent. Detaching all six stops the views from
    // keeping the activity reachable once the bindings are cleared.
    titlebarShareClick.setOnClickListener(null);
    titlebarShareClick = null;
    addShelfClick.setOnClickListener(null);
    addShelfClick = null;
    audioClick.setOnClickListener(null);
    audioClick = null;
    startReadClick.setOnClickListener(null);
    startReadClick = null;
    titlebarBackClick.setOnClickListener(null);
    titlebarBackClick = null;
    titlebarDownloadClick.setOnClickListener(null);
    titlebarDownloadClick = null;
  }
}
