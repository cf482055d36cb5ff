/*
 * Shows a screen that lists its entries in a RecyclerView with a side index bar and a pinned
 * section label. onCreate binds the views, configures the list, then creates the presenter and
 * asks it to load data. The presenter answers through the MiFamilyView callbacks: setSectionCounts
 * and showItems configure the section indexer, and showItems also hands the list to the adapter. A
 * scroll listener reads this activity's layoutManager, adapter and fixIndexTv fields directly,
 * which is why those fields are package-visible.
 */
package com.evteria.live.mifamily.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.common.utils.GlobalData;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;
import com.evteria.live.michannel.viewmodel.BaseViewModel;
import com.evteria.live.michannel.viewmodel.SimpleTextViewModel;
import com.evteria.live.mifamily.adapter.MiFamilyAdapter;
import com.evteria.live.mifamily.presenter.MiFamilyPresenter;
import com.evteria.live.mifamily.presenter.MiFamilyView;
import com.evteria.live.mifamily.view.MFInfoSectionIndexer;
import com.evteria.live.mifamily.viewmodel.MFBannerViewModel;
import com.evteria.live.view.IndexableRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MiFamilyActivity extends BaseAppActivity implements View.OnClickListener, MiFamilyView {
    private static final String TAG = "MiFamilyActivity";

    /**
     * Fixed pixel heights of the header rows, keyed by the view model's simple class name; only
     * rows whose class is a key here count toward the header height.
     */
    private static Map<String, Integer> sectionHeights = new ConcurrentHashMap<>();

    static {
        // Sizes are converted from dp to px once, when the class loads, using the display info
        // available at that moment.
        sectionHeights.put(SimpleTextViewModel.class.getSimpleName(), GlobalData.getDisplayInfo().dpToPx(43.33f));
        sectionHeights.put(MFBannerViewModel.class.getSimpleName(), GlobalData.getDisplayInfo().dpToPx(86.67f));
    }

    BackTitleBar backTitleBar;
    IndexableRecyclerView recyclerView;
    TextView fixIndexTv;
    LinearLayoutManager layoutManager;
    MiFamilyAdapter adapter;

    private MiFamilyPresenter presenter;
    private MFInfoSectionIndexer sectionIndexer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_family);
        backTitleBar = (BackTitleBar) findViewById(R.id.title_bar);
        recyclerView = (IndexableRecyclerView) findViewById(R.id.recycler_view);
        fixIndexTv = (TextView) findViewById(R.id.fix_index_tv);

        // initViews runs before the presenter exists, so the adapter and section indexer are in
        // place before any callback can reach showItems or setSectionCounts.
        initViews();

        presenter = new MiFamilyPresenter(this);
        presenter.loadData();
    }

    private void initViews() {
        backTitleBar.getBackBtn().setOnClickListener(this);
        backTitleBar.getTitleTv().setText(R.string.mi_family);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        layoutManager = new SpecialLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The listener reads layoutManager, adapter and fixIndexTv, so all three must be set
        // before the list can scroll.
        recyclerView.setOuterScrollListener(new MiFamilyScrollListener(this));

        adapter = new MiFamilyAdapter();
        recyclerView.setAdapter(adapter);

        sectionIndexer = new MFInfoSectionIndexer();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the presenter after the base teardown; presenter is set in onCreate, so destroy
        // assumes onCreate has run.
        presenter.release();
    }

    @Override
    public void setSectionCounts(int nearCount, int cityCount) {
        // Hands the count of near entries and city entries straight to the indexer, which uses
        // them to place its sections.
        sectionIndexer.setSectionCounts(nearCount, cityCount);
    }

    @Override
    public void showCityName(String city) {
        backTitleBar.setCity(city);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showItems(List<BaseViewModel> viewModels) {
        sectionIndexer.setItems(viewModels);

        // Count the fixed-height items ahead of the indexed list and sum their heights
        int sectionSize = 0;
        int sectionHeight = 0;
        // The loop counts every matching row anywhere in the list, not just leading ones. For
        // example, one SimpleTextViewModel and one MFBannerViewModel give sectionSize 2 and
        // sectionHeight dpToPx(43.33) + dpToPx(86.67). A null list leaves both at 0.
        if (viewModels != null) {
            for (BaseViewModel vm : viewModels) {
                if (sectionHeights.containsKey(vm.getClass().getSimpleName())) {
                    sectionSize++;
                    sectionHeight += sectionHeights.get(vm.getClass().getSimpleName());
                }
            }
        }
        // The indexer is fully configured before it is attached and before the index is reset, so
        // the bar is rebuilt from the new items and header count.
        sectionIndexer.setHeaderCount(sectionSize);
        recyclerView.setSectionIndexer(sectionIndexer);
        recyclerView.resetIndex();
        recyclerView.setIndexBarEnabled(true);
        recyclerView.setHeaderHeight(sectionHeight, 0);
        // The adapter receives the same list reference the indexer was given, so both see
        // identical positions.
        adapter.setViewModels(viewModels);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in initViews.
        if (v.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Launches the screen from another activity with no extras.
     */
    public static void start(Activity from) {
        Intent intent = new Intent(from, MiFamilyActivity.class);
        from.startActivity(intent);
    }
}
