/*
 * Keeps loader records, keyed by int id, in a view model so they outlive recreation of its owner.
 * When the view model is cleared, each record is destroyed and the table emptied. FACTORY supplies
 * new instances.
 */
package androidx.loader.app;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.loader.app.LoaderManagerImpl;

import app.lifecycle.loader.ViewModelFactory;

public final class LoaderViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory();
    public final SparseArrayCompat<LoaderManagerImpl.LoaderInfo> loaderInfos = new SparseArrayCompat<>();
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        super.onCleared();
        int size = this.loaderInfos.size();
        for (int i = 0; i < size; i++) {
            this.loaderInfos.valueAt(i).destroy(true);
        }
        this.loaderInfos.clear();
    }
}
