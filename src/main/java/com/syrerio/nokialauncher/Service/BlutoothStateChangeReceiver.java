package com.syrerio.nokialauncher.Service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.syrerio.nokialauncher.MainActivity;
import com.syrerio.nokialauncher.R;

/**
 * Mirrors the Bluetooth adapter and connection state on the launcher's status icon and its
 * Bluetooth shortcut icon, and does nothing while MainActivity.checkStarted is false.
 */
public class BlutoothStateChangeReceiver extends BroadcastReceiver
{
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as a null action, is caught and only logged, so a bad broadcast
        // never reaches the system.
        try {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED) || intent.getAction().equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                if(MainActivity.checkStarted)
                {
                    // The adapter state comes in EXTRA_STATE and the connection state in
                    // EXTRA_CONNECTION_STATE. If both are missing this yields
                    // BluetoothAdapter.ERROR, which falls to the empty default branch and leaves
                    // both icons unchanged.
                    int bluetoothStatus = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.ERROR));
                    switch (bluetoothStatus) {
                        case BluetoothAdapter.STATE_DISCONNECTED : {
                            // mất kết nối nhưng bluetooth vẫn bật
                            MainActivity.image_bluetooth.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
                            MainActivity.image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
                        } break;
                        // Connecting shares the connected branch, so both icons show the connected
                        // drawable while the link is still forming.
                        case BluetoothAdapter.STATE_CONNECTING:
                        case BluetoothAdapter.STATE_CONNECTED : {
                            MainActivity.image_bluetooth.setVisibility(View.VISIBLE);
                            MainActivity.image_bluetooth.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_connect));
                            MainActivity.image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_connect));
                        } break;
                        case BluetoothAdapter.STATE_ON : {
                            MainActivity.image_bluetooth.setVisibility(View.VISIBLE);
                            MainActivity.image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_on));
                        } break;
                        // GONE removes the status icon from the layout, so no blank space is left
                        // where it was.
                        case BluetoothAdapter.STATE_OFF : {
                            MainActivity.image_bluetooth.setVisibility(View.GONE);
                            MainActivity.image_bluetooth_goto.setImageDrawable(context.getDrawable(R.drawable.icon_bluetooth_disabled));
                        } break;
                        // Any other value, including the transitional turning on and turning off
                        // states, keeps whatever icons are already shown.
                        default:{
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.d("Test","test");
        }
    }
}
