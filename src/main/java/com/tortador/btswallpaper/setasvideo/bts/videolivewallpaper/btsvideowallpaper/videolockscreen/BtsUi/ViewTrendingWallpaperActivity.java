/*
 * Shows one wallpaper named by the intent extras and lets the user save it and set it as a still
 * or video wallpaper. The preview image is always loaded with Picasso, and type "premium" also
 * plays a looping mp4. That mp4 comes from the files dir if one was saved before, or is downloaded
 * at once. Downloads run in the inner AsyncTask into files named after the wallpaper, and both set
 * buttons act only when such a file exists. The field localFile carries the found or downloaded
 * video between the lookup, the task and the video-set button, and the banner ad follows the
 * activity's pause, resume and destroy.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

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
import java.util.regex.Pattern;

public class ViewTrendingWallpaperActivity extends AppCompatActivity {
    public ImageView iv_wallpaper;
    public Button btn_save, btn_set;
    public RelativeLayout main_relative_layout,relativeLayout;
    public LinearLayout linearLayout;
    /**
     * Read from the extras "link_wallpaper", "name" and "type"; name prefixes every saved file,
     * and type "premium" selects video handling and the .mp4 suffix.
     */
    public String link, type, name;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public AdView adView;
    public InterstitialAd mInterstitialAd;

    /**
     * Set by the video lookup to the matching mp4, and by the download task to the new file, or to
     * null on failure.
     */
    public File localFile = null;
    public String title;
    public RelativeLayout vv_layout, iv_layout;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_trending_wallpaper);
        main_relative_layout = findViewById(R.id.main_relative_layout_online_wallpaper);
        linearLayout = findViewById(R.id.linear_layout_main);
        iv_wallpaper = findViewById(R.id.image_view_online_wallpaper);
        btn_save = findViewById(R.id.save_online_wallpaper);
        relativeLayout = findViewById(R.id.relative_layout);
        progressBar = findViewById(R.id.progress_bar_home_main);
        vv_layout = findViewById(R.id.video_view_layout);
        iv_layout = findViewById(R.id.image_view_layout);
        videoView = findViewById(R.id.video_view);
        btn_set = findViewById(R.id.set_online_wallpaper);
        // Without extras, link, name and type stay null, and a null type skips the video branch
        // below.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            link = extra.getString("link_wallpaper");
            name = extra.getString("name");
            type = extra.getString("type");
        }

        if (type != null) {
            if (type.equals("premium")) {
                // A match also stores the found file in localFile, which the next lines hand to
                // the player.
                if (isVideoWallpaperAlreadyDownloaded(name)) {
                    iv_layout.setVisibility(View.GONE);
                    vv_layout.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(localFile.getAbsolutePath());
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);
                            videoView.start();
                        }
                    });
                    // A cached premium video starts playing at once; the buttons below still apply.
                } else {
                    iv_layout.setVisibility(View.GONE);
                    vv_layout.setVisibility(View.VISIBLE);
                    // No cached video, so the download starts at once and onPostExecute starts
                    // playback when it ends.
                    DownloadWallpaper();
                }
            }
        }
        // The preview loads for every type, premium included, even though its layout was just
        // hidden; the loading drawable shows until the image arrives.
        RequestCreator request = Picasso.get().load(link);
        request.placeholder(R.drawable.loading);
        request.into(iv_wallpaper, null);

        // Fixed once per screen and used as the title of the image inserted into MediaStore, so
        // repeated sets on one screen reuse the same title.
        title = String.valueOf(System.currentTimeMillis());

        btn_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Either kind of file for this name counts as saved, so a name is downloaded only
                // once; the video check also updates localFile as a side effect.
                if (isImageDownloaded(ViewTrendingWallpaperActivity.this, name) || isVideoDownloaded(ViewTrendingWallpaperActivity.this, name)) {
                    Toast.makeText(ViewTrendingWallpaperActivity.this, "Wallpaper already downloaded", Toast.LENGTH_SHORT).show();
                } else {
                    DownloadWallpaper();
                }

            }
        });

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isImageDownloaded(ViewTrendingWallpaperActivity.this, name)) {
                        // The bitmap comes from the displayed drawable, not from the saved file.
                        // If the drawable is not a BitmapDrawable the cast throws, and the catch
                        // below ends the click with a message.
                        Bitmap b = ((BitmapDrawable) iv_wallpaper.getDrawable()).getBitmap();
                        if (b != null) {
                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            // insertImage stores the bitmap in the shared image collection and
                            // returns its content URI as a string, and a null return makes
                            // Uri.parse throw into the catch below.
                            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(
                                    getContentResolver(), b, title, null));
                            intent.setDataAndType(uri, "image/*");
                            intent.putExtra("mimeType", "image/*");
                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            // The chooser lists the apps that accept ATTACH_DATA for an image,
                            // such as wallpaper setters, and the user picks one of them.
                            startActivity(Intent.createChooser(intent, "Set as:"));
                        }
                    } else {
                        Toast.makeText(ViewTrendingWallpaperActivity.this, "First download wallpaper", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ViewTrendingWallpaperActivity.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.set_video_wall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides checking, this lookup points localFile at the matching mp4, and the next
                // line builds a file URI from that field.
                if (isVideoDownloaded(ViewTrendingWallpaperActivity.this, name)) {
                    Uri videoUrl = Uri.fromFile(localFile);
                    if (videoUrl != null && "file".equalsIgnoreCase(videoUrl.getScheme())) {
                        try {
                            // The video is copied to the fixed path files/file.mp4, overwriting
                            // any earlier copy; because copyVideoFile rethrows, the service is
                            // called only after a successful copy.
                            copyVideoFile(new File(localFile.getAbsolutePath()), new File(getFilesDir() + "/file.mp4"));
                            VideoWallService.setVideoToWallPaper(ViewTrendingWallpaperActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            copyVideoFile(new File(localFile.getAbsolutePath()), new File(getFilesDir() + "/file.mp4"));
                            VideoWallService.setVideoToWallPaper(ViewTrendingWallpaperActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // ShowBanner returns the AdView that the pause, resume and destroy calls below act on.
        adView = AdmobHelper.ShowBanner(ViewTrendingWallpaperActivity.this, findViewById(R.id.ads_layout));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // A download still running dismisses no dialog of a destroyed screen later.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused while the activity is in the background and resumed when it
        // returns.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * True when some non-empty .jpg in the files dir was saved for the given name: the name, a dash
     * and the random digits createTempFile puts before the suffix, as in "bts-123.jpg". The dash
     * keeps "bts" from taking "mybts-1.jpg" or "bts2-1.jpg" for its own.
     */
    private boolean isAlreadyDownloaded(String wallpaperName) {
        File file = getFilesDir();
        File[] filelistAll = file.listFiles();
        // The whole files dir is scanned on each call, so the cost grows with the number of saved
        // wallpapers.
        if (filelistAll.length > 0) {
            for (int i = 0; i <= filelistAll.length - 1; i++) {
                // Zero-length files are skipped, so an empty leftover file does not count as a
                // download.
                if (filelistAll[i].length() > 0
                        && filelistAll[i].getAbsolutePath().endsWith(".jpg")) {

                    // and its file name has our url's name.
                    if (filelistAll[i].getName().matches(Pattern.quote(wallpaperName) + "-\\d+\\.jpg")) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * Same test as isAlreadyDownloaded but for name-digits.mp4, and the first match is also stored
     * in localFile; a miss leaves localFile as it was.
     */
    private boolean isVideoWallpaperAlreadyDownloaded(String wallpaperName) {
        File file = getFilesDir();
        File[] filelistAll = file.listFiles();
        // listFiles returns null when the directory cannot be listed, and that case counts as not
        // found.
        if ((filelistAll != null) && (filelistAll.length > 0)) {
            for (int i = 0; i <= filelistAll.length - 1; i++) {
                if (filelistAll[i].length() > 0
                        && filelistAll[i].getAbsolutePath().endsWith(".mp4")) {

                    // and its file name has our url's name.
                    if (filelistAll[i].getName().matches(Pattern.quote(wallpaperName) + "-\\d+\\.mp4")) {
                        // listFiles gives no fixed order, so with several downloads of one name
                        // any one of them may be chosen.
                        localFile = filelistAll[i];
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /**
     * createTempFile needs a prefix of at least 3 characters, so a name "a" throws
     * IllegalArgumentException. It appends random digits, for example "bts-123456.mp4", so every
     * download makes a new file instead of overwriting.
     */
    private File createImageFile() throws IOException {

        File homeFolder = getFilesDir();
        File image = null;
        // Premium downloads get .mp4 and all other types get .jpg, which are the two suffixes the
        // lookups search for.
        if (type.equals("premium")) {
            image = File.createTempFile(
                    name + "-", ".mp4", homeFolder
            );
        } else {
            image = File.createTempFile(
                    name + "-", ".jpg", homeFolder
            );
        }


        return image;
    }

    /**
     * Shows a blocking spinner and starts the task on link; onPostExecute dismisses the dialog in
     * both of its branches.
     */
    public void DownloadWallpaper() {

        progressDialog = new ProgressDialog(ViewTrendingWallpaperActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Downloading Wallpaper");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // Not cancelable, so the back key leaves it open; only onPostExecute or onDestroy closes
        // it.
        progressDialog.setCancelable(false);
        // new DownloadWallpaper() names the inner task class, not this method of the same name,
        // because Java keeps type names and method names apart.
        new DownloadWallpaper().execute(link);


    }

    @SuppressLint("StaticFieldLeak")
    public class DownloadWallpaper extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... f_url) {
            int count;
            // Reset first, so a failure before the file is created still leaves null, which
            // onPostExecute reports as a failed download.
            localFile = null;

            try {
                // Any error from here on, including a malformed link, ends in the catch below.
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                // Output stream
                localFile = createWallpaperFile(ViewTrendingWallpaperActivity.this);

                OutputStream output = new FileOutputStream(localFile);
                byte data[] = new byte[1024];

                // read returns how many bytes it filled, for example 1024, 1024 and then 300 for a
                // 2348-byte file, and -1 at the end.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                // A failure is logged and its partial file deleted, so it never counts as
                // downloaded; onPostExecute still runs afterwards and finds localFile null.
                Log.e("Error: ", e.getMessage());
                if (localFile != null)
                    localFile.delete();
                localFile = null;
            }

            // The result is unused; onPostExecute reads localFile instead.
            return null;
        }

        @Override
        public void onPostExecute(String file_url) {


            // Runs on the UI thread after doInBackground, and a non-null localFile means the whole
            // stream was written.
            Toast.makeText(ViewTrendingWallpaperActivity.this, localFile != null ? "Download complete" : "Download failed", Toast.LENGTH_SHORT).show();

            // Image downloads need no further UI because the preview is already showing, while
            // video downloads switch to the player.
            if (type.equals("premium")) {
                iv_layout.setVisibility(View.GONE);
                vv_layout.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
                // Null when the download failed.
                if (localFile != null) {
                    // Playback uses the same prepared listener as the cached case in onCreate, so
                    // a fresh download loops the same way.
                    if (localFile.exists()) {
                        videoView.setVideoPath(localFile.getAbsolutePath());
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.setLooping(true);
                                videoView.start();
                            }
                        });

                    }
                }
            } else {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Static entry points that take the activity explicitly and delegate to its private helpers,
     * adding no logic of their own.
     */
    public static File createWallpaperFile(ViewTrendingWallpaperActivity ctx) throws IOException {
        return ctx.createImageFile();
    }

    public static boolean isImageDownloaded(ViewTrendingWallpaperActivity ctx, String wallpaperName) {
        return ctx.isAlreadyDownloaded(wallpaperName);
    }

    public static boolean isVideoDownloaded(ViewTrendingWallpaperActivity ctx, String wallpaperName) {
        return ctx.isVideoWallpaperAlreadyDownloaded(wallpaperName);
    }

    /**
     * Overwrites dest. Errors are printed and rethrown, so callers stop when the copy failed.
     */
    public void copyVideoFile(File src, File dest) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dest);
            inChannel = fis.getChannel();
            outChannel = fos.getChannel();
            // Copies from position 0 for the source size measured at the call, moving data between
            // the channels without a Java-side buffer.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Closing a stream also closes its channel, so the later channel closes do nothing; a
            // close failure is only printed, so it never replaces an exception rethrown above.
            try {
                if (fis != null)
                    fis.close();
                if (inChannel != null)
                    inChannel.close();
                if (fos != null)
                    fos.close();
                if (outChannel != null)
                    outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
