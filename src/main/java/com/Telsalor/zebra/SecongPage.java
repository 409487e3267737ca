package com.Telsalor.zebra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.zebra.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

/**
 * Screen showing 64 wallpaper URLs in a two-column grid, with a sticky banner, a rate prompt,
 * links to the store and InfoPage, and the shared interstitial helpers.
 */
public class  SecongPage extends AppCompatActivity {
    private ActivitySecongPageBinding mBinding;
    ArrayList<String> imgArrylist = new ArrayList<>();

    /*--------------------Yandex Banner Ads------------------*/
    private BannerAdView mediation_banner_yandex = null;

    /**
     * The layout id given here is replaced in onCreate, because setContentView installs the
     * binding's root instead.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below reads mBinding, including the insets
        // listener and getAdSize().
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Content is drawn under the system bars from here on, so the listener below must add
        // padding by hand.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
// Set an OnApplyWindowInsetsListener to handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            // Get the insets for system bars (status bar and navigation bar)
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply padding to the main view to avoid content overlapping system bars
            mBinding.textMore1.setPadding(0, systemBarsInsets.top,0, 0);  // Only adjust top
            // Only the top of textMore1 and the bottom of frame1 get padding. Returning insets
            // unconsumed lets child views still see them.
            mBinding.frame1.setPadding(0, 0, 0, systemBarsInsets.bottom);  // Only adjust bottom

            // Return the insets unchanged
            return insets;
        });


        /*--------------------Banner Ads------------------*/
        ViewTreeObserver observer = mBinding.adContainerView.getViewTreeObserver();
        // The container width is only known after layout. Loading in this callback makes
        // getAdSize() use the real width, and removing the listener first keeps later layout
        // passes from loading a second banner.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to ensure it is only called once
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The field holds the same view as mBinding.adContainerView, because loadBannerAd
                // returns the layout's own view.
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // This runs before layout, so getAdSize() falls back to screen width here. The spacer
        // height then matches a full-width sticky banner, which may differ from the banner sized
        // later in onGlobalLayout.
        ViewGroup.LayoutParams layoutParams = mBinding.SpaceAdsSecondPage.getLayoutParams();
        layoutParams.height = getAdSize().getHeightInPixels(this);
        mBinding.SpaceAdsSecondPage.requestLayout();

        // monitor() records this launch and must run before showRateDialogIfMeetsConditions so the
        // count includes it. With these settings the prompt becomes eligible from the third
        // launch, with no wait after install.
        AppRate.with(this)
                .setInstallDays(0) // Number of days before the dialog is shown after the first launch
                .setLaunchTimes(3) // Number of times the app must be launched before the dialog is shown
                .setRemindInterval(1) // Days between follow-up prompts if the user doesn’t immediately rate
                .setShowLaterButton(true) // Show the "Remind me later" button
                .setDebug(false) // Set to false for production
                .setOnClickButtonListener(new OnClickButtonListener() {
                    @Override
                    public void onClickButton(int which) {
                        // The chosen button is only logged; the library itself handles the choice.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if the conditions are met.
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String id = "SampleStudio";// developer id on Google Play
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + id));
                // Restricting the package makes the intent resolve only to the Play Store app, not
                // to a browser.
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Plain navigation to InfoPage; no extras are passed.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);

            }
        });


        // The list order is the grid order, so zebra1 is the first cell. This list is the only
        // data the adapter receives.
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra1.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra2.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra3.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra4.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra5.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra6.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra7.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra8.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra9.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra10.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra11.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra12.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra13.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra14.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra15.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra16.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra17.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra18.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra19.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra20.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra21.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra22.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra23.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra24.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra25.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra26.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra27.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra28.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra29.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra30.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra31.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra32.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra33.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra34.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra35.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra36.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra37.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra38.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra39.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra40.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra41.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra42.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra43.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra44.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra45.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra46.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra47.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra48.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra49.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra50.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra51.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra52.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra53.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra54.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra55.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra56.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra57.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra58.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra59.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra60.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra61.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra62.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra63.jpg");
        imgArrylist.add("https://www.wallpapers.example/zebra/zebra64.jpg");

        // Span count 2 lays the 64 URLs out as 32 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(adapter);
    }

    /*--------------------Yandex Interstitial------------------*/

    public void showInterstitial() {
        // Show the interstitial ad on every second call.
        MainActivity.clickCounterAd++;
        // The counter is static in MainActivity and shared by every screen that calls this, so
        // clicks elsewhere count too. With the counter at 0, the 2nd, 4th and 6th calls reach
        // here.
        if (MainActivity.clickCounterAd % 2 == 0) {
            // With no loaded ad nothing is shown, but a reload still starts below.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
                // An ad shows only once, so the shown one is dropped until the reload brings another.
                MainActivity.mInterstitialAd = null;
            }
            // A new load starts on every even call, whether or not an ad was shown.
            reloadInterstitialAds();
        }
    }


    /**
     * Replaces the shared loader with one bound to this activity. A loaded ad is stored in
     * MainActivity so other screens can show it. On failure mInterstitialAd is left as it was,
     * which is null once an ad has been shown.
     */
    public void reloadInterstitialAds() {

        // Skips creating a loader for an activity that has already been destroyed.
        if (!isDestroyed()) {
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // Handle interstitial loading error
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    /**
     * Does nothing while the shared loader is null, so it only loads once a loader has been
     * created.
     */
    public void loadInterstitialAd() {
        if (MainActivity.mInterstitialAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }

    /*--------------------Ad size for responsive Banner Ads------------------*/
    private BannerAdSize getAdSize() {
        // Determine the screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // This is 0 before the first layout pass, which is the case when onCreate sizes the
        // spacer.
        int adWidth = mBinding.adContainerView.getWidth();
        // If adWidth is 0, it means the view has not been laid out yet, so use the screen width
        if (adWidth == 0) {
            adWidth = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        // The width is converted from px to dp. For example, 1080 px at density 2.75 gives 392.7,
        // which rounds to 393 dp.
        int adWidthDp = Math.round(adWidth / density);
        // Return a sticky ad size for the current width
        return BannerAdSize.stickySize(this, adWidthDp);
    }

    /*--------------------Yandex Banner Ads------------------*/
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // Configure the banner view from the layout.
        BannerAdView mBannerAdView = mBinding.adContainerView;
        // The banner view comes from the layout itself, so size and unit id are set on that view
        // before loadAd.
        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // Set a listener to get notified when an ad is loaded.
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Called when an ad is loaded successfully.
                if (isDestroyed()) {
                    // An ad that finishes loading after the activity is gone destroys the banner
                    // view instead of keeping it. The field is null only if the load finished
                    // before loadBannerAd returned.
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
        // Loading starts only after the listener is attached, so the onAdLoaded check always
        // applies.
        mBannerAdView.loadAd(adRequest);

        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The banner is released with the screen that holds it.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // The shared loader holds this screen through its context and listener, so it is let go;
        // the next reload makes a new one.
        MainActivity.mInterstitialAdLoader = null;
        super.onDestroy();
    }
}
