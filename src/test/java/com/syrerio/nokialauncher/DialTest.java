/*
 * Tests the keypad through the views of a freshly started home. Each key appends to the shown
 * number, a short Clear removes the last character, and a long Clear empties the number and hides
 * the phone layout. A stored contact's name appears once the typed number matches it, and Save
 * hands the number to a contacts insert screen. The call button opens the call log when the number
 * is empty; otherwise it needs CALL_PHONE, asks for it once and calls the held number when it is
 * granted. Service codes open an info panel that Exit closes.
 */
package com.syrerio.nokialauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Dial, call, service codes: keys pressed through the keypad views of a started home. */
@RunWith(RobolectricTestRunner.class)
public class DialTest {
    private MainActivity a;

    @Before
    public void setUp() {
        // Plain static: a test that leaves a panel open would keep the keypad from dialing in the next.
        MainActivity.checkScreen = true;
        a = Launcher.startHome().get();
    }

    private void dial(String keys) {
        for (char c : keys.toCharArray()) {
            // '*' and '#' map to their own keys and a digit indexes key0 to key9 through c - '0';
            // any other character falls outside the array.
            View key = c == '*' ? a.starKeyText : c == '#' ? a.hashKeyText : new View[]{a.key0Text, a.key1Text,
                    a.key2Text, a.key3Text, a.key4Text, a.key5Text, a.key6Text, a.key7Text, a.key8Text, a.key9Text}[c - '0'];
            key.performClick();
        }
    }

    private String shown() {
        return a.numberText.getText().toString();
    }

    @Test
    public void dialBuildsClearsAndNamesTheNumber() {
        MainActivity.db.addContact("Alice", "5551234");
        dial("0123456789*#");
        // The nine quick buttons append 1 to 9 just as the keypad does.
        for (View twin : new View[]{MainActivity.btn1_quick, MainActivity.btn2_quick, MainActivity.btn3_quick,
                MainActivity.btn4_quick, MainActivity.btn5_quick, MainActivity.btn6_quick, MainActivity.btn7_quick,
                MainActivity.btn8_quick, MainActivity.btn9_quick}) {
            twin.performClick();
        }
        assertEquals("0123456789*#123456789", shown());
        assertEquals(View.VISIBLE, a.phoneLayout.getVisibility());
        assertEquals("Clear", a.menu2Text.getText().toString());
        a.menu2ButtonText.performClick();
        // A short press on Clear removes one character from the end.
        assertEquals("0123456789*#12345678", shown());
        dial("5555555555");
        // Ten more fives would make 30 characters, yet the text holds 26, and only its first 24
        // are checked exactly.
        assertEquals("0123456789*#123456785555", shown().substring(0, 24));
        assertEquals(26, shown().length());
        a.menu2ButtonText.performLongClick();
        assertEquals("", shown());
        assertEquals(View.GONE, a.phoneLayout.getVisibility());
        assertEquals("Go to", a.menu2Text.getText().toString());

        dial("555123");
        // Six digits match no contact; the seventh completes the stored number and its name
        // appears, and the left key reads Save while a number is typed.
        assertEquals(View.GONE, a.nameNumberText.getVisibility());
        assertEquals("Save", MainActivity.menu_1.getText().toString());
        dial("4");
        assertEquals(View.VISIBLE, a.nameNumberText.getVisibility());
        assertEquals("Alice", a.nameNumberText.getText().toString());
        a.endCallButton.performClick();
        // End call empties the number and puts Menu back on the left key.
        assertEquals("", shown());
        assertEquals("Menu", MainActivity.menu_1.getText().toString());

        Intent insert = new Intent(Intent.ACTION_INSERT).setType(ContactsContract.RawContacts.CONTENT_TYPE);
        ResolveInfo contactsApp = new ResolveInfo();
        contactsApp.activityInfo = new android.content.pm.ActivityInfo();
        contactsApp.activityInfo.packageName = "org.example.contacts";
        contactsApp.activityInfo.name = "org.example.contacts.Add";
        // A handler for the contacts insert intent is registered so that Save finds a screen to
        // start.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(insert, contactsApp);
        dial("0909");
        a.menu1ButtonText.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        // The typed number travels in the insert's PHONE extra.
        assertEquals("0909", started.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    /** Drains the started intents (the permission prompt among them): none may be a call. */
    private static void assertNoCall(ShadowActivity screen) {
        // Starting intents are drained until none remain, so leftovers cannot reach a later
        // getNextStartedActivity.
        for (Intent started; (started = screen.getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CALL, started.getAction());
        }
    }

    @Test
    public void callAsksPermissionThenCallsOrOpensTheCallLog() {
        ShadowActivity screen = shadowOf(a);
        a.callButton.performClick();
        // With no number, the call button opens the call log.
        assertEquals("content://call_log/calls", screen.getNextStartedActivity().getDataString());

        dial("*31#5");
        a.callButton.performClick();
        // Without the grant, a call asks for CALL_PHONE, starts no call and keeps the number.
        assertEquals(Manifest.permission.CALL_PHONE, screen.getLastRequestedPermission().requestedPermissions[0]);
        assertNoCall(screen);
        assertEquals("*31#5", shown());
        assertEquals(0, ShadowToast.shownToastCount()); // no refusal while the prompt is still open

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.callButton.performClick();
        Intent call = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The '#' is encoded as %23 in the tel URI, and the number is cleared once the call
        // starts.
        assertEquals("tel:*31%235", call.getDataString());
        assertEquals("", shown());
    }

    @Test
    public void permissionAnswerCallsTheHeldNumberOrExplains() {
        ShadowActivity screen = shadowOf(a);
        dial("112");
        a.callButton.performClick();
        // The permission result is delivered directly under callPermissionCode, as the system
        // would deliver it.
        a.onRequestPermissionsResult(a.callPermissionCode, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows a toast explaining why; a grant later calls the number held since the
        // prompt, 112.
        assertEquals("You cannot call without accepting this permission.", ShadowToast.getTextOfLatestToast());
        assertNoCall(screen);
        a.onRequestPermissionsResult(a.callPermissionCode, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:112", screen.getNextStartedActivity().getDataString());
    }

    @Test
    public void serviceCodesShowDeviceIdAndModelThenExit() {
        // ANDROID_ID is set so that the id shown by *#06# is known.
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        dial("*#06#");
        assertEquals(View.VISIBLE, MainActivity.layout_notifi.getVisibility());
        assertEquals(View.GONE, a.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.text_ime.getVisibility());
        // The panel text is "IME", then a newline, then the device id.
        assertEquals("IME\na1b2c3d4", MainActivity.text_ime.getText().toString());
        assertEquals("Exit", a.menu2Text.getText().toString());
        dial("1");
        // While the panel is open, keys add nothing to the number.
        assertEquals("", a.dialedNumber);

        a.menu2ButtonText.performClick();
        assertEquals(View.GONE, MainActivity.layout_notifi.getVisibility());
        assertEquals(View.VISIBLE, a.homeLayout.getVisibility());
        assertEquals("Go to", a.menu2Text.getText().toString());

        dial("*#0000#");
        assertEquals(View.VISIBLE, MainActivity.layout_notifi.getVisibility());
        assertEquals(View.GONE, MainActivity.text_ime.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.text_model.getVisibility());
        // The second code shows the model line instead of the id line.
        assertTrue(MainActivity.text_model.getText().toString().contains(Build.MODEL));
    }
}
