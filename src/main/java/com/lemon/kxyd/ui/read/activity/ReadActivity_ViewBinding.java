/*
 * Wires the reading screen's views into fields of a ReadActivity through ButterKnife's Unbinder
 * contract, and routes nineteen clickable views to the activity's single onClick method. The
 * constructor looks up each view by resource id under a root view, casts it where a typed field
 * needs it, groups related views into lists, and attaches a debouncing click listener that passes
 * on the clicked view. References to the clickable views are kept here so that unbind can later
 * detach those listeners. unbind also nulls every field it set on the activity, and it can succeed
 * only once per binding.
 */
package com.lemon.kxyd.ui.read.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lemon.kxyd.R;
import com.lemon.kxyd.ui.audio.view.AudioProgressLayout;
import com.lemon.kxyd.ui.read.page.PageView;
import com.lemon.kxyd.ui.view.reward.RewardProgressLayout;
import com.lemon.kxyd.ui.view.seekBar.DragSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One instance serves one activity. It holds that activity until unbind is called and throws on
 * any later call to unbind.
 */
public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value marks a binding that
   * has already been released.
   */
  private ReadActivity target;

  /**
   * These nineteen references each hold one view that got a click listener, several of which have
   * no field on the activity. Keeping them lets unbind reach those views again to remove the
   * listeners.
   */
  private View topMenuView;
  private View bottomMenuView;
  private View skipSeekBarLayoutView;
  private View skipLastView;
  private View skipNextView;
  private View skipLastLayoutView;
  private View skipNextLayoutView;
  private View rewardView;
  private View audioView;
  private View downView;
  private View moreView;
  private View dayModeView;
  private View topBackLayoutView;
  private View directoryView;
  private View commentView;
  private View settingView;
  private View shareView;
  private View searchView;
  private View copyView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set,
   * or every required lookup below fails.
   */
  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order. Any missing id or wrong view type throws during
   * construction, so the activity never sees a partly bound state. The description string passed
   * with each lookup names the field or method in that error message.
   */
  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field or stored reference and a listener, so each
    // block assigns it before attaching the listener.
    View view;
    // A typed lookup casts the found view to the given class. If the layout declares a different
    // widget type under this id, it throws instead of leaving a wrongly typed field.
    target.ReadActivity_long_click_select_layout = Utils.findRequiredViewAsType(source, R.id.ReadActivity_long_click_select_layout, "field 'ReadActivity_long_click_select_layout'", LinearLayout.class);
    target.frameLayout_ad_cache = Utils.findRequiredViewAsType(source, R.id.frameLayout_ad_cache, "field 'frameLayout_ad_cache'", FrameLayout.class);
    target.mPvPage = Utils.findRequiredViewAsType(source, R.id.read_PageView, "field 'mPvPage'", PageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.read_smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.read_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description mentions both a field and a method because this view feeds the activity
    // field and the onClick handler. The same object goes into both the activity and the stored
    // reference.
    view = Utils.findRequiredView(source, R.id.activity_read_top_menu, "field 'activity_read_top_menu' and method 'onClick'");
    target.activity_read_top_menu = view;
    topMenuView = view;
    // Each listener captures the final target and forwards the clicked view to one shared onClick.
    // That handler must tell the nineteen sources apart by the view it receives. The debouncing
    // base class drops repeat clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_read_bottom_view, "field 'activity_read_bottom_view' and method 'onClick'");
    target.activity_read_bottom_view = view;
    bottomMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View because no cast is requested, so any widget type under this id
    // satisfies the binding.
    target.book_read_bottom_skip_layout = Utils.findRequiredView(source, R.id.book_read_bottom_skip_layout, "field 'book_read_bottom_skip_layout'");
    target.skipSeekBar = Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_seekBar, "field 'skipSeekBar'", DragSeekBar.class);
    target.audioProgressLayout = Utils.findRequiredViewAsType(source, R.id.activity_read_audio_layout, "field 'audioProgressLayout'", AudioProgressLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.activity_read_buttom_ad_layout, "field 'adLayout'", FrameLayout.class);
    target.activity_read_firstread = Utils.findRequiredViewAsType(source, R.id.activity_read_firstread, "field 'activity_read_firstread'", ImageView.class);
    target.auto_read_progress_bar = Utils.findRequiredViewAsType(source, R.id.auto_read_progress_bar, "field 'auto_read_progress_bar'", ProgressBar.class);
    target.rewardProgressLayout = Utils.findRequiredViewAsType(source, R.id.read_rewardProgressLayout, "field 'rewardProgressLayout'", RewardProgressLayout.class);
    target.bookReadLoad = Utils.findRequiredViewAsType(source, R.id.book_read_load_image, "field 'bookReadLoad'", ImageView.class);
    // This view gets a listener but no activity field, so the stored reference is the only way
    // unbind can reach it. The same view is also fetched later as a LinearLayout for
    // readBottomLayout.
    view = Utils.findRequiredView(source, R.id.book_read_bottom_skip_seekBar_layout, "method 'onClick'");
    skipSeekBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also bound later as a TextView in readTextViews. That second lookup is a typed cast, so this
    // view must be a TextView.
    view = Utils.findRequiredView(source, R.id.book_read_bottom_skip_last, "method 'onClick'");
    skipLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_skip_next, "method 'onClick'");
    skipNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_skip_last_layout, "method 'onClick'");
    skipLastLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_skip_next_layout, "method 'onClick'");
    skipNextLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four toolbar entries are also fetched later as RelativeLayout for readToolBarLayouts, so
    // each must be that type as well as clickable.
    view = Utils.findRequiredView(source, R.id.toolbar_into_reward, "method 'onClick'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_into_audio, "method 'onClick'");
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_into_down, "method 'onClick'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_into_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_day_mode, "method 'onClick'");
    dayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_read_top_back_layout, "method 'onClick'");
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_directory, "method 'onClick'");
    directoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also fetched later as a LinearLayout in readBottomLayout, so the comment entry must be a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.book_read_bottom_comment, "method 'onClick'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_read_bottom_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three long-press selection actions share onClick with the menus. Their parent layout is
    // the ReadActivity_long_click_select_layout field bound at the top.
    view = Utils.findRequiredView(source, R.id.ReadActivity_long_click_select_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReadActivity_long_click_select_serach, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ReadActivity_long_click_select_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull keeps its arguments in call order and skips nulls. Required lookups never
    // return null, so this list always has exactly two entries, with the page layout at index 0
    // and the battery layout at index 1.
    target.pageViewLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.read_pageView_layout, "field 'pageViewLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.read_pageView_battery_layout, "field 'pageViewLayouts'", RelativeLayout.class));
    target.scRecyclerViewLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.read_SCRecyclerView_layout, "field 'scRecyclerViewLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.read_SCRecyclerView_top_Layout, "field 'scRecyclerViewLayouts'", RelativeLayout.class));
    // Four entries in the order reward, audio, down, more. They are the same view objects that
    // received click listeners above, so changing one also changes the clickable view.
    target.readToolBarLayouts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.toolbar_into_reward, "field 'readToolBarLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_audio, "field 'readToolBarLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_down, "field 'readToolBarLayouts'", RelativeLayout.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_more, "field 'readToolBarLayouts'", RelativeLayout.class));
    // Nine image views, starting with the back image and ending with the comment image. Any code
    // that reads them by index depends on this argument order.
    target.readImageViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.activity_read_top_back_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_reward_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_audio_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_down_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.toolbar_into_more_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_directory_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.activity_read_change_day_night, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_setting_image, "field 'readImageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_comment_image, "field 'readImageViews'", ImageView.class));
    // Six text views. The first two are the skip-last and skip-next views that also carry click
    // listeners.
    target.readTextViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_last, "field 'readTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_next, "field 'readTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_directory_tv, "field 'readTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.activity_read_change_day_night_tv, "field 'readTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_setting_tv, "field 'readTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_comment_tv, "field 'readTextViews'", TextView.class));
    // Three entries, in the order seek bar layout, option layout, comment layout. Two of them are
    // also click targets bound above.
    target.readBottomLayout = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_seekBar_layout, "field 'readBottomLayout'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_option_layout, "field 'readBottomLayout'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_comment, "field 'readBottomLayout'", LinearLayout.class));
    target.seekBarTips = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_title, "field 'seekBarTips'", TextView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_progress, "field 'seekBarTips'", TextView.class));
    // Two loading indicators, with the last-chapter one at index 0 and the next-chapter one at
    // index 1, matching the order of the skip buttons.
    target.skipLoad = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_last_load, "field 'skipLoad'", AVLoadingIndicatorView.class), Utils.findRequiredViewAsType(source, R.id.book_read_bottom_skip_next_load, "field 'skipLoad'", AVLoadingIndicatorView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method can still reach
    // the activity after this binding stops referencing it.
    ReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call hits the null check and throws.
    this.target = null;

    // Nulls every field that the constructor assigned on the activity, including the grouped
    // lists, so the activity stops holding these views after unbinding.
    target.ReadActivity_long_click_select_layout = null;
    target.frameLayout_ad_cache = null;
    target.mPvPage = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.activity_read_top_menu = null;
    target.activity_read_bottom_view = null;
    target.book_read_bottom_skip_layout = null;
    target.skipSeekBar = null;
    target.audioProgressLayout = null;
    target.adLayout = null;
    target.activity_read_firstread = null;
    target.auto_read_progress_bar = null;
    target.rewardProgressLayout = null;
    target.bookReadLoad = null;
    target.pageViewLayouts = null;
    target.scRecyclerViewLayouts = null;
    target.readToolBarLayouts = null;
    target.readImageViews = null;
    target.readTextViews = null;
    target.readBottomLayout = null;
    target.seekBarTips = null;
    target.skipLoad = null;

    // Removing each listener drops the anonymous object that captured the activity. Without this,
    // a view that outlives the activity would keep the activity reachable through its listener.
    topMenuView.setOnClickListener(null);
    topMenuView = null;
    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;
    skipSeekBarLayoutView.setOnClickListener(null);
    skipSeekBarLayoutView = null;
    skipLastView.setOnClickListener(null);
    skipLastView = null;
    skipNextView.setOnClickListener(null);
    skipNextView = null;
    skipLastLayoutView.setOnClickListener(null);
    skipLastLayoutView = null;
    skipNextLayoutView.setOnClickListener(null);
    skipNextLayoutView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    downView.setOnClickListener(null);
    downView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    dayModeView.setOnClickListener(null);
    dayModeView = null;
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    directoryView.setOnClickListener(null);
    directoryView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    // The last stored reference is cleared here. After this, the binding holds no views and no
    // activity.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
