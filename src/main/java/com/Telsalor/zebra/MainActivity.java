/*
 * Entry screen that never shows its own layout. onCreate creates the interstitial loader that
 * other screens share through static fields, asks it for an ad, starts SecongPage and finishes
 * itself, all in one pass. The loader answers later through its listener, which stores the ad in
 * mInterstitialAd for other screens to read.
 */
package com.Telsalor.zebra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher activity: sets the shared interstitial loader going, then opens SecongPage and
 * finishes, so that back from the grid leaves the app.
 */
public class MainActivity extends AppCompatActivity {

    /*--------------------Yandex Interstitial, shared by every screen------------------*/
    public static int clickCounterAd = 0;
    /**
     * Stays null until the loader's onAdLoaded runs; a failed load only logs, so it leaves any
     * earlier value in place.
     */
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
            }
        });
        // The ad unit id comes from a string resource, and the result arrives only through the
        // listener set above, so the listener must be set before this call.
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build());

        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
