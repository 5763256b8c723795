/*
 * Lets a file fragment request a folder load, report its view is ready, and signal selection-mode
 * changes.
 */
package com.galbemex.noobfilechooser.listeners;

import com.galbemex.noobfilechooser.models.NoobFile;

public interface NoobFileFragmentDelegate {
    void onLoadFolder(NoobFile folder);

    void onFileFragmentViewLoaded();

    void onSelectionModeChanged(boolean isInSelectionMode);
}
