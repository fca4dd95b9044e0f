/*
 * Hosts a two-page tabbed screen. It inflates its view binding, attaches a pager adapter built on
 * the child fragment manager, and links the tab strip to the pager. The nested adapter creates the
 * gallery page at position 0 and the creation page at position 1, and supplies their tab titles.
 * After setup the fragment preselects the second tab.
 */
package com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.Parallax4D;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.BtsFragments.ParallaxFragment;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.Parallax3D.fragments.FragmentParallaxWallpapers;
import com.tortador.btswallpaper.setasvideo.bts.videolivewallpaper.btsvideowallpaper.videolockscreen.databinding.FragmentParallaxEffectBinding;

public class ParallaxEffectFragment extends Fragment {
    private SectionPagerAdapter sectionPagerAdapter;
    private FragmentParallaxEffectBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentParallaxEffectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        sectionPagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(sectionPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Index 1 exists because getCount returns 2, so the screen opens on the Create 3d page.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true);

    }

    public class SectionPagerAdapter extends FragmentPagerAdapter {
        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields ParallaxFragment; with a count of 2 that is only
            // position 1.
            if (position == 0) {
                return new FragmentParallaxWallpapers();
            }
            return new ParallaxFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Parallax 3d ";
            }

            return "Create 3d ";
        }


    }


}
