/*
 * Lists one folder's children and switches between browsing and multi-select. The host activity
 * must implement NoobFileFragmentDelegate: after the activity is created the fragment asks it what
 * to load, and it reports each load and mode change back. While browsing, a folder tap opens that
 * folder, and a file tap returns the file through NoobFileActivity's static callback and finishes.
 * A long press enters selection mode and toggles the pressed item.
 */
package com.galbemex.noobfilechooser;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.*;

import com.galbemex.noobfilechooser.listeners.NoobFileFragmentDelegate;
import com.galbemex.noobfilechooser.listeners.OnRecyclerViewItemClick;
import com.galbemex.noobfilechooser.models.NoobFile;

public class NoobFileFragment extends Fragment implements OnRecyclerViewItemClick<NoobFile> {
    final NoobFileAdapter mAdapter = new NoobFileAdapter();
    NoobFile mFolder;
    private boolean mSelectionMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter.mOnItemClick = this;
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(mAdapter);
        list.setBackgroundColor(Color.WHITE);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onViewLoaded();
    }

    /**
     * The drawer fragment overrides this to fill its own list instead.
     */
    void onViewLoaded() {
        delegate().onFileFragmentViewLoaded();
    }

    private NoobFileFragmentDelegate delegate() {
        return (NoobFileFragmentDelegate) getActivity();
    }

    void loadFolder(NoobFile folder) {
        // Each load starts outside selection mode, which hides the done and cancel buttons.
        setSelectionMode(false);
        mFolder = folder;
        mAdapter.setItems(folder.getChildren());
        delegate().onLoadFolder(folder);
    }

    void setSelectionMode(boolean selectionMode) {
        // Repeats return early, so a long press while already selecting only toggles the item.
        if (mSelectionMode == selectionMode) return;
        mSelectionMode = selectionMode;
        mAdapter.setItems(mAdapter.mItems);
        delegate().onSelectionModeChanged(selectionMode);
    }

    @Override
    public void onClick(NoobFile item, View view) {
        if (mSelectionMode) {
            // remove returns false when the item is absent, so this one line toggles membership.
            if (!mAdapter.mSelected.remove(item)) mAdapter.mSelected.add(item);
            mAdapter.notifyDataSetChanged();
        } else if (item.isFolder()) {
            loadFolder(item);
        } else {
            NoobFileActivity.sOnNoobFileSelected.onSingleFileSelection(item);
            getActivity().finish();
        }
    }

    @Override
    public void onLongClick(NoobFile item, View view) {
        setSelectionMode(true);
        onClick(item, view);
    }
}
