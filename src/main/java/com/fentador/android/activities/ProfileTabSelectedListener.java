/*
 * Reacts to tab selection on ProfileActivity by giving a list a new adapter built from the data
 * entry at the selected tab position. tabIndex 0 handles the pattern tabs and backgroundList; any
 * other value handles the sticker tabs and stickerList. Reselecting or unselecting a tab changes
 * nothing, so the current adapter stays.
 */
package com.fentador.android.activities;

import android.content.ContentValues;
import android.util.Log;

import com.google.android.gms.internal.ads.yp0;
import com.google.android.material.tabs.TabLayout;
import com.fentador.android.adapters.PatternAdapter;
import com.fentador.android.adapters.StickerAdapter;

public final class ProfileTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int tabIndex;
    public final ProfileActivity profileActivity;

    public ProfileTabSelectedListener(ProfileActivity profileActivity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int index;
        int i = this.tabIndex;
        ProfileActivity profileActivity = this.profileActivity;
        switch (i) {
            case 0:
                Log.e(ContentValues.TAG, "onTabSelected: " + tab.getPosition());
                index = 0;
                // The loop acts only when index equals the selected position, so at most one
                // adapter is set. A position of -1, meaning no tab is selected, or one at or past
                // the data size leaves the current adapter in place.
                while (index < profileActivity.profileModel.getData().size()) {
                    if (index == profileActivity.profileTabs.getSelectedTabPosition()) {
                        PatternAdapter patternAdapter = new PatternAdapter(profileActivity, true, profileActivity.profileModel.getData().get(profileActivity.profileTabs.getSelectedTabPosition()), new yp0(this, index, 20));
                        profileActivity.backgroundList.setAdapter(patternAdapter);
                    }
                    
                    index++;
                }
                break;
            default:
                Log.e(ContentValues.TAG, "onTabSelected: " + tab.getPosition());
                // Same lookup against stickerModel. The position comes from stickerTabs, not from
                // the tab that was delivered, whose position is only logged.
                for (index = 0; index < profileActivity.stickerModel.getData().size(); ++index) {
                    if (index == profileActivity.stickerTabs.getSelectedTabPosition()) {
                        StickerAdapter stickerAdapter = new StickerAdapter(profileActivity, profileActivity.stickerModel.getData().get(profileActivity.stickerTabs.getSelectedTabPosition()),
                                new yp0(this, index, 21));
                        profileActivity.stickerList.setAdapter(stickerAdapter);
                    }
                }
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}
