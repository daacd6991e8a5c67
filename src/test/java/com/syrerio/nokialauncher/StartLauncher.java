/*
 * Runs as a JUnit test to start the launcher under Robolectric on a fixed 360 by 740 dp xhdpi
 * screen, with native graphics so the views really draw. Five apps are added first so the menu has
 * entries. Then the decor view is saved three times: at home, after one click on the left menu
 * button, and after a second click.
 */
package com.syrerio.nokialauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command of the README (not a test): starts MainActivity the way Android's home launcher does, with a
 * few apps listed, and writes target/home.png, target/menu.png and target/options.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartLauncher {
    @Test
    public void start() throws Exception {
        Launcher.addApp("org.example.calculator", "Calculator");
        Launcher.addApp("org.example.camera", "Camera");
        Launcher.addApp("org.example.music", "Music");
        Launcher.addApp("org.example.notes", "Notes");
        Launcher.addApp("org.example.weather", "Weather");
        MainActivity activity = Launcher.startHome().get();
        android.view.View root = activity.getWindow().getDecorView();
        Launcher.snap(root, "home.png");
        activity.menu1ButtonText.performClick();
        Launcher.settle();
        Launcher.snap(root, "menu.png");
        activity.menu1ButtonText.performClick();
        Launcher.settle();
        Launcher.snap(root, "options.png");
    }
}
