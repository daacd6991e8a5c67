/*
 * Shows one intro slide. newInstance stores the layout id in the fragment arguments, onCreate
 * reads it back, and onCreateView inflates it. It also starts Mobile Ads initialization when the
 * fragment is created.
 */
package com.syrerio.nokialauncher.Intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import callbacks.AdInitListener;

public class AppIntroSampleSlider extends Fragment {
    public static final int DEFAULT_LAYOUT = 0;
    public int layoutResId;

    public static AppIntroSampleSlider newInstance(int layoutResId) {
        AppIntroSampleSlider slideFragment = new AppIntroSampleSlider();

        Bundle args = new Bundle();
        // The id goes in the arguments bundle because Android keeps fragment arguments when it
        // recreates a fragment, while a plain field would be lost.
        args.putInt("layoutResId", layoutResId);
        slideFragment.setArguments(args);

        return slideFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("layoutResId")) {
            // Without the argument, layoutResId keeps its default of 0, the same value as
            // DEFAULT_LAYOUT.
            layoutResId = getArguments().getInt("layoutResId");
        }

        MobileAds.initialize(requireContext(), new AdInitListener(1));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId,container, false);
        return view;
    }
}
