/*
 * Pager pages for wallpapers in three kinds: links containing ".mp4" play as video, links
 * containing ".jpg" load as images, and every other link becomes a native banner ad page. Video
 * playback uses a selected-page scheme: only the page at selectedPosition gets a prepared listener
 * that starts it and records it in previous, while binding any other video page stops previous.
 * updateSelectedPosition moves the selection and rebinds every page. Ad pages get their banner
 * when their holder is created and are left alone at bind.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TrendingWallpaperModel> wallpaperList;
    private Context context;
    public MediaPlayer mediaPlayer;
    /**
     * Index of the one page allowed to play; it starts at 0.
     */
    public int selectedPosition = 0;

    public ViewPagerAdapter(Context context, ArrayList<TrendingWallpaperModel> wallpaperList) {
        this.context = context;
        this.wallpaperList = wallpaperList;
    }



    @Override
    public int getItemViewType(int position) {
        // ".mp4" is tested before ".jpg", so "a.jpg.mp4" is a video; "x.png" and empty links fall
        // through to 3 and show as ad pages.
        if (!wallpaperList.get(position).link.isEmpty()) {
            if (wallpaperList.get(position).link.contains(".mp4")) {
                return 1;
            } else if (wallpaperList.get(position).link.contains(".jpg")) {
                return 2;
            }
        }
        return 3;
    }
    /**
     * Holder whose video last started; unselected video binds stop it and bring back its progress
     * bar.
     */
    public ViewPagerHolder previous = null;

    /**
     * Type 3 ad pages match neither branch below and keep the view built at creation.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {


        if (viewHolder.getItemViewType() == 1) {

            // The cast holds because onCreateViewHolder builds a ViewPagerHolder for every type
            // except 3.
            ViewPagerHolder viewPagerHolder = (ViewPagerHolder) viewHolder;

            Uri uri = Uri.parse(wallpaperList.get(position).link);
            viewPagerHolder.videoView.setVideoURI(uri);
            // Glide loads the same link into the image view, which covers the video until the
            // prepared listener hides it.
            Glide.with(context).load(wallpaperList.get(position).link).into(viewPagerHolder.imageView);
            // Only the selected page gets a starting listener; previous is set only once it
            // actually starts, so a page still preparing is not stopped by other binds.
            if (position == selectedPosition) {
                viewPagerHolder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        viewPagerHolder.imageView.setVisibility(View.GONE);
                        viewPagerHolder.progressBar.setVisibility(View.GONE);
                        viewPagerHolder.videoView.start();
                        previous = viewPagerHolder;
                    }
                });
                viewPagerHolder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });
            } else {
                // An unselected page drops the listener it may keep from an earlier bind, so it
                // does not start when its video prepares again.
                viewPagerHolder.videoView.setOnPreparedListener(null);
                // Runs for each unselected video page during a full rebind, so moving the
                // selection stops the page that was playing as soon as any other video page is
                // bound.
                if (previous != null) {
                    previous.videoView.stopPlayback();
                    previous.progressBar.setVisibility(View.VISIBLE);
                }
            }

        } else if (viewHolder.getItemViewType() == 2) {

            ViewPagerHolder holder = (ViewPagerHolder) viewHolder;

            // Images need no preparing, so the progress bar is hidden at once; Picasso gets no
            // callback.
            holder.progressBar.setVisibility(View.GONE);
            Picasso.get().load(wallpaperList.get(position).link).into(holder.imageView, null);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 3 uses its own layout; types 1 and 2 share item_layout_image_view_pager and
        // differ only at bind.
        if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_banner_ads, parent, false);
            return new AdsViewHolder(v);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_image_view_pager, parent, false);
            return new ViewPagerHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        if (wallpaperList != null) {
            return wallpaperList.size();
        } else {
            return 0;
        }
    }
    /**
     * notifyDataSetChanged rebinds all pages so the selected and unselected branches run again
     * with the new index.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public class ViewPagerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public VideoView videoView;
        public ProgressBar progressBar;

        public ViewPagerHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.setImageVP);
            videoView = view.findViewById(R.id.setVideoVP);
            progressBar = view.findViewById(R.id.progress);
        }
    }
    /**
     * Static accessor that returns the context given to the constructor; AdsViewHolder uses it to
     * place its banner.
     */
    public static Context getAdapterContext(ViewPagerAdapter adapter) {
        return adapter.context;
    }

    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdsViewHolder(View itemView) {
            super(itemView);
            // When isAppBanner2 is false the ad page stays empty; a banner attached here stays
            // with the holder across recycling.
            if (MyApplication.isAppBanner2) {
                LinearLayout ads = itemView.findViewById(R.id.ads_layout);
                AdmobHelper.ShowInlineBanner(getAdapterContext(ViewPagerAdapter.this), ads);
            }
        }
    }
}
