/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows as a plain placeholder dialog with the word "Ad" that the user closes. */
public class InterstitialAd {

    InterstitialAd() {
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .show();
    }
}
