/*
 * Shows one saved wallpaper, taken from the intent extras "link_wallpaper", "name" and "isVideo",
 * either as a looping video or as an image, and offers four actions: crop, set as wallpaper,
 * share, and set as video wallpaper. onCreate reads the extras, chooses which layout is visible
 * and wires the buttons. The crop button starts UCropActivity, and onActivityResult loads the
 * cropped file into iv_wallpaper. The set button reads its bitmap from that same image view, so
 * after a crop it sets the cropped picture. The banner ad is paused, resumed and destroyed along
 * with the activity.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class ViewSavedWallpaperActivity extends AppCompatActivity {

    /**
     * Holds the shown image; its drawable is both the source of the bitmap that is set as
     * wallpaper and the target of the cropped result.
     */
    public ImageView iv_wallpaper;

    public RelativeLayout relativeLayout;
    public RelativeLayout layout_main;
    public Button btn_share;
    /**
     * Used as a URI string for the video view and Glide, and as a plain file path for cropping,
     * sharing and copying, so it has to work as both.
     */
    public String wallpaper;
    public String title;

    public Bitmap bitmap;

    /**
     * Stays false when the intent has no extras, so the image layout is shown.
     */
    public boolean isVideo;

    public Button btn_set;
    public Button btn_set_video_wallpaper;

    /**
     * Base name for the crop output files in the cache directory.
     */
    public String name;

    public ImageView ivCrop;
    public VideoView videoView;
    public RelativeLayout vv_layout;
    public RelativeLayout iv_layout;

    /**
     * Copies the whole source file to destFile. IOException is printed and rethrown, so the caller
     * stops when the copy failed.
     */
    public void copyVideoFile(File sourceFile, File destFile) throws IOException {
        // Declared outside the try so that the finally block can close whatever was opened before
        // a failure.
        FileChannel source = null;
        FileChannel destination = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            try {
                fis = new FileInputStream(sourceFile);
                fos = new FileOutputStream(destFile);
                source = fis.getChannel();
                destination = fos.getChannel();
                // Asks for every byte, from position 0 up to the source size, in one transfer
                // call.
                source.transferTo(0, source.size(), destination);
            } catch (IOException e1) {
                e1.printStackTrace();
                throw e1;
            }
        } finally {
            // Close errors are only printed, so they never replace an IOException already thrown
            // by the copy.
            try {
                if (fis != null) {
                    fis.close();
                }
                if (source != null) {
                    source.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (destination != null) {
                    destination.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UCrop.REQUEST_CROP is the request code passed with the crop intent below, and only
        // RESULT_OK counts, so cancelled or failed crops leave the view unchanged.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // Hides the crop icon after a successful crop, so this view offers no further crop.
            this.ivCrop.setVisibility(View.GONE);
            // Reads the output URI under the same key the crop intent put it in.
            Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // Replacing the image here changes what the set button will pass to the
            // WallpaperManager.
            Picasso.get().load(resultUri).into(iv_wallpaper, null);
        }
    }

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_saved_wallpaper);
        this.videoView = findViewById(R.id.video_view);
        this.vv_layout = findViewById(R.id.video_view_layout);
        this.iv_layout = findViewById(R.id.image_view_layout);
        this.ivCrop = findViewById(R.id.ivCrop);
        Bundle extras = getIntent().getExtras();
        // Without extras, wallpaper stays null and name stays null.
        if (extras != null) {
            wallpaper = extras.getString("link_wallpaper");
            name = extras.getString("name");
            isVideo = extras.getBoolean("isVideo");
        }
        if (isVideo) {
            this.ivCrop.setVisibility(View.GONE);
            this.iv_layout.setVisibility(View.GONE);
            this.vv_layout.setVisibility(View.VISIBLE);
        }
        // The URI is given to the video view whatever isVideo is; only the layout visibility
        // depends on it.
        this.videoView.setVideoURI(Uri.parse(wallpaper));
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set once the player is prepared, so playback starts again at each
                // end.
                mediaPlayer.setLooping(true);
                videoView.start();
            }
        });
        relativeLayout = findViewById(R.id.relative_layout);
        layout_main = findViewById(R.id.relative_layout_main);
        iv_wallpaper = findViewById(R.id.image_view_wallpaper);
        btn_share = findViewById(R.id.share_wallpaper);
        btn_set = findViewById(R.id.set_wallpaper);
        btn_set_video_wallpaper = findViewById(R.id.set_video_wallpaper);
        // The banner may be null, which is why every lifecycle method checks adView before using
        // it.
        adView = AdmobHelper.ShowBanner(this, findViewById(R.id.ad_container));
        // Glide loads the same string into the image view, for videos as well as images.
        Glide.with(this).load(wallpaper).into(this.iv_wallpaper);
        title = String.valueOf(System.currentTimeMillis());
        ivCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri inputUri = Uri.fromFile(new File(wallpaper));

                // Removes any earlier name.jpg from the cache. The new output name carries a
                // timestamp: name "a" at 12345 ms gives "a_12345.jpg", so each crop writes a new
                // file.
                File file = new File(ViewSavedWallpaperActivity.this.getCacheDir(), name + ".jpg");
                if (file.exists()) {
                    file.delete();
                }
                Uri outputUri = Uri.fromFile(new File(ViewSavedWallpaperActivity.this.getCacheDir(), name + "_" + System.currentTimeMillis() + ".jpg"));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                // Limits the result to 1080 by 768 pixels, with a 1:1 aspect ratio set just below.
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", 1080);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", 768);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);

                intent.setClass(ViewSavedWallpaperActivity.this, UCropActivity.class);
                intent.putExtras(bundle);

                // The result comes back through onActivityResult under UCrop.REQUEST_CROP.
                ViewSavedWallpaperActivity.this.startActivityForResult(intent, UCrop.REQUEST_CROP);
            }
        });
        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires the image view to hold a BitmapDrawable: until the image has
                // loaded, or when it failed to, there is nothing to set.
                if (!(iv_wallpaper.getDrawable() instanceof BitmapDrawable)) {
                    Toast.makeText(ViewSavedWallpaperActivity.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) iv_wallpaper.getDrawable()).getBitmap();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                try {
                    // setBitmap can throw IOException, which is caught below and reported with a
                    // toast.
                    wallpaperManager.setBitmap(bitmap);
                    Toast.makeText(ViewSavedWallpaperActivity.this, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(ViewSavedWallpaperActivity.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                }
                // Logged both after success and after an IOException, but not after the early
                // return above.
                MyApplication.MyAppAnalytics("3d wallpaper", "mainonlinebtn", "premiumbutton");
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    Uri uri = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? Uri.fromFile(new File(ViewSavedWallpaperActivity.this.wallpaper)) : FileProvider.getUriForFile(ViewSavedWallpaperActivity.this, "com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.fileprovider", new File(ViewSavedWallpaperActivity.this.wallpaper));

                    // The MIME type comes from isVideo alone, not from the file itself.
                    intent.setType(isVideo ? "video/*" : "image/*");
                    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the shared URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Starts only if some app can handle ACTION_SEND with this type; otherwise
                    // nothing happens.
                    if (intent.resolveActivity(ViewSavedWallpaperActivity.this.getPackageManager()) != null) {
                        ViewSavedWallpaperActivity.this.startActivity(intent);

                    }
                } catch (Exception e) {
                }
                // Logged whether or not the share was started.
                MyApplication.MyAppAnalytics("3d wallpaper", "mainonlinebtn", "premiumbutton");
            }
        });
        btn_set_video_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The copy goes to one fixed path, so each call overwrites the previous video,
                    // and it finishes before the service call runs; a failed copy skips that call.
                    copyVideoFile(new File(wallpaper), new File(getFilesDir() + "/file.mp4"));
                    VideoWallService.setVideoToWallPaper(ViewSavedWallpaperActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyApplication.MyAppAnalytics("3d wallpaper", "mainonlinebtn", "premiumbutton");
            }
        });
    }

    /**
     * Destroys the banner together with the activity, so the ad does not outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner while the activity is not in the foreground; onResume resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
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
}
