/*
 * Stand-in for com.github.paolorotolo.appintro.AppIntro of the AppIntro library
 * (com.github.paolorotolo:appintro). The registries here serve only versions built on the old
 * android.support library, whose addSlide takes an android.support Fragment, not an androidx one;
 * the androidx versions are not served. Only the members Intro/MyIntro uses: the slides added in
 * init are shown one at a time, with Skip / Next / Done buttons under them.
 */
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {

    private static final String STATE_CONTAINER_ID = "appintro_container_id";
    private static final String STATE_CURRENT_SLIDE = "appintro_current_slide";

    private final List<Fragment> slides = new ArrayList<>();
    private int containerId;
    private int currentSlide;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;
    private boolean vibrate;
    private int vibrateIntensity;
    private boolean depthAnimation;

    /** Adds the slides and sets the options; called from onCreate once the slide container exists. */
    public abstract void init(Bundle savedInstanceState);

    public abstract void onSkipPressed();

    public abstract void onNextPressed();

    public abstract void onDonePressed();

    public abstract void onSlideChanged();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager puts the shown slide back into a view of the
        // same id, so the container keeps its id.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(STATE_CONTAINER_ID);
            currentSlide = savedInstanceState.getInt(STATE_CURRENT_SLIDE);
        } else {
            containerId = View.generateViewId();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttonRow = new LinearLayout(this);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        skipButton = addButton(buttonRow, "Skip", this::onSkipPressed);
        nextButton = addButton(buttonRow, "Next", () -> {
            onNextPressed();
            showSlide(currentSlide + 1);
            onSlideChanged();
        });
        doneButton = addButton(buttonRow, "Done", this::onDonePressed);
        root.addView(buttonRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        init(savedInstanceState);
        if (savedInstanceState == null && !slides.isEmpty()) {
            showSlide(0);
        } else {
            updateButtons();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
        outState.putInt(STATE_CURRENT_SLIDE, currentSlide);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void showSkipButton(boolean show) {
        skipButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /** How long, in ms, a button press vibrates when setVibrate(true) is on. */
    public void setVibrateIntensity(int intensity) {
        this.vibrateIntensity = intensity;
    }

    /** Slides change with a fade. */
    public void setDepthAnimation() {
        this.depthAnimation = true;
    }

    private Button addButton(LinearLayout buttonRow, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (vibrate) {
                vibrate();
            }
            action.run();
        });
        buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    @SuppressWarnings("deprecation")
    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(vibrateIntensity);
    }

    private void showSlide(int index) {
        currentSlide = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (depthAnimation) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(containerId, slides.get(index)).commit();
        updateButtons();
    }

    /** Next is offered before the last slide, Done on it. */
    private void updateButtons() {
        boolean last = currentSlide == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
