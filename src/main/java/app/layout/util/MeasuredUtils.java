/*
 * Returns null as parent data for any measured element passed.
 */
package app.layout.util;

import androidx.compose.ui.layout.Measured;

public abstract class MeasuredUtils {
    public static Object getMeasuredParentData(Measured measured) {
        return null;
    }

}
