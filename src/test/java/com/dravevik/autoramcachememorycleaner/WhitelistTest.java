/*
 * Drives WhitelistActivity the way a user would. Each test first stores one entry,
 * "Download/keep", then opens the screen through the main screen's whitelist button. The tests
 * check that the list shows an info line plus one button per entry, and that a folder returned by
 * the system tree picker is added to both the static list and the stored set. They also check that
 * an entry goes only after its delete dialog is confirmed, and that a scan from the main screen
 * skips files under a whitelisted folder. The whitelist is the string set under "whitelist" in
 * MainActivity.preferences.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WhitelistTest {
    private MainActivity main;
    private WhitelistActivity activity;

    @Before
    public void openTheWhitelistFromTheMainScreen() {
        // With access granted, the main screen starts nothing of its own (see StartTest), so the
        // next started activity read below is the one the whitelist button opens.
        Storage.access(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Written after setup(), which is what makes MainActivity.preferences usable. commit()
        // stores it synchronously, before WhitelistActivity is built and lists it.
        MainActivity.preferences.edit().putStringSet("whitelist", Collections.singleton("Download/keep")).commit();
        main.binding.whitelistButton.performClick();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is used to build the whitelist screen by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        activity = Robolectric.buildActivity(WhitelistActivity.class, started).setup().get();
    }

    private LinearLayout list() {
        return activity.getBinding().listLayout;
    }

    private Set<String> stored() {
        return MainActivity.preferences.getStringSet("whitelist", null);
    }

    /**
     * Simulates the system folder picker. It clicks Add, checks that a document-tree pick was
     * requested, and delivers resultCode and data to the activity. It then idles the main looper
     * so that anything the result handler posted has run before the test asserts.
     */
    private void pick(int resultCode, Intent data) {
        activity.getBinding().addButton.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheStoredEntries() {
        // The info text sits at index 0 and each entry gets one button after it, so the single
        // stored entry is child 1.
        assertEquals(2, list().getChildCount());
        assertEquals(activity.getString(R.string.whitelist_info), ((TextView) list().getChildAt(0)).getText().toString());
        assertEquals("Download/keep", ((Button) list().getChildAt(1)).getText().toString());
    }

    @Test
    public void aPickedFolderIsAddedAndACancelledPickChangesNothing() {
        // A cancelled pick carries null data, and the stored set must stay exactly as the setup
        // left it.
        pick(Activity.RESULT_CANCELED, null);
        assertEquals(Set.of("Download/keep"), stored());

        // The tree id "primary:Music/cache", percent-encoded here, is expected to become the
        // relative path "Music/cache", with the volume prefix dropped.
        pick(Activity.RESULT_OK, new Intent().setData(
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic%2Fcache")));
        // The static list keeps insertion order with the new folder appended, while the stored set
        // is compared without order. The new button is child 2, after the info text and the
        // existing entry.
        assertEquals(List.of("Download/keep", "Music/cache"), WhitelistActivity.whitelist);
        assertEquals(Set.of("Download/keep", "Music/cache"), stored());
        assertEquals("Music/cache", ((Button) list().getChildAt(2)).getText().toString());
    }

    @Test
    public void anEntryIsRemovedOnlyWhenDeleteIsConfirmed() {
        // Keeps the button so the same view can be clicked again after the cancelled delete.
        Button entry = (Button) list().getChildAt(1);
        entry.performClick();
        // The negative button of the MaterialDialog cancels, leaving both the stored set and the
        // layout unchanged.
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick();
        assertEquals(Set.of("Download/keep"), stored());
        assertEquals(2, list().getChildCount());

        entry.performClick();
        // Confirming removes the entry from the stored set, the static list and the layout,
        // leaving only the info text as a child.
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick();
        assertTrue(stored().isEmpty());
        assertTrue(WhitelistActivity.whitelist.isEmpty());
        assertEquals(1, list().getChildCount());
    }

    @Test
    public void aScanSkipsAnAddedFolder() throws Exception {
        // Both files hold 10 zero bytes. Only the one outside the whitelisted folder is expected
        // in the scan's log.
        File kept = Storage.file("Music/cache/song.tmp", 10);
        File target = Storage.file("app/cache/a.tmp", 10);
        // Whitelisting the parent "Music" must also cover its subfolder "Music/cache", where the
        // kept file lies.
        pick(Activity.RESULT_OK, new Intent().setData(
                Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic")));

        // The scan's outcome is only visible after awaitRun has let it finish and run its
        // main-thread updates.
        main.binding.scanButton.performClick();
        Storage.awaitRun(main);
        // One log line, holding the full path of the only file found. The whitelisted file is not
        // listed and is still on disk.
        assertEquals(1, main.binding.logLayout.getChildCount());
        assertEquals(target.getPath(), ((TextView) main.binding.logLayout.getChildAt(0)).getText().toString());
        assertTrue(kept.exists());
    }
}
