/*
 * Exercises the Options panel of a started home screen. setUp opens the panel with two clicks on
 * the left menu button. Each test then acts on one entry and checks both the views and what
 * MainActivity.db stores, often across a restart that tears the activity down and starts a new
 * home. The grant helper answers permission prompts: it checks the last request, then feeds a
 * granted result back to the activity. Content queries are served by ProviderStub subclasses
 * registered under the MediaStore or Contacts authority, so the activity reads fixed rows.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Phone name, wallpaper, contacts sync: entries of the Options panel of a started home. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Kept so that restart can end this controller's lifecycle before it starts a new one.
     */
    private ActivityController<MainActivity> home;
    /**
     * After a restart, tests that check instance views must reassign this from restart's result.
     * The name tests read static views, so they skip that.
     */
    private MainActivity a;

    @Before
    public void setUp() {
        // Plain statics: a panel or action left open by an earlier test would block keys and actions.
        MainActivity.checkScreen = true;
        MainActivity.adInProgress = false;
        home = Launcher.startHome();
        a = home.get();
        a.menu1ButtonText.performClick(); // Menu
        a.menu1ButtonText.performClick(); // Options
    }

    /**
     * Pauses, stops and destroys the old activity before a new home starts, so later checks see
     * what a fresh activity shows from stored data.
     */
    private MainActivity restart() {
        home.pause().stop().destroy();
        home = Launcher.startHome();
        return home.get();
    }

    /** The system's answer to the last permission request: granted. */
    private void grant(String permission, int code) {
        // Fails early if the activity asked for another permission, or used another request code
        // than the one this answer is for.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(permission, asked.requestedPermissions[0]);
        assertEquals(code, asked.requestCode);
        // The grant is recorded on the application before the callback runs, so permission checks
        // made from that callback pass.
        shadowOf(a.getApplication()).grantPermissions(permission);
        a.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        Launcher.settle();
    }

    @Test
    public void phoneNameShowsAndComesBackAfterRestart() {
        // The name is typed into the edit field and committed by the tick image. The label must
        // show it at once and again after a restart.
        MainActivity.edit_name_phone.setText("Anna's phone");
        MainActivity.image_set_namephone.performClick();
        assertEquals("Anna's phone", MainActivity.text_name_phone.getText().toString());
        restart();
        assertEquals("Anna's phone", MainActivity.text_name_phone.getText().toString());
    }

    @Test
    public void anEarlierNameSetAgainIsKept() {
        // A name that was set earlier and is set again must be the one that survives: after the
        // sequence first, second, first, the restart shows the first.
        for (String name : new String[]{"Anna", "Ben", "Anna"}) {
            MainActivity.edit_name_phone.setText(name);
            MainActivity.image_set_namephone.performClick();
        }
        restart();
        assertEquals("Anna", MainActivity.text_name_phone.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy graphics cannot decode an image Uri
    public void wallpaperIsPickedStoredShownAndRemoved() throws Exception {
        MainActivity.wallpaperText.performClick();
        Launcher.settle(); // the interstitial closes, then the action runs
        // The wallpaper entry asks for READ_MEDIA_IMAGES with request code 3. The picker starts
        // only after this grant.
        grant(Manifest.permission.READ_MEDIA_IMAGES, 3);
        ShadowActivity.IntentForResult picker;
        // Skips any activities started before the picker until the ACTION_OPEN_DOCUMENT intent
        // turns up. If none is left, picker is null and the loop throws.
        do {
            picker = shadowOf(a).getNextStartedActivityForResult();
        } while (!Intent.ACTION_OPEN_DOCUMENT.equals(picker.intent.getAction()));
        // 200 is the code that onActivityResult receives for a picked image; the content-image
        // test below calls it with the same code.
        assertEquals(200, picker.requestCode);
        assertEquals("image/*", picker.intent.getType());

        // A real 4 by 4 PNG is written so the native graphics mode can decode it into the
        // background's drawable.
        File file = new File(a.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(file);
        // Answering the picker's own intent routes the result to onActivityResult with request
        // code 200.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(View.VISIBLE, a.backgroundImage.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.wallpaperCloseImage.getVisibility());
        assertNotNull(a.backgroundImage.getDrawable());

        a = restart();
        // A file Uri is stored as its string form, and the background shows again from it after
        // the restart.
        assertEquals(image.toString(), MainActivity.db.getLinkBackground());
        assertEquals(View.VISIBLE, a.backgroundImage.getVisibility());
        // The close image removes the wallpaper. Both views are hidden and the stored link becomes
        // null.
        MainActivity.wallpaperCloseImage.performClick();
        assertEquals(View.GONE, a.backgroundImage.getVisibility());
        assertEquals(View.GONE, MainActivity.wallpaperCloseImage.getVisibility());
        assertNull(MainActivity.db.getLinkBackground());
    }

    /** Serves MediaStore's image rows: the file path of each picked image. */
    public static class Media extends ProviderStub {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the DATA column is offered. Every query returns this one row, whatever Uri,
            // projection or selection is passed.
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            rows.addRow(new Object[]{"/storage/emulated/0/Pictures/sea.png"});
            return rows;
        }
    }

    @Test
    public void pickedContentImageIsStoredByItsFilePath() {
        Robolectric.buildContentProvider(Media.class).create(MediaStore.AUTHORITY);
        // Calling onActivityResult directly skips the permission and picker steps. For a content
        // Uri, the stored link is the file path read from the DATA column, not the Uri itself.
        a.onActivityResult(200, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/12")));
        assertEquals("/storage/emulated/0/Pictures/sea.png", MainActivity.db.getLinkBackground());
        assertEquals(View.VISIBLE, a.backgroundImage.getVisibility());
    }

    /** Serves the phone's contacts as ContactsContract's phone rows. */
    public static class Contacts extends ProviderStub {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query returns these two columns and two rows, whatever its Uri or projection.
            MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            rows.addRow(new Object[]{"Bob", "(012) 345-6789"});
            rows.addRow(new Object[]{"Carol", "+84 90-123 4567"});
            return rows;
        }
    }

    @Test
    public void contactsSyncCopiesNormalisedNumbersForTheDialer() {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        MainActivity.updateContactText.performClick();
        // Without the permission, the first click only asks for it and shows this toast.
        assertEquals("Allow contacts access to open the contacts", ShadowToast.getTextOfLatestToast());
        grant(Manifest.permission.READ_CONTACTS, a.contactPermissionCode);
        assertEquals("Oke", ShadowToast.getTextOfLatestToast());
        // Numbers are stored with spaces and dashes removed and the plus sign kept: "+84 90-123
        // 4567" becomes "+84901234567".
        assertEquals("Carol", MainActivity.db.getNameContact("+84901234567"));

        // Leaving Options brings the dial keys back.
        a.menu2ButtonText.performClick(); // Exit, back home
        // c - '0' picks each digit's key view, so 0 through 9 are pressed in order. The first
        // row's "(012) 345-6789", without brackets, space and dash, is exactly these ten digits,
        // so the name label shows that contact.
        for (char c : "0123456789".toCharArray()) {
            new View[]{a.key0Text, a.key1Text, a.key2Text, a.key3Text, a.key4Text, a.key5Text, a.key6Text,
                    a.key7Text, a.key8Text, a.key9Text}[c - '0'].performClick();
        }
        assertEquals("Bob", a.nameNumberText.getText().toString());
        assertEquals(View.VISIBLE, a.nameNumberText.getVisibility());
    }

    /** Each test's subclass answers query. */
    public abstract static class ProviderStub extends ContentProvider {
        /**
         * onCreate returns true so the provider starts. The other operations return null or 0 and
         * change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
