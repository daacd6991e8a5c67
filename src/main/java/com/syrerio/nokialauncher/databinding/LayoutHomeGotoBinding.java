/*
 * Binds the eleven required children of the layout_home_goto layout, whose root is a LinearLayout,
 * to final typed fields. inflate builds the tree and hands its root to bind. bind looks each child
 * up by id in declaration order and builds the binding only if all of them are present; otherwise
 * it throws, naming the first absent id. The same rules for inflation, attachment and failure hold
 * as in LayoutHomeBinding; only the layout, the root type and the set of views differ.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;

public final class LayoutHomeGotoBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it is given to LinearLayout, so a root of
     * another class throws ClassCastException.
     */
    public final LinearLayout rootView;

    /**
     * Each view field is final and set only by the constructor. Its declared class must match the
     * view under its id (for example, checkbox_mute must be a CheckBox), or the lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final CheckBox checkboxMute;

    @NonNull
    public final CheckBox checkboxRing;

    @NonNull
    public final CheckBox checkboxVibrate;

    @NonNull
    public final ImageView imageAirplantGoto;

    @NonNull
    public final ImageView imageAutoBright;

    @NonNull
    public final ImageView imageBluetoothGoto;

    @NonNull
    public final ImageView imageLocationGoto;

    @NonNull
    public final ImageView imageNetwordGoto;

    @NonNull
    public final ImageView imageWifiGoto;

    @NonNull
    public final LinearLayout layoutGoto;

    @NonNull
    public final SeekBar seekbarNumberBright;

    /**
     * Stores references without checks; the values are guaranteed non-null only when this is
     * reached through bind.
     */
    public LayoutHomeGotoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxMute,
            @NonNull CheckBox checkboxRing, @NonNull CheckBox checkboxVibrate,
            @NonNull ImageView imageAirplantGoto, @NonNull ImageView imageAutoBright,
            @NonNull ImageView imageBluetoothGoto, @NonNull ImageView imageLocationGoto,
            @NonNull ImageView imageNetwordGoto, @NonNull ImageView imageWifiGoto,
            @NonNull LinearLayout layoutGoto, @NonNull SeekBar seekbarNumberBright) {
        this.rootView = rootView;
        this.checkboxMute = checkboxMute;
        this.checkboxRing = checkboxRing;
        this.checkboxVibrate = checkboxVibrate;
        this.imageAirplantGoto = imageAirplantGoto;
        this.imageAutoBright = imageAutoBright;
        this.imageBluetoothGoto = imageBluetoothGoto;
        this.imageLocationGoto = imageLocationGoto;
        this.imageNetwordGoto = imageNetwordGoto;
        this.imageWifiGoto = imageWifiGoto;
        this.layoutGoto = layoutGoto;
        this.seekbarNumberBright = seekbarNumberBright;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeGotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the layout's root element are not applied; the
        // caller supplies them when adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeGotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from it while still returning the inflated root itself.
        View root = inflater.inflate(R.layout.layout_home_goto, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The attachment happens before
            // bind, so a missing child throws after root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeGotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each failed lookup breaks out with id holding the id just tried. If several children are
        // missing, only the first in this order, starting with checkbox_mute, is reported.
        missingId: {
            id = R.id.checkbox_mute;
            CheckBox checkboxMute = ViewBindings.findChildViewById(rootView, id);
            if (checkboxMute == null) {
                break missingId;
            }

            id = R.id.checkbox_ring;
            CheckBox checkboxRing = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRing == null) {
                break missingId;
            }

            id = R.id.checkbox_vibrate;
            CheckBox checkboxVibrate = ViewBindings.findChildViewById(rootView, id);
            if (checkboxVibrate == null) {
                break missingId;
            }

            id = R.id.image_airplant_goto;
            ImageView imageAirplantGoto = ViewBindings.findChildViewById(rootView, id);
            if (imageAirplantGoto == null) {
                break missingId;
            }

            id = R.id.image_auto_bright;
            ImageView imageAutoBright = ViewBindings.findChildViewById(rootView, id);
            if (imageAutoBright == null) {
                break missingId;
            }

            id = R.id.image_bluetooth_goto;
            ImageView imageBluetoothGoto = ViewBindings.findChildViewById(rootView, id);
            if (imageBluetoothGoto == null) {
                break missingId;
            }

            id = R.id.image_location_goto;
            ImageView imageLocationGoto = ViewBindings.findChildViewById(rootView, id);
            if (imageLocationGoto == null) {
                break missingId;
            }

            id = R.id.image_netword_goto;
            ImageView imageNetwordGoto = ViewBindings.findChildViewById(rootView, id);
            if (imageNetwordGoto == null) {
                break missingId;
            }

            id = R.id.image_wifi_goto;
            ImageView imageWifiGoto = ViewBindings.findChildViewById(rootView, id);
            if (imageWifiGoto == null) {
                break missingId;
            }

            id = R.id.layout_goto;
            LinearLayout layoutGoto = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoto == null) {
                break missingId;
            }

            id = R.id.seekbar_number_bright;
            SeekBar seekbarNumberBright = ViewBindings.findChildViewById(rootView, id);
            if (seekbarNumberBright == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root cast comes last, so a
            // missing child is reported ahead of a wrong root type.
            return new LayoutHomeGotoBinding((LinearLayout) rootView, checkboxMute, checkboxRing,
                    checkboxVibrate, imageAirplantGoto, imageAutoBright, imageBluetoothGoto,
                    imageLocationGoto, imageNetwordGoto, imageWifiGoto, layoutGoto,
                    seekbarNumberBright);
        }
        // getResourceName converts the id to its package:id/entry name for the exception message,
        // which names the missing view instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
