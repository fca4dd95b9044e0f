/*
 * Exit confirmation screen. Cancel and the back button both return to the home activity and close
 * this one, while okay closes every activity of the task affinity. A banner ad is loaded into the
 * ads layout only when the application's banner flag is set. The pause, resume and destroy
 * callbacks forward to that banner when it exists.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

public class CustomExitActivity extends AppCompatActivity {
    private Button button_cancel,button_okay;

    private AdView adView;

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour: a new HomeActivity is started and this screen
        // finished, the same path as cancel.
        Intent intent=new Intent(CustomExitActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exit);
        button_cancel=findViewById(R.id.btn_cancel);
        button_okay=findViewById(R.id.btn_okay);

        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CustomExitActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        button_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and those below it in the current task
                // that share its affinity, closing the app's screens.
                finishAffinity();
            }
        });
        LinearLayout exitLayout = findViewById(R.id.ads_layout);
        if (MyApplication.isAppBanner) {
            // adView stays null when the flag is off, which is why each lifecycle method checks it
            // first.
            adView = AdmobHelper.ShowBanner(this,exitLayout);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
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
