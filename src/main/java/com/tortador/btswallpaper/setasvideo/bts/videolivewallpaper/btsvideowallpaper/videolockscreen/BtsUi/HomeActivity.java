/*
 * Hosts the app's main screen: a navigation drawer over a five-page ViewPager whose tabs are HD,
 * Video, Category, Parallax and Saved. The selected tab shows an icon with empty text, and the
 * other tabs show their titles. onCreate inflates the binding, starts the Play review and
 * update-info requests, attaches the pager adapter, requests media permissions, subscribes to a
 * Firebase topic, restores the last tab, shows a banner and wires the drawer and page listener.
 * The page listener writes each selected position to the shared static MyApplication.tabSelect,
 * which later launches read back. Drawer items either switch tabs or open share, rate, more-apps
 * or privacy screens.
 */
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.CategoryFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.HDWallPaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.Parallax4D.ParallaxEffectFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.SavedWallpaperFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.VideoFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.AdmobHelper;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.ActivityNavigationBinding;


public class HomeActivity extends AppCompatActivity
        implements  NavigationView.OnNavigationItemSelectedListener{

    /**
     * Assigned in onCreate from R.id.drawer_layout; onBackPressed uses it without a null check,
     * while onNavigationItemSelected checks for null.
     */
    private DrawerLayout drawer;
    public int adcunt;
    private LinearLayout ads_layout_native;
    private TabLayout tabLayout;
    private AdView mainAdView;
    private AdView ExitAdview;
    /**
     * Passed to both startUpdateFlowForResult calls, so the update screen's result comes back to
     * onActivityResult under 123.
     */
    private static final int MY_REQUEST_CODE = 123;
    /**
     * Stays null until CheckNewVersionAvailable runs; onResume uses this null check to decide
     * whether to look for an interrupted update.
     */
    public AppUpdateManager appUpdateManager = null;
    private SectionPagerAdapter sectionPagerAdapter;
    /**
     * Holds the last position reported by onPageSelected, and is copied into
     * MyApplication.tabSelect right after it is set.
     */
    private Integer currentTab = 0;
    private ImageView img_bts, saved_wallpapers, live_wallpapers, online_wallpapers;

    private ActivityNavigationBinding binding;

    private NativeAd mNativeAd;
    private InterstitialAd mInterstitialAd;

    /**
     * Tab index chosen in onCreate: the intent extra "tabSelect" if present, otherwise the shared
     * MyApplication.tabSelect.
     */
    private int tabSelect = 0;
    private boolean tabSelected = false;

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null) or when the
     * active network is not yet connected.
     */
    private boolean CheckInternet() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    /**
     * Stores the manager in the field so onResume can reuse it later; the info request is
     * asynchronous, startUpdateFlow runs only on success, and a failed request is dropped because
     * no failure listener is attached.
     */
    private void CheckNewVersionAvailable() {

        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> startUpdateFlow(appUpdateInfo));
    }


    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Both tests must pass: an update must be available and the immediate, full-screen
            // update type must be allowed; otherwise nothing is started.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
            }

        } catch (IntentSender.SendIntentException e) {
            // The intent for the update screen could not be sent; the trace is printed and the
            // activity carries on without updating.
            e.printStackTrace();
        }

    }

    /**
     * Called from onResume; it acts only when an update is in progress and swallows a failed
     * intent send in the same way as startUpdateFlow.
     */
    private void resumeUpdateInProgress(AppUpdateInfo appUpdateInfo) {
        // This state means an immediate update this app started has not finished, for example
        // after the user left the update screen; starting the flow again shows that update screen
        // once more.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private static void checkUpdateAvailability(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
        }
    }

    private static void handleReviewInfo(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();

        } else {
            // A failure that is not a ReviewException is logged under the "RemoteConfig" tag; a
            // failed task with a null exception logs nothing.
            Throwable exception = task.getException();
            if (exception instanceof ReviewException) {
                ReviewException reviewException = (ReviewException) exception;
            } else if (exception != null) {
                Log.e("RemoteConfig", "Fetch failed: " + exception.getMessage());
            }
        }
    }

    /**
     * Request code 1 is used for both branches; the request is asynchronous, so onCreate goes on
     * without waiting for the user's answer.
     */
    private void RequestPermission() {
        // On API 33 and higher only READ_MEDIA_VIDEO is asked for; on older versions both storage
        // permissions are requested together when either one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_VIDEO}, 1);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") !=
                            PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    /**
     * Each view is found by id inside adView, so the native ad layout must contain all nine ids; a
     * missing one makes its getter return null and the later cast or setVisibility call fail.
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Each optional asset follows one rule: when it is null its view is hidden, otherwise the
        // view is filled and made visible.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon uses GONE, so its space collapses, while the other missing assets use INVISIBLE
        // and keep their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the SDK attaches the ad to a
        // fully bound view for click and impression handling.
        adView.setNativeAd(nativeAd);

        com.google.android.gms.ads.VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The ad has video content when the controller holds a video
        boolean hasVideoContent = vc.hasVideoContent();

        if (hasVideoContent) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    private void rateApp() {
        // The market: scheme only opens when a store app can handle it; otherwise startActivity
        // throws ActivityNotFoundException and the catch opens the web page instead.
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
     * Any exception while building or starting the share chooser is caught and ignored, so a
     * failed share leaves the screen unchanged.
     */
    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "\nLet me recommend you this application\n";
            // Example: with package name a.b the shared text is the recommendation line followed
            // by the store details URL ending in id=a.b.
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Checks resolveActivity before starting rather than catching an exception; when no app can
     * open the link, the method does nothing.
     */
    public void RateUs() {
        final String myAppLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
        final Intent RateIntent = new Intent(Intent.ACTION_VIEW);
        RateIntent.setData(Uri.parse(myAppLink));
        if (RateIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(RateIntent);
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // A back press with the drawer open only closes the drawer; otherwise CustomExitActivity
        // is started and this activity finishes, so it leaves the back stack.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {
            startActivity(new Intent(this, CustomExitActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView; binding.included supplies the
        // ViewPager and TabLayout used below.
        binding= ActivityNavigationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        {
            // Falls back to the activity itself if the application context is null, so
            // ReviewManagerFactory always gets a context.
            Context context = getApplicationContext();
            if (context == null) {
                context = this;
            }

            // A review flow is requested on every onCreate, and its outcome goes only to
            // handleReviewInfo.
            ReviewManager manager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> handleReviewInfo(task));

            // This manager is created locally and never stored in appUpdateManager, so onResume
            // still sees a null field unless CheckNewVersionAvailable has run.
            Task<AppUpdateInfo> appUpdateInfoTask = AppUpdateManagerFactory.create(this).getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> checkUpdateAvailability(appUpdateInfo));
        }

        // The adapter must be set before setupWithViewPager, because the tabs are built from
        // getCount (5) and getPageTitle; selecting a tab further down depends on those tabs
        // existing.
        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        binding.included.viewPager.setAdapter(sectionPagerAdapter);
        binding.included.tabLayout.setupWithViewPager(binding.included.viewPager);
        RequestPermission();

        // Firebase is initialised before getInstance, and the topic name is the package name, so
        // every install of this package subscribes to the same topic.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribeToTopic(getPackageName());

        // An explicit "tabSelect" extra wins over the value shared through MyApplication.
        tabSelect = getIntent().getIntExtra("tabSelect", MyApplication.tabSelect);
        TabLayout tabLayout = binding.included.tabLayout;
        // Restores the last tab; MyApplication.tabSelect must lie between 0 and 4 or getTabAt returns
        // no tab.
        tabLayout.selectTab(tabLayout.getTabAt(tabSelect), true);

        ads_layout_native = findViewById(R.id.ads_layout);

        // The banner is loaded into ads_layout only when the shared isAppBanner flag is set.
        if (MyApplication.isAppBanner) {
            AdmobHelper.ShowBanner(this, ads_layout_native);
        }

        Toolbar toolbar=findViewById(R.id.toolbar_privacy);
        // The toolbar becomes the action bar before the toggle is created, so the toggle's drawer
        // icon shows on this toolbar.
        setSupportActionBar(toolbar);
        drawer=findViewById(R.id.drawer_layout);
        NavigationView navigationView=findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.app_name, R.string.app_name);
        // Register the toggle as a drawer listener
        drawer.addDrawerListener(toggle);
        // The arrow is painted white.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        // syncState matches the toggle icon to the drawer's current open or closed state.
        toggle.syncState();

        ViewPager viewPager = binding.included.viewPager;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every branch gives the selected tab an icon with empty text, then restores the
                // text and clears the icon on all other tabs. For example, selecting position 2
                // shows the category icon on tab 2, and tabs 0, 1, 3 and 4 read HD, Video,
                // Parallax and Saved. The labels must match getPageTitle.
                if (position == 0) {
                    binding.included.tabLayout.getTabAt(0).setIcon(R.drawable.hd);
                    binding.included.tabLayout.getTabAt(0).setText("");
                    binding.included.tabLayout.getTabAt(1).setText("Video");
                    binding.included.tabLayout.getTabAt(2).setText("Category");
                    binding.included.tabLayout.getTabAt(3).setText("Parallax");
                    binding.included.tabLayout.getTabAt(4).setText("Saved");

                    binding.included.tabLayout.getTabAt(1).setIcon(null);
                    binding.included.tabLayout.getTabAt(2).setIcon(null);
                    binding.included.tabLayout.getTabAt(3).setIcon(null);
                    binding.included.tabLayout.getTabAt(4).setIcon(null);

                } else if (position == 1) {
                    binding.included.tabLayout.getTabAt(1).setIcon(R.drawable.vec_play);
                    binding.included.tabLayout.getTabAt(1).setText("");
                    binding.included.tabLayout.getTabAt(0).setText("HD");
                    binding.included.tabLayout.getTabAt(2).setText("Category");
                    binding.included.tabLayout.getTabAt(3).setText("Parallax");
                    binding.included.tabLayout.getTabAt(4).setText("Saved");
                    binding.included.tabLayout.getTabAt(0).setIcon(null);
                    binding.included.tabLayout.getTabAt(2).setIcon(null);
                    binding.included.tabLayout.getTabAt(3).setIcon(null);
                    binding.included.tabLayout.getTabAt(4).setIcon(null);

                } else if (position == 2) {
                    binding.included.tabLayout.getTabAt(2).setIcon(R.drawable.baseline_category_24);
                    binding.included.tabLayout.getTabAt(2).setText("");
                    binding.included.tabLayout.getTabAt(1).setText("Video");
                    binding.included.tabLayout.getTabAt(0).setText("HD");
                    binding.included.tabLayout.getTabAt(4).setText("Saved");
                    binding.included.tabLayout.getTabAt(3).setText("Parallax");

                    binding.included.tabLayout.getTabAt(1).setIcon(null);
                    binding.included.tabLayout.getTabAt(0).setIcon(null);
                    binding.included.tabLayout.getTabAt(3).setIcon(null);
                    binding.included.tabLayout.getTabAt(4).setIcon(null);


                } else if (position == 3) {
                    binding.included.tabLayout.getTabAt(3).setIcon(R.drawable.baseline_3d_rotation_24);
                    binding.included.tabLayout.getTabAt(3).setText("");
                    binding.included.tabLayout.getTabAt(2).setText("Category");
                    binding.included.tabLayout.getTabAt(4).setText("Saved");
                    binding.included.tabLayout.getTabAt(1).setText("Video");
                    binding.included.tabLayout.getTabAt(0).setText("HD");

                    binding.included.tabLayout.getTabAt(1).setIcon(null);
                    binding.included.tabLayout.getTabAt(2).setIcon(null);
                    binding.included.tabLayout.getTabAt(0).setIcon(null);
                    binding.included.tabLayout.getTabAt(4).setIcon(null);

                } else {
                    binding.included.tabLayout.getTabAt(4).setIcon(R.drawable.baseline_folder_copy_24);
                    binding.included.tabLayout.getTabAt(4).setText("");
                    binding.included.tabLayout.getTabAt(3).setText("Parallax");
                    binding.included.tabLayout.getTabAt(2).setText("Category");
                    binding.included.tabLayout.getTabAt(1).setText("Video");
                    binding.included.tabLayout.getTabAt(0).setText("HD");
                    binding.included.tabLayout.getTabAt(1).setIcon(null);
                    binding.included.tabLayout.getTabAt(2).setIcon(null);
                    binding.included.tabLayout.getTabAt(3).setIcon(null);
                    binding.included.tabLayout.getTabAt(0).setIcon(null);

                }
                // Publishing the position to MyApplication.tabSelect lets a later HomeActivity
                // started without the extra reopen this same tab.
                currentTab = position;
                MyApplication.tabSelect = currentTab;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // Register the listener with the view pager, and give the page restored above its icon
        viewPager.addOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer items map to tabs: navPopular to 0, navLive to 1, navCategory to 2, nav3D to 3
        // and navFavorite to 4. Selecting a tab moves the linked ViewPager, which then fires
        // onPageSelected to update the icons.
        int id=item.getItemId();
        switch (id) {

            case R.id.navCategory:
                TabLayout tabLayout = binding.included.tabLayout;
                tabLayout.selectTab(tabLayout.getTabAt(2), true);
                binding.drawerLayout.closeDrawers();
                break;

            case R.id.navFavorite:
                TabLayout tabLayout1 = binding.included.tabLayout;
                tabLayout1.selectTab(tabLayout1.getTabAt(4), true);
                binding.drawerLayout.closeDrawers();
                break;

            case R.id.navLive:
                TabLayout tabLayout2 = binding.included.tabLayout;
                tabLayout2.selectTab(tabLayout2.getTabAt(1), true);
                binding.drawerLayout.closeDrawers();
                break;

            case R.id.nav3D:
                TabLayout tabLayout3 = binding.included.tabLayout;
                tabLayout3.selectTab(tabLayout3.getTabAt(3), true);
                binding.drawerLayout.closeDrawers();
                break;

            case R.id.navPopular:
                TabLayout tabLayout4 = binding.included.tabLayout;
                tabLayout4.selectTab(tabLayout4.getTabAt(0), true);
                binding.drawerLayout.closeDrawers();
                break;

            case R.id.action_share:
                shareApp();
                break;

            case R.id.action_rate_app:
                // Opens the store page over https only if some app can resolve it; otherwise the
                // item does nothing.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                if (rateIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(rateIntent);
                }
                break;

            case R.id.action_more_app:
                try {
                    // Searches the store app for the publisher's apps first, and falls back to the
                    // web developer page when no store app handles the market: scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                break;

            case R.id.action_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }

        // Returning true in both paths marks the menu item as selected; the drawer is closed for
        // every item, including those that start another activity.
        if (drawer == null)
            return true;

        drawer.closeDrawers();
        return true;
    }


    /**
     * Builds the five pages on demand. FragmentPagerAdapter keeps fragments it has created in the
     * FragmentManager, so getItem is called only for a position that has no fragment yet.
     */
    public class SectionPagerAdapter extends FragmentPagerAdapter {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 are matched directly, and every other position, including 4, yields
            // SavedWallpaperFragment.
            if (position == 0) {

                return new HDWallPaperFragment();
            } else if (position == 1) {
                return new VideoFragment();
            } else if (position == 2) {
                return new CategoryFragment();
            } else if (position == 3) {
                return new ParallaxEffectFragment();
            } else {

                return new SavedWallpaperFragment();
            }
        }

        @Override
        public int getCount() {
            // This count must stay in step with the branches in getItem and getPageTitle and with
            // the tab indexes 0 to 4 used in onPageSelected and the drawer handler.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Like getItem, the final else covers position 4, so every position gets a non-null
            // title.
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

        // Queried on every resume once the field is set, so an immediate update interrupted while
        // the app was in the background is shown again.
        if (appUpdateManager != null) {

            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> resumeUpdateInProgress(appUpdateInfo));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for MY_REQUEST_CODE arrive here and are only passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
