// Stand-in for a bundled crash-report SDK's logger (not served here): writes to the Android log.
package logging;

import android.util.Log;

public final class LoggerHolder {
    public static final LoggerHolder instance = new LoggerHolder();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
