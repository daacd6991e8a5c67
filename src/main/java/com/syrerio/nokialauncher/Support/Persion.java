/*
 * Asks the package manager which activity answers the home intent by default and compares that
 * activity's package with this app's own.
 */
package com.syrerio.nokialauncher.Support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class Persion {

    /**
     * True when the default HOME activity belongs to this package. With no default chosen, the
     * system's chooser resolves instead, so this gives false.
     */
    public static boolean isHomeApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // A null result or a null activityInfo both count as not home in the check below.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo != null && resolveInfo.activityInfo != null
                && context.getPackageName().equals(resolveInfo.activityInfo.packageName);
    }
}
