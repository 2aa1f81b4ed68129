/*
 * Binds the ButterKnife-annotated view fields of NewRankingFragment. The constructor looks up each
 * id in the given root view and assigns it to the matching field on the target, failing if a
 * required view is missing or has the wrong type. unbind clears the same fields so the fragment no
 * longer holds on to the views. Binding has to come before any of the fragment's methods touch
 * these fields.
 */
package com.lemon.kxyd.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lemon.kxyd.R;
import com.lemon.kxyd.ui.view.screcyclerview.SCRecyclerView;

public class NewRankingFragment_ViewBinding implements Unbinder {
  private NewRankingFragment target;

  @UiThread
  public NewRankingFragment_ViewBinding(NewRankingFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_layout, "field 'layout'", RelativeLayout.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.fragment_option_noresult, "field 'noResult'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_right, "field 'recyclerView'", SCRecyclerView.class);
    target.fragment_fenglei_left = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_left, "field 'fragment_fenglei_left'", ListView.class);
    // headLine is declared as a plain View, so this lookup needs no type check.
    target.headLine = Utils.findRequiredView(source, R.id.public_list_line_id, "field 'headLine'");
    target.fragment_fenglei_right_head = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_right_head, "field 'fragment_fenglei_right_head'", RelativeLayout.class);
    target.fragment_fenglei_right_head_tips = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_right_head_tips, "field 'fragment_fenglei_right_head_tips'", TextView.class);
    target.fragment_fenglei_right_head_time = Utils.findRequiredViewAsType(source, R.id.fragment_fenglei_right_head_time, "field 'fragment_fenglei_right_head_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRankingFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.noResult = null;
    target.recyclerView = null;
    target.fragment_fenglei_left = null;
    target.headLine = null;
    target.fragment_fenglei_right_head = null;
    target.fragment_fenglei_right_head_tips = null;
    target.fragment_fenglei_right_head_time = null;
  }
}
