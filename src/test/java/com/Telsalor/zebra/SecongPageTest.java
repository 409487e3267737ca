/*
 * Robolectric tests that drive the app from its launcher intent into the grid screen. They check
 * the grid's contents, taps that open the pager, the interstitial on every second tap, banner
 * sizing, the rating dialog, the store and privacy links, and system bar padding. Each test
 * launches through StartApp, which idles the main looper so that posted ad answers have arrived.
 */
package com.Telsalor.zebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    /** Each test starts the app as a new process would: the static state starts empty. */
    @Before
    public void newProcess() throws Exception {
        // The static ad fields outlive any single activity, so without this reset one test's
        // counter and ad would carry into the next.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps its instance in a private static field; nulling it through reflection
        // makes the next launch build a fresh one.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private static SecongPage launch() throws Exception {
        return (SecongPage) StartApp.launch();
    }

    private static View cell(SecongPage page, int position) {
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // findViewHolderForAdapterPosition gives null, and so this throws, for a cell that is not
        // laid out; launch() has already run layout.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The "More apps" links open the developer page in the Play Store app. */
    static void assertOpenedTheStore(Activity activity) {
        // Takes the next queued started activity, so it must run right after the click and before
        // anything else reads that queue.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void launcherOpensTheGridWithALoadedInterstitial() throws Exception {
        SecongPage page = launch();
        // Non-null because StartApp idles the main looper after each start, which runs the
        // loader's posted answer.
        assertNotNull(MainActivity.mInterstitialAd);
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        assertEquals(64, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapOpensThePagerAtThatCell() throws Exception {
        SecongPage page = launch();
        cell(page, 1).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        assertEquals(page.imgArrylist, intent.getStringArrayListExtra("list"));
    }

    @Test
    public void everySecondTapShowsTheInterstitialAndReloads() throws Exception {
        SecongPage page = launch();
        // Tap one shows no dialog and tap two shows a dialog reading "Ad", so the interstitial
        // appears on even taps.
        cell(page, 0).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        cell(page, 0).performClick();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("Ad", shadowOf(ad).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idle();

        // With no loaded ad, the second tap shows nothing but still loads one.
        MainActivity.mInterstitialAd = null;
        cell(page, 0).performClick();
        cell(page, 0).performClick();
        // Taps three and four: with no ad loaded the fourth tap shows nothing, yet after idling an
        // ad is loaded again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void bannerLoadsAfterLayoutAndTheSpacerTakesItsHeight() throws Exception {
        SecongPage page = launch();
        BannerAdView banner = page.findViewById(R.id.adContainerView);
        assertEquals("Ad", banner.getText().toString());
        // Positive only because the banner's load was answered and layout ran again; an unloaded
        // banner measures 0 by 0.
        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getHeight(), page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);

        // The banner goes with the screen that is destroyed.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // banner still refers to the old screen's view; the test expects that screen to destroy
        // it, which clears its text.
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunch() throws Exception {
        // Each launch runs MainActivity and then SecongPage; the dialog must stay hidden through
        // two launches and show on the third.
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void linksOpenTheStoreAndThePrivacyText() throws Exception {
        SecongPage page = launch();
        page.findViewById(R.id.textGoMarketSecondPage).performClick();
        assertOpenedTheStore(page);

        page.findViewById(R.id.PrivacyClick).performClick();
        // Robolectric records started activities rather than running them, so InfoPage is started
        // here from the intent that the click queued.
        InfoPage info = (InfoPage) StartApp.open(shadowOf(page).getNextStartedActivity());
        TextView text = info.findViewById(R.id.textPrivacy);
        assertTrue(text.isShown());
        assertEquals(info.getString(R.string.privacy_text), text.getText().toString());
    }

    @Test
    public void headerAndBottomFrameArePaddedByTheSystemBars() throws Exception {
        SecongPage page = launch();
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .build();
        // Insets are dispatched from the root so they reach each view that handles them. The test
        // expects the 24 px status bar as the header's top padding and the 48 px navigation bar as
        // the bottom frame's padding.
        ViewCompat.dispatchApplyWindowInsets(page.findViewById(R.id.textMore1).getRootView(), insets);
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }
}
