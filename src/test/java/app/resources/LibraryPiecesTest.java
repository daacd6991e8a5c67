/*
 * Checks small library pieces under Robolectric. One is a resources loader built from a map of
 * colour ids to ARGB values. Another is a set of layout helpers that must accept null. The last is
 * a cursor flag helper applied to an in-memory SQLite cursor. The two tests only read back results
 * and share no state.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.loader.ResourcesLoader;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.compat.CursorCompat;
import app.layout.util.GraphicLayerUtils;
import app.layout.util.MeasuredUtils;
import app.layout.util.SizeDimension;
import app.layout.util.SlotHandleUtils;

import com.syrerio.nokialauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /** A loader built from two of the app's colours overrides them; other colours stay; no colours, no loader. */
    @Test
    public void colourLoaderOverridesColours() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        HashMap<Integer, Integer> colours = new HashMap<>();
        colours.put(R.color.number, 0xFFABCDEF);
        colours.put(R.color.background_button, 0x80FF0000);

        // Keys are the app's colour resource ids and values are the ARGB ints to return; the
        // loader takes effect only once it is added to the Resources.
        ResourcesLoader loader = ResourcesLoaderFactory.createResourcesLoader(context, colours);
        assertNotNull(loader);
        res.addLoaders(loader);

        assertEquals(0xFFABCDEF, res.getColor(R.color.number, null));
        assertEquals(0x80FF0000, res.getColor(R.color.background_button, null));
        // black is not in the map, so it still resolves from the app's own resources to opaque
        // black, 0xFF000000.
        assertEquals(0xFF000000, res.getColor(R.color.black, null));
        // An empty map gives null instead of a loader, so a caller must check before passing the
        // result to addLoaders.
        assertNull(ResourcesLoaderFactory.createResourcesLoader(context, new HashMap<Integer, Integer>()));
    }

    /** The small helpers answer as their comments say; CursorCompat sets the flag on a real cursor that still reads. */
    @Test
    public void smallHelpers() {
        // Null input gets neutral answers: null, index 0 and value 0L, and assignSlot returns
        // without throwing.
        assertNull(MeasuredUtils.getMeasuredParentData(null));
        assertEquals(0, SlotHandleUtils.getSlotIndex(null));
        SlotHandleUtils.assignSlot(null, 1, 2L);
        assertEquals(0L, GraphicLayerUtils.resolveLayerValue(null));
        // The enum order is fixed: Width is first and Height is second.
        assertEquals(0, SizeDimension.Width.ordinal());
        assertEquals(1, SizeDimension.Height.ordinal());

        // create(null) opens an in-memory database, so nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("create table t(x)");
        db.execSQL("insert into t values(1)");
        SQLiteCursor cursor = (SQLiteCursor) db.rawQuery("select x from t", null);
        // With the flag set, the cursor must still move to its single row and read 1 from it.
        CursorCompat.setFillWindowForwardOnly(cursor, true);
        assertTrue(cursor.moveToFirst());
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        db.close();
    }
}
