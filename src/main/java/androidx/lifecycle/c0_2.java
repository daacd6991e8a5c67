package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class c0_2 {
    /**
     * What ViewModelProvider.Factory.create(Class, CreationExtras) does by default: the extras are
     * ignored and create(Class) answers.
     */
    public static ViewModel b(ViewModelProvider.Factory factory, Class cls, CreationExtras creationExtras) {
        return factory.create(cls);
    }
}
