/*
 * Reads the secure setting that lists enabled notification listeners and reports whether this
 * app's NotifycationReceive service is in it.
 */
package com.syrerio.nokialauncher.Support;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.syrerio.nokialauncher.Service.NotifycationReceive;

public class PersionSupport {

    /**
     * True when NotifycationReceive is among the enabled notification listeners, which the system
     * keeps in the secure setting as flattened component names separated by ':'.
     */
    public static boolean checkNotifiPersion(Context context) {
        // The setting is null when no listener has ever been enabled, which reads as no access.
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (enabled == null)
            return false;
        ComponentName listener = new ComponentName(context, NotifycationReceive.class);
        for (String name : enabled.split(":")) {
            // Parsed ComponentNames are compared rather than raw text, so the short ".Class" form
            // also matches. An entry that fails to parse gives null and does not match.
            if (listener.equals(ComponentName.unflattenFromString(name)))
                return true;
        }
        return false;
    }
}
