/*
 * Shows a static source bitmap in a GPU image view and lets the user stack adjustments on it.
 * onCreate builds eleven adjustment options and eleven tool entries, and attaches a touch listener
 * to the horizontal tool list. applyAdjustment keeps two parallel lists, adjustTypes and
 * adjustValues, with one filter per adjustment type. It replaces the filter of a type already
 * present in place and rebuilds the filter group on every call. showAdjustment applies the filter,
 * shows the tool list again and removes the slide fragment. sourceBitmap must be set before the
 * activity starts, because onCreate reads its size at once.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.fentador.android.R;
import com.fentador.android.adapters.AdjustModelAdapter;
import com.fentador.android.adjust.AdjustValueRange;
import com.fentador.android.adjust.AdjustmentItem;
import com.fentador.android.adjust.AdjustmentOption;
import com.fentador.android.listener.RecyclerTouchListener;
import com.fentador.android.model.AdjustModel;
import com.fentador.android.views.SlideFragment;
import com.fentador.android.xProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class AdjustActivity extends BaseActivity
{
    /**
     * Static, so it is handed over by whoever launches the activity; it must be non-null when
     * onCreate runs, since its width and height are read there.
     */
    public static Bitmap sourceBitmap;
    public GPUImageView  mainImageView;
    public RecyclerView  toolsRecycler;
    public SlideFragment slideFragment;
    public ArrayList<AdjustmentItem> adjustments;
    public android.support.v4.media.c adHelper;
    /**
     * Starts with no filters; onBackPressed treats an empty group as "nothing applied".
     * applyAdjustment replaces the whole object rather than mutating it.
     */
    public GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(null);
    public final jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter brightFilter = new jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter(0.0F);

    /**
     * Parallel to adjustValues: the type at index i owns the filter at index i. applyAdjustment
     * grows both lists together and never adds a type twice.
     */
    public final ArrayList<Integer> adjustTypes = new ArrayList<Integer>();
    public final ArrayList adjustValues  = new ArrayList();
    public AdjustModelAdapter toolAdapter;
    public final com.google.android.material.textfield.j compareTouchListener = new com.google.android.material.textfield.j(this, 2);

    @Override
    public final void onBackPressed()
    {
        // With at least one filter applied, the tool adapter is detached and the default back
        // handling runs; with none, the activity finishes and the banner is torn down.
        if (filterGroup.getFilters().size() != 0)
        {
            toolsRecycler.setAdapter(null);
            super.onBackPressed();
        }
        else
        {
            finish();
            adHelper.destroyBanner();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_adjust);
        // On API 28 and above, the window attributes go to the cutout helper and the vStatus
        // spacer is made visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { WindowManager.LayoutParams pa = getWindow().getAttributes(); androidx.work.impl.utils.h.useShortEdgesCutout(pa); findViewById(R.id.vStatus).setVisibility(View.VISIBLE); }
        // Ad setup runs before any view is bound, and the interstitial gets the static launch
        // count from xProfile.
        adHelper = new android.support.v4.media.c(this);
        adHelper.initializeAd();
        adHelper.setupBanner();
        adHelper.initializeInterstitial(xProfile.launchCount);

        toolsRecycler       = findViewById(R.id.rvTool);
        mainImageView       = findViewById(R.id.ivMain);
        findViewById(R.id.ivCompare).setOnTouchListener(compareTouchListener);
        FragmentContainerView slideContainer = findViewById(R.id.iSlide);

        // Aspect ratio from the bitmap: 1200x800 gives 1.5. The float cast keeps the fraction,
        // which integer division would cut to 1.
        mainImageView.setRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
        mainImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        mainImageView.setImage(sourceBitmap);

        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new DoneClickListener(this));

        // Start the filter from a zero value
        brightFilter.setBrightness(0.0F);

        // Option order is not type order: the first entry has type 2 and the second has type 0.
        // Types 10, 3 and 9 carry two ranges each, and type 5 carries three.
        AdjustmentItem[] adjustmentsList = new AdjustmentItem[]
        {
            new AdjustmentOption(this, 2, new ArrayList<>(Collections.singletonList(new AdjustValueRange(-0.6f, 0.0f, 0.6f, -50, 50)))),
            new AdjustmentOption(this, 0, new ArrayList<>(Collections.singletonList(new AdjustValueRange(0.5f, 1.0f, 1.7f, -50, 50)))),
            new AdjustmentOption(this, 6, new ArrayList<>(Collections.singletonList(new AdjustValueRange(0.0f, 1.0f, 1.7f, -50, 50)))),
            new AdjustmentOption(this, 10, new ArrayList<>(Arrays.asList(new AdjustValueRange(3600.0f, 5550.0f, 12000.0f, -50, 50), new AdjustValueRange(-100, 0, 100, -50, 50)))),
            new AdjustmentOption(this, 8, new ArrayList<>(Collections.singletonList(new AdjustValueRange(-0.5f, 0.0f, 1.0f, -50, 50)))),
            new AdjustmentOption(this, 1, new ArrayList<>(Collections.singletonList(new AdjustValueRange(0.0f, 0.0f, 4.0f, 0, 100)))),
            new AdjustmentOption(this, 3, new ArrayList<>(Arrays.asList(new AdjustValueRange(1.0f, 1.0f, -0.5f, 0, 100), new AdjustValueRange(0, 0, 1.5f, 0, 100)))),
            new AdjustmentOption(this, 4, new ArrayList<>(Collections.singletonList(new AdjustValueRange(0, 0, 355f, 0, 100)))),
            new AdjustmentOption(this, 5, new ArrayList<>(Arrays.asList(new AdjustValueRange(0.1f, 1.0f, 2.0f, -50, 50), new AdjustValueRange(0.1f, 1.0f, 2.0f, -50, 50), new AdjustValueRange(0.1f, 1.0f, 2.0f, -50, 50)))),
            new AdjustmentOption(this, 7, new ArrayList<>(Collections.singletonList(new AdjustValueRange(0, 0, 1.5f, 0, 100)))),
            new AdjustmentOption(this, 9, new ArrayList<>(Arrays.asList(new AdjustValueRange(0.5f, 0.5f, 0f, 0, 100), new AdjustValueRange(1.7f, 1.7f, 0.55f, 0, 100))))
        };

        adjustments = new ArrayList<AdjustmentItem>(Arrays.asList(adjustmentsList));

        // Eleven entries, the same count as the options above, each pairing an icon drawable with
        // a label string.
        AdjustModel[] paramsList =
        {
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_brightness), getResources().getString(R.string.brightness)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_contrast), getResources().getString(R.string.contrast)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_saturation), getResources().getString(R.string.saturation)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_wb), getResources().getString(R.string.wb)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vibrance), getResources().getString(R.string.vibrance)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_sharpen), getResources().getString(R.string.emboss)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_temperature), getResources().getString(R.string.shadow)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_hue), getResources().getString(R.string.hue)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vignette), getResources().getString(R.string.rgb)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_sharpene), getResources().getString(R.string.sharpen)),
            new AdjustModel(ContextCompat.getDrawable(this, R.drawable.ic_vignettes), getResources().getString(R.string.vignette))
        };

        ArrayList<AdjustModel> paramslList = new ArrayList<>(Arrays.asList(paramsList));
        // The adapter gets the same list that the touch listener below receives, so both see the
        // entries in display order.
        toolAdapter = new AdjustModelAdapter(paramslList);

        // The listener callback is built from the activity and the displayed list, so it can map a
        // touched row back to its entry.
        toolsRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, toolsRecycler, new com.google.firebase.database.connection.x(this, 20, paramslList)));
        toolsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolsRecycler.setAdapter(toolAdapter);
    }

    public final void showAdjustment(AdjustmentItem adjustment)
    {
        applyAdjustment(adjustment);
        toolsRecycler.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction trans = fragmentManager.beginTransaction();
        // slideFragment must already have been set before this runs. commit() only schedules the
        // removal, and it throws if called after the activity state has been saved.
        trans.remove(slideFragment);
        trans.commit();
    }

    public final void applyAdjustment(AdjustmentItem adjustment)
    {
        // Linear search for a filter of the same type. On a hit, the new filter takes that index,
        // so the type keeps its place in the chain and appears only once.
        for (int i = 0; i < adjustTypes.size(); i++)
        {
            int type = adjustTypes.get(i);
            if (type == adjustment.type)
            {
                adjustValues.set(i, adjustment.createFilter());
                // A fresh group is built from the whole list and set on the view so it renders the
                // updated chain.
                filterGroup = new GPUImageFilterGroup(adjustValues);
                mainImageView.setFilter(filterGroup);
                return;
            }
        }
        // First use of this type: both lists are appended together so their indices stay aligned,
        // and the new filter goes last. For example, applying 2, then 0, then 2 again leaves types
        // [2, 0], with the newest type-2 filter at index 0.
        adjustTypes.add(adjustment.type);
        adjustValues.add(adjustment.createFilter());
        filterGroup = new GPUImageFilterGroup(adjustValues);
        mainImageView.setFilter(filterGroup);
    }

    /**
     * Reloads the banner every time the activity returns to the foreground.
     */
    @Override
    public final void onResume() { super.onResume(); adHelper.reloadIronSourceBanner(); }
}
