/*
 * Stateless helper, with two interchangeable instances, that serves both as an
 * ActivityResultCallback and as an l7.f_2.a_2. Its c(Object) takes a Context, asks the
 * PackageManager for the installer of the app's own package, and passes that name through
 * FirebaseCommonRegistrar.a.
 */
package app.settings;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.FirebaseCommonRegistrar;

import kotlin.jvm.internal.Intrinsics;

import l7.f_2;

public final class InstallerSourceProvider implements ActivityResultCallback, f_2.a_2 {
    public static final InstallerSourceProvider INSTANCE = new InstallerSourceProvider();
    public static final InstallerSourceProvider ALT_INSTANCE = new InstallerSourceProvider();

    // Package name of the app that installed this one, or "" when none is known
    @Override // l7.f_2.a_2
    public final String c(Object obj) {
        String a;
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // The PackageManager gives null when no installer is recorded for the package; that case
        // skips FirebaseCommonRegistrar.a entirely.
        if (installerPackageName != null) {
            a = FirebaseCommonRegistrar.a(installerPackageName);
        } else {
            a = "";
        }
        return a;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only checks that the result is non-null; its result code and data are not read.
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
