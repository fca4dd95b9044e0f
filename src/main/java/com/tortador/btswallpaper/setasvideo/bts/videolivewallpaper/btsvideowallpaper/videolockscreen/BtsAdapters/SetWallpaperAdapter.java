/*
 * Displays pager pages of wallpapers: links containing ".mp4" play as video and all others load as
 * images. Only the page at selectedPosition gets a prepared listener that hides its preview and
 * progress bar and starts playback, and that holder is then kept in previous. Binding any other
 * video page stops previous and shows its progress bar again. updateSelectedPosition changes the
 * selected index and rebinds every page, which is how playback moves from one page to the next.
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
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SetWallpaperAdapter extends RecyclerView.Adapter<SetWallpaperAdapter.WallpaperImageViewHolder> {
    private ArrayList<TrendingWallpaperModel> wallpaperList;
    private Context context;
    public MediaPlayer mediaPlayer;
    /**
     * Index of the one page allowed to play; it starts at 0, so the first page plays once its
     * video is prepared.
     */
    public int selectedPosition = 0;

    public SetWallpaperAdapter(Context context, ArrayList<TrendingWallpaperModel> wallpaperList) {
        this.context = context;
        this.wallpaperList = wallpaperList;
    }

    @Override
    public WallpaperImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_image_view_pager, parent, false);
        return new WallpaperImageViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // ".mp4" anywhere in the link counts, e.g. "clip.mp4?token=1" gives 1; empty links and
        // every other link give 2.
        if (!wallpaperList.get(position).link.isEmpty()) {
            if (wallpaperList.get(position).link.contains(".mp4")) {
                return 1;
            } else {
                return 2;
            }
        }
        return 2;
    }

    /**
     * Holder whose video last started, shared across binds. It stays set after being stopped, so
     * later unselected binds call stopPlayback on it again.
     */
    public WallpaperImageViewHolder previous = null;

    @Override
    public void onBindViewHolder(final WallpaperImageViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 1) {
            Uri uri = Uri.parse(wallpaperList.get(position).link);
            holder.videoView.setVideoURI(uri);
            // The same link is handed to Glide for the image view, which stays on top of the video
            // until the prepared listener hides it.
            Glide.with(context).load(wallpaperList.get(position).link).into(holder.imageView);
            if (position == selectedPosition) {
                holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        holder.imageView.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        holder.videoView.start();
                        // Recorded only once playback starts, so a selected page that is still
                        // preparing is not stopped by binds of other pages.
                        previous = holder;
                    }
                });
                // Replaces any completion listener kept from an earlier bind with one that does
                // nothing.
                holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });
            } else {
                // An unselected page drops the listener it may keep from an earlier bind, so it
                // does not start when its video prepares again.
                holder.videoView.setOnPreparedListener(null);
                // Runs for each unselected video page during a full rebind, so after
                // updateSelectedPosition(3) the video playing on page 2 stops as soon as any other
                // video page is bound.
                if (previous != null) {
                    previous.videoView.stopPlayback();
                    previous.progressBar.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Images need no preparing, so the progress bar is hidden before Picasso loads; the
            // null argument means no success or error callback.
            holder.progressBar.setVisibility(View.GONE);
            Picasso.get().load(wallpaperList.get(position).link).into(holder.imageView, null);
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
     * notifyDataSetChanged rebinds all pages, which re-runs the selected and unselected branches
     * of onBindViewHolder with the new index.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public class WallpaperImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public VideoView videoView;
        public ProgressBar progressBar;

        public WallpaperImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.setImageVP);
            videoView = view.findViewById(R.id.setVideoVP);
            progressBar = view.findViewById(R.id.progress);
        }
    }
}
