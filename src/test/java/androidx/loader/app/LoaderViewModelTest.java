/*
 * Checks that the loader view model, obtained from a ViewModelStore through its factory, tears
 * down every loader it holds when the store is cleared. Two started loaders are registered under
 * ids 1 and 2. After clear(), both must report reset and the map must be empty.
 */
package androidx.loader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.loader.content.Loader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// In androidx.loader.app because LoaderManagerImpl.LoaderInfo is built here.
@RunWith(RobolectricTestRunner.class)
public class LoaderViewModelTest {

    /** FACTORY makes the model through ViewModelProvider; clearing the store destroys every loader it holds. */
    @Test
    public void clearingDestroysEveryLoader() {
        ViewModelStore store = new ViewModelStore();
        LoaderViewModel model = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
        Context context = RuntimeEnvironment.getApplication();
        Loader<Object> first = new Loader<>(context);
        Loader<Object> second = new Loader<>(context);
        // Entries go straight into the map, with null for the other constructor arguments, so no
        // LoaderManager is involved.
        model.loaderInfos.put(1, new LoaderManagerImpl.LoaderInfo<>(1, null, first, null));
        model.loaderInfos.put(2, new LoaderManagerImpl.LoaderInfo<>(2, null, second, null));
        first.startLoading();
        second.startLoading();
        // A started loader is not reset, so the later checks show the effect of clear() and not
        // the starting state.
        assertFalse(first.isReset());

        store.clear();

        assertTrue(first.isReset());
        assertTrue(second.isReset());
        assertEquals(0, model.loaderInfos.size());
    }
}
