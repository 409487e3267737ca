/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread, as a network answer would arrive. */
    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        String adUnitId = adRequestConfiguration.getAdUnitId();
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError("No ad unit id set"));
            } else {
                listener.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
