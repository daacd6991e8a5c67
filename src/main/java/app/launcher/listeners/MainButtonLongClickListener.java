/*
 * Handles long presses on the main-screen buttons, again choosing the branch from the id given at
 * construction. Most ids open or assign a quick-launch slot through DataApp.checkQuickApp, with a
 * fixed slot number for each id. A few ids run shortcuts instead: reading the clock aloud, opening
 * the hidden-app list, clearing the dialed number and switching the torch. The listener reads and
 * writes the same static MainActivity and MainModel state as the click listener, and it always
 * returns true so the long press is consumed.
 */
package app.launcher.listeners;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.speech.tts.TextToSpeech;
import android.view.HapticFeedbackConstants;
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
     * Ids 0 to 6 map to quick slots 3 to 9, id 11 maps to slot 1 and any unlisted id maps to slot
     * 2.
     */
    public final int actionId;
    public final MainActivity activity;

    @Override
    public boolean onLongClick(View buttonView) {
        switch (actionId) {
            case 0:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // For ids 0 to 6 the slot number is the id plus three; for example, id 4 uses slot
                // 7.
                DataApp.checkQuickApp(activity.getBaseContext(), 3);
                break;
            case 1:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 4);
                break;
            case 2:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 5);
                break;
            case 3:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 6);
                break;
            case 4:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 7);
                break;
            case 5:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 8);
                break;
            case 6:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 9);
                break;
            case 7:
                // Speak the current clock text
                String words = MainActivity.text_clock.getText().toString();
                // Pitch and rate are reset to normal on each press. QUEUE_FLUSH drops any speech
                // still pending, so only the current clock text is read.
                MainActivity.mTTs.setPitch(1f);
                MainActivity.mTTs.setSpeechRate(1f);
                MainActivity.mTTs.speak(words, TextToSpeech.QUEUE_FLUSH, null, null);
                break;
            case 8:
                // Show the list of hidden apps
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // The hidden-app list opens only when at least one app is hidden; otherwise a
                // toast says there are none.
                if (MainActivity.db.getDataHideApp().size() > 0) {
                    // checkHideApp makes the click listener's Delete branch act on hidden apps
                    // rather than on quick slots.
                    MainActivity.mainModel.checkHideApp = true;

                    activity.homeLayout.setVisibility(View.GONE);
                    MainActivity.layout_menu.setVisibility(View.VISIBLE);
                    MainActivity.layout_opption.setVisibility(View.GONE);
                    MainActivity.recyclerApp.setVisibility(View.VISIBLE);
                    // A fresh adapter over FilteredApps is built and attached to the grid on every
                    // press. The dial-screen flag is then cleared so the keys act as menu
                    // controls.
                    MainActivity.mainModel.recyclerAppAdapter = new RecyclerAppAdapter(buttonView.getContext(), MainActivity.mainModel.FilteredApps);
                    MainActivity.recyclerApp.setAdapter(MainActivity.mainModel.recyclerAppAdapter);
                    MainActivity.checkScreen = false;
                    LocalizedTextSetter.setText(activity, R.string.text_exit, activity.menu2Text);
                    MainActivity.menu_1.setText("");
                } else {
                    Toast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.no_hidden), Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                // Wipes the whole dialed number, but only when no loading is shown and the second
                // menu label reads Clear.
                if (MainActivity.loadingProgress.getVisibility() == View.GONE) {
                    if(activity.menu2Text.getText().equals(activity.getResources().getString(R.string.text_Clear))) {
                        activity.dialedNumber = "";
                        activity.showNumber();
                    }
                }
                break;
            case 10:
                // Toggle the flashlight
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }

                // Checks for any camera first and then for a flash, so the toast can tell the two
                // missing cases apart.
                boolean isFlashAvailable = activity.getPackageManager().
                        hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
                if (isFlashAvailable) {
                    isFlashAvailable = activity.getPackageManager().
                            hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
                    if (isFlashAvailable) {
                        try {
                            // The torch is driven through the first camera id the manager reports.
                            // The outer catch also covers a failed switch-off.
                            String cameraId = MainActivity.cameraManager.getCameraIdList()[0];
                            // torchOn mirrors the torch state and changes only after
                            // setTorchMode returns. If turning off fails, the flag stays true.
                            if (activity.torchOn) {
                                MainActivity.cameraManager.setTorchMode(cameraId, false);
                                activity.torchOn = false;
                                activity.flashImage.setVisibility(View.GONE);
                            } else {

                                try {
                                    MainActivity.cameraManager.setTorchMode(cameraId, true);
                                    activity.torchOn = true;
                                    activity.flashImage.setVisibility(View.VISIBLE);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                    // A failed switch-on leaves torchOn false and hides the
                                    // icon, so the next press tries again.
                                    activity.flashImage.setVisibility(View.GONE);
                                }
                            }
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.flashImage.setVisibility(View.GONE);
                        Toast.makeText(activity, "This device has no flash", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    activity.flashImage.setVisibility(View.GONE);
                    Toast.makeText(activity, "This device has no camera", Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 1);
                break;
            default:
                if (MainModel.checkVibrate) {
                    buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                DataApp.checkQuickApp(activity.getBaseContext(), 2);
                break;
        }
        // Returning true marks the long press as handled, so the view's click listener does not
        // also fire.
        return true;
    }

    /**
     * Holds the activity and the id; the id alone selects the switch branch.
     */
    public MainButtonLongClickListener(MainActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }
}
