/*
 * run reloads the whitelist and aggressive folder list from preferences, walks the whole external
 * storage root to gather targets, and only then visits, and optionally deletes, each file. The
 * static flags are shared between the worker thread that runs this and the UI tasks that read
 * them. The targets list is instance state that is cleared on each run, so an instance can be run
 * again. With a binding, progress updates are posted to the main looper.
 */
package state;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.dravevik.autoramcachememorycleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import app.settings.MultiTaskRunnable;
import databinding.MainBinding;

/**
 * The cleaning engine: finds the cache files on the shared storage and deletes them on request.
 * binding is null when it runs without a screen.
 */
public final class AppState {
    /**
     * Volatile, so writes made on the worker thread are seen by UI-thread tasks without locking.
     */
    public static volatile boolean running;
    public static volatile boolean cleaning;

    public final MainBinding binding;
    private final Context context;
    private final List<File> targets = new ArrayList<>();
    private Set<String> whitelist;
    private List<String> extraFolders;

    public AppState(Context context, MainBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * Hands every target file to onFile (when given), deletes it when delete is set, and returns
     * the bytes found, or the bytes actually freed.
     */
    public long run(boolean delete, Consumer<File> onFile) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Entries must equal a path relative to the storage root exactly, such as "Download/keep".
        whitelist = preferences.getStringSet("whitelist", Collections.emptySet());
        // These entries are also full relative paths; the settings test lists ones like
        // DCIM/.thumbnails.
        extraFolders = preferences.getBoolean("aggressive_filter", false)
                ? Arrays.asList(context.getResources().getStringArray(R.array.aggressive_filter_folders))
                : Collections.emptyList();
        targets.clear();
        // Collection finishes before any file is touched, which is why the progress maximum is
        // known up front.
        collect(Environment.getExternalStorageDirectory(), "", false);
        Handler handler = new Handler(Looper.getMainLooper());
        int max = targets.size();
        if (binding != null) {
            // The view belongs to the UI thread, so the call is posted, and max is a final local
            // so the lambda can capture it.
            handler.post(() -> binding.progressBar.setMax(max));
        }
        long bytes = 0;
        for (File file : targets) {
            if (onFile != null) {
                onFile.accept(file);
            }
            // The length is read before deleting, because a deleted file reports 0. A scan counts
            // every target, while a clean counts only files whose delete returned true, and it
            // skips failures silently.
            long size = file.length();
            if (!delete || file.delete()) {
                bytes += size;
            }
            if (binding != null) {
                // One post per file; the scan test shows the progress ending equal to the number
                // of targets.
                handler.post(new MultiTaskRunnable(this, 1));
            }
        }
        return bytes;
    }

    // path is relative to the storage root; inTarget is set below a cache or aggressive folder.
    private void collect(File dir, String path, boolean inTarget) {
        // listFiles returns null for an unreadable directory or an I/O error, and that branch is
        // then skipped.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Builds the relative path, for example "Android" at the root, then "Android/data".
            String childPath = path.isEmpty() ? child.getName() : path + "/" + child.getName();
            // A match skips the whole subtree, whether the entry is a file or a folder.
            if (whitelist.contains(childPath)) {
                continue;
            }
            if (child.isDirectory()) {
                String name = child.getName();
                // Once true, inTarget holds for every descendant, so "game/.cache/deep/b.bin"
                // counts even though "deep" is not a cache name. Name matching is exact and
                // case-sensitive at any depth, while aggressive folders match only their full
                // path.
                collect(child, childPath, inTarget || name.equals("cache") || name.equals(".cache")
                        || extraFolders.contains(childPath));
            } else if (inTarget) {
                // Only files are collected, so directories are never deleted.
                targets.add(child);
            }
        }
    }
}
