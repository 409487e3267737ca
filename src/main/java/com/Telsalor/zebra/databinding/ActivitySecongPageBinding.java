/*
 * Inflates activity_secong_page with a FrameLayout root and looks up each view that has an id
 * once. The activity can then reach its grid, links, banner and spacer through fields instead of
 * repeated findViewById calls. Construction runs only through inflate, and getRoot() returns the
 * inflated tree for the activity to show.
 */
package com.Telsalor.zebra.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.zebra.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * View binding of activity_secong_page.xml, written by hand as the view binding generator would
 * make it: one field for each view with an id.
 */
public final class ActivitySecongPageBinding {
    private final FrameLayout rootView;
    public final TextView textMore1;
    public final TextView textGoMarketSecondPage;
    public final TextView PrivacyClick;
    public final RecyclerView rcvMain;
    public final Space SpaceAdsSecondPage;
    public final FrameLayout frame1;
    public final BannerAdView adContainerView;

    private ActivitySecongPageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup yields null if the layout lacks that id; nothing here checks for that.
        textMore1 = rootView.findViewById(R.id.textMore1);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        frame1 = rootView.findViewById(R.id.frame1);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySecongPageBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout attributes aren't applied until it
        // is attached; the cast needs the layout's root to be a FrameLayout.
        return new ActivitySecongPageBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
