/*
 * Binds NoobFile items to simple activated-style text rows and lights the rows whose item is
 * selected. Taps and long presses go to mOnItemClick, which must be set before the first tap.
 */
package com.galbemex.noobfilechooser;

import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.galbemex.noobfilechooser.listeners.OnRecyclerViewItemClick;
import com.galbemex.noobfilechooser.models.NoobFile;

import java.util.*;

public class NoobFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnRecyclerViewItemClick<NoobFile> mOnItemClick;
    List<NoobFile> mItems = new ArrayList<>();
    /**
     * Membership is by NoobFile identity, since NoobFile defines no equals; toggling works because
     * taps pass the instances held in mItems.
     */
    final Set<NoobFile> mSelected = new LinkedHashSet<>();

    /**
     * Every item change clears the selection, which setSelectionMode relies on by passing the
     * current list back in.
     */
    void setItems(List<NoobFile> items) {
        mItems = items;
        mSelected.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_activated_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoobFile item = mItems.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        holder.itemView.setActivated(mSelected.contains(item));
        holder.itemView.setOnClickListener(v -> mOnItemClick.onClick(item, v));
        // Returning true consumes the long press, so no tap follows it.
        holder.itemView.setOnLongClickListener(v -> {
            mOnItemClick.onLongClick(item, v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
