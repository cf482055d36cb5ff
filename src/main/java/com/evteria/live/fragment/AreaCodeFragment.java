/*
 * Screen listing international area codes in a list with sticky letter headers and an alphabet
 * fast-scroller. bindView wires the recycler view, index scroller, section indexer and adapter,
 * then starts LoadAreaCodesTask unless a load is already running. The task sorts the codes in the
 * background; on the main thread it stores a copy in areaCodes and the adapter, rebuilds the index
 * and redraws. The confirm button posts SelectAreaEvent for the selected code, and every exit
 * through onBackPressed posts AreaCodeCloseEvent before removing the fragment.
 */
package com.evteria.live.fragment;

import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.adapter.LetterSectionIndexer;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.common.listener.ItemClickListener;
import com.evteria.live.main.R;
import com.evteria.live.site.SiteAdapter;
import com.evteria.live.utils.AppCommonUtils;
import com.evteria.live.utils.AsyncTaskUtils;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.IndexableRecyclerview.IndexScrollerView;
import com.evteria.live.view.IndexableRecyclerview.IndexedRecyclerView;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 国际区号列表
 */
public class AreaCodeFragment extends BaseFragment
        implements View.OnClickListener {
    public final static int fragmentId = ServiceLocator.nextRequestId();

    BackTitleBar titleBar;
    IndexedRecyclerView recyclerView;
    LetterSectionIndexer indexAdapter;
    IndexScrollerView scrollerView;

    List<CountryCodeManager.AreaCodeInfo> areaCodes;
    private AreaCodeAdapter areaAdapter;
    /**
     * The background task sets this to true once it runs and back to false when results are
     * applied, and bindView skips a new load while it is true.
     */
    boolean loading = false;
    /**
     * -1 means nothing is selected. The confirm button does nothing until this holds an index into
     * areaCodes.
     */
    int selectedIndex = -1;

    /**
     * Created with the fragment and handed to the adapter in bindView.
     */
    ItemClickListener adapterListener = new AreaCodeItemClickListener(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.area_code_fragment, container, false);
    }

    @Override
    protected void bindView() {
        scrollerView = (IndexScrollerView) rootView.findViewById(R.id.scroll_view);
        recyclerView = (IndexedRecyclerView) rootView.findViewById(R.id.recycler_view);
        ServiceLocator.getIntentUtils().adjustView(recyclerView, false);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.select_phone_area);
        titleBar.getBackBtn().setOnClickListener(this);

        // The adapter fills this indexer in setAreaCodes, and updateIndex then rebuilds the
        // fast-scroll index from it.
        indexAdapter = new LetterSectionIndexer();

        areaAdapter = new AreaCodeAdapter();
        areaAdapter.setListener(adapterListener);
        scrollerView.setRecyclerView(recyclerView);
        recyclerView.setScroller(scrollerView);
        recyclerView.setAdapter(areaAdapter);
        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The decoration asks the adapter for header ids, so rows with the same section character
        // share one sticky header.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(areaAdapter);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setIndexer(indexAdapter, scrollerView);
        recyclerView.setAlphabetFastScroll(true);

        // Prevents starting a second task while one is already loading, for example when bindView
        // runs again.
        if (!loading) {
            AsyncTaskUtils.executeOnFallbackPool(new LoadAreaCodesTask(this), new Void[0]);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.right_text_btn) {
            // Needs a selection first. It posts the chosen code and its length list, then closes
            // through onBackPressed, so AreaCodeCloseEvent follows SelectAreaEvent.
            if (selectedIndex >= 0) {
                CountryCodeManager.AreaCodeInfo item = areaCodes.get(selectedIndex);
                EventBus.getDefault().post(new SelectAreaEvent(item.areaCode, item.codeLengths));
                onBackPressed();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Every back press posts the close event and removes the fragment, and returning true
        // marks the press as handled.
        EventBus.getDefault().post(new AreaCodeCloseEvent());
        finishActivity();
        return true;
    }

    public void finishActivity() {
        FragmentUtils.removeFragment(getActivity(), this);
    }

    @Override
    public int getFragmentId() {
        return fragmentId;
    }

    public static void launch(BaseAppActivity activity) {
        // The keyboard is hidden before the fragment is added.
        KeyboardUtils.hideKeyboard(activity);
        FragmentUtils.addFragment(activity, AreaCodeFragment.class);
    }

    // 在子线程加载并排序区号列表
    class LoadAreaCodesTask extends AsyncTask<Void, Void, List<CountryCodeManager.AreaCodeInfo>> {
        /**
         * A weak reference, so the running task does not keep the fragment alive. It stays null
         * when the task is built with a null fragment, and then both phases return early.
         */
        private WeakReference<AreaCodeFragment> fragmentRef = null;

        public LoadAreaCodesTask(AreaCodeFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }

        @Override
        protected List<CountryCodeManager.AreaCodeInfo> doInBackground(Void... param) {
            List<CountryCodeManager.AreaCodeInfo> list = new ArrayList<>();
            // Returns an empty list when the fragment is gone; applyAreaCodes then sees the
            // missing fragment and returns early as well.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return list;
            }

            AreaCodeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loading = true;
                list = ServiceLocator.getJsonUtils().getAreaCodeList();
                // sort
                if (list.size() > 0) {
                    // Sorting happens off the main thread, so the adapter only ever receives the
                    // ordered list; an empty list skips the sort.
                    Collections.sort(list, new AreaCodeComparator(this));
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<CountryCodeManager.AreaCodeInfo> areaCodeList) {
            // onPostExecute runs on the main thread, so the view updates in applyAreaCodes happen
            // there.
            applyAreaCodes(areaCodeList);
        }

        protected void applyAreaCodes(List<CountryCodeManager.AreaCodeInfo> areaCodeList) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }

            AreaCodeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.loading = false;
                // An empty result leaves the previous list and adapter untouched. Otherwise the
                // fragment and the adapter share one copied list, so selectedIndex and adapter
                // positions point at the same entries.
                if (areaCodeList.size() > 0) {
                    fragment.areaCodes = new ArrayList<>(areaCodeList);
                    fragment.areaAdapter.setAreaCodes(fragment.areaCodes);
                    // The index is rebuilt after setAreaCodes has fed the entries to the indexer
                    // and before the list is redrawn.
                    fragment.recyclerView.updateIndex();
                    fragment.areaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    class AreaCodeAdapter extends RecyclerView.Adapter
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        ItemClickListener itemListener;

        public class AreaViewHolder extends RecyclerView.ViewHolder {
            public TextView areaName;
            public TextView numberView;

            public AreaViewHolder(View view) {
                super(view);
                areaName = (TextView) view.findViewById(R.id.area);
                numberView = (TextView) view.findViewById(R.id.number_tv);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            bindAreaViewHolder((AreaViewHolder) vh, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createAreaViewHolder(parent, viewType);
        }

        public void setListener(ItemClickListener l) {
            itemListener = l;
        }

        private List<CountryCodeManager.AreaCodeInfo> areaCodes;

        public AreaCodeAdapter() {
        }

        public void setAreaCodes(List<CountryCodeManager.AreaCodeInfo> list) {
            areaCodes = list;
            // A null or empty list is stored but not passed to the indexer, which keeps its
            // previous entries.
            if (areaCodes == null || areaCodes.size() == 0) {
                return;
            }
            indexAdapter.setEntries(list);
        }


        @Override
        public long getHeaderId(int position) {
            // The section character of the country name doubles as the header id, so consecutive
            // rows whose names share that character fall under one header.
            return AppCommonUtils.getSectionChar(areaCodes.get(position).countryName);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            // The header view is inflated with the application context rather than the parent's
            // context.
            View sectionItem = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.index_item, parent, false);
            return new SiteAdapter.IndexViewHolder(sectionItem);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            SiteAdapter.IndexViewHolder siteIndexViewHolder = (SiteAdapter.IndexViewHolder) holder;

            siteIndexViewHolder.text.setText(String.valueOf(AppCommonUtils.getSectionChar(areaCodes.get(position).countryName)));
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until a list has been set.
            return areaCodes == null ? 0 : areaCodes.size();
        }

        public AreaViewHolder createAreaViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.area_code_list_item, parent, false);

            AreaViewHolder vh = new AreaViewHolder(view);
            return vh;
        }

        public void bindAreaViewHolder(AreaViewHolder holder, int position) {
            // Positions outside the current list are skipped without binding.
            if (areaCodes == null || areaCodes.size() == 0 || areaCodes.size() <= position) {
                return;
            }

            CountryCodeManager.AreaCodeInfo info = areaCodes.get(position);
            // Rows missing a country name or area code return before any text or click listener is
            // set on the holder.
            if (TextUtils.isEmpty(info.countryName)
                    || TextUtils.isEmpty(info.areaCode)) {
                return;
            }
            holder.areaName.setText(info.countryName);
            // Prefixes the code with a plus sign, so code 86 shows as +86.
            holder.numberView.setText(String.format("+%1$s", info.areaCode));

            // A new listener is created on each bind, holding this adapter and the row's position.
            holder.itemView.setOnClickListener(new AreaCodeViewClickListener(this, position));
        }
    }

    /**
     * Posted with the chosen area code as name and its code length list as codes.
     */
    public static class SelectAreaEvent {
        private String name;
        private ArrayList<Integer> codes;

        public SelectAreaEvent(String name, ArrayList<Integer> codes) {
            this.name = name;
            this.codes = codes;
        }

        public String getName() {
            return name;
        }

        public ArrayList<Integer> getCodes() {
            return codes;
        }
    }

    /**
     * Carries no data and is posted on every close through onBackPressed.
     */
    public static class AreaCodeCloseEvent {
    }
}
