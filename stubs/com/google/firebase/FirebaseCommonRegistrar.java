// Stand-in for a bundled SDK's registrar (not served here): makes a value safe for a version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
