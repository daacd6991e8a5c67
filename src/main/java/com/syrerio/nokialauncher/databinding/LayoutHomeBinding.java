/*
 * Binds the views of the layout_home layout to typed fields, so callers can reach them without
 * doing their own id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. Callers that already hold an inflated tree can call bind directly. bind finds each
 * required child by id in a fixed order and passes them all to the constructor. Every field is
 * final and set once, so a binding stays tied to the one tree it was built from. A missing child,
 * or a root that is not a ConstraintLayout, makes bind throw instead of returning a partial
 * binding.
 */
package com.syrerio.nokialauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrerio.nokialauncher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind,
     * cast to ConstraintLayout there.
     */
    public final ConstraintLayout rootView;

    /**
     * Each field from here down holds the child found in bind under its own R.id. Its declared
     * class must be the view's real class or a supertype of it, or the lookup in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final ImageView actionClose;

    @NonNull
    public final ImageView actionNext;

    @NonNull
    public final ImageView actionPlay;

    @NonNull
    public final ImageView actionPrevious;

    /**
     * RoundedImageView comes from the com.makeramen.roundedimageview library, so the view with id
     * image_background must be an instance of that class, not a plain ImageView.
     */
    @NonNull
    public final RoundedImageView imageBackground;

    @NonNull
    public final ImageView imageCall;

    @NonNull
    public final ImageView imageHotNotification;

    @NonNull
    public final ImageView imageMedia;

    @NonNull
    public final RelativeLayout layoutHome;

    @NonNull
    public final LinearLayout layoutHotNotification;

    @NonNull
    public final LinearLayout layoutMediaControl;

    @NonNull
    public final LinearLayout layoutMediaTime;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final LinearLayout llHomeCall;

    @NonNull
    public final RelativeLayout llHomeNotifi;

    @NonNull
    public final RecyclerView recyclerNotifiView;

    @NonNull
    public final RelativeLayout rlClock;

    @NonNull
    public final SeekBar seekbarMedia;

    @NonNull
    public final TextView textCall;

    /**
     * textClock and textDate are both typed TextClock, so the views under text_clock and text_date
     * must both be TextClock instances.
     */
    @NonNull
    public final TextClock textClock;

    @NonNull
    public final TextClock textDate;

    @NonNull
    public final TextView textHotNotification;

    @NonNull
    public final TextView textLogoCarriers;

    @NonNull
    public final TextView textNameNumber;

    @NonNull
    public final TextView textNumber;

    @NonNull
    public final TextView textNumberphone;

    @NonNull
    public final TextView textStatusCall;

    @NonNull
    public final TextView textTimeMediaEnd;

    @NonNull
    public final TextView textTimeMediaStart;

    public LayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionClose,
            @NonNull ImageView actionNext, @NonNull ImageView actionPlay,
            @NonNull ImageView actionPrevious, @NonNull RoundedImageView imageBackground,
            @NonNull ImageView imageCall, @NonNull ImageView imageHotNotification,
            @NonNull ImageView imageMedia, @NonNull RelativeLayout layoutHome,
            @NonNull LinearLayout layoutHotNotification, @NonNull LinearLayout layoutMediaControl,
            @NonNull LinearLayout layoutMediaTime, @NonNull LinearLayout layoutPhone,
            @NonNull LinearLayout llHomeCall, @NonNull RelativeLayout llHomeNotifi,
            @NonNull RecyclerView recyclerNotifiView, @NonNull RelativeLayout rlClock,
            @NonNull SeekBar seekbarMedia, @NonNull TextView textCall, @NonNull TextClock textClock,
            @NonNull TextClock textDate, @NonNull TextView textHotNotification,
            @NonNull TextView textLogoCarriers, @NonNull TextView textNameNumber,
            @NonNull TextView textNumber, @NonNull TextView textNumberphone,
            @NonNull TextView textStatusCall, @NonNull TextView textTimeMediaEnd,
            @NonNull TextView textTimeMediaStart) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.actionNext = actionNext;
        this.actionPlay = actionPlay;
        this.actionPrevious = actionPrevious;
        this.imageBackground = imageBackground;
        this.imageCall = imageCall;
        this.imageHotNotification = imageHotNotification;
        this.imageMedia = imageMedia;
        this.layoutHome = layoutHome;
        this.layoutHotNotification = layoutHotNotification;
        this.layoutMediaControl = layoutMediaControl;
        this.layoutMediaTime = layoutMediaTime;
        this.layoutPhone = layoutPhone;
        this.llHomeCall = llHomeCall;
        this.llHomeNotifi = llHomeNotifi;
        this.recyclerNotifiView = recyclerNotifiView;
        this.rlClock = rlClock;
        this.seekbarMedia = seekbarMedia;
        this.textCall = textCall;
        this.textClock = textClock;
        this.textDate = textDate;
        this.textHotNotification = textHotNotification;
        this.textLogoCarriers = textLogoCarriers;
        this.textNameNumber = textNameNumber;
        this.textNumber = textNumber;
        this.textNumberphone = textNumberphone;
        this.textStatusCall = textStatusCall;
        this.textTimeMediaEnd = textTimeMediaEnd;
        this.textTimeMediaStart = textTimeMediaStart;
    }

    /**
     * Typed as ConstraintLayout rather than View, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, the layout params on
     * layout_home's root element are not applied, so the caller has to supply them when it adds
     * getRoot() to a container.
     */
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches the new root to parent only when attachToParent is true; parent must then be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so LayoutInflater can build the root's layout
        // params from the parent's type, while the attachment itself is left to addView below.
        View root = inflater.inflate(R.layout.layout_home, parent, false);
        if (attachToParent) {
            // Attaching here instead of through inflater.inflate keeps root as the layout's own
            // root; inflate with attachToRoot true would return parent instead.
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Checks that every required child exists before building the binding; it never returns null
     * or a partly filled binding.
     */
    @NonNull
    public static LayoutHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labeled block gives all failed lookups a single exit. Each break leaves id holding
        // the id just tried, so the code after the block needs no separate flag to know which view
        // was absent.
        missingId: {
            // Lookups run in a fixed order and stop at the first absent view. For example, if both
            // action_close and text_call were missing, the message names action_close, and
            // text_call is never looked up.
            id = R.id.action_close;
            // findChildViewById returns null when no view with this id is found under rootView.
            // Its generic result is cast to the local's type, so a view of the wrong class throws
            // ClassCastException here rather than returning null.
            ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.action_Next;
            ImageView actionNext = ViewBindings.findChildViewById(rootView, id);
            if (actionNext == null) {
                break missingId;
            }

            id = R.id.action_Play;
            ImageView actionPlay = ViewBindings.findChildViewById(rootView, id);
            if (actionPlay == null) {
                break missingId;
            }

            id = R.id.action_Previous;
            ImageView actionPrevious = ViewBindings.findChildViewById(rootView, id);
            if (actionPrevious == null) {
                break missingId;
            }

            id = R.id.image_background;
            RoundedImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.image_call;
            ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
            if (imageCall == null) {
                break missingId;
            }

            id = R.id.image_hot_notification;
            ImageView imageHotNotification = ViewBindings.findChildViewById(rootView, id);
            if (imageHotNotification == null) {
                break missingId;
            }

            id = R.id.image_media;
            ImageView imageMedia = ViewBindings.findChildViewById(rootView, id);
            if (imageMedia == null) {
                break missingId;
            }

            id = R.id.layout_home;
            RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutHome == null) {
                break missingId;
            }

            id = R.id.layout_hot_notification;
            LinearLayout layoutHotNotification = ViewBindings.findChildViewById(rootView, id);
            if (layoutHotNotification == null) {
                break missingId;
            }

            id = R.id.layout_media_control;
            LinearLayout layoutMediaControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutMediaControl == null) {
                break missingId;
            }

            id = R.id.layout_media_time;
            LinearLayout layoutMediaTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutMediaTime == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.ll_home_call;
            LinearLayout llHomeCall = ViewBindings.findChildViewById(rootView, id);
            if (llHomeCall == null) {
                break missingId;
            }

            id = R.id.ll_home_notifi;
            RelativeLayout llHomeNotifi = ViewBindings.findChildViewById(rootView, id);
            if (llHomeNotifi == null) {
                break missingId;
            }

            id = R.id.recyclerNotifiView;
            RecyclerView recyclerNotifiView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNotifiView == null) {
                break missingId;
            }

            id = R.id.rl_clock;
            RelativeLayout rlClock = ViewBindings.findChildViewById(rootView, id);
            if (rlClock == null) {
                break missingId;
            }

            id = R.id.seekbar_media;
            SeekBar seekbarMedia = ViewBindings.findChildViewById(rootView, id);
            if (seekbarMedia == null) {
                break missingId;
            }

            id = R.id.text_call;
            TextView textCall = ViewBindings.findChildViewById(rootView, id);
            if (textCall == null) {
                break missingId;
            }

            id = R.id.text_clock;
            TextClock textClock = ViewBindings.findChildViewById(rootView, id);
            if (textClock == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextClock textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_hot_notification;
            TextView textHotNotification = ViewBindings.findChildViewById(rootView, id);
            if (textHotNotification == null) {
                break missingId;
            }

            id = R.id.text_logo_carriers;
            TextView textLogoCarriers = ViewBindings.findChildViewById(rootView, id);
            if (textLogoCarriers == null) {
                break missingId;
            }

            id = R.id.text_name_number;
            TextView textNameNumber = ViewBindings.findChildViewById(rootView, id);
            if (textNameNumber == null) {
                break missingId;
            }

            id = R.id.text_number;
            TextView textNumber = ViewBindings.findChildViewById(rootView, id);
            if (textNumber == null) {
                break missingId;
            }

            id = R.id.text_numberphone;
            TextView textNumberphone = ViewBindings.findChildViewById(rootView, id);
            if (textNumberphone == null) {
                break missingId;
            }

            id = R.id.text_status_call;
            TextView textStatusCall = ViewBindings.findChildViewById(rootView, id);
            if (textStatusCall == null) {
                break missingId;
            }

            id = R.id.text_time_media_end;
            TextView textTimeMediaEnd = ViewBindings.findChildViewById(rootView, id);
            if (textTimeMediaEnd == null) {
                break missingId;
            }

            // Last of the 29 lookups; getting past it means every field of the binding has a
            // non-null view.
            id = R.id.text_time_media_start;
            TextView textTimeMediaStart = ViewBindings.findChildViewById(rootView, id);
            if (textTimeMediaStart == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all children are found. A root of
            // another class therefore throws ClassCastException, but only when no child is
            // missing.
            return new LayoutHomeBinding((ConstraintLayout) rootView, actionClose, actionNext,
                    actionPlay, actionPrevious, imageBackground, imageCall, imageHotNotification,
                    imageMedia, layoutHome, layoutHotNotification, layoutMediaControl,
                    layoutMediaTime, layoutPhone, llHomeCall, llHomeNotifi, recyclerNotifiView,
                    rlClock, seekbarMedia, textCall, textClock, textDate, textHotNotification,
                    textLogoCarriers, textNameNumber, textNumber, textNumberphone, textStatusCall,
                    textTimeMediaEnd, textTimeMediaStart);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:id/entry name, for example ending in id/text_status_call, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing an unchecked exception that names the view means callers never receive null and
        // need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
