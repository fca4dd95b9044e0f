/*
 * Tests HomeActivity as a whole: the five-tab pager and which tab reopens, the drawer's page
 * items, the privacy screen and the back-to-exit flow. It also covers the Share, More apps and
 * Rate links, and checks that pages created while offline stop checking the connection once Home
 * is destroyed. MyApplication.tabSelect is static. Home opens on the tab it names and writes the
 * selected tab back into it, so tests that depend on the page set it before building Home.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's five pages, the drawer, its links, the privacy screen and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static HomeActivity home() {
        // setup() takes the activity through create, start and resume until it is visible, and the
        // idle that follows lets posted work run before the checks.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(0);
        return home;
    }

    private static String startedClass(android.app.Activity activity) {
        // Throws a NullPointerException if started gives null, so use it only where a start is
        // expected.
        return started(activity).getComponent().getClassName();
    }

    @Test
    public void pagesDrawerAndExit() {
        // Set before building, so Home must open on the third page.
        MyApplication.tabSelect = 2;
        HomeActivity home = home();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(5, tabs.getTabCount());
        assertEquals("last page reopens", 2, pager.getCurrentItem());
        // Home subscribes to a messaging topic named after its own package.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains(home.getPackageName()));

        // the selected tab shows its icon alone, the others their labels
        tabs.selectTab(tabs.getTabAt(4));
        // The selected tab shows empty text with an icon, while tab 1, unselected, shows "Video"
        // with no icon. Selecting tab 4 also stores 4 in tabSelect.
        assertEquals("", tabs.getTabAt(4).getText().toString());
        assertNotNull(tabs.getTabAt(4).getIcon());
        assertEquals("Video", tabs.getTabAt(1).getText().toString());
        assertNull(tabs.getTabAt(1).getIcon());
        assertEquals(4, MyApplication.tabSelect);

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        drawer.openDrawer(GravityCompat.START);
        // nav3D jumps to page 3 and navPopular to page 0. After idling, the drawer opened above is
        // closed again.
        menu.performIdentifierAction(R.id.nav3D, 0);
        assertEquals(3, pager.getCurrentItem());
        menu.performIdentifierAction(R.id.navPopular, 0);
        assertEquals(0, pager.getCurrentItem());
        idle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // the privacy screen shows the policy page; its back arrow closes it
        menu.performIdentifierAction(R.id.action_privacy, 0);
        // The intent Home started is given to a new PrivacyActivity, so what it loads into its
        // WebView can be checked.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, started(home)).setup().get();
        assertEquals(privacy.getString(R.string.privacy_policy_url), shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        Toolbar toolbar = privacy.findViewById(R.id.toolbar);
        // The toolbar's back arrow has no id to look it up by, so every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());

        // Back: the exit screen, whose Cancel returns Home and Okay closes the app
        home.onBackPressed();
        // Back does not just close Home: it starts CustomExitActivity and finishes Home.
        assertEquals(CustomExitActivity.class.getName(), startedClass(home));
        assertTrue(home.isFinishing());
        // The exit screen is built fresh for each button, since both Cancel and Okay finish the
        // screen they are on.
        CustomExitActivity exit = Robolectric.buildActivity(CustomExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_cancel).performClick();
        assertEquals(HomeActivity.class.getName(), startedClass(exit));
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(CustomExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_okay).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void closedWhileOfflineItsPagesStopCheckingTheConnection() {
        online(false);
        // Offline before Home exists, and tabSelect 0 makes the first page the one created.
        MyApplication.tabSelect = 0;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(2);
        // the HD page is left behind, the Parallax pages check
        TabLayout tabs = home.get().findViewById(R.id.tabLayout);
        // Selecting tab 3 creates the pages around it while still offline.
        tabs.selectTab(tabs.getTabAt(3));
        idle(2);
        // Full teardown. Any checks still scheduled run during the idle that follows, and the test
        // passes only if none of them throws.
        home.pause().stop().destroy();
        // a check left running would ask the closed pages for their context, and throw
        idle(3);
    }

    @Test
    public void drawerLinksShareRateAndFallBackToTheWebForMoreApps() {
        HomeActivity home = home();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Share goes through a chooser: the send intent is inside EXTRA_INTENT, and its text
        // carries the package name.
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent share = started(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));

        // with no app for market: links, more apps opens the web page
        Uri web = Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio");
        Uri rate = Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName());
        // Only the two web URLs resolve, to a made-up browser entry, while market links have none.
        // With checkActivities(true), Robolectric throws on starting an intent nothing resolves,
        // which forces the web fallback.
        for (Uri page : new Uri[]{web, rate}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        }
        shadowOf(app()).checkActivities(true);
        menu.performIdentifierAction(R.id.action_more_app, 0);
        // More apps ends on the developer page and Rate on the app's details page, both as web
        // URLs.
        assertEquals(web, started(home).getData());
        menu.performIdentifierAction(R.id.action_rate_app, 0);
        assertEquals(rate, started(home).getData());
    }
}
