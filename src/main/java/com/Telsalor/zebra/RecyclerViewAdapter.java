/*
 * Binds a list of image URLs to grid cells whose layout root is itself the ImageView. Each bind
 * loads the cell's URL with Glide and sets a click listener. That listener first asks the hosting
 * SecongPage to handle its interstitial, then starts WallpaerPagerActivity with the tapped
 * position and the whole URL list as extras.
 */
package com.Telsalor.zebra;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage: each loads its URL into an ImageView. A tap counts towards the
 * interstitial and opens WallpaerPagerActivity at that cell.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    /**
     * Must be the SecongPage activity, because the click handler casts it to reach
     * showInterstitial.
     */
    private final Context context;
    private final ArrayList<String> imgArrylist;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgArrylist) {
        this.context = context;
        this.imgArrylist = imgArrylist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(imgArrylist.get(position)).into(holder.imageWallpaper);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ((SecongPage) context).showInterstitial();

                Intent intent = new Intent(context, WallpaerPagerActivity.class);
                // The position is read when the cell is tapped, not captured at bind time, so it
                // matches the cell's current place in the list.
                intent.putExtra("pos", holder.getAdapterPosition());
                intent.putExtra("list", imgArrylist);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return imgArrylist.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageWallpaper;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Works only because item_wallpaper's root view is an ImageView; any other root would
            // fail this cast.
            imageWallpaper = (ImageView) itemView;
        }
    }
}
