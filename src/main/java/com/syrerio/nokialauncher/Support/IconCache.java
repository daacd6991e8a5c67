/*
 * Creates an LruCache of icon bitmaps sized in kilobytes and stores it in
 * MainActivity.memoryCache, which the lookup reads, so CreatCache must run before
 * getBitmapFromMemCache. convertToBitmap draws a drawable into a bitmap of a fixed size, and
 * toGrayscale redraws a bitmap through a zero-saturation colour filter to make the black-and-white
 * icons.
 */
package com.syrerio.nokialauncher.Support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.syrerio.nokialauncher.MainActivity;

/**
 * Icon bitmaps: the memory cache held in MainActivity.memoryCache and the helpers that draw icons
 * in black and white.
 */
public class IconCache {

    /**
     * The cache takes an eighth of the memory the VM may use, counted in kilobytes.
     */
    public static void CreatCache() {
        // maxMemory is in bytes, so dividing by 1024 gives kilobytes, the unit sizeOf also uses: a
        // 256 MB limit gives 262,144 KB and a 32,768 KB cache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;
        MainActivity.memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry counts by its size in kilobytes, not as 1, so the limit is a memory
                // budget: a 48x48 ARGB_8888 icon is 9,216 bytes, which counts as 9.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Returns null when nothing is cached under the key.
     */
    public static Bitmap getBitmapFromMemCache(String key) {
        return MainActivity.memoryCache.get(key);
    }

    /**
     * Draws the drawable into a new width x height bitmap.
     */
    public static Bitmap convertToBitmap(Drawable drawable, int widthPixels, int heightPixels) {
        Bitmap bitmap = Bitmap.createBitmap(widthPixels, heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable keeps whatever bounds it had, which may
        // be empty.
        drawable.setBounds(0, 0, widthPixels, heightPixels);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A copy with saturation 0; transparency is kept.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        Bitmap bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpGrayscale);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The filter changes only the colour channels, so alpha passes through, and the original
        // bitmap is left unchanged.
        canvas.drawBitmap(bmpOriginal, 0, 0, paint);
        return bmpGrayscale;
    }
}
