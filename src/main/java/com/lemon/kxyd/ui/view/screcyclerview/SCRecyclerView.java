/*
 * Wraps a caller's adapter in one that adds a footer row after its items, reusing one TextView
 * built in the constructor. loading is set when onLoadMore fires and cleared by
 * setLoadingMoreEnabled or by a whole-set change of the wrapped adapter, so one request is pending
 * at a time.
 */
package com.lemon.kxyd.ui.view.screcyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that can show a footer and asks its listener for more when a scroll stops at its end,
 * while loading more is enabled. The footer's text shows once nothing more comes.
 */
public class SCRecyclerView extends RecyclerView {
    /**
     * View type of the footer row; the wrapped adapter must not use -1 itself.
     */
    private static final int FOOTER = -1;
    private final TextView footView;
    private String footViewText = "";
    private boolean loadingMoreEnabled;
    private boolean loading;
    private LoadingListener loadingListener;

    public interface LoadingListener {
        void onLoadMore();
    }

    public SCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footView = new TextView(context);
        footView.setGravity(Gravity.CENTER);
        footView.setPadding(0, 30, 0, 30);
        footView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setFootViewText(String text) {
        footViewText = text;
        updateFootView();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Clears a pending load, so the next idle scroll at the end can ask again.
        loading = false;
        updateFootView();
    }

    private void updateFootView() {
        footView.setText(loadingMoreEnabled ? "" : footViewText);
    }

    public void setAdapter(final Adapter adapter, boolean showFootView) {
        // Without the wrapper no footer shows, but the end-of-list check still runs against this
        // adapter.
        if (!showFootView) {
            setAdapter(adapter);
            return;
        }
        setAdapter(new Adapter<ViewHolder>() {
            {
                // Only onChanged is forwarded; the range callbacks keep AdapterDataObserver's
                // empty defaults, so the wrapped adapter must call notifyDataSetChanged for rows
                // to refresh and for loading to clear.
                adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        loading = false;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                // With 20 items, positions 0 to 19 belong to the wrapped adapter and 20 is the
                // footer.
                return position == adapter.getItemCount() ? FOOTER : adapter.getItemViewType(position);
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == FOOTER ? new ViewHolder(footView) {
                } : adapter.onCreateViewHolder(parent, viewType);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The footer binds nothing; updateFootView sets its text.
                if (position < adapter.getItemCount()) adapter.onBindViewHolder(holder, position);
            }

            @Override
            public int getItemCount() {
                return adapter.getItemCount() + 1;
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Counts the footer when wrapped: 20 items make 21 rows, so loading starts once row 20 is
        // visible. loading is set before the callback so a later idle event cannot start a second
        // load.
        if (state == SCROLL_STATE_IDLE && loadingMoreEnabled && !loading && loadingListener != null
                && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loading = true;
            loadingListener.onLoadMore();
        }
    }
}
