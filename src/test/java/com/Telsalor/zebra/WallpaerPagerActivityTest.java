/*
 * Robolectric tests of the wallpaper pager, opened straight from an intent that carries the grid's
 * extras. They check the starting page taken from "pos", the banner and its spacer, a real image
 * load from a local HTTP server, and the store and back links.
 */
package com.Telsalor.zebra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /** Opens the pager with the extras that a tap on the grid sends, "pos" left out where null. */
    private static Activity openPager(Integer pos, String... urls) throws Exception {
        // List.of rejects null elements, so every URL passed in must be non-null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(List.of(urls)));
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        return StartApp.open(intent);
    }

    @Test
    public void opensAtPosWithItsBanner() throws Exception {
        // Page 2 is the third URL; this test checks only the page index and the banner, never
        // whether an image arrives.
        Activity pager = openPager(2, "http://127.0.0.1:9/a.png", "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.png");
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.viewPager)).getCurrentItem());
        int bannerHeight = pager.findViewById(R.id.adContainerView).getHeight();
        assertTrue(bannerHeight > 0);
        assertEquals(bannerHeight, pager.findViewById(R.id.spaceAdFullWallpaper).getLayoutParams().height);
    }

    @Test
    public void opensAtTheFirstPageWithoutPosAndShowsItsImage() throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/zebra.png", exchange -> {
            // The declared length is the PNG's exact byte count, so the client reads the whole
            // body.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Activity pager = openPager(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/zebra.png");
            ViewPager viewPager = pager.findViewById(R.id.viewPager);
            assertEquals(0, viewPager.getCurrentItem());
            ImageView page = (ImageView) viewPager.getChildAt(0);
            // Glide loads off the main thread, so this polls up to 100 times at 50 ms each, about
            // 5 seconds in all. Each pass idles the main looper so that a finished load can reach
            // the view.
            for (int i = 0; i < 100 && page.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(page.getDrawable());
        } finally {
            // Stops the server even when an assertion fails, so the port is freed.
            server.stop(0);
        }
    }

    @Test
    public void linksOpenTheStoreAndGoBack() throws Exception {
        Activity pager = openPager(0, "http://127.0.0.1:9/a.png");
        pager.findViewById(R.id.textButton2).performClick();
        SecongPageTest.assertOpenedTheStore(pager);

        pager.findViewById(R.id.linerImageBack).performClick();
        // The back row finishes the pager rather than starting another screen.
        assertTrue(pager.isFinishing());
    }
}
