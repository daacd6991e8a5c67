/*
 * Builds a resource table from a context and a map through the table utilities and turns it into a
 * ResourcesLoader. The bytes go into an in-memory file, whose descriptor is duplicated into a
 * ParcelFileDescriptor for ResourcesProvider.loadFromTable. Any failure is logged and returns
 * null, and so does an empty table.
 */
package app.resources;

import android.content.Context;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import util.ResourceTableUtils;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader(Context context, HashMap hashMap) {
        byte[] bytes;
        try {
            bytes = ResourceTableUtils.createTable(context, hashMap);
            Log.i("a", "Table created, length: " + bytes.length);
            // An empty table leaves nothing to load, so no loader is made.
            if (bytes.length == 0) {
                return null;
            }
        } catch (Exception exception) {
            Log.e("a", "Failed to create the ColorResourcesTableCreator.", exception);
            return null;
        }
        // The table is written to an anonymous in-memory file and loaded from there.
        FileDescriptor fileDescriptor = null;
        try {
            try {
                fileDescriptor = Os.memfd_create("temp.arsc", 0);
                try (OutputStream outputStream = new FileOutputStream(fileDescriptor)) {
                    outputStream.write(bytes);
                    // Working from a duplicate keeps the descriptor handed to the provider apart
                    // from the original, which the finally block closes.
                    try (ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.dup(fileDescriptor)) {
                        ResourcesLoader resourcesLoader = new ResourcesLoader();
                        resourcesLoader.addProvider(ResourcesProvider.loadFromTable(parcelFileDescriptor, null));
                        return resourcesLoader;
                    }
                }
            } finally {
                // Null when memfd_create itself failed, so there is nothing to close.
                if (fileDescriptor != null) {
                    Os.close(fileDescriptor);
                }
            }
        } catch (Exception e) {
            Log.e("a", "Failed to create the ColorResourcesTableCreator.", e);
            return null;
        }
    }
}
