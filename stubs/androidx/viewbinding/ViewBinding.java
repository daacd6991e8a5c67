/*
 * Stand-in for androidx.viewbinding.ViewBinding of the view binding runtime
 * (androidx.databinding:viewbinding), which the package registries here do not serve.
 * The type the generated-style bindings in databinding/ implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
