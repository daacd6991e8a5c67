/*
 * Small string helpers: one sets a TextView from a string resource, and the others build text by
 * plain concatenation for callers to finish.
 */
package util;

import android.content.Context;
import android.widget.TextView;

/**
 * Text helpers for the soft-key labels and the media panel.
 */
public final class LocalizedTextSetter {

    /**
     * Shows the string resource in the context's language.
     */
    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    /**
     * A builder holding first then second, for the caller to append to.
     */
    public static StringBuilder startWith(String first, String second) {
        // The builder is returned unfinished so the caller can append more and call toString once.
        return new StringBuilder(first).append(second);
    }

    /**
     * The prefix followed by the number, e.g. "0" and 5 give "05".
     */
    public static String concat(String prefix, long number) {
        // No padding is done here, so "0" and 12 give "012".
        return prefix + number;
    }
}
