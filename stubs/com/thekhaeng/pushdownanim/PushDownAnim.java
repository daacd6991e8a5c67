/*
 * Stand-in for com.thekhaeng.pushdownanim.PushDownAnim of the PushDownAnim click library
 * (com.github.thekhaeng:pushdown-anim-click), which the package registries here do not serve.
 * Only the members this project calls: the listeners are set on every view given, and each view
 * shrinks a little while it is pressed.
 */
package com.thekhaeng.pushdownanim;

import android.view.MotionEvent;
import android.view.View;

public final class PushDownAnim {

    private static final float PRESSED_SCALE = 0.97f;

    private final View[] views;

    private PushDownAnim(View[] views) {
        this.views = views;
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        for (View view : views) {
            // Returns false so the view still handles the touch and its clicks.
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(PRESSED_SCALE);
                        v.setScaleY(PRESSED_SCALE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        break;
                }
                return false;
            });
        }
        return new PushDownAnim(views);
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public PushDownAnim setOnLongClickListener(View.OnLongClickListener listener) {
        for (View view : views) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }
}
