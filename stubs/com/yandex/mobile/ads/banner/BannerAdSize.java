/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A banner size in dp; a sticky banner is as wide as asked and 50 dp tall. */
public final class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
