/*
 * Creates loader view models. The class-only create returns a new LoaderViewModel whatever class
 * is asked for. The extras variant defers to the interface default, which in the lifecycle library
 * falls back to the class-only create.
 */
package app.lifecycle.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.loader.app.LoaderViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        return new LoaderViewModel();
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }

}
