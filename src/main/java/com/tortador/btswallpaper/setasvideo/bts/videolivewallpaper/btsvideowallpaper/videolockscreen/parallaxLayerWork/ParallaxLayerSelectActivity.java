/*
 * Builds a parallax wallpaper from up to four layers held in the static DataStorage.dataList.
 * onCreate shows the first four layers in four image views and a horizontal list, hides the add
 * button once there are exactly four, and offers a chooser dialog that opens the effect, BTS or
 * overlay picker screen. Preview runs LoadDataTask, which downloads every layer as a bitmap off
 * the UI thread, copies the bitmaps into UtilsClass.bitmapList and opens the preview screen with
 * one thumb wrapping the same layer list. Discarding, by back press or the back button, clears the
 * shared list and layer strings before going to the home screen.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.parallaxLayerWork;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Activities.Parallax3DPreviewActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.Utils.UtilsClass;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.Wallpaper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.models.parallax3DThumb;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityParallaxLayerSelectBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;


public class ParallaxLayerSelectActivity extends AppCompatActivity {

    private ActivityParallaxLayerSelectBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * After onCreate this is the same object as DataStorage.dataList, not a copy, so clearing
     * DataStorage.dataList on discard also empties this list.
     */
    private ArrayList<Wallpaper> parallaxlayerList;
    private Wallpaper wallpaperEffect;
    private Wallpaper wallpaperBts;
    private Wallpaper wallpaper;
    /**
     * slot1 to slot4 take layers 0 to 3 of the list, or one shared placeholder with empty fields
     * for positions past its end; they are only read to load the four image views.
     */
    private Wallpaper slot1;
    private Wallpaper slot2;
    private Wallpaper slot3;
    private Wallpaper slot4;
    private ParallaxWallPaperAdapter adapter;
    /**
     * background, bts and overlay hold the strings saved under those keys in default shared
     * preferences, empty when a key is missing.
     */
    private String bts, overlay, background, effectLayer;

    /**
     * Holds exactly one thumb built in onCreate; LoadDataTask hands element 0 to the preview
     * screen through a static field.
     */
    public ArrayList<parallax3DThumb> parallax3DThumb;

    /**
     * The layer-type chooser, replaced by a new dialog on each press of the add button.
     */
    private Dialog dialog;

    /**
     * Does not call super, so a back press alone never closes the screen; only Yes leaves,
     * clearing the shared layer state and opening home with the extra tabSelect set to 3, while No
     * just closes the prompt.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.app_icon1);
        builder.setTitle("Do you want to Discard?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                DataStorage.dataList.clear();
                DataStorage.background = "";
                DataStorage.bts = "";
                DataStorage.effectLayer = "";
                DataStorage.overLay = "";
                Intent intent = new Intent(ParallaxLayerSelectActivity.this, HomeActivity.class);
                intent.putExtra("tabSelect", 3);
                startActivity(intent);
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParallaxLayerSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        wallpaperEffect = new Wallpaper();
        wallpaperBts = new Wallpaper();
        wallpaper = new Wallpaper();
        slot1 = new Wallpaper();
        slot2 = new Wallpaper();
        slot3 = new Wallpaper();
        slot4 = new Wallpaper();

        parallaxlayerList = new ArrayList<>();
        // The list made on the line above is replaced at once; from here the field aliases the
        // static list, so changes made through either are seen by both.
        parallaxlayerList = DataStorage.dataList;


        parallax3DThumb = new ArrayList<>();


        // Only an exact size of 4 hides the add button; any other size leaves it visible.
        if (parallaxlayerList.size() == 4) {
            binding.AddLayer.setVisibility(View.GONE);
        }

        // Wraps the live layer list under id "00001", the same id sent as the "Id" extra to the
        // preview; the empty string and the true flag are passed as they stand.
        parallax3DThumb thumb = new parallax3DThumb("", "00001", true, parallaxlayerList);


        parallax3DThumb.add(thumb);


        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                AlertDialog.Builder builder = new AlertDialog.Builder(ParallaxLayerSelectActivity.this);
                builder.setIcon(R.drawable.app_icon1);
                builder.setTitle("Do you want to Discard?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        // This path hands the home tab over through the static
                        // MyApplication.tabSelect, where onBackPressed sends a tabSelect intent
                        // extra instead.
                        MyApplication.tabSelect = 3;
                        DataStorage.dataList.clear();
                        DataStorage.background = "";
                        DataStorage.bts = "";
                        DataStorage.effectLayer = "";
                        DataStorage.overLay = "";
                        Intent intent = new Intent(ParallaxLayerSelectActivity.this, HomeActivity.class);
                        startActivity(intent);

                        dialogInterface.dismiss();
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        // The lookups default to an empty string; note the overlay key is spelled "overLay" in the
        // preferences.
        background = sharedPreferences.getString("background", "");
        bts = sharedPreferences.getString("bts", "");
        overlay = sharedPreferences.getString("overLay", "");


        // This local shadows the wallpaper field; one instance with empty fields fills every empty
        // slot.
        Wallpaper wallpaper = new Wallpaper("", "");


        // This fills the four slots in list order. Example: with three layers,
        // slot1..slot3 take items 0..2 and slot4 gets the placeholder. Items past
        // index 3 never reach a slot.
        for (int i = 0; i < 4; i++) {
            if (i < parallaxlayerList.size()) {
                if (i == 0) {
                    slot1 = parallaxlayerList.get(i);
                } else if (i == 1) {
                    slot2 = parallaxlayerList.get(i);
                } else if (i == 2) {
                    slot3 = parallaxlayerList.get(i);
                } else {
                    slot4 = parallaxlayerList.get(i);
                }
            }
            else {
                if (i == 0) {
                    slot1 = wallpaper;
                } else if (i == 1) {
                    slot2 = wallpaper;
                } else if (i == 2) {
                    slot3 = wallpaper;
                } else {
                    slot4 = wallpaper;
                }
            }

        }

        // Slot order matches view order: slot1 pairs with ivImage1, through slot4 with
        // ivImage4.
        Glide.with(this).load(slot1.getLink()).into(binding.ivImage1);
        Glide.with(this).load(slot2.getLink()).into(binding.ivImage2);
        Glide.with(this).load(slot3.getLink()).into(binding.ivImage3);
        Glide.with(this).load(slot4.getLink()).into(binding.ivImage4);


        // Each press builds a fresh full-screen chooser; the row and the button of each layer type
        // open the same picker, then dismiss the chooser.
        binding.AddLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(ParallaxLayerSelectActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                dialog.setContentView(R.layout.item_layout_select_layer_dialog);
                // The window is set after setContentView: full width, height wrapping the content,
                // centred, with a transparent background so the layout's own background shows.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                LinearLayout llEffect = dialog.findViewById(R.id.llEffect);
                Button btnEffect = dialog.findViewById(R.id.btnEffect);

                LinearLayout llBTS = dialog.findViewById(R.id.llBTS);
                Button btnBTS = dialog.findViewById(R.id.btnBTS);

                LinearLayout llOverLay = dialog.findViewById(R.id.llOverLay);
                Button btnOverLay = dialog.findViewById(R.id.btnOverLay);


                // Row and button both open the effect layer picker.
                llEffect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxEffectLayerActivity.class));
                        dialog.dismiss();
                    }
                });

                btnEffect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxEffectLayerActivity.class));
                        dialog.dismiss();
                    }
                });

                // Row and button both open the BTS layer picker.
                llBTS.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxBTSLayerActivity.class));
                        dialog.dismiss();
                    }
                });

                btnBTS.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxBTSLayerActivity.class));
                        dialog.dismiss();
                    }
                });

                // Row and button both open the overlay layer picker.
                llOverLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxOverlayLayerActivity.class));
                        dialog.dismiss();
                    }
                });

                btnOverLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(ParallaxLayerSelectActivity.this, ParallaxOverlayLayerActivity.class));
                        dialog.dismiss();
                    }
                });

            }
        });


        // The adapter gets the same shared layer list; the third argument 2 sets the adapter's
        // behaviour for this screen, where the overlay picker passes 5.
        adapter = new ParallaxWallPaperAdapter(parallaxlayerList, ParallaxLayerSelectActivity.this, 2);


        // Horizontal and not reversed, so layer 0 sits at the start of the row.
        binding.rvLayer.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvLayer.setAdapter(adapter);


        binding.ibPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A new task is made per click because an AsyncTask instance can be executed only
                // once.
                new LoadDataTask(ParallaxLayerSelectActivity.this).execute();

            }
        });


    }

    /**
     * Inner, not static, so onPostExecute can read the activity's parallax3DThumb list.
     */
    public class LoadDataTask extends AsyncTask<Void, Void, List<Bitmap>> {
        private final Context context;
        /**
         * Created in onPreExecute and dismissed in onPostExecute on both the success and the empty
         * branch.
         */
        private ProgressDialog progressDialog;

        public LoadDataTask(Context context) {
            this.context = context;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Show progress dialog on the UI thread
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading Parallax or 3D Wallpaper");
            progressDialog.setTitle("Please wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the user cannot dismiss it while the layers download.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public List<Bitmap> doInBackground(Void... voids) {
            // Reads the static list directly, the same object the screen shows.
            List<Wallpaper> layers = DataStorage.dataList;
            List<Bitmap> bitmapList = new ArrayList<>();

            // The try wraps the whole loop, so the first failed or interrupted load ends it, and
            // no bitmaps are returned: a set missing a layer is not previewed.
            try {
                for (Wallpaper layer : layers) {
                    String link = layer.getLink();
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                            .asBitmap()
                            .load(link);


                    Objects.requireNonNull(requestBuilder);
                    // submit loads at the original image size; get then blocks this background
                    // thread until the bitmap is ready or the load fails.
                    FutureTarget<Bitmap> futureTarget = requestBuilder.submit();



                    // Layers load one after another, so bitmapList keeps list order: with three
                    // layers, bitmaps 0 to 2 match layers 0 to 2.
                    Bitmap bitmap = futureTarget.get();

                    bitmapList.add(bitmap);
                }
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                bitmapList.clear();
            }
            return bitmapList;
        }

        @Override
        public void onPostExecute(List<Bitmap> result) {
            super.onPostExecute(result);
            // An empty result comes either from an empty layer list or from a failed load. Both
            // cases show the same network error and start no preview.
            if (!result.isEmpty()) {
                // Clearing first leaves the static list holding only this run's bitmaps.
                UtilsClass.bitmapList.clear();
                UtilsClass.bitmapList.addAll(result);

                Intent intent = new Intent(context, Parallax3DPreviewActivity.class);
                // "Id", "position" and "click" are read by the preview screen; "00001" matches the
                // thumb built in onCreate.
                intent.putExtra("Id", "00001");
                intent.putExtra("position", 1);
                intent.putExtra("click", true);
                // The thumb goes through a static field, set before the preview starts.
                UtilsClass.parallax3DThumbs = parallax3DThumb.get(0);

                context.startActivity(intent);


                // The dialog is dismissed after the preview has been started.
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

    /**
     * Static accessors for the chooser dialog field.
     */
    public static Dialog getDialog(ParallaxLayerSelectActivity activity) {
        return activity.dialog;
    }

    public static void setDialog(ParallaxLayerSelectActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }
}
