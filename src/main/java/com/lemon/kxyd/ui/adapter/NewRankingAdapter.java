/*
 * Each tab label becomes a centered TextView. The row at choosepossition gets the main color on
 * the white-or-black background, and every other row gets the theme's font and background colors.
 */
package com.lemon.kxyd.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lemon.kxyd.R;
import com.lemon.kxyd.ui.utils.ColorsUtil;

import java.util.List;

/** The rank tabs of the left list; the chosen one is highlighted. */
public class NewRankingAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * The highlighted row's index, 0 by default, so the first tab starts chosen. getView reads it
     * on each call, so a change shows once the list redraws.
     */
    public int choosepossition;

    public NewRankingAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may still carry the chosen colors, so text, colors and padding are all
        // set again on every call, not only on creation.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 40, 0, 40);
        textView.setText(list.get(position));
        // With choosepossition at 2, only position 2 takes the main text color; the other rows use
        // ColorsUtil's colors.
        boolean chosen = position == choosepossition;
        textView.setTextColor(chosen ? context.getColor(R.color.main) : ColorsUtil.getAppFontColor(context));
        textView.setBackgroundColor(chosen ? ColorsUtil.getAppBgWhiteOrBlackColor(context) : ColorsUtil.getAppBackGroundColor(context));
        return textView;
    }
}
