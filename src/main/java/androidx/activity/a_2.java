package androidx.activity;

import com.syrerio.nokialauncher.MainActivity;

/**
 * The start that MainActivity.onCreate runs on its own thread right after checkStarted is set
 * (mode 11). It is the same start as runThreadStartService's androidx.core.app.a_2, which it runs.
 */
public final class a_2 implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public a_2(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        new androidx.core.app.a_2(activity, mode).run();
    }
}
