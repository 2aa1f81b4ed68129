package com.lemon.kxyd.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lemon.kxyd.ui.fragment.NewRankingFragment;

/** The launcher: the ranking of the product type and channel in the intent, books and channel 1 by default. */
public class MainActivity extends Activity {
    private NewRankingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new NewRankingFragment(getIntent().getIntExtra("productType", 0), getIntent().getIntExtra("channel_id", 1));
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onThemeChanged();
    }
}
