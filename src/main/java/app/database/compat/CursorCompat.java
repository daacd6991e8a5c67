/*
 * Sets an SQLiteCursor's forward-only window filling through a static wrapper that is marked not
 * to be inlined.
 */
package app.database.compat;

import android.database.sqlite.SQLiteCursor;

import androidx.annotation.DoNotInline;

public abstract class CursorCompat {
    @DoNotInline
    public static void setFillWindowForwardOnly(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
    }

}
