/*
 * Supplies ViewPager pages from a list of image URLs, one inflated ImageView per position.
 * instantiateItem adds the view to the container and returns it as the page key, so
 * isViewFromObject can match by identity. destroyItem removes that same view when the pager drops
 * the page.
 */
package com.Telsalor.zebra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Pages of WallpaerPagerActivity: one full-screen ImageView a URL, loaded with Glide.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final Context context;
    private final ArrayList<String> allImageList;

    public PagerAdapter(Context context, ArrayList<String> allImageList) {
        this.context = context;
        this.allImageList = allImageList;
    }

    @Override
    public int getCount() {
        return allImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.page_wallpaper, container, false);
        // Glide fetches the image asynchronously, so the view is returned empty and filled in
        // later.
        Glide.with(context).load(allImageList.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
