/*
 * Builds a grid of wallpaper thumbnails mixed with ad rows, where a row whose link and name are
 * both "admob" becomes an inline banner slot instead of an image. Tapping a thumbnail opens
 * SlidingUpActivity with the whole list and the tapped position, after showing an interstitial ad
 * on every other tap when one is loaded. AdmobHelper supplies the interstitial and is asked to
 * load the next one after each tap is handled. The isPremium flag changes how thumbnails are
 * decoded, shows the video icon on each thumbnail and is passed on to the pager.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.SlidingUpActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.ViewSavedWallpaperActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.ViewTrendingWallpaperActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.io.File;
import java.util.ArrayList;

public class TrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<TrendingWallpaperModel> trendingWallpaperModel;
    public InterstitialAd mInterstitialAd;
    public boolean isPremium;
    /**
     * Taps counted over all rows of this adapter, starting at 0; an even value lets an
     * interstitial show.
     */
    public int adcunt;

    public TrendingAdapter(Context context, ArrayList<TrendingWallpaperModel> trendingWallpaperModel, boolean isPremium) {
        this.context = context;
        this.trendingWallpaperModel = trendingWallpaperModel;
        this.isPremium = isPremium;
    }

    /**
     * Scans the app's internal files directory for a non-empty .mp4 whose file name contains name
     * and returns its absolute path, or "" when nothing matches or the directory cannot be listed.
     * For example, name "Jimin" finds "Jimin_42.mp4". The first match in listFiles order wins, and
     * listFiles promises no particular order.
     */
    private String CheckVideoAlreadyDownloaded(String name) {

        File[] listFile = context.getFilesDir().listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i <= listFile.length - 1; i++) {
                if (listFile[i].length() > 0 && listFile[i].getAbsolutePath().endsWith(".mp4")) {
                    if (listFile[i].getName().contains(name)) {
                        return listFile[i].getAbsolutePath();
                    }

                }
            }
        }

        return "";
    }


    /**
     * A downloaded file takes precedence: its local path opens ViewSavedWallpaperActivity as a
     * video, and otherwise the remote link, name and type go to ViewTrendingWallpaperActivity.
     */
    private void openWallpaper(String link, String name, String type) {
        String path = CheckVideoAlreadyDownloaded(name);
        if (!path.equals("")) {
            Intent wallpaper = new Intent(context, ViewSavedWallpaperActivity.class);
            wallpaper.putExtra("link_wallpaper", path);
            wallpaper.putExtra("isVideo", true);
            context.startActivity(wallpaper);
        } else {
            Intent wallpaper = new Intent(context, ViewTrendingWallpaperActivity.class);
            wallpaper.putExtra("link_wallpaper", link);
            wallpaper.putExtra("name", name);
            wallpaper.putExtra("type", type);
            context.startActivity(wallpaper);
        }
    }


    private void openWallpaperPager(int position, String name) {


        Intent wallpaper = new Intent(context, SlidingUpActivity.class);
        Bundle bundle = new Bundle();
        // The full list, ad rows included, is passed as a Serializable, so position indexes the
        // same list the pager receives. The receiving activity has to read the exact keys
        // "wallpaperList", "positionn" and "resultType".
        bundle.putSerializable("wallpaperList", trendingWallpaperModel);
        wallpaper.putExtras(bundle);
        wallpaper.putExtra("positionn",position);
        wallpaper.putExtra("resultType",isPremium);

        context.startActivity(wallpaper);

    }

    @Override
    public int getItemViewType(int position) {
        // Both fields must equal "admob"; a wallpaper named "admob" that has a normal link stays
        // an image row.
        if (trendingWallpaperModel.get(position).link.equals("admob") && trendingWallpaperModel.get(position).name.equals("admob")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        if (trendingWallpaperModel != null) {
            return trendingWallpaperModel.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {


        // Ad rows receive their banner in the AdsViewHolder constructor, so binding has nothing to
        // do for them.
        if (viewHolder.getItemViewType() == 1) {

            return;
        }

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;


            // Premium lists add .asBitmap() to the Glide request; the rest of the chain is the same.
            if (isPremium) {
                // asBitmap makes Glide decode the source to a single Bitmap, so an animated source
                // shows only its first frame.
                Glide.with(context).asBitmap().load(trendingWallpaperModel.get(position).link).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image1);
            } else {
                Glide.with(context).load(trendingWallpaperModel.get(position).link).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image1);
            }

            holder.image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetched fresh on each tap, so an ad that finished loading after this row was
                    // bound is still used.
                    mInterstitialAd = AdmobHelper.GetInterstitial();
                    // Taps 1, 3 and 5 (adcunt 0, 2, 4) show the ad when one is ready, while taps 2
                    // and 4 open the pager directly. A tap with no ad loaded still advances the
                    // counter, so the alternation follows taps, not ads shown.
                    if (mInterstitialAd != null && adcunt % 2 == 0) {
                        mInterstitialAd.show((Activity) context);
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                // When an ad is shown, the pager opens only after it is dismissed,
                                // and only then is the next interstitial requested.
                                openWallpaperPager(position,trendingWallpaperModel.get(position).name);
                                AdmobHelper.LoadInterstitial(context);
                            }
                        });
                    } else {

                        openWallpaperPager(position,trendingWallpaperModel.get(position).name);
                        AdmobHelper.LoadInterstitial(context);
                    }
                    // Incremented as soon as the tap is handled, before any shown ad is dismissed.
                    adcunt++;

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the ad slot from getItemViewType; every other type gets the thumbnail
        // layout.
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.native_layout, parent, false);
            return new AdsViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.trending_wallpaper_model, null);
            return new MyViewHolder(v);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image1;
        public ImageView video_icon;
        public LottieAnimationView premium;

        public MyViewHolder(View itemView) {
            super(itemView);
            image1 = itemView.findViewById(R.id.image1);
            video_icon = itemView.findViewById(R.id.video_icon);

            // The video icon's visibility is fixed once per holder, from the adapter-wide
            // isPremium flag.
            if (isPremium)
                video_icon.setVisibility(View.VISIBLE);
        }
    }


    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdsViewHolder(View itemView) {
            super(itemView);
            // When isAppBanner2 is false the ad row stays empty. A banner attached here stays with
            // the holder when it is recycled to another ad row.
            if (MyApplication.isAppBanner2) {
                LinearLayout ads = itemView.findViewById(R.id.ads_layout);
                AdmobHelper.ShowInlineBanner(context, ads);
            }
        }
    }


}
