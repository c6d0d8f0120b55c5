/*
 * Shows the app's saved images in a two-column grid, with a placeholder when there are none.
 * loadWorkFiles scans one Pictures subfolder. onCreate, and a successful result with request code
 * 1, build a new WorkAdapter from it, while onResume refills the existing list in place.
 * updateEmptyState follows each change so the grid and the noResult view match workFiles.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.adapters.WorkAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class WorkActivity extends BaseActivity {

    public RecyclerView worksList;
    public ArrayList workFiles;
    public WorkAdapter worksAdapter;

    /**
     * worksAdapter stays null until onCreate builds the adapter, and onResume depends on that
     * having happened.
     */
    public WorkActivity() {
        this.worksAdapter = null;
    }

    public final ArrayList loadWorkFiles() {
        ArrayList arrayList = new ArrayList();
        // The folder is <external storage>/Pictures/<app_name>; if it is missing or unreadable,
        // listFiles returns null and the list stays empty.
        File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getResources().getString(R.string.app_name));
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // Matching is on the URI string and is case-sensitive, so e.g. photo.JPG is left
                // out.
                if (Uri.fromFile(file2).toString().endsWith(".png") || Uri.fromFile(file2).toString().endsWith(".jpg") || Uri.fromFile(file2).toString().endsWith(".jpeg")) {
                    arrayList.add(file2);
                }
            }
        }
        // The list is sorted before the broadcast and the return, so every caller gets it in the
        // same order.
        Collections.sort(arrayList, new androidx.constraintlayout.core.f(this, 4));
        // A media-scan broadcast is sent for the folder on every call, including each onResume.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return arrayList;
    }

    public final void updateEmptyState() {
        // The list and the noResult view are always shown one at a time.
        if (workFiles.size() > 0) {
            this.worksList.setVisibility(View.VISIBLE);
            findViewById(R.id.noResult).setVisibility(View.GONE);
            return;
        }
        this.worksList.setVisibility(View.GONE);
        findViewById(R.id.noResult).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK rebuilds; the new list gets a fresh adapter that
        // replaces worksAdapter, so onResume later refills that one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.workFiles = loadWorkFiles();
            WorkAdapter workAdapter = new WorkAdapter(this, this.workFiles,
                    new com.google.firebase.database.core.s(this, 16));
            this.worksAdapter = workAdapter;
            this.worksList.setAdapter(workAdapter);
            updateEmptyState();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow()
                    .getAttributes();

            androidx.work.impl.utils.h.useShortEdgesCutout(attributes);
            findViewById(R.id.vStatus).setVisibility(
                    View.VISIBLE);
        }
        findViewById(R.id.ivClose).setOnClickListener(new WorkBackListener(this));
        findViewById(R.id.noResult).setVisibility(View.GONE);
        this.worksList = findViewById(R.id.rvWorks);
        this.worksList.setLayoutManager(new GridLayoutManager(this, 2));
        // workFiles must be set here before onResume, which reads its size.
        this.workFiles = loadWorkFiles();
        WorkAdapter workAdapter = new WorkAdapter(this, this.workFiles,
                new com.google.firebase.database.core.s(this, 16));
        this.worksAdapter = workAdapter;
        this.worksList.setAdapter(workAdapter);
        updateEmptyState();
    }

    @Override
    public final void onResume() {
        // Refreshes only when the file count changes. Files replaced at the same count are not
        // picked up. The adapter holds workFiles itself, so the list is refilled in place.
        ArrayList files = loadWorkFiles();
        if (this.workFiles.size() != files.size()) {
            this.workFiles.clear();
            this.workFiles.addAll(files);
            this.worksAdapter.notifyDataSetChanged();
            updateEmptyState();
        }
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // The back key simply finishes, with no confirmation.
        finish();
    }
}
