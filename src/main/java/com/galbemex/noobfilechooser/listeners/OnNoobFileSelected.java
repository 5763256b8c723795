/*
 * Receives the chosen result: one NoobFile for single selection, or a list for multiple selection.
 */
package com.galbemex.noobfilechooser.listeners;

import com.galbemex.noobfilechooser.models.NoobFile;

import java.util.List;

public interface OnNoobFileSelected {
    void onSingleFileSelection(NoobFile noobFile);

    void onMultipleFilesSelection(List<NoobFile> noobFiles);
}
