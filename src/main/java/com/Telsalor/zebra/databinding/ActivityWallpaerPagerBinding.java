/*
 * Inflates activity_wallpaer_pager with a FrameLayout root and looks up each view that has an id
 * once. The pager screen can then reach its ViewPager, back row, store link, banner and spacer
 * through fields. Construction runs only through inflate, and getRoot() returns the inflated tree
 * for the activity to show.
 */
package com.Telsalor.zebra.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.zebra.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding of activity_wallpaer_pager.xml, written by hand as the view binding generator would
 * make it: one field for each view with an id.
 */
public final class ActivityWallpaerPagerBinding {
    private final FrameLayout rootView;
    public final TextView textMore2;
    public final LinearLayout linerImageBack;
    public final TextView textButton2;
    public final ViewPager viewPager;
    public final Space spaceAdFullWallpaper;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;

    private ActivityWallpaerPagerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        textMore2 = rootView.findViewById(R.id.textMore2);
        // Typed as LinearLayout, so the layout must put this id on a LinearLayout, or this
        // assignment throws ClassCastException.
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        textButton2 = rootView.findViewById(R.id.textButton2);
        viewPager = rootView.findViewById(R.id.viewPager);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        frame2 = rootView.findViewById(R.id.frame2);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the cast needs the layout's root to be a FrameLayout.
        return new ActivityWallpaerPagerBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
