/*
 * Binds each ranked item into the item_new_ranking layout: its 1-based rank, name, an author line
 * prefixed by productType, and description. Clicks hand the row's current position and its item to
 * the OnItemClick given at construction. The list is read as it is, so the owner must notify this
 * adapter after changing it.
 */
package com.lemon.kxyd.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lemon.kxyd.R;
import com.lemon.kxyd.model.BaseBookComic;
import com.lemon.kxyd.ui.utils.ColorsUtil;

import java.util.List;

/** The ranked items: rank, name, author and description; a click reports the item. */
public class NewRankingListAdapter extends RecyclerView.Adapter<NewRankingListAdapter.Holder> {
    private final Context context;
    private final List<BaseBookComic> list;
    /**
     * An index into the product_author string array that picks the label put before each author
     * name.
     */
    private final int productType;
    private final OnItemClick onItemClick;

    public interface OnItemClick {
        void OnItemClick(int position, BaseBookComic optionBeen);
    }

    public NewRankingListAdapter(Context context, List<BaseBookComic> list, int productType, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.productType = productType;
        this.onItemClick = onItemClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_new_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BaseBookComic item = list.get(position);
        // Ranks count from 1, so the item at position 0 shows 1 and the item at position 9 shows
        // 10.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(item.name);
        // With productType 1, the author line is the array's second entry followed directly by
        // item.author; a productType past the array's end throws.
        holder.author.setText(context.getResources().getStringArray(R.array.product_author)[productType] + item.author);
        holder.description.setText(item.description);
        // The name color is set at bind time, so after a theme change rebound rows pick up the new
        // font color.
        holder.name.setTextColor(ColorsUtil.getAppFontColor(context));
        // getAdapterPosition is read at click time, so the reported position follows later moves,
        // while item is the one bound here.
        holder.itemView.setOnClickListener(v -> onItemClick.OnItemClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView rank, name, author, description;

        Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.item_new_ranking_rank);
            name = view.findViewById(R.id.item_new_ranking_name);
            author = view.findViewById(R.id.item_new_ranking_author);
            description = view.findViewById(R.id.item_new_ranking_description);
        }
    }
}
