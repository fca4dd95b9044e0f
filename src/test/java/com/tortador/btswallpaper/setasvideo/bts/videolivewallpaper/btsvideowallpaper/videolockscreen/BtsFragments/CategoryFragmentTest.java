/*
 * Checks Home's category tab, its search box and the category screen that a row opens, all against
 * a database generated from ALL. Before each test, a BTSCateogry node lists every category with a
 * thumbnail, and a node named after each category holds that many wallpapers. The file property is
 * cleared after each test. The shown helper turns the grid's visible rows back into the strings of
 * ALL, so every check compares plain lists. Other tests open category screens from intents and
 * step the connection from offline to online.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Home's Category tab, its search box, and SelectedCategoryActivity, which a category opens. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    /**
     * Each entry is what a row should read; setup also reads it: word 0 is the category, word 1
     * the size of its node, so "Army 7 Wallpaper" yields Army0 to Army6.
     */
    static final List<String> ALL = List.of("Army 7 Wallpaper", "Bangtan 2 Wallpaper", "Jin 1 Wallpaper");

    /** BTSCateogry lists Army, Bangtan and Jin; the node named after each holds its wallpapers. */
    @Before
    public void categories() throws Exception {
        JSONObject db = new JSONObject(), list = new JSONObject();
        for (String row : ALL) {
            String name = row.split(" ")[0];
            list.put(name, item("file:/" + name + ".jpg", name, null));
            JSONObject walls = new JSONObject();
            for (int i = 0; i < Integer.parseInt(row.split(" ")[1]); i++) {
                // Children are keyed by their index as text, 0 up to the count minus one.
                walls.put("" + i, item("file:/" + name + i + ".jpg", name + i, null));
            }
            db.put(name, walls);
        }
        // put returns db itself, so the database written holds the category nodes and BTSCateogry.
        database(db.put("BTSCateogry", list));
    }

    @After
    public void noDatabase() {
        // Without this, a later test would read this test's file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    /**
     * Reads only the rows laid out as children of the grid, not every adapter item; all three
     * categories fit.
     */
    private static List<String> shown(HomeActivity home) {
        idle(0);
        RecyclerView grid = home.findViewById(R.id.rvCategory);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            // Joins name and count with a space, giving for example "Army" and "7 Wallpaper" as
            // "Army 7 Wallpaper".
            rows.add(((TextView) row.findViewById(R.id.tvCategoryName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvCategoryCount)).getText());
        }
        return rows;
    }

    /**
     * Builds the category screen from the intent that the tap produced, or from a hand-made one.
     */
    private static SelectedCategoryActivity category(Intent intent) {
        SelectedCategoryActivity screen = Robolectric.buildActivity(SelectedCategoryActivity.class, intent).setup().get();
        idle(1);
        return screen;
    }

    @Test
    public void categoriesWithCountsThenOneCategoryThenThePager() {
        HomeActivity home = homeOnTab(2);
        assertEquals(ALL, shown(home));

        ((RecyclerView) home.findViewById(R.id.rvCategory)).getChildAt(0).performClick();
        Intent open = started(home);
        // Row 0 is Army, so its tap must pass that name.
        assertEquals("Army", open.getStringExtra("name"));
        SelectedCategoryActivity army = category(open);
        // newest first; the ad row that follows the sixth wallpaper takes all three columns
        RecyclerView grid = army.findViewById(R.id.recycler_view);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Built as Army0 to Army5, an ad row, then Army6, and reversed, the list holds 8 items and
        // starts Army6, ad, Army5.
        assertEquals(8, army.trendingAdapter.getItemCount());
        assertEquals("Army6", army.trendingAdapter.trendingWallpaperModel.get(0).name);
        assertEquals(List.of(1, 3, 1), List.of(spans.getSpanSize(0), spans.getSpanSize(1), spans.getSpanSize(2)));

        // Position 2 is Army5, the third item counting the ad row.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image1).performClick();
        Intent pager = started(army);
        assertEquals(SlidingUpActivity.class.getName(), pager.getComponent().getClassName());
        // The position sent counts the ad row.
        assertEquals(2, pager.getIntExtra("positionn", -1));
        // The pager gets the whole list, ad row included.
        assertEquals(army.trendingAdapter.trendingWallpaperModel, pager.getSerializableExtra("wallpaperList"));
    }

    private static SearchView searchBox(HomeActivity home) {
        // Expanding the search action is what brings its SearchView into being.
        MenuItem search = ((Toolbar) home.findViewById(R.id.toolbar_privacy)).getMenu().findItem(R.id.actionSearch);
        search.expandActionView();
        return (SearchView) search.getActionView();
    }

    @Test
    public void searchKeepsNamesStartingWithTheTypedTextAndEmptyRestoresAll() {
        HomeActivity home = homeOnTab(2);
        SearchView box = searchBox(home);
        // names are compared lower-cased; "Bangtan" holds an "a" but does not start with one
        box.setQuery("a", false);
        assertEquals(List.of("Army 7 Wallpaper"), shown(home));
        box.setQuery("x", false);
        // No name starts with "x", so no row remains.
        assertEquals(List.of(), shown(home));
        box.setQuery("", false);
        assertEquals(ALL, shown(home));
    }

    @Test
    public void readsThatFailEndTheLoadingAndTheSearchBoxWaitsForAList() {
        // the database cannot be read: no list, and the search box has nothing to filter
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        HomeActivity unread = homeOnTab(2);
        searchBox(unread).setQuery("a", false);
        // With no list loaded, typing a query still leaves the grid empty and throws nothing.
        assertEquals(List.of(), shown(unread));

        // the list is read, then the file goes before the counts are: the grid still comes, empty
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file);
        HomeActivity home = homeOnTab(0);
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The file goes after the tab has been selected but before shown lets the queued reads
        // run.
        new File(file).delete();
        assertEquals(List.of(), shown(home));
        // The progress bar is hidden even though the counts could not be read.
        assertEquals(View.GONE, fragment(home, CategoryFragment.class).requireView().findViewById(R.id.progress_bar).getVisibility());
        // An adapter is set, but it holds no rows.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvCategory)).getAdapter().getItemCount());
    }

    @Test
    public void offlineTheCategoryShowsTheAnimationAndLoadsOnceOnline() {
        online(false);
        SelectedCategoryActivity jin = category(new Intent().putExtra("name", "Jin"));
        idle(2);
        View animation = jin.findViewById(R.id.lottie_no_internet);
        assertEquals(View.VISIBLE, animation.getVisibility());
        // Offline, no adapter is made at all.
        assertNull(jin.trendingAdapter);

        online(true);
        idle(1);
        assertEquals(View.GONE, animation.getVisibility());
        // Jin has one wallpaper, too few for an ad row, so exactly one item shows.
        assertEquals(1, jin.trendingAdapter.getItemCount());
    }
}
