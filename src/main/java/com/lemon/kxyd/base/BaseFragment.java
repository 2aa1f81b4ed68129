package com.lemon.kxyd.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lemon.kxyd.net.HttpUtils;
import com.lemon.kxyd.net.ReaderParams;
import com.lemon.kxyd.ui.view.screcyclerview.SCRecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates initContentView(), binds it, then runs initView() and initData(); the callback hands
 * each answer to initInfo(). pageNum counts the pages of a list from 1.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity context;
    protected ReaderParams params;
    protected int pageNum = 1;
    protected int loadStage;
    private Unbinder unbinder;

    protected HttpUtils.ResponseListener callback = response -> {
        if (unbinder != null) initInfo(response);
    };

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo(String json);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(initContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    /** Lays the list out in the given orientation, as a grid of spanCount columns above one, and loads the next page at its end. */
    protected void setupRecyclerView(SCRecyclerView recyclerView, int orientation, int spanCount) {
        recyclerView.setLayoutManager(spanCount > 1 ? new GridLayoutManager(context, spanCount, orientation, false)
                : new LinearLayoutManager(context, orientation, false));
        recyclerView.setLoadingListener(() -> {
            pageNum++;
            initData();
        });
    }
}
