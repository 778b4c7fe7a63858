/*
 * Reports when an installed package's APK file was last modified, as a decimal string of
 * milliseconds since the epoch.
 */
package app.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;

public abstract class PackageInfoUtils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getLastModified(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
            Intrinsics.checkNotNullParameter(pm, "pm");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // Throws NameNotFoundException when the package is not installed or not visible; flags
            // 0 asks for no extra data.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            File apkFile = new File(applicationInfo.sourceDir);
            // File.lastModified returns 0 when the file is missing or cannot be read, which yields
            // the string "0".
            return String.valueOf(apkFile.lastModified());
        }

        private Companion() {
        }
    }
}
