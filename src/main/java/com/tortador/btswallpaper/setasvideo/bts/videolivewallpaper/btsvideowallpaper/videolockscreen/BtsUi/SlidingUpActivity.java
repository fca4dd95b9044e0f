/*
 * Shows a swipeable pager of wallpapers passed in by intent, with a three-column grid of the same
 * list below it, and lets the user download, set, share or preview the item on the current page.
 * Whether an item is downloaded is worked out by scanning the app's files directory for a file
 * named after the item, then a dash and digits: .jpg for static items and .mp4 for "premium" video
 * items. Those scans also fill the shared path and localFile fields that later handlers read.
 * Download, set and set-video taps show an interstitial when AdmobHelper has one and do their work
 * from its dismiss or failed-to-show callback, which then requests the next ad. Downloads run in
 * the DownloadWallpaper AsyncTask behind a modal progress dialog, and its result switches the
 * button panels the same way the page-change callback does. The name, link and type fields are
 * shared by all handlers and are re-read from the current page before each use.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.ViewPagerAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivitySlidingUpBinding;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public class SlidingUpActivity extends AppCompatActivity {
    /**
     * Name of the item being acted on, used as the file-name prefix for downloads and lookups.
     * onCreate, the page-change callback and every click handler overwrite it from the current
     * page.
     */
    private String name;
    /**
     * Set once from the starting position and not updated on page change. The set handler passes
     * it as the MediaStore title, so it can name a different item than the one being set.
     */
    private String title;
    private Bitmap bitmap;
    /**
     * Only the value "premium" is treated as video. createImageFile and onPostExecute both read
     * it, so a click handler must set it before a download starts. The page-change callback does
     * not update it.
     */
    private String type;
    /**
     * URL that DownloadWallpaper() hands to the background task as its only argument.
     */
    private String link;
    /**
     * Absolute path of the last file a lookup matched. The set handler decodes the bitmap from it
     * right after isStaticWallpaperDownloaded fills it in.
     */
    private String path;

    private TrendingAdapter trendingAdapter;
    /**
     * Index read from the "positionn" extra, defaulting to 0. It must be a valid index into
     * wallpapers, or the first get in onCreate throws.
     */
    private int intentPosition;
    /**
     * Read from the "resultType" extra and handed unchanged to TrendingAdapter.
     */
    private boolean resultType;
    private RelativeLayout main_relative_layout;
    private RelativeLayout vv_layout;
    private RelativeLayout iv_layout;
    private ActivitySlidingUpBinding binding;
    private InterstitialAd mInterstitialAd;

    /**
     * The file being downloaded, or the last video isVideoDownloaded matched. The background task
     * resets it and onPostExecute reads it on the UI thread, where null means the last download
     * failed.
     */
    private File localFile = null;
    private ProgressDialog progressDialog;
    /**
     * Deserialized from the intent. Its indices are the pager positions, and every handler looks
     * up the current page with getCurrentItem().
     */
    public ArrayList<TrendingWallpaperModel> wallpapers;
    private RelativeLayout relativeLayout;
    private ImageView iv_wallpaper;
    private VideoView videoView;
    private Button ivDownload,ivSet;
    private ProgressBar progressBar;
    private LinearLayout linearLayout;

    /**
     * Creates the download target in the app's files directory. Only type "premium" gives .mp4;
     * any other type gives .jpg. createTempFile puts random digits between prefix and suffix, so
     * name "rose" becomes "rose-48213.jpg". That is why the lookups below match the name, a dash
     * and digits, so that "rose" never takes "primrose-7.jpg" or "rose2-5.jpg" for its own. type
     * must be set before this runs, and createTempFile rejects a prefix shorter than three
     * characters.
     */
    private File createImageFile() throws IOException {
        File internalStorage = getFilesDir();
        File image;

        if (type.equals("premium"))
        {
            image = File.createTempFile(name + "-",".mp4",internalStorage);
            return image;
        }
        else
        {
            image = File.createTempFile(name + "-", ".jpg", internalStorage);
            return image;
        }


    }

    /**
     * Returns the first non-empty .jpg saved for fileID (see createImageFile). When nothing
     * matches, it returns null. Video files are never returned here.
     */
    private String getPath(String fileID) {
        File internalStorage = getFilesDir();
        File[] files = internalStorage.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i <= files.length - 1; i++) {
                if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(".jpg")) {
                    if (files[i].getName().matches(Pattern.quote(fileID) + "-\\d+\\.jpg")) {
                        path = files[i].getAbsolutePath();
                        return path;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True for the first non-empty .jpg saved for fileID. It stores that file's absolute
     * path in the path field as a side effect, and the set-wallpaper handler reads that field.
     * Zero-length files are skipped, so an empty file left by a failed download counts as not
     * downloaded.
     */
    private boolean isStaticWallpaperDownloaded(String fileID) {
        File internalStorage = getFilesDir();
        File[] files = internalStorage.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i <= files.length - 1; i++) {
                if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(".jpg")) {
                    if (files[i].getName().matches(Pattern.quote(fileID) + "-\\d+\\.jpg")) {

                        path = files[i].getAbsolutePath();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The .mp4 counterpart of isStaticWallpaperDownloaded. It also stores the matched File in
     * localFile, which the set-video handler copies from. For name "rose", "rose-48213.mp4"
     * matches but "rose-48213.jpg" and "primrose-1.mp4" do not. Empty files are skipped, so a
     * zero-length video counts as not downloaded.
     */
    private boolean isVideoDownloaded(String fileID) {
        File internalStorage = getFilesDir();
        File[] files = internalStorage.listFiles();
       if (files != null && files.length > 0) {
            for (int i = 0; i <= files.length - 1; i++) {
                if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(".mp4")) {
                    if (files[i].getName().matches(Pattern.quote(fileID) + "-\\d+\\.mp4")) {

                        localFile = files[i];
                        path = files[i].getAbsolutePath();
                       return true;
                    }
                }
            }
        }

        return false;
    }



    /**
     * Joins a 40-pixel gap between pages with vertical scaling by distance from the centre. With r
     * = 1 - |position|, the centred page (position 0) gets 0.85 + 0.14 = 0.99, a page half off
     * (±0.5) gets 0.92, and a direct neighbour (±1) gets 0.85. Pages further away shrink more: at
     * ±2, r is -1 and the scale is 0.71.
     */
    private void setUpTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new androidx.viewpager2.widget.MarginPageTransformer(40));
        transformer.addTransformer((page, position) -> {
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.14f);
        });

        binding.viewPager.setPageTransformer(transformer);
    }


    /**
     * HomeActivity is started before super finishes this activity, so back always lands on the
     * home screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,HomeActivity.class));
        super.onBackPressed();
    }

    /**
     * The dy of the most recent onScrolled call. At idle, a positive value means the last movement
     * scrolled further down the list.
     */
    private int scrollDistance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content first, because setUpTransformer and
        // every later step read views through it.
        binding = ActivitySlidingUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpTransformer();

        main_relative_layout = binding.mainRelativeLayoutOnlineWallpaper;
        iv_layout = binding.imageViewLayout;


        // getExtras() has to be non-null and carry a serializable ArrayList under "wallpaperList",
        // or this cast and the lookups that follow fail.
        wallpapers = (ArrayList<TrendingWallpaperModel>) getIntent().getExtras().getSerializable("wallpaperList");
        intentPosition = getIntent().getIntExtra("positionn", 0);
        resultType = getIntent().getBooleanExtra("resultType", false);
        Log.d("myTag", String.valueOf(resultType));

        name = wallpapers.get(intentPosition).getName();
        title = wallpapers.get(intentPosition).getName();

        trendingAdapter = new TrendingAdapter(SlidingUpActivity.this,wallpapers,resultType);
        // Items of view type 2 take one of the three columns, so three of them fill a row. Any
        // other view type spans all three columns and gets a row to itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (trendingAdapter.getItemViewType(position)) {
                    case 2:
                        return 1;
                    default:
                        return 3;
                }
            }
        });
        binding.rvHomeCategory.setLayoutManager(layoutManager);
        binding.rvHomeCategory.setAdapter(trendingAdapter);
        // Manages the up button only when scrolling stops. If the last scroll moved down the list,
        // the button is hidden. Otherwise the first visible position decides: 0 hides it, 1 to 3
        // leave it as it is, and above 3 shows it when hidden (with a click that scrolls to the
        // top and hides it again) or hides it when already shown. For example, stopping with item
        // 5 first while the button is hidden makes it appear.
        binding.rvHomeCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollDistance > 0) {
                        if (binding.ibUpButton.isShown()) {
                            binding.ibUpButton.setVisibility(View.GONE);
                        }
                    } else {

                        int pos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        if (pos == 0) {
                            binding.ibUpButton.setVisibility(View.GONE);
                        }

                        if (pos > 3) {
                            if (!binding.ibUpButton.isShown()) {
                                binding.ibUpButton.setVisibility(View.VISIBLE);
                                binding.ibUpButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        recyclerView.smoothScrollToPosition(0);
                                        binding.ibUpButton.setVisibility(View.GONE);
                                    }
                                });
                            } else if (binding.ibUpButton.isShown()) {
                                binding.ibUpButton.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance = dy;
            }
        });


        // Sets the panels for the starting item. The .jpg check runs first, so an item with both a
        // .jpg and an .mp4 file shows the static set panel. Only the third branch leaves rlSetAs
        // as the layout had it.
        if (isStaticWallpaperDownloaded(name))
        {
            binding.btnDownload.setText("Downloaded");
            binding.rlSet.setVisibility(View.VISIBLE);
            binding.rlSetAs.setVisibility(View.GONE);
            binding.rlDownload.setVisibility(View.GONE);
        }
        else if (isVideoDownloaded(name))
        {
            binding.btnDownload.setText("Downloaded");
            binding.rlSet.setVisibility(View.GONE);
            binding.rlSetAs.setVisibility(View.VISIBLE);
            binding.rlDownload.setVisibility(View.GONE);
        }
        else {
            binding.btnDownload.setText("Download");
            binding.rlSet.setVisibility(View.GONE);
            binding.rlDownload.setVisibility(View.VISIBLE);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, wallpapers);
        binding.viewPager.setAdapter(adapter);
        // Three pages are kept attached on each side. With clipping off for padding and children,
        // the scaled neighbours can draw beside the current page.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setClipChildren(false);

        // Uses getCurrentItem() rather than the position argument, and refreshes name and link for
        // the new page. type is left as the last click handler set it.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int currentItem = binding.viewPager.getCurrentItem();

                name =  wallpapers.get(currentItem).getName();


                link =  wallpapers.get(currentItem).getLink();


                // Any item whose name contains "admob" gets no action controls: download, back,
                // preview and both set panels are hidden.
                if (name.contains("admob"))
                {
                    binding.btnDownload.setVisibility(View.GONE);
                    binding.ibBack.setVisibility(View.GONE);
                    binding.ibPreview.setVisibility(View.GONE);
                    binding.rlSet.setVisibility(View.GONE);
                    binding.rlSetAs.setVisibility(View.GONE);
                }
                else
                {
                    binding.btnDownload.setVisibility(View.VISIBLE);
                    binding.ibBack.setVisibility(View.VISIBLE);
                    binding.ibPreview.setVisibility(View.VISIBLE);

                    // Same three-way panel choice as in onCreate, except that the not-downloaded
                    // case also hides rlSetAs, so a panel from the previous page does not remain
                    // visible.
                    if (isStaticWallpaperDownloaded(name))
                    {
                        binding.btnDownload.setText("Downloaded");
                        binding.rlSet.setVisibility(View.VISIBLE);
                        binding.rlSetAs.setVisibility(View.GONE);
                        binding.rlDownload.setVisibility(View.GONE);
                    }
                    else if (isVideoDownloaded(name))
                    {
                        binding.btnDownload.setText("Downloaded");
                        binding.rlSet.setVisibility(View.GONE);
                        binding.rlSetAs.setVisibility(View.VISIBLE);
                        binding.rlDownload.setVisibility(View.GONE);
                    }
                    else
                    {
                        binding.btnDownload.setText("Download");
                        binding.rlSet.setVisibility(View.GONE);
                        binding.rlSetAs.setVisibility(View.GONE);
                        binding.rlDownload.setVisibility(View.VISIBLE);
                    }

                }


                    adapter.updateSelectedPosition(currentItem);

            }

        });
        // The callback is already registered when the pager jumps to the starting item. Passing
        // false skips the animation across the pages in between.
        binding.viewPager.setCurrentItem(intentPosition, false);


        binding.ibBack.setOnClickListener(view -> {
            SlidingUpActivity.this.onBackPressed();
        });

        // Opens PreviewActivity with the current page's link under the "link" extra. Nothing is
        // downloaded for a preview.
        binding.ibPreview.setOnClickListener(view -> {
            int currentItem = binding.viewPager.getCurrentItem();
            wallpapers.get(currentItem).getName();
            String previewLink = wallpapers.get(currentItem).getLink();


            Intent intent = new Intent(SlidingUpActivity.this,PreviewActivity.class);
            intent.putExtra("link",previewLink);
            startActivity(intent);

        });






        // name, link and type are re-read from the current page on each tap, because the fields
        // may still describe an earlier page. An already-downloaded item only gets a toast.
        // Otherwise the download starts after the interstitial is dismissed or fails to show, or at
        // once when no interstitial is shown.
        binding.btnDownload.setOnClickListener(view -> {
            int currentItem = binding.viewPager.getCurrentItem();
            name =  wallpapers.get(currentItem).getName();


            link =  wallpapers.get(currentItem).getLink();


            type = wallpapers.get(currentItem).getType();

            if (isStaticWallpaperDownloaded(name))
            {
                Toast.makeText(SlidingUpActivity.this, "Wallpaper already downloaded", Toast.LENGTH_SHORT).show();
            }
         else  if (isVideoDownloaded(name))
            {
                Toast.makeText(SlidingUpActivity.this, "Wallpaper already downloaded", Toast.LENGTH_SHORT).show();
            }
            else
            {
              // AdmobHelper may return null. In that case, or when MyApplication.isAppInter is
              // false, the download starts at once and a new interstitial is requested.
              mInterstitialAd = AdmobHelper.GetInterstitial();
                if (MyApplication.isAppInter && mInterstitialAd != null) {
                    mInterstitialAd.show(SlidingUpActivity.this);
                    // The download starts when the ad is dismissed or fails to show. The next
                    // interstitial is requested afterwards, so the one just shown is not reused.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            DownloadWallpaper();

                            AdmobHelper.LoadInterstitial(SlidingUpActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            DownloadWallpaper();
                            AdmobHelper.LoadInterstitial(SlidingUpActivity.this);
                        }
                    });
                } else {
                  DownloadWallpaper();

                    AdmobHelper.LoadInterstitial(SlidingUpActivity.this);
                }

            }

        });

        // Offers the current static wallpaper to other apps through a "Set as:" chooser. The same
        // steps appear three times: after the ad is dismissed, after it fails to show, and at once
        // when no ad is shown. Only the two ad callbacks request the next interstitial.
        binding.btnSet.setOnClickListener(view -> {




                            mInterstitialAd = AdmobHelper.GetInterstitial();

                            if (MyApplication.isAppInter && mInterstitialAd != null) {
                                mInterstitialAd.show(SlidingUpActivity.this);
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();

                                        // Read again inside the callback because the ad was shown
                                        // in between, and the fields may describe another page by
                                        // now.
                                        int currentItem = binding.viewPager.getCurrentItem();
                                        name = wallpapers.get(currentItem).getName();

                                        link = wallpapers.get(currentItem).getLink();


                                        type = wallpapers.get(currentItem).getType();
                                        // This lookup has to run before decodeFile, because it is
                                        // what writes the path field decodeFile reads. Without a
                                        // matching non-empty .jpg, the user gets a toast instead.
                                        if (isStaticWallpaperDownloaded(wallpapers.get(binding.viewPager.getCurrentItem()).name)) {
                                            bitmap = BitmapFactory.decodeFile(path);
                                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                            // This local path hides the field. It holds the
                                            // content URI string that insertImage returns for a
                                            // new MediaStore entry, titled with the title field,
                                            // not the file's location.
                                            String path = MediaStore.Images.Media.insertImage(SlidingUpActivity.this.getContentResolver(), bitmap, title, null);
                                            Uri imageUri = Uri.parse(path);
                                            intent.setDataAndType(imageUri, "image/*");
                                            intent.putExtra("mimeType", "image/*");
                                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        } else {
                                            Toast.makeText(SlidingUpActivity.this, "first download wallpaper", Toast.LENGTH_SHORT).show();
                                        }

                                        AdmobHelper.LoadInterstitial(SlidingUpActivity.this);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        int currentItem = binding.viewPager.getCurrentItem();
                                        name = wallpapers.get(currentItem).getName();


                                        link = wallpapers.get(currentItem).getLink();


                                        type = wallpapers.get(currentItem).getType();

                                        // Same decode, MediaStore insert and chooser as the
                                        // dismiss path, run when the ad could not be shown.
                                        if (isStaticWallpaperDownloaded(wallpapers.get(binding.viewPager.getCurrentItem()).name)) {
                                            bitmap = BitmapFactory.decodeFile(path);
                                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                            String path = MediaStore.Images.Media.insertImage(SlidingUpActivity.this.getContentResolver(), bitmap, title, null);
                                            Uri imageUri = Uri.parse(path);
                                            intent.setDataAndType(imageUri, "image/*");
                                            intent.putExtra("mimeType", "image/*");
                                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        } else {
                                            Toast.makeText(SlidingUpActivity.this, "first download wallpaper", Toast.LENGTH_SHORT).show();
                                        }

                                        AdmobHelper.LoadInterstitial(SlidingUpActivity.this);


                                    }
                                });
                            } else {
                                int currentItem = binding.viewPager.getCurrentItem();
                                name = wallpapers.get(currentItem).getName();


                                link = wallpapers.get(currentItem).getLink();


                                type = wallpapers.get(currentItem).getType();

                                // Runs right away when there is no interstitial or isAppInter is
                                // false. No new ad is requested on this path.
                                if (isStaticWallpaperDownloaded(wallpapers.get(binding.viewPager.getCurrentItem()).name)) {
                                    bitmap = BitmapFactory.decodeFile(path);
                                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                    String path = MediaStore.Images.Media.insertImage(SlidingUpActivity.this.getContentResolver(), bitmap, title, null);
                                    Uri imageUri = Uri.parse(path);
                                    intent.setDataAndType(imageUri, "image/*");
                                    intent.putExtra("mimeType", "image/*");
                                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                } else {
                                    Toast.makeText(SlidingUpActivity.this, "first download wallpaper", Toast.LENGTH_SHORT).show();
                                }
                            }

        });


        // Sets a downloaded video as the live wallpaper. Unlike download and set, this checks only
        // that an ad exists, not MyApplication.isAppInter. Items whose type is not "premium" get
        // neither a toast nor any other action.
        binding.setVideoWallpaper.setOnClickListener(view -> {

            mInterstitialAd = AdmobHelper.GetInterstitial();
            if (mInterstitialAd != null) {
                mInterstitialAd.show(SlidingUpActivity.this);
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();

                        int currentItem = binding.viewPager.getCurrentItem();
                        name =  wallpapers.get(currentItem).getName();


                        link =  wallpapers.get(currentItem).getLink();


                        type = wallpapers.get(currentItem).getType();

                        if (type.equals("premium")) {

                            // isVideoDownloaded must run first, because it fills localFile, which
                            // the copy below reads.
                            if (isVideoDownloaded(name)) {
                                try {
                                    // The downloaded video is copied to the fixed name file.mp4 in
                                    // the files directory before the service call. Each copy
                                    // overwrites the previous one. copyVideoFile rethrows its
                                    // IOExceptions, so a failed copy skips the service call.
                                    copyVideoFile(new File(localFile.getAbsolutePath()), new File(getFilesDir()+"/file.mp4"));
                                    // Runs only after the copy to file.mp4 has succeeded.
                                    VideoWallService.setVideoToWallPaper(SlidingUpActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                Toast.makeText(SlidingUpActivity.this, "first download it", Toast.LENGTH_SHORT).show();
                        }

                        AdmobHelper.LoadInterstitial(SlidingUpActivity.this);
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        int currentItem = binding.viewPager.getCurrentItem();
                        name =  wallpapers.get(currentItem).getName();


                        link =  wallpapers.get(currentItem).getLink();


                        type = wallpapers.get(currentItem).getType();

                        if (type.equals("premium")) {

                            // Same copy-and-set sequence as the dismiss path, run when the ad
                            // failed to show.
                            if (isVideoDownloaded(name)) {
                                try {
                                    copyVideoFile(new File(localFile.getAbsolutePath()), new File(getFilesDir()+"/file.mp4"));
                                    VideoWallService.setVideoToWallPaper(SlidingUpActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else
                                Toast.makeText(SlidingUpActivity.this, "first download it", Toast.LENGTH_SHORT).show();
                        }

                        AdmobHelper.LoadInterstitial(SlidingUpActivity.this);




                    }
                });
            } else {

                // Path taken when AdmobHelper has no interstitial. The work runs at once and no
                // new ad is requested.
                int currentItem = binding.viewPager.getCurrentItem();
                name =  wallpapers.get(currentItem).getName();


                link =  wallpapers.get(currentItem).getLink();


                type = wallpapers.get(currentItem).getType();

                if (type.equals("premium")) {

                    if (isVideoDownloaded(name)) {
                        try {
                            copyVideoFile(new File(localFile.getAbsolutePath()), new File(getFilesDir()+"/file.mp4"));
                            VideoWallService.setVideoToWallPaper(SlidingUpActivity.this);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        Toast.makeText(SlidingUpActivity.this, "first download it", Toast.LENGTH_SHORT).show();
                }

            }





        });

       binding.btnShare.setOnClickListener(view -> {

           int currentItem = binding.viewPager.getCurrentItem();
           name =  wallpapers.get(currentItem).getName();


           link =  wallpapers.get(currentItem).getLink();


           // getPath finds only .jpg files. If the path comes back null, new File throws inside
           // the try, and the catch asks for a download first.
           String imagePath = getPath(name);

           try {
               Intent sharingIntent = new Intent(Intent.ACTION_SEND);
               Uri screenshotUri;
               // On API 23 and up, the file goes out as a FileProvider content URI for the given
               // authority, with read permission granted. Older versions get a plain file URI.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                   screenshotUri = FileProvider.getUriForFile(this, "com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.fileprovider", new File(imagePath));
                   sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               } else {
                   screenshotUri = Uri.fromFile(new File(imagePath));
               }
               sharingIntent.setType("image/*");
               sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
               sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);
               // When no app can take the share, nothing happens and no message is shown.
               if (sharingIntent.resolveActivity(getPackageManager()) != null) {
                   startActivity(sharingIntent);
               }
           } catch (Exception e) {
               Toast.makeText(SlidingUpActivity.this, "first download wallpaper", Toast.LENGTH_SHORT).show();
           }

       });

    }

    /**
     * doInBackground catches every exception and returns null, so onPostExecute always runs. A
     * failed download deletes the file it began and leaves localFile null: the buttons then stay
     * as they were and a toast tells of the failure.
     */
    @SuppressLint("StaticFieldLeak")
    public class DownloadWallpaper extends AsyncTask<String, String, String> {

        /**
         * f_url[0] is the link field passed by DownloadWallpaper(). The body runs on a background
         * thread, so it touches only files and fields, never views.
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            // Cleared first so that a failure before createImageFile, such as a bad URL, still
            // leaves null for onPostExecute to report.
            localFile = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // createImageFile reads type, so the type set by the download click decides
                // between .mp4 and .jpg here.
                localFile = createImageFile();
                OutputStream output = new FileOutputStream(localFile);

                // The copy moves up to 1024 bytes per pass and writes only the count actually
                // read. A 2,300-byte body takes reads of 1024, 1024 and 252, and the next read
                // returns -1.
                byte[] data = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // closing streams
                output.flush();
                output.close();
                input.close();

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                if (localFile != null)
                    localFile.delete();
                localFile = null;
            }

            return null;
        }

        /**
         * Runs on the UI thread. The dialog is dismissed in each branch. type picks the panel to
         * show: "premium" shows the set-as-video panel, anything else shows the static set panel.
         */
        @Override
        public void onPostExecute(String file_url) {

            if (localFile == null) {
                progressDialog.dismiss();
                Toast.makeText(SlidingUpActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
            }
            else if (type.equals("premium")) {
                progressDialog.dismiss();


                binding.btnDownload.setText("Downloaded");
                binding.rlSetAs.setVisibility(View.VISIBLE);
                binding.rlSet.setVisibility(View.GONE);
                binding.rlDownload.setVisibility(View.GONE);
            }
            else {
                binding.btnDownload.setText("Downloaded");
                binding.rlSet.setVisibility(View.VISIBLE);
                binding.rlSetAs.setVisibility(View.GONE);
                binding.rlDownload.setVisibility(View.GONE);
                progressDialog.dismiss();

            }


        }
    }


    /**
     * Shares its name with the inner task class. It shows a spinner dialog that cannot be
     * cancelled, then runs the task with the current link. The caller has to set link and type for
     * the current page first, as the download click handler does.
     */
    public void   DownloadWallpaper()
    {
        progressDialog = new ProgressDialog(SlidingUpActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Downloading Wallpaper");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        new DownloadWallpaper().execute(link);

    }

    /**
     * Objects.equals makes a null type return false instead of throwing.
     */
    public boolean isPremium(String type) {
        if (Objects.equals(type, "premium")) {
            return true;
        }
        return false;
    }


    /**
     * Copies the whole input file into outputFile, replacing any earlier content. IOExceptions are
     * printed and rethrown, so the caller can tell that a copy failed.
     */
    public void copyVideoFile(File inputFile,File outputFile) throws IOException {
            FileInputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            FileChannel source = null;
            FileChannel destination = null;
            try {
                inputStream = new FileInputStream( inputFile );
                fileOutputStream= new FileOutputStream(outputFile);
                source = inputStream.getChannel();
                destination = fileOutputStream.getChannel();
                // Copies from offset 0 for the source's size in one transferTo call, channel to
                // channel, without a buffer in the activity.
                source.transferTo(0, source.size(), destination);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                // Close failures are printed but not thrown, so an exception from the copy itself
                // is the one the caller sees.
                try {
                    if (inputStream != null)
                        inputStream.close();
                    if (source != null)
                        source.close();
                    if (fileOutputStream != null)
                        fileOutputStream.close();
                    if (destination != null)
                        destination.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A download still running dismisses no dialog of a destroyed screen later.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


}
