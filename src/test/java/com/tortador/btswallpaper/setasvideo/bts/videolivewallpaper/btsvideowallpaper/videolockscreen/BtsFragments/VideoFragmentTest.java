package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsAdapters.TrendingAdapter;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsModels.TrendingWallpaperModel;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.HomeActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUi.SlidingUpActivity;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.MyApplication;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsUtils.VideoWallService;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.MediaFixtures;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 7: Home's Video tab lists node BTSVideo as premium videos, sets a video from the gallery as
 * the video wallpaper and switches the wallpaper's sound.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        System.clearProperty("firebase.database.file");
        MediaFixtures.online(true);
    }

    private static VideoFragment videoTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                return (VideoFragment) f;
            }
        }
        throw new AssertionError("no Video tab");
    }

    private static List<Intent> soundBroadcasts(HomeActivity home) {
        List<Intent> sent = new ArrayList<>();
        for (Intent i : shadowOf(home.getApplication()).getBroadcastIntents()) {
            if (VideoWallService.VIDEO_CONTROL_ACTION.equals(i.getAction())) {
                sent.add(i);
            }
        }
        return sent;
    }

    @Test
    public void videoTabListsBtsVideoAndSetsAGalleryVideoAndSwitchesTheSound() throws Exception {
        JSONArray videos = new JSONArray();
        for (int i = 0; i < 4; i++) {
            File clip = MediaFixtures.video(tmp.getRoot(), "v" + i + ".mp4", "video " + i);
            videos.put(MediaFixtures.wallpaper(MediaFixtures.link(clip), "video" + i, "premium"));
        }
        MediaFixtures.database(tmp.getRoot(), "BTSVideo", videos);
        MyApplication.tabSelect = 1;
        MediaFixtures.online(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoFragment tab = videoTab(home);
        View root = tab.requireView();
        RecyclerView grid = root.findViewById(R.id.recycler_view);

        // offline: the animation; online: node BTSVideo, newest first, each with the video icon
        MediaFixtures.passSeconds(1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.no_internet).getVisibility());
        assertNull(grid.getAdapter());
        MediaFixtures.online(true);
        MediaFixtures.passSeconds(1);
        assertEquals(View.GONE, root.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.progress_bar).getVisibility());
        TrendingAdapter adapter = (TrendingAdapter) grid.getAdapter();
        assertTrue(adapter.isPremium);
        List<String> names = new ArrayList<>();
        for (TrendingWallpaperModel m : adapter.trendingWallpaperModel) {
            names.add(m.getName());
            assertEquals("premium", m.getType());
        }
        assertEquals(List.of("video3", "video2", "video1", "video0"), names);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, ((TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(i)).video_icon.getVisibility());
        }

        // a tap opens the pager on it, as premium
        ((TrendingAdapter.MyViewHolder) grid.findViewHolderForAdapterPosition(2)).image1.performClick();
        Intent pager = shadowOf(home).getNextStartedActivity();
        assertEquals(SlidingUpActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getIntExtra("positionn", -1));
        assertTrue(pager.getBooleanExtra("resultType", false));

        // Gallery: the picker's answer becomes files/file.mp4, then the live wallpaper picker
        root.findViewById(R.id.llGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        Uri picked = Uri.parse("content://media/external/video/media/7");
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("a video from the gallery".getBytes()));
        MediaFixtures.installLivePicker();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("a video from the gallery", Files.readString(new File(home.getFilesDir(), "file.mp4").toPath()));
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.getAction());
        assertEquals(new ComponentName(home, VideoWallService.class), live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Sound: on creates files/unmute and broadcasts unmute; off deletes it and broadcasts mute
        File unmute = new File(home.getFilesDir(), "unmute");
        ImageView icon = root.findViewById(R.id.ivSound);
        assertEquals(R.drawable.ic_sound_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        root.findViewById(R.id.llSound).performClick();
        assertTrue(unmute.exists());
        assertEquals(R.drawable.ic_sound_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        root.findViewById(R.id.ivSound).performClick();
        assertFalse(unmute.exists());
        assertEquals(R.drawable.ic_sound_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        List<Intent> sent = soundBroadcasts(home);
        assertEquals(2, sent.size());
        assertFalse(sent.get(0).getBooleanExtra(VideoWallService.Key_Action_Sound, true)); // unmute
        assertTrue(sent.get(1).getBooleanExtra(VideoWallService.Key_Action_Sound, false)); // mute
    }

    @Test
    public void theSoundIconShowsTheStateFoundOnOpening() throws Exception {
        MyApplication.tabSelect = 1;
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new File(first.getFilesDir(), "unmute").createNewFile();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView icon = videoTab(home).requireView().findViewById(R.id.ivSound);
        assertEquals(R.drawable.ic_sound_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // a cancelled pick leaves the wallpaper alone
        videoTab(home).onActivityResult(VideoFragment.PICK_VIDEO, Activity.RESULT_CANCELED, null);
        assertFalse(new File(home.getFilesDir(), "file.mp4").exists());
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertFalse(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(started.getAction()));
        }
    }
}
