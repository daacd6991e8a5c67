/*
 * Copies the device's phone contacts into MainActivity.db with their numbers stripped of
 * punctuation, and finds a name for a number in mainModel.arr_danhba. It also handles two dial
 * codes: one shows the device model and the other shows the Android ID.
 */
package com.syrerio.nokialauncher.Action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.syrerio.nokialauncher.MainActivity;

public class Phone {

    //get ALL contact
    @SuppressLint("Range")
    public static void getNamePhone(Context context){
        // Each phone row is its own record, so a contact with two numbers gives two name-number
        // pairs.
        Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        try {
            while (phones.moveToNext()) {
                String name=phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Removes parentheses, whitespace and hyphens. For example, "(012) 345-6789"
                // becomes "0123456789", while a leading + is kept.
                phoneNumber=phoneNumber.replaceAll("[()\\s-]+", "");

                // A number is added only when the database has no name for it yet, so duplicate
                // numbers are skipped.
                if (MainActivity.db.getNameContact(phoneNumber).isEmpty()) {
                    MainActivity.db.addContact(name, phoneNumber);
                }
            }
        } finally {
            phones.close();
        }
        Toast.makeText(context,"Oke",Toast.LENGTH_SHORT).show();
    }

    // tra ve Name
    public static String numberToName(String number) {
        // This is a linear scan that returns the first exact match, or "" if there is none. A
        // number written with different formatting, such as with spaces, will not match.
        String name = "";
        for (int i = 0; i < MainActivity.mainModel.arr_danhba.size(); i++) {
            if (MainActivity.mainModel.arr_danhba.get(i).getNumber().equals(number)) {
                name = MainActivity.mainModel.arr_danhba.get(i).getName();
                break;
            }
        }
        return name;
    }

    @SuppressLint({"HardwareIds", "SetTextI18n"})
    public static void showModem(String number, Context context) {
        // Only these two codes change the views. Any other input leaves them as they are.
        switch (number) {
            case "*#0000#":
                MainActivity.text_ime.setVisibility(View.GONE);
                MainActivity.text_model.setVisibility(View.VISIBLE);
                MainActivity.text_model.setText("Model"+"\n"+Build.MODEL);
                break;
            case "*#06#":
                MainActivity.text_ime.setVisibility(View.VISIBLE);
                MainActivity.text_model.setVisibility(View.GONE);
                // The line labelled IME shows the Settings.Secure ANDROID_ID value.
                MainActivity.text_ime.setText("IME"+"\n"+getDeviceUniqueID(context));
                break;
            default:
                break;
        }
    }

    @SuppressLint("HardwareIds")
    public static  String getDeviceUniqueID(Context context){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
