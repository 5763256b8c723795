/*
 * Shows a list of FileInfo entries in a RecyclerView, each row inflated from layout_itemsadapter
 * with an icon, a name and a path. The icon depends on the static MainActivity.mOption rather than
 * on the entry, so all rows bound while it holds one value get the same icon. Row holders pass
 * taps and long presses to the single OnItemClickListener held by the adapter, which callers set
 * through setOnItemClickListener; until it is set, taps are ignored. The adapter keeps the
 * caller's list by reference, so later changes to that list appear once the caller notifies the
 * adapter.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaza.fileextractor7zip.unzip7z.MainActivity;
import com.nortaza.fileextractor7zip.unzip7z.R;

import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ItemHolder> {
    private LayoutInflater layoutInflater;
    private int[] colors;

    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind and count, so it must not be null.
     */
    ArrayList<FileInfo> fileInfoList;

    public FolderAdapter(Context context, ArrayList<FileInfo> fileInfoList) {
        layoutInflater = LayoutInflater.from(context);

        this.fileInfoList = fileInfoList;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.layout_itemsadapter, parent, false);
        return new ItemHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // An mOption of 0 gives every row the archive icon, and any other value gives the full
        // folder icon.
        if (MainActivity.mOption == 0) {
            holder.iv_icon.setImageResource(R.drawable.icon_file_archive);
        } else {
            holder.iv_icon.setImageResource(R.drawable.icon_folder_full);
        }

        holder.tv_name.setText(fileInfoList.get(position).getFileName());
        holder.tv_path.setText(fileInfoList.get(position).getFilePath());
    }

    @Override
    public int getItemCount() {
        return fileInfoList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_path;
        private FolderAdapter parent;

        /**
         * The holder registers itself for both click kinds and keeps the adapter, so it fetches
         * the listener when the event happens and picks up a listener set after the row was
         * created.
         */
        public ItemHolder(View itemView, FolderAdapter parent) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            this.parent = parent;
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_path = itemView.findViewById(R.id.tv_path);
        }


        @Override
        public void onClick(View v) {
            OnItemClickListener onItemClickListener = parent.getOnItemClickListener();
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is being
                // removed, so the listener should check it before indexing the list.
                onItemClickListener.onItemClick(this, getAdapterPosition());
            }

        }

        @Override
        public boolean onLongClick(View view) {
            OnItemClickListener onItemClickLongListener = parent.getOnItemClickListener();
            if (onItemClickLongListener != null) {
                onItemClickLongListener.onItemLongClick(getAdapterPosition(), view);
            }
            // Returning true consumes the long press, so no ordinary click follows it, even when
            // no listener is set.
            return true;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder holder, int position);
        void onItemLongClick(int position, View v);
    }
}
