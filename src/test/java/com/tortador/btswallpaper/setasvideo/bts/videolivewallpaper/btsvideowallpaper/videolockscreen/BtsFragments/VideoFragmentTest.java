/*
 * Tests Home's Video tab with a database feed and a connection the test switches. The first test
 * runs the whole flow. It lists node BTSVideo once online, taps into the pager and picks a gallery
 * video that is copied to files/file.mp4, which leads to the live wallpaper picker. It then
 * toggles the sound and checks the icon, the marker file and the broadcasts. The second test
 * checks that the icon follows an unmute file present before the tab opens, and that a cancelled
 * pick changes nothing.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.ScreenHelpers.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.*;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Home's Video tab lists node BTSVideo as premium videos, sets a video from the gallery as
 * the video wallpaper and switches the wallpaper's sound.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @After
    public void noDatabase() {
        // The property is cleared after each test so a feed set here does not carry into later
        // tests.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    /**
     * Returns the resource id the sound icon's drawable was created from, so the checks compare
     * drawable ids rather than pixels.
     */
    private static int icon(View tab) {
        return shadowOf(((ImageView) tab.findViewById(R.id.ivSound)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void videoTabListsBtsVideoAndSetsAGalleryVideoAndSwitchesTheSound() throws Exception {
        // Four premium items, video0 to video3, each linked to its own cached file. They are
        // stored in order 0 to 3, and the tab is expected to show them reversed.
        JSONArray videos = new JSONArray();
        for (int i = 0; i < 4; i++) {
            videos.put(item(link(write(cache("v" + i + ".mp4"), "video " + i)), "video" + i, "premium"));
        }
        database(new JSONObject().put("BTSVideo", videos));
        online(false);
        HomeActivity home = homeOnTab(1);
        View root = fragment(home, VideoFragment.class).requireView();
        RecyclerView grid = root.findViewById(R.id.recycler_view);

        // offline: the animation; online: node BTSVideo, newest first, each with the video icon
        idle(1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_internet).getVisibility());
        // While offline no adapter is set at all, not merely an empty one.
        assertNull(grid.getAdapter());
        online(true);
        idle(1);
        assertEquals(View.GONE, root.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.progress_bar).getVisibility());
        TrendingAdapter adapter = (TrendingAdapter) grid.getAdapter();
        // The adapter is created with isPremium true for this tab.
        assertTrue(adapter.isPremium);
        assertEquals(List.of("video3 premium", "video2 premium", "video1 premium", "video0 premium"),
                adapter.trendingWallpaperModel.stream().map(m -> m.getName() + " " + m.getType()).collect(Collectors.toList()));
        // Rows are laid out before their holders are read, since findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        layout(grid);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, ((TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(i)).video_icon.getVisibility());
        }

        // a tap opens the pager on it, as premium
        ((TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(2)).image1.performClick();
        Intent pager = started(home);
        assertEquals(SlidingUpActivity.class.getName(), pager.getComponent().getClassName());
        // Position 2 is the third row, which is video1 in newest-first order.
        assertEquals(2, pager.getIntExtra("positionn", -1));
        assertTrue(pager.getBooleanExtra("resultType", false));

        // Gallery: the picker's answer becomes files/file.mp4, then the live wallpaper picker
        root.findViewById(R.id.llGallery).performClick();
        // Gallery asks for any video with ACTION_GET_CONTENT and waits for a result. The test
        // registers bytes for a content URI and returns it as RESULT_OK. The copied file must then
        // hold exactly those bytes.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        Uri picked = Uri.parse("content://media/external/video/media/7");
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("a video from the gallery".getBytes()));
        device();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("a video from the gallery", Files.readString(files("file.mp4").toPath()));
        assertLivePicker(home, VideoWallService.class);

        // Sound: on creates files/unmute and broadcasts unmute; off deletes it and broadcasts mute
        assertEquals(R.drawable.ic_sound_off, icon(root));
        // Tapping the llSound row and then the ivSound icon both toggle the sound, so either
        // target works.
        root.findViewById(R.id.llSound).performClick();
        assertTrue(files("unmute").exists());
        assertEquals(R.drawable.ic_sound_on, icon(root));
        root.findViewById(R.id.ivSound).performClick();
        assertFalse(files("unmute").exists());
        assertEquals(R.drawable.ic_sound_off, icon(root));
        // Only broadcasts with the wallpaper control action are kept, in the order sent, so other
        // broadcasts from Home cannot shift the expected two-element list.
        List<Object> mute = shadowOf(home.getApplication()).getBroadcastIntents().stream()
                .filter(i -> VideoWallService.VIDEO_CONTROL_ACTION.equals(i.getAction()))
                .map(i -> i.getExtras().get(VideoWallService.Key_Action_Sound)).collect(Collectors.toList());
        assertEquals(List.of(false, true), mute); // unmute, then mute
    }

    @Test
    public void theSoundIconShowsTheStateFoundOnOpening() throws Exception {
        // The marker file exists before Home opens, so the icon must come from the state read when
        // the tab is created.
        files("unmute").createNewFile();
        HomeActivity home = homeOnTab(1);
        VideoFragment tab = fragment(home, VideoFragment.class);
        assertEquals(R.drawable.ic_sound_on, icon(tab.requireView()));
        // a cancelled pick leaves the wallpaper alone
        tab.onActivityResult(VideoFragment.PICK_VIDEO, Activity.RESULT_CANCELED, null);
        assertFalse(files("file.mp4").exists());
        // Drains every intent Home started, not just the last, since any of them could be the
        // picker request.
        for (Intent next; (next = started(home)) != null; ) {
            assertFalse(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.getAction()));
        }
    }
}
