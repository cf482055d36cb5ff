/*
 * Shows the account's wallpapers in a three-column grid and opens WallpaperGalleryActivity with
 * request code 103 when one is tapped. A RESULT_OK from the gallery is passed on with its data and
 * this screen closes too, while the title-bar back button and the system back key return
 * RESULT_CANCELED.
 */
package com.evteria.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.view.widget.BackTitleBar;
import com.mi.live.data.level.AccountInfo;
import com.evteria.live.adapter.picker.WallPaperRecyclerAdapter;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;

/**
 * 背景图浏览主界面
 */

public class WallpaperSelectActivity extends BaseAppActivity implements View.OnClickListener {
    BackTitleBar titleBar;
    RecyclerView recyclerView;
    WallPaperRecyclerAdapter gridAdapter;
    private boolean initialized = false;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_select_act);
        initViews();
    }

    public void initViews() {
        titleBar = (BackTitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        gridAdapter = new WallPaperRecyclerAdapter();
        gridAdapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AccountInfo.WallPaper levelInfo = gridAdapter.getItem(position);
                // A null item for the tapped position opens nothing.
                if (levelInfo != null) {
                    Intent intent = new Intent(WallpaperSelectActivity.this, WallpaperGalleryActivity.class);
                    // The wallpaper's id is passed, not the grid position, because the gallery
                    // looks the page up by matching WallPaper.id.
                    intent.putExtra("intent_sel_index", levelInfo.id);
                    startActivityForResult(intent, 103);
                }
            }
        });
        recyclerView.setAdapter(gridAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that item changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);

        gridAdapter.setItems(AccountInfo.getInstance().getLevelInfoList());

        titleBar.setTitle(R.string.person_info_cover_recommend);
        titleBar.getBackBtn().setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is not checked. Any result other than OK, including the gallery's
        // RESULT_CANCELED, leaves the grid open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_iv) {
            onBackPressed();
        }
    }
}
