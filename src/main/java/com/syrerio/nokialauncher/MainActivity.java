/*
 * Runs a launcher home screen built around an on-screen phone keypad, with soft menu keys, a
 * dialer line, a media card, an app grid, settings and quick toggles. onCreate fills the binding,
 * then khaibao copies views into mostly static fields and wires each button to a listener object
 * chosen by a numeric code, so listeners, services and helper classes can update the UI through
 * those fields. Menu commands go through handleAction, which shows an interstitial when ads are on
 * and otherwise calls checkIntetn at once; checkIntetn dispatches on a string key and resets the
 * loading and menu state. Typed digits build up in dialedNumber and showNumber redraws the screen
 * from it, while showPlaybackNotifi and hidePlaybackNotifi drive the media card from a playback
 * notification.
 */
package com.syrerio.nokialauncher;

import util.LocalizedTextSetter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.util.LruCache;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingStateListener;

import com.android.billingclient.api.BillingClient;
import com.syrerio.nokialauncher.Action.Goto;
import com.syrerio.nokialauncher.Action.Phone;
import com.syrerio.nokialauncher.Action.Volume;
import com.syrerio.nokialauncher.Adapter.GridElementAdapter;
import com.syrerio.nokialauncher.Adapter.RecyclerAppAdapter;
import com.syrerio.nokialauncher.Ads.Prefs;
import com.syrerio.nokialauncher.Data.DataApp;
import com.syrerio.nokialauncher.Database.DataBase;
import com.syrerio.nokialauncher.Service.NotifycationReceive;
import com.syrerio.nokialauncher.Service.ReceiverRegistrar;
import com.syrerio.nokialauncher.Service.runThreadStartService_ChangeApp;
import com.syrerio.nokialauncher.Support.IconCache;
import com.syrerio.nokialauncher.Support.Persion;
import com.syrerio.nokialauncher.Support.PersionSupport;
import com.syrerio.nokialauncher.Support.RealPathUtil;
import com.syrerio.nokialauncher.Support.TimeSupport;
import com.syrerio.nokialauncher.Ui.HideApp;
import com.syrerio.nokialauncher.Ui.StatusbarScreen;
import com.syrerio.nokialauncher.databinding.ActivityMainBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.makeramen.roundedimageview.RoundedImageView;
import com.thekhaeng.pushdownanim.PushDownAnim;

import app.launcher.listeners.ActionClickListener;
import app.launcher.listeners.NotificationActionClickListener;
import app.launcher.listeners.DefaultDialogClickListener;
import app.launcher.listeners.ShowDialogDismissListener;
import app.launcher.listeners.SystemUiVisibilityListener;
import app.launcher.listeners.SystemUiHideCallback;
import app.launcher.listeners.BillingListener;
import app.launcher.listeners.MainButtonClickListener;
import app.launcher.listeners.MainButtonLongClickListener;
import app.launcher.listeners.SettingSwitchListener;
import app.launcher.listeners.LauncherClickListener;
import app.launcher.listeners.VolumeHideTimer;
import app.launcher.listeners.SeekBarMediaListener;
import app.launcher.listeners.ProgressCountdownTimer;
import app.launcher.listeners.TtsInitListener;

import callbacks.AdInitListener;
import adverts.InterstitialLoadCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles plain clicks and long clicks for the views that khaibao registers with this, namely the
 * quick toggles, the name-save button, the quick-number expander and the app popup items; all
 * other buttons use the separate listener classes.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * These request codes, together with 3 for images and 102 for Bluetooth, are matched in
     * onRequestPermissionsResult.
     */
    public final int callPermissionCode = 1;
    /**
     * Passed to requestPermissions by askForRedPhonePermission; on a grant, the result handler
     * runs handleAction with the contacts key.
     */
    public final int contactPermissionCode = 2;
    public final Handler handler = new Handler();
    /**
     * Digits typed on the keypad. An empty string means the idle home screen; showNumber redraws
     * from this value, CallNumber and the Exit command clear it, and Clear drops its last
     * character.
     */
    public String dialedNumber = "";
    public boolean torchOn = false;
    /**
     * Holds the last volume-overlay timer. onKeyDown cancels it before starting a new one, so only
     * one timer runs however fast the volume keys repeat.
     */
    public CountDownTimer keyRepeatTimer = null;
    /**
     * Scroll position of the app menu; the Back command sets it to 0 when no number is typed.
     */
    public int menuScrollPosition = 0;
    public final SystemUiHideCallback callback = new SystemUiHideCallback(this, 21);
    /**
     * Base context saved in onCreate so the static checkIntetn can start activities and reach
     * system services without an activity instance.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /**
     * These static view fields are all null until onCreate runs khaibao. Any static method that
     * touches them, such as checkIntetn or showPlaybackNotifi, needs onCreate to have run first.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView menu_1, text_volum, text_logo_carriers, text_hide_app, text_date;
    public TextView menu2Text;
    @SuppressLint("StaticFieldLeak")
    public static TextClock text_clock;
    @SuppressLint({"UseCompatLoadingForDrawables", "StaticFieldLeak"})
    public static ImageView image_icon_app, image_set_namephone, image_battery, image_icon_app1, image_icon_app2, image_volum, image_auto_bright, image_hot_notification, image_bluetooth, image_wifi, image_netword, image_location, image_audio, image_signal, image_bluetooth_goto, image_wifi_goto, image_netword_goto, image_location_goto, image_airplant_goto;
    @SuppressLint("StaticFieldLeak")
    public static RelativeLayout layout_menu, layout_notifi;
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout layout_volum, layout_goto, layout_popup, layout_opption, layout_hot_notification, layout_home_start;
    @SuppressLint("StaticFieldLeak")
    public static TextView text_name_app, ll_chang_launcher, text_number_batterry, ll_hide_app, text_ime, text_model, text_hot_notification;
    @SuppressLint("StaticFieldLeak")
    public static CheckBox checkbox_list, checkbox_show_lable, checkbox_icon_color, checkbox_icon_black, checkbox_grid, checkbox_hide_lable;
    @SuppressLint("StaticFieldLeak")
    public static CheckBox checkbox_ring, checkbox_vibrate, checkbox_mute;
    @SuppressLint("StaticFieldLeak")
    public static SeekBar seekbar_number_bright;
    /**
     * Seek bar of the media card. showPlaybackNotifi sets its range in whole seconds and hides it
     * when the track has no known duration.
     */
    public static SeekBar mediaSeekBar;
    @SuppressLint("StaticFieldLeak")
    public static TextView text_number1, text_number2, text_number3, text_number4, text_number5, text_number6, text_number7, text_number8, text_number9, text_un_app, text_name_phone, btn1_quick, btn2_quick, btn3_quick, btn4_quick, btn5_quick, btn6_quick, btn7_quick, btn8_quick, btn9_quick, mediaStartText, mediaEndText;
    /**
     * Wallpaper entry in settings; checkIntetn also uses its root view to play haptic feedback
     * before the image picker opens.
     */
    public static TextView wallpaperText;
    public static TextView lockScreenText;
    @SuppressLint("StaticFieldLeak")
    public static EditText edit_name_phone;
    @SuppressLint("StaticFieldLeak")
    public static RecyclerView recyclerApp;
    @SuppressLint({"UseSwitchCompatOrMaterialCode", "StaticFieldLeak"})
    public static Switch switch_vibrate;
    public static ImageView wallpaperCloseImage;
    public static TextView updateContactText;
    public static TextView moreAppText;
    public static TextView removeAdsText;
    public RoundedImageView backgroundImage;
    public RelativeLayout clockLayout, permissionLayout, homeLayout;
    /**
     * Media card views. showPlaybackNotifi rebinds their click listeners each time it runs, so the
     * controls always act on the latest controller list and index.
     */
    public static ImageView mediaImage, mediaPreviousImage, mediaPlayImage, mediaNextImage, mediaCloseImage;
    public LinearLayout phoneLayout, appListLayout, quickNumberLayout;
    public static LinearLayout layout_media_control, mediaTimeLayout;
    public TextView numberText, nameNumberText, permissionText;

    /**
     * Adapter for the horizontal notification row. It draws from MainModel.arr_notification, so
     * changes to that list show once the adapter is notified.
     */
    @SuppressLint("StaticFieldLeak")
    public static GridElementAdapter gridElementAdapter;
    public RecyclerView notifiRecycler;
    /**
     * Shown by handleAction while an action waits for an ad or runs, and hidden again at the end
     * of every checkIntetn call.
     */
    public static ProgressBar loadingProgress;
    /**
     * Settings store built in onCreate. It holds the list or grid choice, quick numbers, wallpaper
     * path, phone name and contact names.
     */
    public static DataBase db;
    public ActivityMainBinding binding;
    /**
     * ViewModel obtained in onCreate and exposed statically. Its app list survives activity
     * recreation, which is why onCreate only loads apps when the list is empty.
     */
    public static MainModel mainModel;
    @SuppressLint("StaticFieldLeak")
    public static ScrollView scroolviewoption;
    public static LruCache<String, Bitmap> memoryCache;
    public static LocationManager locationManager;
    public static WifiManager wifi;
    public static BluetoothAdapter bluetoothAdapter;
    public static TelephonyManager telephonyManager;
    public static AudioManager audioManager;
    public static PackageManager pm;
    public static TextToSpeech mTTs;
    /**
     * True while the home layout is the active screen. The goto panel, the permission screen and
     * the code info screen set it false, and the routes back to home set it true.
     */
    public static Boolean checkScreen = true;
    /**
     * Countdown that advances the media seek bar. showPlaybackNotifi cancels any previous one
     * before it starts another, so only one updates the bar.
     */
    public static CountDownTimer mediaHideTimer = null;
    /**
     * True while the media card is meant to be shown. showNumber reads it to bring the card back
     * once the typed number is cleared, and hidePlaybackNotifi clears it.
     */
    public static boolean CheckMedia = false;
    /**
     * Set true by onCreate and onResume and false by the "thaymacdinh" action, just before that
     * action opens the home-app settings.
     */
    @SuppressLint("StaticFieldLeak")
    public static boolean checkStarted = false;
    /**
     * Preferences wrapper created first in onCreate, because nearly every later step there reads a
     * flag from it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Prefs prefsStore;
    public BillingClient billingClient;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Stays null until an interstitial has loaded. handleAction shows it when present; otherwise
     * it starts a load and runs the action without an ad.
     */
    public InterstitialAd interstitialAd;
    public LinearLayoutManager _mLayoutManager;
    public GridLayoutManager _mLayoutRecyclerAPpManager;
    /**
     * Guard for handleAction. While it is true, a second command only replaces mainModel.type, and
     * checkIntetn clears it when the action finishes.
     */
    public static boolean adInProgress;
    /**
     * This activity, kept statically so static methods such as askForCallPermissionImage and
     * checkIntetn can request permissions and start activities for a result.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public View decorView;
    public TextView key0Text, key1Text, key2Text, key3Text, key4Text, key5Text, key6Text, key7Text, key8Text, key9Text, starKeyText, hashKeyText, menu1ButtonText, menu2ButtonText;
    public ImageView downButtonImage, upButtonImage, leftButtonImage, rightButtonImage, callButton, endCallButton;
    public ImageView flashImage;
    /**
     * Playback notification last accepted by showPlaybackNotifi; stored only when its controller
     * reports a playback state.
     */
    public static StatusBarNotification sbnNoticationPlaybackApp;
    /**
     * Gates the work in onResume: the default-home dialog and the service start run only while
     * this is true. handleAction and checkIntetn set it true.
     */
    public static boolean homeVisible = true;
    @SuppressLint("StaticFieldLeak")
    public static CameraManager cameraManager;

    /**
     * Requests image read access with request code 3. API 33 and later needs READ_MEDIA_IMAGES and
     * older releases need READ_EXTERNAL_STORAGE. On a grant, onRequestPermissionsResult opens the
     * image picker, so the user does not have to tap the wallpaper entry again.
     */
    public static void askForCallPermissionImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(MainActivity.activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 3);
        } else {
            ActivityCompat.requestPermissions(MainActivity.activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    }

    /**
     * Builds the home screen in a fixed order: prefs, static flags, ViewModel, binding, views
     * (khaibao), app data, wallpaper, receivers, billing and ads, and finally the settings
     * checkboxes. Later steps read fields that earlier steps fill, so reordering them can leave a
     * field null when it is read.
     */
    @Override
    @SuppressLint("QueryPermissionsNeeded")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefsStore = new Prefs(getApplicationContext());
        // The intro opens on each start until its Done stores showFist.
        if (!prefsStore.getShowFist())
            startActivity(new Intent(this, com.syrerio.nokialauncher.Intro.MyIntro.class));
        // Copied into static MainModel flags before khaibao creates the adapters, so the label and
        // vibrate choices are in place when the first views are drawn.
        MainModel.checkShowLable = prefsStore.getShowLableApp();
        MainModel.checkVibrate = prefsStore.getVibrate();
        mainModel = new ViewModelProvider(this).get(MainModel.class);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        decorView = getWindow().getDecorView();
        // Registered on the decor view so that a change in system UI visibility can be handled;
        // onWindowFocusChanged sets the immersive flags that this listener watches.
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        // Set before khaibao and the helpers below, since static code reached from them uses
        // MainActivity.activity.
        activity = this;
        mContext = getBaseContext();
        layout_home_start = binding.layoutHomeStart;
        MainModel.dellHideApp = false;
//-------------------------------khai bao cac bien-------------------------------------------------
        db = new DataBase(getBaseContext());
        // The home mode is stored as text: any saved value other than "false" selects list mode,
        // and a value never saved (null) selects grid mode. getSettingHome is read twice, once for
        // the null check and once for the comparison.
        if (db.getSettingHome() != null) {
            mainModel.checkList = !db.getSettingHome().equals("false");
        } else {
            mainModel.checkList = false;
        }
        // Quick-number slots are read before khaibao, but they are only drawn into the keypad
        // buttons further down, after the views are bound.
        mainModel.arr_quickapp = db.getDataQuickNumber();
        // Binds every view and registers all listeners; the wallpaper views and settings
        // checkboxes used later in this method are filled here.
        khaibao();
        StatusbarScreen.KhaiBaoManager(getBaseContext());//Khai baoc manager
        TaklTime(getBaseContext());//khai baoi tts
        IconCache.CreatCache();
        // Add a callback that's called when the whole initialization
        // is complete.
        MobileAds.initialize(this, new AdInitListener(3));
//-----------------------------------Lay danh lsach app------------------------------------------------
        if (mainModel.nonFilteredApps.size() == 0)
            DataApp.GetAllApp(this);
//--------------------------------------Chuc nang cho chuc nang goto-----------------------------------
        Goto.ActionGoTo(getBaseContext());
//--------------------Chuc nang quick app---------------------------------------
        if (mainModel.arr_quickapp.size() > 0) {
            for (int i = 0; i < mainModel.arr_quickapp.size(); i++) {
                DataApp.showQuickNumber(mainModel.arr_quickapp.get(i));
            }
        }
        // A stored wallpaper path is shown together with its close button. Without one, both are
        // hidden, so the close button only appears when there is a wallpaper to remove.
        if (db.getLinkBackground() != null) {
            backgroundImage.setImageURI(Uri.parse(db.getLinkBackground()));
            backgroundImage.setVisibility(View.VISIBLE);
            wallpaperCloseImage.setVisibility(View.VISIBLE);
        } else {
            backgroundImage.setVisibility(View.GONE);
            wallpaperCloseImage.setVisibility(View.GONE);
        }
        checkStarted = true;
        // Receiver registration runs on a separate thread so onCreate does not wait for it.
        new Thread(new ReceiverRegistrar(this, 11)).start();
        // The billing connection starts on every create; the purchase state it reports decides
        // whether ads and the remove-ads entry stay.
        storePlay();
        // An interstitial is preloaded only when getRemoveAd() returns 0, which is the same test
        // handleAction uses before it shows one.
        if (prefsStore.getRemoveAd() == 0) {
            loadAd();
        }
        // Each checkbox pair is kept mutually exclusive. The SettingSwitchListeners were attached
        // in khaibao, so any setChecked here that changes a box also fires its listener.
        if (prefsStore.getShowLableApp()) {
            checkbox_show_lable.setChecked(true);
            checkbox_hide_lable.setChecked(false);
        } else {
            checkbox_show_lable.setChecked(false);
            checkbox_hide_lable.setChecked(true);
        }
        if (prefsStore.getShowColorIcon()) {
            checkbox_icon_color.setChecked(true);
            checkbox_icon_black.setChecked(false);
        } else {
            checkbox_icon_color.setChecked(false);
            checkbox_icon_black.setChecked(true);
        }
    }

    /**
     * Hides both media rows and clears CheckMedia, so a later showNumber with an empty number does
     * not bring the card back. It also cancels the notification hide timer and nulls it, so no
     * stale timer fires later.
     */
    public static void hidePlaybackNotifi() {
        layout_media_control.setVisibility(View.GONE);
        mediaTimeLayout.setVisibility(View.GONE);
        CheckMedia = false;
        if (NotifycationReceive.timeHideHot != null) {
            NotifycationReceive.timeHideHot.cancel();
            NotifycationReceive.timeHideHot = null;
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SwitchIntDef", "SetTextI18n"})
    public static void showPlaybackNotifi(StatusBarNotification sbnNoticationPlaybackApp, List<MediaController> list) {
        // Shared by the listeners created below, so play, pause and close all see and flip the
        // same playing state.
        AtomicBoolean playing = new AtomicBoolean(true);
        // Find the controller of the app that posted the notification, fall back to the first one
        int index = 0;
        // Example: with controllers for packages [A, B], a notification from B stops the loop at
        // index 1; one from C runs the loop to 2, which the next check resets to 0.
        while (index < list.size() && !sbnNoticationPlaybackApp.getPackageName().equals(list.get(index).getPackageName())) {
            index++;
        }
        if (index >= list.size()) {
            index = 0;
        }
        if (list.get(index).getPlaybackState() != null) {
            // Stops the progress timer of an earlier call, so two timers never move the same seek
            // bar.
            if (mediaHideTimer != null) {
                mediaHideTimer.cancel();
                mediaHideTimer = null;
            }
            MainActivity.sbnNoticationPlaybackApp = sbnNoticationPlaybackApp;
            // Codes 0, 1 and 2 make the same listener class act as previous, play/pause and next
            // on the controller at index.
            PushDownAnim.setPushDownAnimTo(mediaPreviousImage).setOnClickListener(new ActionClickListener(index, playing, list, 0));
            PushDownAnim.setPushDownAnimTo(mediaPlayImage).setOnClickListener(new ActionClickListener(index, playing, list, 1));
            PushDownAnim.setPushDownAnimTo(mediaNextImage).setOnClickListener(new ActionClickListener(index, playing, list, 2));
            // Number of actions on the notification, 0 when the array is null. It goes to the
            // close listener and also chooses the icon for the paused state below.
            int actionCount = sbnNoticationPlaybackApp.getNotification().actions == null ? 0 : sbnNoticationPlaybackApp.getNotification().actions.length;
            PushDownAnim.setPushDownAnimTo(mediaCloseImage).setOnClickListener(new NotificationActionClickListener(playing, list, index, actionCount, sbnNoticationPlaybackApp));
            int state = list.get(index).getPlaybackState().getState();
            boolean isPlaying;
            // In the paused state, a notification with exactly two actions keeps the pause icon.
            // Any other count shows the play icon and shows the seek bar only when the metadata
            // carries a non-zero duration.
            if (state == PlaybackState.STATE_PAUSED) {
                if (actionCount == 2) {
                    mediaPlayImage.setImageDrawable(mediaPlayImage.getContext().getDrawable(R.drawable.icon_pause));
                } else {
                    mediaPlayImage.setImageDrawable(mediaPlayImage.getContext().getDrawable(R.drawable.icon_play));
                    mediaSeekBar.setVisibility(list.get(index).getMetadata() != null && list.get(index).getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION) != 0L ? View.VISIBLE : View.GONE);
                }
                isPlaying = false;
            } else if (state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_BUFFERING) {
                mediaPlayImage.setImageDrawable(mediaPlayImage.getContext().getDrawable(R.drawable.icon_pause));
                mediaStartText.setText(TimeSupport.milliSecondsToTimer(list.get(index).getPlaybackState().getPosition()));
                mediaSeekBar.setVisibility(list.get(index).getMetadata() != null && list.get(index).getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION) != 0L ? View.VISIBLE : View.GONE);
                isPlaying = true;
            } else {
                mediaSeekBar.setVisibility(View.GONE);
                isPlaying = false;
            }
            // The large icon is preferred and the small icon is the fallback. When color icons are
            // off, the drawable is drawn into a 100 by 100 bitmap and turned to grayscale to match
            // the monochrome theme.
            if (sbnNoticationPlaybackApp.getNotification().getLargeIcon() != null) {
                if (MainModel.showColorIcon) {
                    mediaImage.setImageDrawable(sbnNoticationPlaybackApp.getNotification().getLargeIcon().loadDrawable(image_hot_notification.getContext()));
                } else {
                    Bitmap bitmap = IconCache.convertToBitmap(sbnNoticationPlaybackApp.getNotification().getLargeIcon().loadDrawable(image_hot_notification.getContext()), 100, 100);
                    mediaImage.setImageBitmap(IconCache.toGrayscale(bitmap));
                }
            } else if (sbnNoticationPlaybackApp.getNotification().getSmallIcon() != null) {
                if (MainModel.showColorIcon) {
                    mediaImage.setImageDrawable(sbnNoticationPlaybackApp.getNotification().getSmallIcon().loadDrawable(image_hot_notification.getContext()));
                } else {
                    Bitmap bitmap = IconCache.convertToBitmap(sbnNoticationPlaybackApp.getNotification().getSmallIcon().loadDrawable(image_hot_notification.getContext()), 100, 100);
                    mediaImage.setImageBitmap(IconCache.toGrayscale(bitmap));
                }
            }
            // A missing title becomes an empty string, so the join below always has a value to
            // work with.
            String title;
            if (sbnNoticationPlaybackApp.getNotification().extras.get(Notification.EXTRA_TITLE) != null) {
                title = sbnNoticationPlaybackApp.getNotification().extras.get(Notification.EXTRA_TITLE).toString();
            } else {
                title = "";
            }
            // With body text present, the line becomes the title, the " - " separator and the
            // text; without it, only the title shows.
            String titleText = sbnNoticationPlaybackApp.getNotification().extras.get(Notification.EXTRA_TEXT) != null
                    ? LocalizedTextSetter.startWith(title, " - ").append(sbnNoticationPlaybackApp.getNotification().extras.get(Notification.EXTRA_TEXT).toString()).toString()
                    : title;
            text_hot_notification.setText(titleText);
            // Wired only when the bar is visible and metadata exists, since the duration comes
            // from that metadata.
            if (mediaSeekBar.getVisibility() == View.VISIBLE && list.get(index).getMetadata() != null) {
                // One-element arrays let the seek listener and the progress timer share a mutable
                // tracking flag and seek value, which a lambda or an inner object could not
                // reassign as a plain local.
                boolean[] tracking = {false};
                double[] seekValue = new double[1];
                mediaSeekBar.setOnSeekBarChangeListener(new SeekBarMediaListener(seekValue, tracking, list, index));
                // Example: 3,725,000 ms gives totalSeconds 3725, hours 1, hourSeconds 3600,
                // minutes (3725 - 3600) / 60 = 2 and seconds 3725 - (120 + 3600) = 5. Minutes and
                // seconds below 10 get a "0" prefix, and the hour part is left out when hours is
                // 0.
                if (list.get(index).getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION) != 0L) {
                    long durationMs = list.get(index).getMetadata().getLong(MediaMetadata.METADATA_KEY_DURATION);
                    long totalSeconds = durationMs / 1000L;
                    long hours = totalSeconds / 3600L;
                    long hourSeconds = 3600L * hours;
                    long minutes = (totalSeconds - hourSeconds) / 60L;
                    long seconds = totalSeconds - (60L * minutes + hourSeconds);
                    String minuteText;
                    if (minutes < 10L) {
                        minuteText = LocalizedTextSetter.concat("0", minutes);
                    } else {
                        minuteText = LocalizedTextSetter.concat("", minutes);
                    }
                    String secondText;
                    if (seconds < 10L) {
                        secondText = LocalizedTextSetter.concat("0", seconds);
                    } else {
                        secondText = LocalizedTextSetter.concat("", seconds);
                    }
                    if (hours == 0L) {
                        mediaEndText.setText(minuteText + ":" + secondText);
                    } else {
                        mediaEndText.setText(hours + ":" + minuteText + ":" + secondText);
                    }
                    // The seek bar counts whole seconds: its maximum is totalSeconds and its
                    // progress is the position in milliseconds divided by 1000.
                    mediaSeekBar.setMax((int) totalSeconds);
                    mediaSeekBar.setProgress((int) list.get(index).getPlaybackState().getPosition() / 1000);
                    // Milliseconds left in the track, used as the countdown length. The timer
                    // starts only while playing, so a paused track shows a still bar.
                    int remaining = (int) (durationMs - list.get(index).getPlaybackState().getPosition());
                    if (isPlaying) {
                        mediaSeekBar.setVisibility(View.VISIBLE);
                        mediaHideTimer = new ProgressCountdownTimer(remaining, durationMs, tracking).start();
                    }
                }
            }
            // Marks the card as shown so showNumber can restore it, and hides the hot notification
            // row so the two do not stack on the home screen.
            CheckMedia = true;
            layout_media_control.setVisibility(View.VISIBLE);
            mediaTimeLayout.setVisibility(View.VISIBLE);
            if (layout_hot_notification.getVisibility() == View.VISIBLE) {
                layout_hot_notification.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Carries out a command key, either straight from handleAction or after an interstitial, and
     * then always resets the shared state. The code after the switch hides the spinner, chooses
     * whether the menu stays visible, clears adInProgress so the next command is accepted, and
     * sets homeVisible. An unknown key skips the switch but still runs this reset.
     */
    public static void checkIntetn(String type) {
        switch (type) {
            case "danhba":
                // Contacts command; handleAction re-runs it after READ_CONTACTS is granted.
                Phone.getNamePhone(mContext);
                break;
            case "anungdung":
                HideApp.setHideApp(ll_hide_app.getRootView());
                break;
            // Opens the companion lock-screen app when it is installed; otherwise a market URI
            // opens its store listing. FLAG_ACTIVITY_NEW_TASK is needed because the start comes
            // from a view context.
            case "manhinhkhoa": {
                String appName = "com.sampledev.nokialockscreenpro";
                Intent launch = lockScreenText.getContext().getPackageManager().getLaunchIntentForPackage(appName);
                if (launch == null) {
                    launch = new Intent(Intent.ACTION_VIEW);
                    launch.setData(Uri.parse("market://details?id=" + appName));
                }
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                lockScreenText.getContext().startActivity(launch);
                break;
            }
            // Shows the start layout only when it is hidden, undoing handleAction, which hid it
            // for this key.
            case "tinhdiem":
                if (layout_home_start.getVisibility() == View.GONE) {
                    layout_home_start.setVisibility(View.VISIBLE);
                }
                break;
            case "khoidong":
                layout_home_start.setVisibility(View.VISIBLE);
                break;
            // Clears checkStarted and then falls through into the home cases, so it too opens the
            // system home-app settings.
            case "thaymacdinh":
                checkStarted = false;
            case "home":
            case "macdinh": {
                Intent launch = new Intent(android.provider.Settings.ACTION_HOME_SETTINGS);
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(launch);
                break;
            }
            // Launches the app whose package, component and user were stored in the model. One
            // package with no component opens its launch intent, or its store listing when it is
            // not installed; the "more_app" entry opens the developer store page; any other app
            // goes through LauncherApps with component and user. If either of those two is null,
            // nothing launches.
            case "moungdung":
                LauncherApps launcher = (LauncherApps) mContext.getSystemService(Context.LAUNCHER_APPS_SERVICE);
                try {
                    if (MainActivity.mainModel._packageNameIntent.equals("com.sampledev.nokiasnake") && MainActivity.mainModel._componentNameIntent == null) {
                        Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(MainActivity.mainModel._packageNameIntent);
                        if (launch == null) {
                            launch = new Intent(Intent.ACTION_VIEW);
                            launch.setData(Uri.parse("market://details?id=" + "com.sampledev.nokiasnake"));
                        }
                        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(launch);
                    } else if (MainActivity.mainModel._packageNameIntent.equals("more_app")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        if (MainActivity.mainModel._componentNameIntent != null && MainActivity.mainModel._userHandleIntent != null) {
                            launcher.startMainActivity(MainActivity.mainModel._componentNameIntent, MainActivity.mainModel._userHandleIntent, null, null);
                        }
                    }
                } catch (ActivityNotFoundException | NullPointerException | IllegalStateException | SecurityException e) {
                    // On a launcher or lookup failure, the package's plain launch intent is tried
                    // instead; when that intent is null, the command ends without starting
                    // anything.
                    Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(MainActivity.mainModel._packageNameIntent);
                    if (launch != null) {
                        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(launch);
                    }
                }
                break;
            case "ungdungkhac": {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getBaseContext().startActivity(intent);
                break;
            }
            // Plays haptic feedback, then opens the image picker with request 200, which
            // onActivityResult handles. When the read permission is missing, it asks with request
            // code 3, whose grant opens the same picker.
            case "thayhinhnen":
                wallpaperText.getRootView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    intent.putExtra("crop", false);
                    intent.putExtra("scale", true);
                    activity.startActivityForResult(intent, 200);
                } else {
                    askForCallPermissionImage();
                }
                break;
        }
        loadingProgress.setVisibility(View.GONE);
        // After the start and home keys the menu stays hidden. Every other key leaves the menu
        // visible, so the user returns to it after the launched screen.
        if (type.equals("khoidong") || type.equals("tinhdiem") || type.equals("home")) {
            layout_menu.setVisibility(View.GONE);
        } else {
            layout_menu.setVisibility(View.VISIBLE);
        }
        adInProgress = false;
        homeVisible = true;
    }

    /**
     * Places a call at once with ACTION_CALL, which needs CALL_PHONE and throws SecurityException
     * without it. Each "#" is encoded as %23 because in a tel: URI "#" begins the fragment and the
     * rest would be lost; "*#06#" becomes "*%2306%23". Afterwards the number is cleared and
     * showNumber returns the screen to idle.
     */
    public void CallNumber(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number.replace("#", "%23")));
        startActivity(intent);
        dialedNumber = "";
        showNumber();
    }

    @SuppressLint({"SetTextI18n", "NonConstantResourceId", "NotifyDataSetChanged"})
    public void khaibao() {
        backgroundImage = binding.includeLayoutHome.imageBackground;
        key0Text = binding.includeLayoutKeyNumber.btn0;
        key1Text = binding.includeLayoutKeyNumber.btn1;
        key2Text = binding.includeLayoutKeyNumber.btn2;
        key3Text = binding.includeLayoutKeyNumber.btn3;
        key4Text = binding.includeLayoutKeyNumber.btn4;
        key5Text = binding.includeLayoutKeyNumber.btn5;
        key6Text = binding.includeLayoutKeyNumber.btn6;
        key7Text = binding.includeLayoutKeyNumber.btn7;
        key8Text = binding.includeLayoutKeyNumber.btn8;
        key9Text = binding.includeLayoutKeyNumber.btn9;
        btn1_quick = binding.includeLayoutKeyNumber.btn1Quickapp;
        btn2_quick = binding.includeLayoutKeyNumber.btn2Quickapp;
        btn3_quick = binding.includeLayoutKeyNumber.btn3Quickapp;
        btn4_quick = binding.includeLayoutKeyNumber.btn4Quickapp;
        btn5_quick = binding.includeLayoutKeyNumber.btn5Quickapp;
        btn6_quick = binding.includeLayoutKeyNumber.btn6Quickapp;
        btn7_quick = binding.includeLayoutKeyNumber.btn7Quickapp;
        btn8_quick = binding.includeLayoutKeyNumber.btn8Quickapp;
        btn9_quick = binding.includeLayoutKeyNumber.btn9Quickapp;
        starKeyText = binding.includeLayoutKeyNumber.btnSao;
        hashKeyText = binding.includeLayoutKeyNumber.btnThang;
        menu_1 = binding.menu1;
        menu2Text = binding.menu2Screen;
        menu1ButtonText = binding.includeLayoutKeyNumber.menu1Button;
        menu2ButtonText = binding.includeLayoutKeyNumber.menu2Button;
        callButton = binding.includeLayoutKeyNumber.btnCall;
        endCallButton = binding.includeLayoutKeyNumber.btnEndCall;
        numberText = binding.includeLayoutHome.textNumberphone;
        flashImage = binding.imageFlash;
        clockLayout = binding.includeLayoutHome.rlClock;
        text_date = binding.includeLayoutHome.textDate;
        text_date.setText(TimeSupport.getDate());
        downButtonImage = binding.includeLayoutKeyNumber.imageButtonDown;
        upButtonImage = binding.includeLayoutKeyNumber.imageButtonUp;
        leftButtonImage = binding.includeLayoutKeyNumber.imageButtonLeft;
        rightButtonImage = binding.includeLayoutKeyNumber.imageButtonRight;
        image_bluetooth = binding.imageBluetooth;
        image_wifi = binding.imageWifi;
        image_netword = binding.imageNetword;
        image_location = binding.imageLocation;
        image_signal = binding.imageSignal;
        image_audio = binding.imageAudio;
        layout_volum = binding.layoutVolum;
        image_volum = binding.imageVolum;
        text_volum = binding.textVolum;
        text_logo_carriers = binding.includeLayoutHome.textLogoCarriers;
        text_clock = binding.includeLayoutHome.textClock;
        layout_menu = binding.includeLayoutMenu.layoutMenu;
        homeLayout = binding.includeLayoutHome.layoutHome;
        appListLayout = binding.includeLayoutMenu.layoutListApp;
        text_name_app = binding.includeLayoutMenu.textNameApp;
        image_icon_app = binding.includeLayoutMenu.imageIconApp;
        image_icon_app1 = binding.includeLayoutMenu.imageIconApp1;
        image_icon_app2 = binding.includeLayoutMenu.imageIconApp2;
        layout_popup = binding.includeLayoutMenu.layoutPopup;
        layout_popup.setOnClickListener(this);
        text_un_app = binding.includeLayoutMenu.textUnApp;
        text_un_app.setOnClickListener(this);
        text_hide_app = binding.includeLayoutMenu.textHideApp;
        text_hide_app.setOnClickListener(this);
        layout_notifi = binding.includeLayoutNotifi.layoutNotifi;
        text_ime = binding.includeLayoutNotifi.textIme;
        text_model = binding.includeLayoutNotifi.textModel;
        image_battery = binding.imageBattery;
        text_number_batterry = binding.textNumberBatterry;
        permissionLayout = binding.includeLayoutNotifi.layoutPersion;
        permissionText = binding.includeLayoutNotifi.textPersion;
        layout_hot_notification = binding.includeLayoutHome.layoutHotNotification;
        image_hot_notification = binding.includeLayoutHome.imageHotNotification;
        text_hot_notification = binding.includeLayoutHome.textHotNotification;
        // Selecting the text view lets a single-line marquee scroll, so long notification titles
        // move across the row.
        text_hot_notification.setSelected(true);
        notifiRecycler = binding.includeLayoutHome.recyclerNotifiView;
        // Needs mainModel from onCreate; the adapter shares MainModel.arr_notification rather than
        // taking a snapshot of it.
        gridElementAdapter = new GridElementAdapter(getBaseContext(), MainModel.arr_notification);
        _mLayoutManager = new LinearLayoutManager(getBaseContext());
        _mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        notifiRecycler.setLayoutManager(_mLayoutManager);
        notifiRecycler.setAdapter(gridElementAdapter);
        homeLayout.measure(0, 0);
        recyclerApp = binding.includeLayoutMenu.recyclerApp;
        // The app menu uses a four-column vertical grid.
        _mLayoutRecyclerAPpManager = new GridLayoutManager(getBaseContext(), 4, GridLayoutManager.VERTICAL, false);
        // The adapter is built over nonFilteredApps. The Exit command rebuilds it the same way
        // after apps have been hidden.
        mainModel.recyclerAppAdapter = new RecyclerAppAdapter(getBaseContext(), MainActivity.mainModel.nonFilteredApps);
        // Stable ids let the RecyclerView keep item views across updates instead of rebinding
        // every row.
        mainModel.recyclerAppAdapter.setHasStableIds(true);
        recyclerApp.setLayoutManager(_mLayoutRecyclerAPpManager);
        recyclerApp.setHasFixedSize(true);
        recyclerApp.setAdapter(mainModel.recyclerAppAdapter);
        // Keeps up to 30 off-screen item views so scrolling back through the grid does not rebind
        // them.
        recyclerApp.setItemViewCacheSize(30);
//--------setting------------
        layout_opption = binding.includeLayoutMenu.includeLayoutOption.layoutOpption;
        // Scroll view of the settings page; the Exit command scrolls it back to the top.
        scroolviewoption = binding.includeLayoutMenu.includeLayoutOption.scroolviewoption;
        checkbox_list = binding.includeLayoutMenu.includeLayoutOption.checkboxList;
        checkbox_show_lable = binding.includeLayoutMenu.includeLayoutOption.checkboxShowLable;
        checkbox_icon_color = binding.includeLayoutMenu.includeLayoutOption.checkboxIconColor;
        checkbox_icon_black = binding.includeLayoutMenu.includeLayoutOption.checkboxIconBlack;
        switch_vibrate = binding.includeLayoutMenu.includeLayoutOption.switchVibrate;
        checkbox_grid = binding.includeLayoutMenu.includeLayoutOption.checkboxGrid;
        checkbox_hide_lable = binding.includeLayoutMenu.includeLayoutOption.checkboxHideLable;
        quickNumberLayout = binding.includeLayoutMenu.includeLayoutOption.layoutQuicknumber;
        binding.includeLayoutMenu.includeLayoutOption.imageExpandQuickNumber.setOnClickListener(this);
        wallpaperText = binding.includeLayoutMenu.includeLayoutOption.llChangWapple;
        wallpaperCloseImage = binding.includeLayoutMenu.includeLayoutOption.imageCloseWapple;
        lockScreenText = binding.includeLayoutMenu.includeLayoutOption.llLockscreen;
        moreAppText = binding.includeLayoutMenu.includeLayoutOption.llMoreApp;
        removeAdsText = binding.includeLayoutMenu.includeLayoutOption.llRemoveAds;
        updateContactText = binding.includeLayoutMenu.includeLayoutOption.llUpdatecontact;
        text_number1 = binding.includeLayoutMenu.includeLayoutOption.textNumber1;
        text_number2 = binding.includeLayoutMenu.includeLayoutOption.textNumber2;
        text_number3 = binding.includeLayoutMenu.includeLayoutOption.textNumber3;
        text_number4 = binding.includeLayoutMenu.includeLayoutOption.textNumber4;
        text_number5 = binding.includeLayoutMenu.includeLayoutOption.textNumber5;
        text_number6 = binding.includeLayoutMenu.includeLayoutOption.textNumber6;
        text_number7 = binding.includeLayoutMenu.includeLayoutOption.textNumber7;
        text_number8 = binding.includeLayoutMenu.includeLayoutOption.textNumber8;
        text_number9 = binding.includeLayoutMenu.includeLayoutOption.textNumber9;
//----------------hien thi mediaaa-----------------
        phoneLayout = binding.includeLayoutHome.layoutPhone;
        nameNumberText = binding.includeLayoutHome.textNameNumber;
        mediaTimeLayout = binding.includeLayoutHome.layoutMediaTime;
        layout_media_control = binding.includeLayoutHome.layoutMediaControl;
        mediaStartText = binding.includeLayoutHome.textTimeMediaStart;
        mediaEndText = binding.includeLayoutHome.textTimeMediaEnd;
        mediaSeekBar = binding.includeLayoutHome.seekbarMedia;
        mediaPreviousImage = binding.includeLayoutHome.actionPrevious;
        mediaPlayImage = binding.includeLayoutHome.actionPlay;
        mediaNextImage = binding.includeLayoutHome.actionNext;
        mediaCloseImage = binding.includeLayoutHome.actionClose;
        mediaImage = binding.includeLayoutHome.imageMedia;
        loadingProgress = binding.loadingAd;
        text_name_phone = binding.textNamePhone;
        // A stored phone name wins over the default logo string and is also copied into the model.
        if (db.getNamePhone() != null) {
            mainModel.name_phone = db.getNamePhone();
            text_name_phone.setText(mainModel.name_phone);
        } else {
            text_name_phone.setText(getBaseContext().getResources().getString(R.string.logo));
        }
        edit_name_phone = binding.includeLayoutMenu.includeLayoutOption.editNamePhone;
        image_set_namephone = binding.includeLayoutMenu.includeLayoutOption.imageSetNamephone;
        image_set_namephone.setOnClickListener(this);
//------------------goto-----------------------
        layout_goto = binding.includeLayoutGoto.layoutGoto;
        // Ring, vibrate and mute boxes of the goto panel; no listeners are attached to them here.
        checkbox_ring = binding.includeLayoutGoto.checkboxRing;
        checkbox_vibrate = binding.includeLayoutGoto.checkboxVibrate;
        checkbox_mute = binding.includeLayoutGoto.checkboxMute;
        seekbar_number_bright = binding.includeLayoutGoto.seekbarNumberBright;
        image_auto_bright = binding.includeLayoutGoto.imageAutoBright;
        // The goto toggles send both clicks and long clicks to this activity; onLongClick acts
        // only on the Bluetooth one.
        image_bluetooth_goto = binding.includeLayoutGoto.imageBluetoothGoto;
        image_bluetooth_goto.setOnClickListener(this);
        image_bluetooth_goto.setOnLongClickListener(this);
        image_location_goto = binding.includeLayoutGoto.imageLocationGoto;
        image_location_goto.setOnClickListener(this);
        image_location_goto.setOnLongClickListener(this);
        image_wifi_goto = binding.includeLayoutGoto.imageWifiGoto;
        image_wifi_goto.setOnClickListener(this);
        image_wifi_goto.setOnLongClickListener(this);
        image_netword_goto = binding.includeLayoutGoto.imageNetwordGoto;
        image_netword_goto.setOnClickListener(this);
        image_netword_goto.setOnLongClickListener(this);
        image_airplant_goto = binding.includeLayoutGoto.imageAirplantGoto;
        image_airplant_goto.setOnClickListener(this);
        image_airplant_goto.setOnLongClickListener(this);
        ll_hide_app = binding.includeLayoutMenu.includeLayoutOption.llHideApp;
        ll_chang_launcher = binding.includeLayoutMenu.includeLayoutOption.llChangLauncher;
        // PushDownAnim adds the press animation and then forwards the click to the given listener.
        PushDownAnim.setPushDownAnimTo(ll_hide_app).setOnClickListener(new MainButtonClickListener(this, 0));
        PushDownAnim.setPushDownAnimTo(ll_chang_launcher).setOnClickListener(new MainButtonClickListener(this, 6));
        PushDownAnim.setPushDownAnimTo(moreAppText).setOnClickListener(new MainButtonClickListener(this, 12));
        // All nine quick-number settings entries share one listener with code 23, so that listener
        // must tell them apart by the view it receives.
        PushDownAnim.setPushDownAnimTo(text_number1, text_number2, text_number3, text_number4, text_number5, text_number6, text_number7, text_number8, text_number9).setOnClickListener(new MainButtonClickListener(this, 23));
        PushDownAnim.setPushDownAnimTo(key0Text).setOnClickListener(new MainButtonClickListener(this, 28)).setOnLongClickListener(new MainButtonLongClickListener(this, 10));
        // Each digit key shares its listeners with the matching quick-app button. Keys 1 and 2 use
        // LauncherClickListener for a click, while the other digits use MainButtonClickListener.
        PushDownAnim.setPushDownAnimTo(key1Text, btn1_quick).setOnClickListener(new LauncherClickListener(this, 2)).setOnLongClickListener(new MainButtonLongClickListener(this, 11));
        PushDownAnim.setPushDownAnimTo(key2Text, btn2_quick).setOnClickListener(new LauncherClickListener(this, 3)).setOnLongClickListener(new MainButtonLongClickListener(this, 12));
        PushDownAnim.setPushDownAnimTo(key3Text, btn3_quick).setOnClickListener(new MainButtonClickListener(this, 1)).setOnLongClickListener(new MainButtonLongClickListener(this, 0));
        PushDownAnim.setPushDownAnimTo(key4Text, btn4_quick).setOnClickListener(new MainButtonClickListener(this, 2)).setOnLongClickListener(new MainButtonLongClickListener(this, 1));
        PushDownAnim.setPushDownAnimTo(key5Text, btn5_quick).setOnClickListener(new MainButtonClickListener(this, 3)).setOnLongClickListener(new MainButtonLongClickListener(this, 2));
        PushDownAnim.setPushDownAnimTo(key6Text, btn6_quick).setOnClickListener(new MainButtonClickListener(this, 4)).setOnLongClickListener(new MainButtonLongClickListener(this, 3));
        PushDownAnim.setPushDownAnimTo(key7Text, btn7_quick).setOnClickListener(new MainButtonClickListener(this, 5)).setOnLongClickListener(new MainButtonLongClickListener(this, 4));
        PushDownAnim.setPushDownAnimTo(key8Text, btn8_quick).setOnClickListener(new MainButtonClickListener(this, 7)).setOnLongClickListener(new MainButtonLongClickListener(this, 5));
        PushDownAnim.setPushDownAnimTo(key9Text, btn9_quick).setOnClickListener(new MainButtonClickListener(this, 8)).setOnLongClickListener(new MainButtonLongClickListener(this, 6));
        PushDownAnim.setPushDownAnimTo(starKeyText).setOnClickListener(new MainButtonClickListener(this, 9)).setOnLongClickListener(new MainButtonLongClickListener(this, 7));
        PushDownAnim.setPushDownAnimTo(hashKeyText).setOnClickListener(new MainButtonClickListener(this, 10)).setOnLongClickListener(new MainButtonLongClickListener(this, 8));
        PushDownAnim.setPushDownAnimTo(menu2ButtonText, menu2Text).setOnClickListener(new MainButtonClickListener(this, 11)).setOnLongClickListener(new MainButtonLongClickListener(this, 9));
        PushDownAnim.setPushDownAnimTo(callButton).setOnClickListener(new MainButtonClickListener(this, 13));
        PushDownAnim.setPushDownAnimTo(endCallButton).setOnClickListener(new MainButtonClickListener(this, 14));
        PushDownAnim.setPushDownAnimTo(wallpaperText).setOnClickListener(new MainButtonClickListener(this, 15));
        PushDownAnim.setPushDownAnimTo(wallpaperCloseImage).setOnClickListener(new MainButtonClickListener(this, 16));
        PushDownAnim.setPushDownAnimTo(updateContactText).setOnClickListener(new MainButtonClickListener(this, 17));
        PushDownAnim.setPushDownAnimTo(lockScreenText).setOnClickListener(new MainButtonClickListener(this, 18));
        PushDownAnim.setPushDownAnimTo(moreAppText).setOnClickListener(new MainButtonClickListener(this, 19));
        PushDownAnim.setPushDownAnimTo(menu1ButtonText, menu_1).setOnClickListener(new MainButtonClickListener(this, 20));
        PushDownAnim.setPushDownAnimTo(downButtonImage).setOnClickListener(new MainButtonClickListener(this, 21));
        PushDownAnim.setPushDownAnimTo(upButtonImage).setOnClickListener(new MainButtonClickListener(this, 22));
        PushDownAnim.setPushDownAnimTo(leftButtonImage).setOnClickListener(new MainButtonClickListener(this, 24));
        PushDownAnim.setPushDownAnimTo(rightButtonImage).setOnClickListener(new MainButtonClickListener(this, 25));
        // The clock gets its listener directly, without the press animation that the other home
        // views use.
        text_clock.setOnClickListener(new MainButtonClickListener(this, 26));
        PushDownAnim.setPushDownAnimTo(text_date).setOnClickListener(new MainButtonClickListener(this, 27));
        //-----------------------------------Setting-------------------------------------------------------------
        checkbox_list.setOnCheckedChangeListener(new SettingSwitchListener(0));
        // Settings listeners use codes 0 to 6, in the order list, grid, show label, hide label,
        // color icon, black icon, vibrate.
        checkbox_grid.setOnCheckedChangeListener(new SettingSwitchListener(1));
        checkbox_show_lable.setOnCheckedChangeListener(new SettingSwitchListener(2));
        checkbox_hide_lable.setOnCheckedChangeListener(new SettingSwitchListener(3));
        checkbox_icon_color.setOnCheckedChangeListener(new SettingSwitchListener(4));
        checkbox_icon_black.setOnCheckedChangeListener(new SettingSwitchListener(5));
        // The switch is set before its listener is attached, so the initial state does not fire a
        // settings change.
        switch_vibrate.setChecked(MainModel.checkVibrate);
        switch_vibrate.setOnCheckedChangeListener(new SettingSwitchListener(6));
        PushDownAnim.setPushDownAnimTo(image_icon_app).setOnClickListener(new MainButtonClickListener(this, 29));
        PushDownAnim.setPushDownAnimTo(image_icon_app1).setOnClickListener(new LauncherClickListener(this, 0));
        PushDownAnim.setPushDownAnimTo(image_icon_app2).setOnClickListener(new LauncherClickListener(this, 1));
    }

    /**
     * Starts an interstitial load; InterstitialLoadCallback receives the result. Until a load
     * succeeds, interstitialAd stays null and handleAction runs actions without an ad.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getBaseContext(), "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(this, 1));
    }

    /**
     * Handles only a successful picker result with request 200. The file path from RealPathUtil is
     * saved, so onCreate restores the wallpaper on the next start, and the image and its close
     * button are then shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 200) {
            Uri uri = data.getData();
            db.addBackground("" + RealPathUtil.getRealPathFromURI_API19(getBaseContext(), uri));
            backgroundImage.setImageURI(Uri.parse(RealPathUtil.getRealPathFromURI_API19(getBaseContext(), uri)));
            wallpaperCloseImage.setVisibility(View.VISIBLE);
            backgroundImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point for menu commands. It prepares the UI, stores the key in mainModel.type, and
     * then, unless another command is still pending, either shows an interstitial or runs
     * checkIntetn at once. A command that arrives while adInProgress is true changes only
     * mainModel.type.
     */
    public final void handleAction(String type) {
        if (type.equals("tinhdiem")) {
            if (layout_home_start.getVisibility() == View.VISIBLE) {
                layout_home_start.setVisibility(View.GONE);
            }
        } else if (!type.equals("khoidong") && !type.equals("home")) {
            // Every key other than "tinhdiem", "khoidong" and "home" shows the spinner and hides
            // the menu until checkIntetn finishes.
            loadingProgress.setVisibility(View.VISIBLE);
            layout_menu.setVisibility(View.GONE);
            homeVisible = true;
        }
        // Stored before the guard, so the newest key is the one read when the pending action runs.
        mainModel.type = type;
        if (!adInProgress) {
            adInProgress = true;
            if (prefsStore.getRemoveAd() == 0) {
                // With ads on and one loaded, the ad is shown and checkIntetn is not called here.
                // With none loaded, a new load starts and the action runs straight away.
                if (interstitialAd != null)
                    interstitialAd.show(this);
                else {
                    loadAd();
                    checkIntetn(mainModel.type);
                }
            } else {
                // With ads removed, the purchase flag is set and the remove-ads entry hidden
                // before the action runs.
                MainModel.checkBuyApp = true;
                removeAdsText.setVisibility(View.GONE);
                checkIntetn(mainModel.type);
            }
        }
    }

    /**
     * Builds the billing client with a purchase listener and a connection state listener.
     * enablePendingPurchases is required by the Billing Library before build; the connection
     * result arrives asynchronously in BillingStateListener.
     */
    public void storePlay() {
        billingClient = BillingClient.newBuilder(getApplicationContext()).setListener(new BillingListener(this)).enablePendingPurchases().build();
        billingClient.startConnection(new BillingStateListener(this, 19));
    }

    /**
     * Shows or hides the notification-access screen. On a grant, it switches back to home only if
     * the permission screen is visible, so an ordinary resume leaves the soft-key labels alone.
     * Without access, the permission screen replaces home and the soft keys read Yes and No.
     */
    @SuppressLint("SetTextI18n")
    public void checkPersion(Context context) {
        if (PersionSupport.checkNotifiPersion(context)) {
            if (permissionLayout.getVisibility() == View.VISIBLE) {
                permissionLayout.setVisibility(View.GONE);
                homeLayout.setVisibility(View.VISIBLE);
                checkScreen = true;
                LocalizedTextSetter.setText(this, R.string.text_goto, menu2Text);
                LocalizedTextSetter.setText(this, R.string.menu, menu_1);
            }
        } else {
            permissionLayout.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.GONE);
            checkScreen = false;
            LocalizedTextSetter.setText(this, R.string.text_persion, permissionText);
            LocalizedTextSetter.setText(this, R.string.text_No, menu2Text);
            LocalizedTextSetter.setText(this, R.string.text_Yes, menu_1);
        }
    }

    /**
     * Creates the text-to-speech engine; onDestroy stops it and shuts it down.
     */
    public void TaklTime(Context context) {
        mTTs = new TextToSpeech(context, new TtsInitListener());
    }

    public boolean checkVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Sends the task to the back instead of finishing, so pressing Back never closes the launcher
     * activity.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    @SuppressLint({"NonConstantResourceId", "UseCheckPermission"})
    public void onClick(View v) {
        switch (v.getId()) {
            // Saves the typed phone name to the model, the home label and the database, and closes
            // the keyboard.
            case R.id.image_set_namephone:
                mainModel.name_phone = edit_name_phone.getText().toString();
                text_name_phone.setText(mainModel.name_phone);
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edit_name_phone.getApplicationWindowToken(), 0);
                db.addNameHome(mainModel.name_phone);
                break;
            // From Android 12, Bluetooth control needs the BLUETOOTH_CONNECT runtime permission,
            // so checkPermission either toggles at once or asks with request 102. Older releases
            // toggle directly.
            case R.id.image_bluetooth_goto:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    checkPermission(android.Manifest.permission.BLUETOOTH_CONNECT, 102, "Blutooth");
                else Goto.setBluetooth(getBaseContext());

                break;
            case R.id.image_location_goto:
                Intent intentLoction = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intentLoction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentLoction);
                break;
            case R.id.image_wifi_goto:
                // From Android 10, apps can no longer switch Wi-Fi on or off themselves, so the
                // internet connectivity panel opens instead. Older releases flip the current Wi-Fi
                // state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent Wifi = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    Wifi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Wifi);
                } else {
                    Goto.changWifi(!wifi.isWifiEnabled());

                }
                break;
            // The mobile network toggle has only the panel path; on releases before Android 10 it
            // does nothing.
            case R.id.image_netword_goto:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent Wifi = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    Wifi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(Wifi);
                }

                break;
            case R.id.image_airplant_goto:
                // Airplane mode settings are tried first, then wireless settings, and a toast
                // appears when neither screen exists on the device.
                try {
                    Intent intentPlant = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);

                    intentPlant.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentPlant);
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent intentPlant = new Intent(Settings.ACTION_WIRELESS_SETTINGS);

                        intentPlant.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentPlant);
                    } catch (ActivityNotFoundException f) {
                        Toast.makeText(getBaseContext(), "not_able_set_airplane", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.image_expand_quick_number:
                if (quickNumberLayout.getVisibility() == View.VISIBLE) {
                    quickNumberLayout.setVisibility(View.GONE);
                } else {
                    quickNumberLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Uninstall and hide act on the package, label, component and user that the app popup
            // stored in the model.
            case R.id.text_un_app:
                DataApp.unApp(v.getContext(), MainActivity.mainModel.PackageNameUn);
                break;
            case R.id.text_hide_app:
                HideApp.hideApp(v.getContext(), MainActivity.mainModel._LabelHide, MainActivity.mainModel._componentNameHide, MainActivity.mainModel._userHandleHide);
                break;
        }

    }

    /**
     * Only the Bluetooth toggle reacts, by opening Bluetooth settings. Returning true for every
     * view marks the long press as handled, so no click follows it.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.image_bluetooth_goto) {
            Intent intentBluetooth = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            intentBluetooth.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentBluetooth);
        }
        return true;
    }

    /**
     * Request code 1; on a grant, the result handler calls the number still held in dialedNumber.
     */
    public void askForCallPermission() {
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, callPermissionCode);
    }

    public void askForRedPhonePermission() {
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, contactPermissionCode);
    }


    /**
     * Matches each request code against the first grant result. An empty array, which Android can
     * deliver when the request is interrupted, counts as a denial. Only a denied call permission
     * shows a message; the other codes do nothing when denied.
     */
    @Override
    @SuppressLint({"MissingPermission", "MissingSuperCall", "IntentReset"})
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == callPermissionCode) {
            // The number typed before the prompt is still in dialedNumber, so the call goes ahead
            // without typing it again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                CallNumber(dialedNumber);
            else
                Toast.makeText(this, "You cannot call without accepting this permission.", Toast.LENGTH_SHORT).show();
        }
        // A contacts grant runs the contacts command through handleAction, so it passes the same
        // ad and guard logic as a menu tap.
        if (requestCode == contactPermissionCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                handleAction("danhba");
        }
        // Request 102 comes from the Bluetooth button. On grant, Bluetooth is toggled.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                Goto.setBluetooth(getBaseContext());
        }
        // Code 3 comes from askForCallPermissionImage; a grant opens the picker with request 200,
        // just as the wallpaper command does.
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.putExtra("crop", false);
                intent.putExtra("scale", true);
                activity.startActivityForResult(intent, 200);
            }
        }

    }

    /**
     * Requests the permission under the given code when it is denied. When it is already granted,
     * the name "Blutooth", spelled exactly as onClick passes it, toggles Bluetooth and any other
     * name shows a toast.
     */
    public void checkPermission(String persion, int key, String name) {
        // Request the permission if it has not been granted yet
        if (ContextCompat.checkSelfPermission(MainActivity.this, persion) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{persion}, key);
        } else {
            if ("Blutooth".equals(name)) {
                Goto.setBluetooth(getBaseContext());

            } else {
                Toast.makeText(MainActivity.this, "Permission already granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs the right soft key by comparing its current label with localized strings, so the label
     * on menu2Text is the state that picks the action. Each branch sets the labels for the next
     * screen, and a label that matches no branch does nothing.
     */
    @SuppressLint("SetTextI18n")
    public void CheckActionMenu2(String checkAction) {
        MainModel.dellHideApp = false;
        if (checkAction.equals(getResources().getString(R.string.text_goto))) {
            // The goto panel opens only once write-settings permission is present, since its
            // brightness and toggle controls change system settings.
            if (Goto.checkSystemWritePermission(activity)) {
                if (checkVisible(homeLayout)) {
                    homeLayout.setVisibility(View.GONE);
                    checkScreen = false;
                }
                layout_goto.setVisibility(View.VISIBLE);
                LocalizedTextSetter.setText(this, R.string.text_exit, menu2Text);
                menu_1.setText("");
                Goto.checkStatusAction(getBaseContext(), this);
            }
        } else if (checkAction.equals(getResources().getString(R.string.text_Clear))) {
            // Clear drops the last typed character; "123" becomes "12", and showNumber then
            // redraws the screen.
            dialedNumber = dialedNumber.substring(0, dialedNumber.length() - 1);
            showNumber();
        } else if (checkAction.equals(getResources().getString(R.string.text_Back))) {
            // Back closes the app popup first. A second Back returns home and sets the soft keys
            // to Goto or Clear, depending on whether a number is still typed.
            if (layout_popup.getVisibility() == View.VISIBLE) {
                layout_popup.setVisibility(View.GONE);
                LocalizedTextSetter.setText(this, R.string.text_Option, menu_1);
            } else {
                homeLayout.setVisibility(View.VISIBLE);
                if (checkVisible(layout_menu))
                    layout_menu.setVisibility(View.GONE);

                checkScreen = true;
                LocalizedTextSetter.setText(this, R.string.menu, menu_1);
                if (dialedNumber.isEmpty()) {
                    LocalizedTextSetter.setText(this, R.string.text_goto, menu2Text);
                    menuScrollPosition = 0;
                    scroll_menu(0);
                } else
                    LocalizedTextSetter.setText(this, R.string.text_Clear, menu2Text);
            }
        } else if (checkAction.equals(getResources().getString(R.string.text_exit))) {
            // Marks the quick-number settings as visited by storing "oke" the first time Exit is
            // used.
            if (db.getSettingQuickNumber() == null)
                db.addSettingQuickNumber("oke");
            // After apps were hidden, the grid adapter is rebuilt so the menu reflects the change.
            if (mainModel.checkHideApp) {
                mainModel.recyclerAppAdapter = new RecyclerAppAdapter(getBaseContext(), MainActivity.mainModel.nonFilteredApps);
                recyclerApp.setAdapter(mainModel.recyclerAppAdapter);
                mainModel.checkHideApp = false;
            }
            // Exit while picking a quick number returns to the settings page rather than home.
            if (mainModel.checkQuickNumber) {
                mainModel.checkQuickNumber = false;
                layout_opption.setVisibility(View.VISIBLE);
                if (checkVisible(recyclerApp))
                    recyclerApp.setVisibility(View.GONE);
                menu_1.setText("");
            } else {
                // Full return to home: closes the menu, goto and info panels, resets the settings
                // scroll and the app menu, clears the number and hides the keyboard.
                checkScreen = true;
                homeLayout.setVisibility(View.VISIBLE);
                if (checkVisible(layout_menu))
                    layout_menu.setVisibility(View.GONE);
                if (checkVisible(layout_goto))
                    layout_goto.setVisibility(View.GONE);
                if (checkVisible(layout_notifi))
                    layout_notifi.setVisibility(View.GONE);
                scroolviewoption.fullScroll(ScrollView.FOCUS_UP);
                dialedNumber = "";
                scroll_menu(0);
                showNumber();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edit_name_phone.getApplicationWindowToken(), 0);
            }
        } else if (checkAction.equals(getResources().getString(R.string.text_No))) {
            // The No key on the permission screen dismisses it and restores home without granting
            // access.
            if (checkVisible(permissionLayout)) {
                permissionLayout.setVisibility(View.GONE);
            }
            homeLayout.setVisibility(View.VISIBLE);
            checkScreen = true;
            LocalizedTextSetter.setText(this, R.string.text_goto, menu2Text);
            LocalizedTextSetter.setText(this, R.string.menu, menu_1);
        }
    }

    /**
     * Mirrors mainModel.checkList onto the list and grid boxes; a box that changes state fires its
     * SettingSwitchListener.
     */
    public void checkShowSetting() {
        if (mainModel.checkList) {
            checkbox_list.setChecked(true);
            checkbox_grid.setChecked(false);
        } else {
            checkbox_list.setChecked(false);
            checkbox_grid.setChecked(true);
        }
    }

    /**
     * Redraws the home screen from dialedNumber. Empty shows the idle screen and restores the
     * media card when CheckMedia is set. A number hides the media card, shows the typed digits,
     * and from six digits on looks the number up as a contact. "*#06#" and "*#0000#" open the info
     * screen instead and clear the number.
     */
    @SuppressLint("SetTextI18n")
    public void showNumber() {
        if (dialedNumber.isEmpty()) {
            numberText.setText("");
            phoneLayout.setVisibility(View.GONE);
            LocalizedTextSetter.setText(this, R.string.text_goto, menu2Text);
            LocalizedTextSetter.setText(this, R.string.menu, menu_1);
            nameNumberText.setText("");
            checkScreen = true;
            menu_1.setVisibility(View.VISIBLE);
            clockLayout.setVisibility(View.VISIBLE);
            if (notifiRecycler.getVisibility() == View.GONE) {
                notifiRecycler.setVisibility(View.VISIBLE);
            }
            // The media card comes back only if a playback notification is still marked active.
            if (CheckMedia) {
                if (layout_media_control.getVisibility() == View.GONE)
                    layout_media_control.setVisibility(View.VISIBLE);
                if (mediaTimeLayout.getVisibility() == View.GONE)
                    mediaTimeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mediaTimeLayout.getVisibility() == View.VISIBLE)
                mediaTimeLayout.setVisibility(View.GONE);
            if (layout_media_control.getVisibility() == View.VISIBLE)
                layout_media_control.setVisibility(View.GONE);
            // These two codes are matched exactly as typed, so they act once the final "#" is
            // entered and the number is then cleared.
            if (dialedNumber.equals("*#06#") || dialedNumber.equals("*#0000#")) {
                homeLayout.setVisibility(View.GONE);
                layout_notifi.setVisibility(View.VISIBLE);
                Phone.showModem(dialedNumber, getBaseContext());
                checkScreen = false;
                LocalizedTextSetter.setText(this, R.string.text_exit, menu2Text);
                dialedNumber = "";
                menu_1.setText("");
            } else {
                if (checkVisible(layout_notifi))
                    layout_notifi.setVisibility(View.GONE);
                if (checkVisible(clockLayout))
                    clockLayout.setVisibility(View.GONE);
                if (!checkVisible(phoneLayout))
                    phoneLayout.setVisibility(View.VISIBLE);
                numberText.setText(dialedNumber);
                // The contact lookup starts at six characters: "12345" only shows the Clear and
                // Save labels, while "123456" queries the database.
                if (dialedNumber.length() > 5) {
                    try {
                        // When a name is found, the name replaces the menu key and the
                        // notification row so the home screen stays uncluttered.
                        if (!db.getNameContact(dialedNumber).isEmpty()) {
                            menu_1.setVisibility(View.GONE);
                            if (notifiRecycler.getVisibility() == View.VISIBLE) {
                                notifiRecycler.setVisibility(View.GONE);
                            }
                            nameNumberText.setText(Phone.numberToName(dialedNumber));
                            nameNumberText.setVisibility(View.VISIBLE);
                            nameNumberText.setText(db.getNameContact(dialedNumber));
                        } else {
                            nameNumberText.setText("");
                            menu_1.setVisibility(View.VISIBLE);
                            nameNumberText.setVisibility(View.GONE);
                            if (notifiRecycler.getVisibility() == View.GONE) {
                                notifiRecycler.setVisibility(View.VISIBLE);
                            }
                            // Unknown number: the soft keys offer Clear and Save so the typed
                            // number can be stored.
                            menu2Text.setText(getResources().getString(R.string.text_Clear));
                            menu_1.setText(getResources().getString(R.string.text_save));
                        }
                    } catch (Throwable e) {
                        // Any lookup failure is only logged, so typing goes on without a name.
                        e.printStackTrace();
                    }


                } else {
                    LocalizedTextSetter.setText(this, R.string.text_Clear, menu2Text);
                    LocalizedTextSetter.setText(this, R.string.text_save, menu_1);
                }
            }
        }
    }

    /**
     * Smooth-scrolls the app grid to the given adapter position; callers pass 0 to return to the
     * top.
     */
    public void scroll_menu(int key) {
        recyclerApp.smoothScrollToPosition(key);
    }

    /**
     * Stops speech and shuts the engine down so its connection is released with the activity.
     */
    @Override
    public void onDestroy() {
        if (mTTs != null) {
            mTTs.stop();
            mTTs.shutdown();
        }
        super.onDestroy();
    }

    //--------------Lang nghe key keyboard-------------
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Cancels the previous hide timer so repeated presses keep the volume overlay visible.
        if (keyRepeatTimer != null) {
            keyRepeatTimer.cancel();
        }

        switch (keyCode) {
            // Each volume key changes the level by one step from the current audio level, then
            // starts a hide timer with code 0 for up or 1 for down. Returning true stops the
            // system volume dialog from also showing.
            case KeyEvent.KEYCODE_VOLUME_UP:
                Volume.ChangVolum(Volume.numberVolumAudio(), "up", getBaseContext());
                keyRepeatTimer = new VolumeHideTimer(0
                ).start();

                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                Volume.ChangVolum(Volume.numberVolumAudio(), "down", getBaseContext());
                keyRepeatTimer = new VolumeHideTimer(
                        1).start();
                return true;

            // Every other key is also reported as handled, so the default key handling does not
            // run for it.
            default:
                return true;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rechecks notification access first, so the permission screen appears before anything else.
     * It then resets the per-resume flags and, while homeVisible is true, may ask the user to set
     * this app as the default home and restarts the background service.
     */
    @Override
    public void onResume() {
        checkPersion(mContext);
        checkStarted = true;
        MainModel.dellHideApp = false;
        // The start layout is shown again when the model flags an ad-on-open state.
        if (MainModel.checkShowAdOpen) {
            layout_home_start.setVisibility(View.VISIBLE);
        }
        // refreshTime exists on TextClock only from API 30, so older releases rely on the clock's
        // own ticking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            text_clock.refreshTime();
        }
        // The counter drops on every resume, and the dialog waits for it to fall below 1. Starting
        // from 2, the first resume makes it 1 with no dialog and the next makes it 0 and may show
        // the dialog.
        MainModel.numberCheckShowDialg--;
        if (homeVisible) {
            if (!Persion.isHomeApp(getBaseContext()) && MainModel.numberCheckShowDialg < 1) {
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setIcon(android.R.drawable.ic_menu_help);
                dialogBuilder.setTitle(getString(R.string.title_home));
                dialogBuilder.setMessage(getString(R.string.content_home));
                dialogBuilder.setPositiveButton(getBaseContext().getString(R.string.oke), new DefaultDialogClickListener(this));
                dialogBuilder.setNegativeButton(getBaseContext().getString(R.string.text_No), new ShowDialogDismissListener());
                // Not cancelable, so the user must pick OK or No; OK goes to
                // DefaultDialogClickListener.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            }
            runThreadStartService_ChangeApp.runThreadStartService(this);
        }
        super.onResume();
    }

    /**
     * Reapplies immersive full-screen flags each time the window gains focus, for example after a
     * dialog closes or the app returns. Sticky immersive mode lets edge swipes reveal the bars
     * briefly without clearing the flags.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
