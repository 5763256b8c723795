/*
 * Shows FileInfo entries in a RecyclerView using the same row layout as FolderAdapter, choosing
 * each row's icon from the entry's FileType. Taps on a row go to the single OnItemClickListener
 * held by the adapter. The holder looks it up at tap time and drops the tap while none is set.
 * Long presses are not handled. The adapter reads the caller's list directly for the count and for
 * binding.
 */
package com.nortaza.fileextractor7zip.unzip7z.classes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaza.fileextractor7zip.unzip7z.R;

import java.util.ArrayList;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {
    private LayoutInflater layoutInflater;
    private int[] colors;
    private OnItemClickListener onItemClickListener;

    /**
     * Stored by reference, and bind and count read it directly, so it must not be null.
     */
    ArrayList<FileInfo> fileInfoList;

    public ItemsAdapter(Context context, ArrayList<FileInfo> fileInfoList) {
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

        // Clearing first matters because holders are reused. filearchive and fileunknown match no
        // branch below, so without this they would show the icon left from an earlier row; with it
        // they show none.
        holder.iv_icon.setImageDrawable(null);
        // Each branch calls getFileType again. For example, a fileAudio entry fails the image test
        // and gets the audio icon.
        if (fileInfoList.get(position).getFileType() == FileType.fileImage) {
            holder.iv_icon.setImageResource(R.drawable.icon_file_image);
        } else if (fileInfoList.get(position).getFileType() == FileType.fileAudio) {
            holder.iv_icon.setImageResource(R.drawable.icon_file_audio);
        } else if (fileInfoList.get(position).getFileType() == FileType.folderFull) {
            holder.iv_icon.setImageResource(R.drawable.icon_folder_full);
        } else if (fileInfoList.get(position).getFileType() == FileType.folderEmpty) {
            holder.iv_icon.setImageResource(R.drawable.icon_folder_empty);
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

    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_path;
        private ItemsAdapter parent;

        public ItemHolder(View itemView, ItemsAdapter parent) {
            super(itemView);
            // Only a click listener is attached, unlike FolderAdapter's holder, so long presses
            // reach no listener here.
            itemView.setOnClickListener(this);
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

    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder holder, int position);
    }
}
