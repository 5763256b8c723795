/*
 * Robolectric tests that drive MainActivity and the chooser it opens through clicks on rendered
 * rows, using files made under the external storage directory. Rows become short strings so that
 * one assertion can compare a whole list. Chooser rows give the name plus * when activated; app
 * rows give the name plus their icon's drawable resource id, or 0. The extraction test also runs
 * the 7z tool itself, so that command must be on the test machine's path.
 */
package com.nortaza.fileextractor7zip.unzip7z;

import static com.nortaza.fileextractor7zip.unzip7z.R.drawable.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.*;
import android.widget.*;

import com.galbemex.noobfilechooser.NoobFileActivity;
import com.galbemex.noobfilechooser.models.NoobFile;
import com.google.android.gms.ads.AdListener;
import com.nortaza.fileextractor7zip.unzip7z.classes.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final File dir = Environment.getExternalStorageDirectory();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh resumed activity, and
     * onCreate resets the static mOption to 0.
     */
    final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    Activity chooser;

    /** A chooser row: name, * if activated; an app row: name and icon, 0 for none. */
    static String row(View row) {
        // Chooser rows are bare TextViews; anything else is an app row holding iv_icon and
        // tv_name.
        if (row instanceof TextView) return ((TextView) row).getText() + (row.isActivated() ? "*" : "");
        Drawable icon = ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable();
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + (icon == null ? 0 : shadowOf(icon).getCreatedFromResId());
    }

    static List<String> rows(Activity screen, int list) {
        // Idling runs pending layout so the list has children for the current adapter; only
        // attached children are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup group = screen.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) rows.add(row(group.getChildAt(i)));
        return rows;
    }

    static View row(Activity screen, int list, int index) {
        rows(screen, list);
        return ((ViewGroup) screen.findViewById(list)).getChildAt(index);
    }

    List<String> rows() {
        return rows(activity, R.id.list);
    }

    View row(int index) {
        return row(activity, R.id.list, index);
    }

    List<String> files() {
        // The fragment's id finds its root view, the RecyclerView built in onCreateView.
        return rows(chooser, R.id.fragment_noob_file);
    }

    View file(int index) {
        return row(chooser, R.id.fragment_noob_file, index);
    }

    String title() {
        return ((TextView) chooser.findViewById(R.id.toolbar_title)).getText().toString();
    }

    void openChooser() throws Exception {
        // Rows in the start folder then sort as a, x.txt.
        new File(dir, "a/b").mkdirs();
        new File(dir, "x.txt").createNewFile();
        activity.findViewById(R.id.button_add).performClick();
        // startActivity is only recorded, so the recorded intent is built into a chooser and set
        // up, which loads the start folder.
        chooser = Robolectric.buildActivity(NoobFileActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startsOnTheEmptyArchivesWithAnAdLoaded() {
        // The sum is zero only if both values are zero.
        assertEquals(0, MainActivity.mOption + activity.mList.getAdapter().getItemCount());
        assertTrue(activity.mInterstial.getAd().isLoaded());
    }

    @Test
    public void chooserBrowsesFoldersAndTheDrawersRootsAndBackClosesIt() throws Exception {
        openChooser();
        assertEquals(dir.getName(), title());
        DrawerLayout drawer = chooser.findViewById(R.id.drawer_noob_activity);
        drawer.openDrawer(GravityCompat.START, false);
        assertEquals(asList(dir.getName(), "/"), rows(chooser, R.id.fragment_noob_drawer));
        // Row 1 is /, shown by path because its name is empty; picking it closes the drawer.
        row(chooser, R.id.fragment_noob_drawer, 1).performClick();
        assertEquals("/", title());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        row(chooser, R.id.fragment_noob_drawer, 0).performClick();
        assertEquals(asList("a", "x.txt"), files());
        // The taps walk into a and then into b, which is empty.
        file(0).performClick();
        file(0).performClick();
        assertEquals(asList(), files());
        chooser.onBackPressed();
        assertEquals("a", title());
        // Back from a reaches the start folder without finishing; only one more back leaves.
        chooser.onBackPressed();
        assertFalse(chooser.isFinishing());
        chooser.onBackPressed();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void addListsTheFileTappedOrTheFilesSelectedInTheChooser() throws Exception {
        openChooser();
        View done = chooser.findViewById(R.id.button_selection_done);
        View cancel = chooser.findViewById(R.id.button_selection_cancel);
        // The long press selects a, the tap on x.txt adds it, and a second tap on a removes a.
        file(0).performLongClick();
        file(1).performClick();
        file(0).performClick();
        assertEquals(asList("a", "x.txt*"), files());
        assertEquals(View.VISIBLE, done.getVisibility());
        // Cancel leaves selection mode, which clears the selection.
        cancel.performClick();
        assertEquals(asList("a", "x.txt"), files());
        // GONE is 8 and VISIBLE is 0, so this equals GONE only when both buttons are GONE.
        assertEquals(View.GONE, done.getVisibility() & cancel.getVisibility());
        file(1).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(asList("x.txt " + icon_file_archive), rows());
        assertEquals(dir + "/x.txt", ((TextView) row(0).findViewById(R.id.tv_path)).getText().toString());
        openChooser();
        // x.txt and then a are selected, so done appends them in that order after the earlier
        // x.txt.
        file(1).performLongClick();
        file(0).performClick();
        chooser.findViewById(R.id.button_selection_done).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(asList("x.txt " + icon_file_archive, "x.txt " + icon_file_archive, "a " + icon_file_archive), rows());
    }

    @Test
    public void extractsATappedArchiveAndBrowsesItsFolderWithAnIconPerType() throws Exception {
        // An empty .7z fails to extract, leaving the extracted list empty.
        new File(dir, "bad.7z").createNewFile();
        activity.onSingleFileSelection(new NoobFile(new File(dir, "bad.7z")));
        row(0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" " + ExitCode.EXIT_FATAL));
        assertTrue(activity.mExtracted.isEmpty());
        // The listener lets the successful extraction show the ad, after which the ad reports not
        // loaded.
        activity.mInterstial.getAd().setAdListener(new AdListener() {});
        new File(dir, "d/sub/empty").mkdirs();
        for (String file : new String[]{"pic.png", "song.mp3", "z.zip", "sub/x"}) new File(dir, "d/" + file).createNewFile();
        new ProcessBuilder("7z", "a", "x.7z", "d").directory(dir).start().waitFor();
        activity.onSingleFileSelection(new NoobFile(new File(dir, "x.7z")));
        // Row 1, since bad.7z still holds row 0; x.7z extracts to folder x.
        row(1).performClick();
        assertEquals(asList("x " + icon_folder_full), rows());
        assertEquals(1, MainActivity.mOption);
        assertFalse(activity.mInterstial.getAd().isLoaded());
        // The first tap opens x, which holds only d; the second tap opens d.
        row(0).performClick();
        row(0).performClick();
        assertEquals(asList("pic.png " + icon_file_image, "song.mp3 " + icon_file_audio, "sub " + icon_folder_full, "z.zip 0"), rows());
        // sub holds the empty folder and the file x, whose unknown type gets no icon.
        row(2).performClick();
        assertEquals(asList("empty " + icon_folder_empty, "x 0"), rows());
        // Rebinding the empty folder's holder to position 1 checks that a reused row takes x's
        // name and drops the old icon.
        ItemsAdapter.ItemHolder holder = (ItemsAdapter.ItemHolder) activity.mList.getChildViewHolder(row(0));
        ((ItemsAdapter) activity.mList.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals("x 0", row(holder.itemView));
    }

    @Test
    public void buttonsSwitchTheListsAndALongPressRemovesARow() {
        // The files need not exist, since FileInfo reads only names and directory state.
        activity.onSingleFileSelection(new NoobFile(new File("x.7z")));
        activity.mExtracted.add(new FileInfo(new File("x.7z")));
        activity.findViewById(R.id.button_extracted).performClick();
        assertEquals(asList("x.7z " + icon_folder_full), rows());
        // A long press removes the row from the list that mOption names.
        row(0).performLongClick();
        assertEquals(asList(), rows());
        activity.findViewById(R.id.button_archives).performClick();
        assertEquals(asList("x.7z " + icon_file_archive), rows());
        row(0).performLongClick();
        assertEquals(asList(), rows());
    }
}
