/*
 * Hosts a folder list fragment and a drawer fragment, and passes picks back through the static
 * callback stored by start, so start must run before any pick. Once the activity is created, the
 * file fragment asks for its first folder, which is the external storage directory. Once the
 * drawer loads, its taps are redirected to the file fragment, so drawer roots open in the main
 * list. Every folder load retitles the toolbar and shuts the drawer, and back climbs through
 * parents until it reaches the start folder or a root.
 */
package com.galbemex.noobfilechooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.*;

import com.galbemex.noobfilechooser.listeners.*;
import com.galbemex.noobfilechooser.models.NoobFile;

import java.io.File;
import java.util.ArrayList;

import butterknife.*;

public class NoobFileActivity extends AppCompatActivity implements NoobFileFragmentDelegate, NoobDrawerFragmentDelegate {
    /**
     * Static so the callback given to start reaches the new activity instance; each start call
     * replaces it.
     */
    static OnNoobFileSelected sOnNoobFileSelected;

    @BindView(R.id.drawer_noob_activity) DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar_title) TextView mToolbarTitleTextView;
    @BindView(R.id.my_toolbar) Toolbar mToolbar;
    @BindView(R.id.button_selection_done) ImageButton mSelectionDoneButton;
    @BindView(R.id.button_selection_cancel) ImageButton mSelectionCancelButton;

    private Unbinder mUnbinder;
    private NoobFileFragment mFileFragment;
    private final File mStartFolder = Environment.getExternalStorageDirectory();

    public static void start(Context context, OnNoobFileSelected onNoobFileSelected) {
        sOnNoobFileSelected = onNoobFileSelected;
        context.startActivity(new Intent(context, NoobFileActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noob_file);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mFileFragment = (NoobFileFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_noob_file);
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onFileFragmentViewLoaded() {
        mFileFragment.loadFolder(new NoobFile(mStartFolder));
    }

    /**
     * The drawer fragment first points its adapter at itself; this swaps in the file fragment, so
     * tapping a root runs its onClick and loads that root.
     */
    @Override
    public void onDrawerViewLoaded() {
        ((NoobDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_noob_drawer)).mAdapter.mOnItemClick = mFileFragment;
    }

    @Override
    public void onLoadFolder(NoobFile folder) {
        mToolbarTitleTextView.setText(folder.getName());
        mDrawerLayout.closeDrawer(GravityCompat.START, false);
    }

    @Override
    public void onSelectionModeChanged(boolean isInSelectionMode) {
        int visibility = isInSelectionMode ? View.VISIBLE : View.GONE;
        mSelectionDoneButton.setVisibility(visibility);
        mSelectionCancelButton.setVisibility(visibility);
    }

    @OnClick(R.id.button_selection_done)
    void onSelectionDoneClick(View view) {
        // Copies the selection in first-selected order: picking x.txt and then a reports x.txt, a.
        sOnNoobFileSelected.onMultipleFilesSelection(new ArrayList<>(mFileFragment.mAdapter.mSelected));
        finish();
    }

    @OnClick(R.id.button_selection_cancel)
    void onSelectionCancelClick(View view) {
        mFileFragment.setSelectionMode(false);
    }

    @Override
    public void onBackPressed() {
        File folder = mFileFragment.mFolder.getFile();
        // From start/a, back loads start; from start itself, or from a path with no parent such as
        // /, it leaves the chooser.
        if (folder.equals(mStartFolder) || folder.getParentFile() == null) {
            super.onBackPressed();
        } else {
            mFileFragment.loadFolder(new NoobFile(folder.getParentFile()));
        }
    }
}
