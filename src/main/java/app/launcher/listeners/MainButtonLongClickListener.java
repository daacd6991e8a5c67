package app.launcher.listeners;

import android.hardware.camera2.CameraAccessException;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.syrerio.nokialauncher.Adapter.RecyclerAppAdapter;
import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.MainModel;
import com.syrerio.nokialauncher.R;

import util.LocalizedTextSetter;

/**
 * Wiring for buttons on the main activity that uses onLongClick listeners
 * */
public final class MainButtonLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the long-press behaviour, fixed at construction.
     */
    public final int actionId;
    public final MainActivity activity;

    /**
     * Always returns true, so the long press is consumed and no click follows it on the same
     * button.
     */
    @Override
    public boolean onLongClick(View buttonView) {
        int id = actionId;
        MainActivity M = activity;
        boolean result = true;

        switch (id) {
            case 0:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                // Long presses 0 to 6 map to quick slots id + 3, e.g. id 0 -> slot 3 and id 6 ->
                // slot 9.
                DataApp.checkQuickApp(M.getBaseContext(), 3);
                break;
            case 1:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 4);
                break;
            case 2:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 5);
                break;
            case 3:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 6);
                break;
            case 4:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 7);
                break;
            case 5:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 8);
                break;
            case 6:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 9);
                break;
            case 7:
                // Speak the current clock text
                M.getClass();
                String words = MainActivity.text_clock.getText().toString();
                // Resets pitch and rate to 1 before each reading. QUEUE_FLUSH drops any speech
                // still queued so only the current time is spoken.
                MainActivity.mTTs.setPitch(1f);
                MainActivity.mTTs.setSpeechRate(1f);
                MainActivity.mTTs.speak(words, TextToSpeech.QUEUE_FLUSH, null, null);
                break;
            case 8:
                // Show the list of hidden apps
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                if (MainActivity.db.getDataHideApp().size() > 0) {
                    // This flag makes the Delete label on menu_1 act on hidden apps instead of
                    // quick slots.
                    MainActivity.mainModel.checkHideApp = true;

                    M.homeLayout.setVisibility(View.GONE);
                    MainActivity.layout_menu.setVisibility(View.VISIBLE);
                    MainActivity.layout_opption.setVisibility(View.GONE);
                    MainActivity.recyclerApp.setVisibility(View.VISIBLE);
                    // A new adapter is built on every long press, so the list reflects the current
                    // FilteredApps.
                    MainActivity.mainModel.recyclerAppAdapter = new RecyclerAppAdapter(buttonView.getContext(), MainActivity.mainModel.FilteredApps);
                    MainActivity.recyclerApp.setAdapter(MainActivity.mainModel.recyclerAppAdapter);
                    // Leaves the dial screen so digit keys stop editing the number.
                    MainActivity.checkScreen = false;
                    LocalizedTextSetter.setText(M, R.string.text_exit, M.menu2Text);
                    MainActivity.menu_1.setText("");
                } else {
                    Toast.makeText(M.getBaseContext(), M.getResources().getString(R.string.no_hidden), Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                if (MainActivity.loadingProgress.getVisibility() == View.GONE) {
                    // Clears the whole number only while menu2 shows the Clear label.
                    if(M.menu2Text.getText().equals(M.getResources().getString(R.string.text_Clear))) {
                        M.dialedNumber = "";
                        M.showNumber();
                    }
                }
                break;
            case 10:
                // Toggle the flashlight
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }

                // Both a camera and a flash feature must be present before the torch is touched.
                boolean isFlashAvailable = M.getPackageManager().
                        hasSystemFeature("android.hardware.camera.any");
                if (isFlashAvailable) {
                    isFlashAvailable = M.getPackageManager().
                            hasSystemFeature("android.hardware.camera.flash");
                    if (isFlashAvailable) {
                        try {
                            // Only the first camera id is used for the torch.
                            String cameraId = MainActivity.cameraManager.getCameraIdList()[0];
                            // torchOn mirrors the torch state and changes only after
                            // setTorchMode returns. If turning off fails, the flag stays true.
                            if (M.torchOn) {
                                MainActivity.cameraManager.setTorchMode(cameraId, false);
                                M.torchOn = false;
                                M.flashImage.setVisibility(View.GONE);
                            } else {

                                try {
                                    MainActivity.cameraManager.setTorchMode(cameraId, true);
                                    M.torchOn = true;
                                    M.flashImage.setVisibility(View.VISIBLE);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                    // A failed switch-on leaves torchOn false and hides the
                                    // icon, so the next press tries again.
                                    M.flashImage.setVisibility(View.GONE);
                                }
                            }
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        M.flashImage.setVisibility(View.GONE);
                        Toast.makeText(M, "This device has no flash", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    M.flashImage.setVisibility(View.GONE);
                    Toast.makeText(M, "This device has no camera", Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                // Long press 11 opens quick slot 1, and any id outside the listed cases opens slot
                // 2.
                DataApp.checkQuickApp(M.getBaseContext(), 1);
                break;
            default:
                M.getClass();
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(1);
                }
                DataApp.checkQuickApp(M.getBaseContext(), 2);
                break;
        }
        return result;
    }

    /**
     * The id chooses the long-press branch; unlisted ids use quick slot 2.
     */
    public MainButtonLongClickListener(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }
}
