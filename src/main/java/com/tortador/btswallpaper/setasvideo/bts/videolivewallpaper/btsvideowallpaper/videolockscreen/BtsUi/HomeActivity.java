package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzi;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.j_2;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.CategoryFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.HDWallPaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.ParallaxFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.SavedWallpaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.VideoFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityNavigationBinding;

import java.util.ArrayList;

/**
 * Main screen: a five-page ViewPager tied to a tab strip, a navigation drawer whose entries jump
 * to tabs by index, an optional banner ad, and Play update and review queries. Tab indices 0 to 4
 * must agree between the adapter, the page listener and the drawer menu.
 */
public class HomeActivity extends AppCompatActivity
        implements  NavigationView.OnNavigationItemSelectedListener{

    private DrawerLayout drawer;
    public int adcunt;
    private LinearLayout ads_layout_native;
    private TabLayout tabLayout;
    private AdView mainAdView;
    private AdView ExitAdview;
    private static final int MY_REQUEST_CODE = 123;
    public AppUpdateManager appUpdateManager = null;
    private SectionPagerAdapter sectionPagerAdapter;
    /**
     * Last page reported by the page listener; it is also copied to MyApplication.tabSelect so the
     * next onCreate reopens the same tab.
     */
    private Integer currentTab = 0;
    private ImageView img_bts, saved_wallpapers, live_wallpapers, online_wallpapers;

    private ActivityNavigationBinding binding;

    private NativeAd mNativeAd;
    private InterstitialAd mInterstitialAd;

    private int tabSelect = 0;
    private boolean tabSelected = false;

    /**
     * False when there is no active network at all, so a missing network is never treated as
     * connected.
     */
    private boolean CheckInternet() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    /**
     * This is the only place that stores appUpdateManager; until it runs the field stays null and
     * onResume skips its update query.
     */
    private void CheckNewVersionAvailable() {

        appUpdateManager = AppUpdateManagerFactory.a(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.a();

        appUpdateInfoTask.c(appUpdateInfo -> startUpdateFlow(appUpdateInfo));
    }


    /**
     * The flow starts only when both checks on appUpdateInfo pass. A failed intent send is printed
     * and swallowed so the activity keeps running.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            if (appUpdateInfo.a == 2 && appUpdateInfo.a(1)) {
                appUpdateManager.b(appUpdateInfo, this);
            }

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from onResume; it acts only when appUpdateInfo.a equals 3 and swallows a failed
     * intent send in the same way as startUpdateFlow.
     */
    private void resumeUpdateInProgress(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.a == 3) {
            try {
                appUpdateManager.b(appUpdateInfo, this);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private static void handleDownloadedUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.a == 2) {
            appUpdateInfo.a(1);
        }
    }

    /**
     * On failure a ReviewException is not logged; any other non-null exception is logged under the
     * "RemoteConfig" tag, and a null exception logs nothing.
     */
    private static void handleReviewInfo(Task<ReviewInfo> task) {
        if (task.h()) {
            ReviewInfo reviewInfo = task.f();

        } else {
            Throwable exception = task.e();
            if (exception instanceof ReviewException) {
                ReviewException reviewException = (ReviewException) exception;
            } else if (exception != null) {
                Log.e("RemoteConfig", "Fetch failed: " + exception.getMessage());
            }
        }
    }

    /**
     * API 33 and later ask only for READ_MEDIA_VIDEO. Older versions ask for both storage
     * permissions in one request when either is missing. Both requests use request code 1.
     */
    private void RequestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {

            if (j0.a_2.a(this, "android.permission.READ_MEDIA_VIDEO") !=
                    PackageManager.PERMISSION_GRANTED) {
                i0.a_2.d(this, new String[]{android.Manifest.permission.READ_MEDIA_VIDEO}, 1);
            }
        } else {
            if (j0.a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=
                    PackageManager.PERMISSION_GRANTED ||
                    j0.a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") !=
                            PackageManager.PERMISSION_GRANTED) {
                i0.a_2.d(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    /**
     * Every asset view must be registered on adView before the getters below are read, and
     * setNativeAd comes only after all assets are filled in.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        adView.getMediaView().setMediaContent(nativeAd.f());

        if (nativeAd.b() == null) {
            // Missing text assets use INVISIBLE, which keeps their space in the layout; only the
            // icon below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        com.google.android.gms.ads.VideoController vc = nativeAd.f().getVideoController();

        // The ad has video content when the controller holds a video
        boolean hasVideoContent = false;
        synchronized (vc.a) {
            if (vc.b != null) {
                hasVideoContent = true;
            }
        }

        // The lifecycle callback is registered only when the ad carries video.
        if (hasVideoContent) {
            vc.a(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    /**
     * The market: scheme needs a store app; when none can handle it, the same page opens through
     * the web URL instead.
     */
    private void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    /**
     * Any failure while building or launching the chooser is swallowed, so sharing then does
     * nothing.
     */
    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\nLet me recommend you this application\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    public void RateUs() {
        final String myAppLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        final Intent RateIntent = new Intent(Intent.ACTION_VIEW);
        RateIntent.setData(Uri.parse(myAppLink));
        // Launching only when something resolves the intent avoids ActivityNotFoundException on
        // devices with no browser or store.
        if (RateIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(RateIntent);
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        if (drawer.n()) {
            drawer.b();
        } else {
            // Finishing here means leaving the exit screen does not return to this activity.
            startActivity(new Intent(this, CustomExitActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any findViewById or binding
        // access below.
        binding= ActivityNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        {
            // Falls back to the activity itself if no application context is available.
            Context context = getApplicationContext();
            if (context == null) {
                context = this;
            }

            zzd manager = new zzd(new zzi(context));
            Task<ReviewInfo> request = manager.a();
            request.a(task -> handleReviewInfo(task));

            // This manager is not stored in appUpdateManager, so it does not enable the query in
            // onResume.
            Task<AppUpdateInfo> appUpdateInfoTask = AppUpdateManagerFactory.a(this).a();
            appUpdateInfoTask.c(appUpdateInfo -> handleDownloadedUpdate(appUpdateInfo));
        }

        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        // The adapter is attached before setupWithViewPager so the tabs are built from its five
        // page titles.
        binding.included.viewPager.setAdapter(sectionPagerAdapter);
        binding.included.tabLayout.setupWithViewPager(binding.included.viewPager);
        RequestPermission();

        FirebaseApp.g(this);
        FirebaseMessaging messaging = FirebaseMessaging.c();
        messaging.k.r(new j_2(getPackageName()));

        tabSelect = MyApplication.tabSelect;
        TabLayout tabLayout = binding.included.tabLayout;
        // Restores the last tab; MyApplication.tabSelect must lie between 0 and 4 or g returns no
        // tab.
        tabLayout.k(tabLayout.g(tabSelect), true);

        ads_layout_native = findViewById(R.id.ads_layout);

        // The banner is shown only when MyApplication.isAppBanner is set.
        if (MyApplication.isAppBanner) {
            AdmobHelper.ShowBanner(this, ads_layout_native);
        }

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbar_privacy);
        // The toolbar must be the support action bar before the drawer toggle is built on it.
        setSupportActionBar(toolbar);
        drawer=(DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView=(NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar);
        // Register the toggle as a drawer listener
        if (drawer.t == null) {
            drawer.t = new ArrayList<>();
        }
        drawer.t.add(toggle);
        n.d_2 arrow = toggle.c;
        // The arrow is repainted only when its colour actually changes to white.
        int arrowColor = getResources().getColor(R.color.white);
        if (arrowColor != arrow.a_5.getColor()) {
            arrow.a_5.setColor(arrowColor);
            arrow.invalidateSelf();
        }
        if (toggle.b.n()) {
            toggle.e(1.0f);
        } else {
            toggle.e(0.0f);
        }
        n.d_2 lastArrowDrawable = toggle.c;
        int lastStringResId = toggle.b.n() ? toggle.e : toggle.d;
        if (!toggle.f && !toggle.a.a()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon"
                    + " is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            // Setting the flag keeps this warning from being logged again for the same toggle.
            toggle.f = true;
        }
        toggle.a.c(lastArrowDrawable, lastStringResId);

        ViewPager viewPager = binding.included.viewPager;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each branch gives the selected tab its drawable and an empty label, and gives
                // the other four tabs their labels with null in place of a drawable. The labels
                // written here repeat getPageTitle and must be kept in step with it.
                if (position == 0) {
                    binding.included.tabLayout.g(0).a(R.drawable.hd);
                    binding.included.tabLayout.g(0).c("");
                    binding.included.tabLayout.g(1).c("Video");
                    binding.included.tabLayout.g(2).c("Category");
                    binding.included.tabLayout.g(3).c("Parallax");
                    binding.included.tabLayout.g(4).c("Saved");

                    binding.included.tabLayout.g(1).b(null);
                    binding.included.tabLayout.g(2).b(null);
                    binding.included.tabLayout.g(3).b(null);
                    binding.included.tabLayout.g(4).b(null);

                } else if (position == 1) {
                    binding.included.tabLayout.g(1).a(R.drawable.vec_play);
                    binding.included.tabLayout.g(1).c("");
                    binding.included.tabLayout.g(0).c("HD");
                    binding.included.tabLayout.g(2).c("Category");
                    binding.included.tabLayout.g(3).c("Parallax");
                    binding.included.tabLayout.g(4).c("Saved");
                    binding.included.tabLayout.g(0).b(null);
                    binding.included.tabLayout.g(2).b(null);
                    binding.included.tabLayout.g(3).b(null);
                    binding.included.tabLayout.g(4).b(null);

                } else if (position == 2) {
                    binding.included.tabLayout.g(2).a(R.drawable.baseline_category_24);
                    binding.included.tabLayout.g(2).c("");
                    binding.included.tabLayout.g(1).c("Video");
                    binding.included.tabLayout.g(0).c("HD");
                    binding.included.tabLayout.g(4).c("Saved");
                    binding.included.tabLayout.g(3).c("Parallax");

                    binding.included.tabLayout.g(1).b(null);
                    binding.included.tabLayout.g(0).b(null);
                    binding.included.tabLayout.g(3).b(null);
                    binding.included.tabLayout.g(4).b(null);


                } else if (position == 3) {
                    binding.included.tabLayout.g(3).a(R.drawable.baseline_3d_rotation_24);
                    binding.included.tabLayout.g(3).c("");
                    binding.included.tabLayout.g(2).c("Category");
                    binding.included.tabLayout.g(4).c("Saved");
                    binding.included.tabLayout.g(1).c("Video");
                    binding.included.tabLayout.g(0).c("Hd");

                    binding.included.tabLayout.g(1).b(null);
                    binding.included.tabLayout.g(2).b(null);
                    binding.included.tabLayout.g(0).b(null);
                    binding.included.tabLayout.g(4).b(null);

                } else {
                    binding.included.tabLayout.g(4).a(R.drawable.baseline_folder_copy_24);
                    binding.included.tabLayout.g(4).c("");
                    binding.included.tabLayout.g(3).c("Parallax");
                    binding.included.tabLayout.g(2).c("Category");
                    binding.included.tabLayout.g(1).c("Video");
                    binding.included.tabLayout.g(0).c("HD");
                    binding.included.tabLayout.g(1).b(null);
                    binding.included.tabLayout.g(2).b(null);
                    binding.included.tabLayout.g(3).b(null);
                    binding.included.tabLayout.g(0).b(null);

                }
                currentTab = position;
                MyApplication.tabSelect = currentTab;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        // Register the listener with the view pager
        if (viewPager.R == null) {
            viewPager.R = new ArrayList<>();
        }
        viewPager.R.add(pageChangeListener);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id=item.getItemId();
        // Menu items map to tab indices: navPopular 0, navLive 1, navCategory 2, nav3D 3,
        // navFavorite 4, matching the order in SectionPagerAdapter.
        switch (id) {

            case R.id.navCategory:
                TabLayout tabLayout = binding.included.tabLayout;
                tabLayout.k(tabLayout.g(2), true);
                binding.drawerLayout.b();
                break;

            case R.id.navFavorite:
                TabLayout tabLayout1 = binding.included.tabLayout;
                tabLayout1.k(tabLayout1.g(4), true);
                binding.drawerLayout.b();
                break;

            case R.id.navLive:
                TabLayout tabLayout2 = binding.included.tabLayout;
                tabLayout2.k(tabLayout2.g(1), true);
                binding.drawerLayout.b();
                break;

            case R.id.nav3D:
                TabLayout tabLayout3 = binding.included.tabLayout;
                tabLayout3.k(tabLayout3.g(3), true);
                binding.drawerLayout.b();
                break;

            case R.id.navPopular:
                TabLayout tabLayout4 = binding.included.tabLayout;
                tabLayout4.k(tabLayout4.g(0), true);
                binding.drawerLayout.b();
                break;

            case R.id.action_share:
                shareApp();
                break;

            case R.id.action_rate_app:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                // The page opens only when some app resolves the web link; otherwise the tap does
                // nothing.
                if (rateIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(rateIntent);
                }
                break;

            case R.id.action_more_app:
                try {
                    // The store app is tried first; when it is missing, the web developer page
                    // opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                break;

            case R.id.action_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }

        // drawer is assigned in onCreate; the null check covers a call made before that.
        if (drawer == null)
            return true;

        drawer.b();
        // Returning true marks the item as handled and shows it as selected in the drawer.
        return true;
    }


    /**
     * Supplies the five pages in tab order: HD, Video, Category, Parallax, Saved.
     */
    public class SectionPagerAdapter extends c0_2 {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built on every call; any position other than 0 to 3 yields
            // SavedWallpaperFragment.
            if (position == 0) {

                return new HDWallPaperFragment();
            } else if (position == 1) {
                return new VideoFragment();
            } else if (position == 2) {
                return new CategoryFragment();
            } else if (position == 3) {
                return new ParallaxFragment();
            } else {

                return new SavedWallpaperFragment();
            }
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of tabs the page listener and drawer menu refer to.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String s = null;
            if (position == 0) {
                s = "HD";
            } else if (position == 1) {
                s = "Video";
            } else if (position == 2) {
                s = "Category";
            } else if (position == 3) {
                s = "Parallax";
            } else {
                s = "Saved";
            }
            return s;


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (appUpdateManager != null) {

            // Runs only once CheckNewVersionAvailable has stored a manager.
            appUpdateManager.a().c(appUpdateInfo -> resumeUpdateInProgress(appUpdateInfo));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
