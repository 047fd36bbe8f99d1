// Stand-in for a bundled SDK's cross-process lock (not served here): an exclusive lock on a file in
// the app's files folder.
package o4;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class av1 {
    private final FileChannel channel;
    private final FileLock lock;

    private av1(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    // Blocks until the lock is held; null when the file cannot be locked.
    public static av1 a(Context context, String name) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            return new av1(channel, channel.lock());
        } catch (IOException e) {
            return null;
        }
    }

    public void b() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
            // Closing the channel releases the lock in any case.
        }
    }
}
