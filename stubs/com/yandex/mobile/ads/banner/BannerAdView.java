/* Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: only what this app calls. */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * A banner that takes no room until it is loaded, then shows as a plain placeholder of its size:
 * one solid colour and the word "Ad".
 */
public class BannerAdView extends TextView {
    private BannerAdSize adSize;
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean loaded;
    private boolean destroyed;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFD54F);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread, as a network answer would arrive. */
    public void loadAd(AdRequest adRequest) {
        post(() -> {
            if (destroyed) {
                return;
            }
            if (adSize == null || adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new AdRequestError("No ad size or ad unit id set"));
                }
                return;
            }
            loaded = true;
            setText("Ad");
            requestLayout();
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        setText("");
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!loaded) {
            setMeasuredDimension(0, 0);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = Math.min(MeasureSpec.getSize(widthMeasureSpec), Math.round(adSize.widthDp * density));
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(adSize.getHeightInPixels(getContext()), MeasureSpec.EXACTLY));
    }
}
