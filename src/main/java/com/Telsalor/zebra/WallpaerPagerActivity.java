package com.Telsalor.zebra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.zebra.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the URL list passed in the intent, starting at the page index "pos", with
 * a sticky banner.
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    private ActivityWallpaerPagerBinding mBinding;

    int pos;
    ArrayList<String> allImageList = new ArrayList<>();

    /*--------------------Yandex Banner Ads------------------*/
    private BannerAdView mediation_banner_yandex = null;

    /**
     * The layout id passed here is replaced when onCreate sets the binding's root as content view.
     */
    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the insets listener, the ad sizing and the pager setup
        // below use it.
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
// Set an OnApplyWindowInsetsListener to handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            // Get the insets for system bars (status bar and navigation bar)
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply padding to the main view to avoid content overlapping system bars
            mBinding.textMore2.setPadding(0, systemBarsInsets.top,0, 0);  // Only adjust top
            // Only the top of textMore2 and the bottom of frame2 get padding, and the insets are
            // passed on unconsumed.
            mBinding.frame2.setPadding(0, 0, 0, systemBarsInsets.bottom);  // Only adjust bottom

            // Return the insets unchanged
            return insets;
        });

        /*--------------------Banner Ads------------------*/
        ViewTreeObserver observer = mBinding.adContainerView.getViewTreeObserver();
        // The banner waits for the first layout so getAdSize() reads the real container width.
        // Removing the listener keeps it to one load.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to ensure it is only called once
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // This runs before layout, so the spacer is sized from the screen width, for a full-width
        // sticky banner.
        ViewGroup.LayoutParams layoutParams = mBinding.spaceAdFullWallpaper.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.spaceAdFullWallpaper.requestLayout();

        // A missing "pos" extra opens the first page.
        pos = getIntent().getIntExtra("pos", 0);
        // This replaces the empty list created with the field. The result is null when the intent
        // has no "list" extra.
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter adapter = new PagerAdapter(this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // The page index must be set after setAdapter, because the pager has no pages to select
        // before that.
        mBinding.viewPager.setCurrentItem(pos);

        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String id = "SampleStudio";// developer id on Google Play
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + id));
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The back row behaves like the system back action.
                onBackPressed();

            }
        });
    }

    /*--------------------Ad size for responsive Banner Ads------------------*/
    private BannerAdSize getAdSize() {
        // Determine the screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // This is 0 before layout, when onCreate sizes the spacer, and the real width inside
        // onGlobalLayout.
        int adWidth = mBinding.adContainerView.getWidth();
        // If adWidth is 0, it means the view has not been laid out yet, so use the screen width
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        // The width is converted from px to dp. For example, 1440 px at density 3.5 gives 411.4,
        // which rounds to 411 dp.
        int adWidthDp = Math.round(adWidth / density);
        // Return a sticky ad size for the current width
        return BannerAdSize.stickySize(this, adWidthDp);
    }

    /*--------------------Yandex Banner Ads------------------*/
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
                // Configure the banner view from the layout.
                BannerAdView mBannerAdView = mBinding.adContainerView;
                mBannerAdView.setAdSize(adSize);
                mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

                // Set a listener to get notified when an ad is loaded.
                mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
                    @Override
                    public void onAdLoaded() {
                        // Called when an ad is loaded successfully.
                        if (isDestroyed()) {
                            if (mediation_banner_yandex != null) {
                                mediation_banner_yandex.destroy();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                        // Called when an ad is failed to load.
                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                    }

                    @Override
                    public void onLeftApplication() {
                        // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
                    }

                    @Override
                    public void onReturnedToApplication() {
                        // Called when user returned to application after click.
                    }

                    @Override
                    public void onImpression(@Nullable ImpressionData impressionData) {
                        // Called when an impression is recorded for an ad.
                    }
                });
                final AdRequest adRequest = new AdRequest.Builder().build();
                mBannerAdView.loadAd(adRequest);

        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that holds it.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

}
