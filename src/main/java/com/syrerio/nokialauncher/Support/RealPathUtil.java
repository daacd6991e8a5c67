/*
 * Turns a picked image URI into something the app can load later. When MediaStore can be queried,
 * the result is a file path. Otherwise it is the URI string itself, with a persisted read grant.
 * Any runtime failure in the lookup falls through to the URI fallback instead of reaching the
 * caller.
 */
package com.syrerio.nokialauncher.Support;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class RealPathUtil {

    /**
     * The file path of the picked image, read from the MediaStore DATA column (a media document
     * "image:<id>" is looked up by its id). When no path is found, the read grant of the URI is
     * kept across restarts and the URI text is returned.
     */
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String path = null;
        try {
            Uri contentUri = uri;
            String selection = null;
            String[] selectionArgs = null;
            // Only a media-provider document URI is rewritten. Its document id looks like
            // "image:42", so the part after ':' (42) becomes the _ID filter against the external
            // images table. Other URIs are queried as they are.
            if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents".equals(uri.getAuthority())) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                selection = MediaStore.Images.Media._ID + "=?";
                selectionArgs = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
            }
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // An empty cursor leaves path null, which selects the fallback below.
                cursor.close();
            }
        } catch (RuntimeException ignored) {
        }
        if (path == null) {
            try {
                // This throws SecurityException when the URI carries no persistable grant, for
                // example when it did not come from a document picker. The URI string is returned
                // anyway.
                context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException ignored) {
            }
            path = uri.toString();
        }
        return path;
    }
}
