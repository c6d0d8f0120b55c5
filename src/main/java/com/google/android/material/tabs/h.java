/*
 * Tab and sticker listener shared by two screens, with the screen chosen by kind: 1 is
 * DripActivity and anything else is PatternActivity. Selecting a tab stores its position and
 * installs a new StickerAdapter for that category, with this object as the pick listener. A later
 * pick looks up the image in that same category and hands a ".png" URL to the screen. A pick
 * before any tab selection uses category 0.
 */
package com.google.android.material.tabs;

import android.app.Activity;

import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.PatternActivity;
import com.fentador.android.adapters.OnStickerPickListener;
import com.fentador.android.adapters.StickerAdapter;
import com.fentador.android.model.RingModel;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;

/**
 * App code under a shrunk name. The sticker tabs of the Drip (kind 1) and Pattern (kind 2)
 * screens: a selected tab fills the sticker grid with its category, and a sticker picked there
 * is added to the picture.
 */
public final class h implements TabLayout.OnTabSelectedListener, OnStickerPickListener {
    public final Activity activity;
    public final int kind;
    /**
     * Written by onTabSelected and read by onStickerPicked, so both use the same category list.
     */
    public int category;

    public h(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private RingModel stickers() {
        // Drip reads localModel and Pattern reads categoryModel; both callbacks go through here so
        // their indices agree.
        return kind == 1 ? ((DripActivity) activity).localModel : ((PatternActivity) activity).categoryModel;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position doubles as the index into the model's data list.
        category = tab.getPosition();
        StickerAdapter adapter = new StickerAdapter(activity, stickers().getData().get(category), this);
        if (kind == 1) {
            ((DripActivity) activity).stickersRecyclerView.setAdapter(adapter);
        } else {
            ((PatternActivity) activity).rvStickers.setAdapter(adapter);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onStickerPicked(int position) {
        String url = xProfile.defaultImageHost + AppUtils.imagePath
                + stickers().getData().get(category).getProductDetails().get(position).getImage() + ".png";
        // On Pattern, state is set to 4 before addSticker, so the screen is already in that state
        // when the sticker is added.
        if (kind == 1) {
            ((DripActivity) activity).addSticker(url);
        } else {
            ((PatternActivity) activity).state = 4;
            ((PatternActivity) activity).addSticker(url);
        }
    }
}
