/*
 * Fills the drawer's list with two roots, external storage and the filesystem root, then tells the
 * hosting activity so it can send their taps to the file list.
 */
package com.galbemex.noobfilechooser;

import android.os.Environment;

import com.galbemex.noobfilechooser.listeners.NoobDrawerFragmentDelegate;
import com.galbemex.noobfilechooser.models.NoobFile;

import java.io.File;
import java.util.Arrays;

public class NoobDrawerFragment extends NoobFileFragment {
    @Override
    void onViewLoaded() {
        mAdapter.setItems(Arrays.asList(new NoobFile(Environment.getExternalStorageDirectory()), new NoobFile(new File("/"))));
        ((NoobDrawerFragmentDelegate) getActivity()).onDrawerViewLoaded();
    }
}
