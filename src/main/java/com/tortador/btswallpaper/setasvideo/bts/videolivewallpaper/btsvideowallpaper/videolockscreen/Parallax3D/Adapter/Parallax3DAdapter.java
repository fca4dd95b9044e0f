package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Adapter;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3dWallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Grid of parallax thumbnails. Tapping one loads every layer bitmap of that entry off the main
 * thread, then opens the preview with them.
 */
public class Parallax3DAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private static ArrayList<Wallpaper> wallpapersLayers;
    private static ArrayList<parallax3dWallpaper> wallpaperArrayList;
    private final ArrayList<String> listWallpaper;
    private final ArrayList<parallax3DThumb> parallax3DThumb;
    private int itemPosition;

    public Parallax3DAdapter(Context context, ArrayList<parallax3DThumb> parallax3DThumb) {
        this.context = context;
        this.parallax3DThumb = parallax3DThumb;
        listWallpaper = new ArrayList<>();

        wallpapersLayers = new ArrayList<>();
        wallpaperArrayList = new ArrayList<>();

    }

    /**
     * The flag is stored on the model, not the view, so a reused holder shows the right state when
     * notifyItemChanged rebinds it.
     */
    private void toggleProgressBarVisibility(int position, boolean isVisible) {
        parallax3DThumb.get(position).setProgressBarVisible(isVisible);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        if (parallax3DThumb != null) {
            return parallax3DThumb.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {

            MyViewHolder thumbHolder = (MyViewHolder) holder;

            // Visibility is read from the model on every bind because holders are recycled across
            // positions.
            boolean isProgressBarVisible = parallax3DThumb.get(position).isProgressBarVisible();
            thumbHolder.progressBar.setVisibility(isProgressBarVisible ? View.VISIBLE : View.GONE);
            // A thumbnail is requested only when idWall is set and link is non-empty. Otherwise
            // the image view is left as it is.
            if (parallax3DThumb.get(position).idWall != null && !parallax3DThumb.get(position).link.equals("")) {
                Glide.with(context)
                        .load(parallax3DThumb.get(position).link)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbHolder.wallpaperThumb);
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_parallax_wallpaper, null);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView wallpaperThumb;
        public ProgressBar progressBar;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaperThumb = itemView.findViewById(R.id.parallax_thumb);
            progressBar = itemView.findViewById(R.id.progress_image);

            wallpaperThumb.setOnClickListener(v -> {
                // The tapped position is kept on the adapter. The task reads it both in the
                // background and again when finishing.
                itemPosition = getAdapterPosition();
                new LoadDataTask(Parallax3DAdapter.this.context).execute();
            });

        }
    }

    /**
     * The spinner dialog stays up from onPreExecute until onPostExecute dismisses it on either
     * outcome.
     */
    public class LoadDataTask extends AsyncTask<Void, Void, List<android.graphics.Bitmap>> {
        private final Context context;
        private ProgressDialog progressDialog;


        public LoadDataTask(Context context) {
            this.context = context;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading Parallax or 3D Wallpaper");
            progressDialog.setTitle("Please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Back press cannot close the dialog, so the user waits for the load to finish.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public List<android.graphics.Bitmap> doInBackground(Void... voids) {

            List<Wallpaper> wallpaperLayers = parallax3DThumb.get(itemPosition).getWallpaperList();

            List<android.graphics.Bitmap> bitmaps = new ArrayList<>();
            try {
                // Layers load one after another, so the total wait is the sum of all layers. The
                // bitmap order matches the order of getWallpaperList.
                for (Wallpaper wallpaper : wallpaperLayers) {
                    String wall_url = wallpaper.link;

                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                            .asBitmap()
                            .load(wall_url);
                    FutureTarget<Bitmap> futureParallax = requestBuilder.submit();

                    // blocks until the layer bitmap is loaded
                    Bitmap bitmap = futureParallax.get();
                    bitmaps.add(bitmap);
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                // A wallpaper missing a layer is not previewed: the empty list reports the error.
                bitmaps.clear();
            }
            return bitmaps;
        }

        @Override
        public void onPostExecute(List<android.graphics.Bitmap> bitmaps) {
            super.onPostExecute(bitmaps);

            // The list is empty when the entry has no layers or any layer failed.
            if (!bitmaps.isEmpty()) {
                // Layers are handed to the preview through this static list, not the intent.
                // Clearing it first keeps an earlier entry's layers from mixing in.
                UtilsClass.bitmapList.clear();
                UtilsClass.bitmapList.addAll(bitmaps);
                Intent intent = new Intent(context, Parallax3DPreviewActivity.class);
                intent.putExtra("Id", parallax3DThumb.get(itemPosition).idWall);
                intent.putExtra("position", itemPosition);
                intent.putExtra("click", true);
                UtilsClass.parallax3DThumbs = parallax3DThumb.get(itemPosition);
                context.startActivity(intent);

                // The dialog is dismissed only after the preview activity has been started.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(context, "Network error/try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
