/*
 * Slot helpers for precomposed handles: getSlotIndex returns 0 for any handle, and assignSlot has
 * no effect.
 */
package app.layout.util;

import androidx.compose.ui.layout.SubcomposeLayoutState;

public abstract class SlotHandleUtils {
    public static int getSlotIndex(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle) {
        return 0;
    }

    public static void assignSlot(SubcomposeLayoutState.PrecomposedSlotHandle precomposedSlotHandle, int index, long value) {
    }

}
