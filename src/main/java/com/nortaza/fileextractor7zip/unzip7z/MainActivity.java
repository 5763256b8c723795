/*
 * Keeps two in-memory lists, archives picked in the chooser and folders extracted from them, and
 * shows one at a time in a single RecyclerView; the static mOption says which. The add button
 * opens NoobFileActivity with this activity as its callback, and every pick is appended to the
 * archives. Tapping an archive runs the 7z tool into a sibling folder. On success that folder
 * joins the extracted list and a loaded ad is shown. Tapping an extracted folder swaps in a view
 * of its contents, where folders open further.
 */
package com.nortaza.fileextractor7zip.unzip7z;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.galbemex.noobfilechooser.NoobFileActivity;
import com.galbemex.noobfilechooser.listeners.OnNoobFileSelected;
import com.galbemex.noobfilechooser.models.NoobFile;
import com.nortaza.fileextractor7zip.unzip7z.classes.*;

import java.io.File;
import java.util.*;

public class MainActivity extends AppCompatActivity implements FolderAdapter.OnItemClickListener, OnNoobFileSelected {
    /** 0 while the list shows archives, 1 while it shows extracted folders. */
    public static int mOption;

    final ArrayList<FileInfo> mArchives = new ArrayList<>();
    final ArrayList<FileInfo> mExtracted = new ArrayList<>();
    RecyclerView mList;
    InterstialClass mInterstial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mList = (RecyclerView) findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.button_add).setOnClickListener(v -> NoobFileActivity.start(this, this));
        findViewById(R.id.button_archives).setOnClickListener(v -> show(0));
        findViewById(R.id.button_extracted).setOnClickListener(v -> show(1));
        show(0);
        mInterstial = new InterstialClass();
        mInterstial.showAdd(this);
    }

    /**
     * A new adapter per call keeps the screen in step with the list; onItemClick and
     * onItemLongClick read mOption to resolve positions.
     */
    void show(int option) {
        mOption = option;
        FolderAdapter adapter = new FolderAdapter(this, option == 0 ? mArchives : mExtracted);
        adapter.setOnItemClickListener(this);
        mList.setAdapter(adapter);
    }

    /**
     * Plain files are ignored, so only folder rows in the browse view react to taps.
     */
    void browse(File folder) {
        if (!folder.isDirectory()) return;
        ArrayList<FileInfo> items = new ArrayList<>();
        for (NoobFile file : new NoobFile(folder).getChildren()) items.add(new FileInfo(file.getFile()));
        ItemsAdapter adapter = new ItemsAdapter(this, items);
        adapter.setOnItemClickListener((holder, position) -> browse(new File(items.get(position).getFilePath())));
        mList.setAdapter(adapter);
    }

    /** Into a new folder beside the archive, named after it without its extension. */
    void extract(File archive) {
        // Drops the last dot and what follows: x.7z extracts to x beside it, and a.tar.gz to
        // a.tar.
        File out = new File(archive.getParent(), archive.getName().replaceFirst("\\.[^.]*$", ""));
        int exitCode;
        try {
            // Blocks the calling thread until 7z exits; -y answers prompts with yes, and -bso0 and
            // -bsp0 silence output and progress.
            exitCode = new ProcessBuilder("7z", "x", "-y", "-bso0", "-bsp0", "-o" + out, archive.getPath()).start().waitFor();
        } catch (Exception e) {
            // Failing to start the process or to wait for it counts as a fatal exit.
            exitCode = ExitCode.EXIT_FATAL;
        }
        if (exitCode != ExitCode.EXIT_OK) {
            Toast.makeText(this, getString(R.string.extract_failed, exitCode), Toast.LENGTH_LONG).show();
            return;
        }
        mExtracted.add(new FileInfo(out));
        show(1);
        if (mInterstial.getAd().isLoaded()) mInterstial.getAd().show();
    }

    @Override
    public void onItemClick(FolderAdapter.ItemHolder holder, int position) {
        if (mOption == 0) {
            extract(new File(mArchives.get(position).getFilePath()));
        } else {
            browse(new File(mExtracted.get(position).getFilePath()));
        }
    }

    @Override
    public void onItemLongClick(int position, View v) {
        (mOption == 0 ? mArchives : mExtracted).remove(position);
        mList.getAdapter().notifyItemRemoved(position);
    }

    @Override
    public void onSingleFileSelection(NoobFile noobFile) {
        // A single pick reuses the multiple-file path, so both end by showing the archives list.
        onMultipleFilesSelection(Collections.singletonList(noobFile));
    }

    @Override
    public void onMultipleFilesSelection(List<NoobFile> noobFiles) {
        for (NoobFile noobFile : noobFiles) mArchives.add(new FileInfo(noobFile.getFile()));
        show(0);
    }
}
