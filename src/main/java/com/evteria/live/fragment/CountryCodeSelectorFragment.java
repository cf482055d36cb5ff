/*
 * Lets the user pick a country dialing code from an indexable list and returns the choice to the
 * caller that registered a callback. bindView attaches the adapter and section indexer, then loads
 * the area-code list into countries; the inner adapter reads that field directly on every call. A
 * tap packs the code, name and code lengths into a Bundle and passes it to the callback with
 * RESULT_OK under the stored request code. The fragment then hides the keyboard and pops itself.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.common.utils.CountryCodeManager;
import com.common.utils.ServiceLocator;
import com.common.view.widget.BackTitleBar;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.listener.ResultCallback;
import com.evteria.live.main.R;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.view.listview.IndexableListView;

import java.util.List;

public class CountryCodeSelectorFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    IndexableListView mCountryList;
    public static final int fragmentType = ServiceLocator.nextRequestId();
    private CountryCodeAdapter mAdapter;

    List<CountryCodeManager.AreaCodeInfo> countries;

    private BackTitleBar mTitleBar;
    /**
     * Both the request code and the callback come from setResultCallback and must be set before
     * any row is tapped, because onItemClick calls the callback without a check.
     */
    private int mRequestCode;
    private ResultCallback mCallback;

    @Override
    public void setResultCallback(int requestCode, ResultCallback callback) {
        mRequestCode = requestCode;
        mCallback = callback;
    }

    @Override
    public int getFragmentType() {
        return fragmentType;
    }

    /**
     * Created during field initialisation with a reference to this fragment, then attached to the
     * list in bindView.
     */
    private SectionIndexer sectionIndexer = new CountryIndexer(this);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.country_code_selector_activity, container, false);
    }

    @Override
    protected void bindView() {
        mTitleBar = (BackTitleBar) rootView.findViewById(R.id.title_bar);
        mTitleBar.setTitle(R.string.select_country_code);
        mTitleBar.getBackBtn().setOnClickListener(new CountrySelectorRefreshListener(this));

        mCountryList = (IndexableListView) rootView.findViewById(R.id.country_code_list);
        mCountryList.setDivider(null);
        mAdapter = new CountryCodeAdapter(getActivity());
        mCountryList.setAdapter(mAdapter);
        mCountryList.setSectionIndexer(sectionIndexer);
        mCountryList.setIndexBarEnabled(true);
        mCountryList.setOnItemClickListener(this);

        // Loaded after the adapter is attached. The adapter keeps no copy and reads this field, so
        // getCount returns 0 while it is null.
        countries = ServiceLocator.getJsonUtils().getAreaCodeList();

    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The item is taken from the list's own adapter at the tapped position.
        CountryCodeManager.AreaCodeInfo areaCodeInfo = (CountryCodeManager.AreaCodeInfo) parent.getAdapter().getItem(position);
        // The code gets a '+' prefix, so an areaCode of 44 is sent as '+44', the same form the
        // rows display.
        bundle.putString("selected_country_code", String.format("+%1$s", areaCodeInfo.areaCode));
        bundle.putString("selected_country_name", areaCodeInfo.countryName);
        bundle.putIntegerArrayList("selected_country_code_len", areaCodeInfo.codeLengths);
        mCallback.onResult(mRequestCode, Activity.RESULT_OK, bundle);
        finishWithResult();

    }


    /**
     * A non-static inner adapter, so it can read the fragment's countries field; each row shows
     * one AreaCodeInfo.
     */
    public class CountryCodeAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public CountryCodeAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return countries == null ? 0 : countries.size();
        }

        @Override
        public Object getItem(int position) {
            return countries == null ? null : countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply the positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // For positions past the count, the recycled view is returned unchanged, and it may be
            // null.
            if (position >= getCount())
                return convertView;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.country_code_list_item, null);
                ViewHolder holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.country_name);
                holder.codeView = (TextView) convertView.findViewById(R.id.country_code);
                // The holder is stored under the layout id key, so the plain setTag(info) below
                // does not overwrite it.
                convertView.setTag(R.layout.country_code_list_item, holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag(R.layout.country_code_list_item);
            // Clearing first stops a recycled row from showing the previous country when this item
            // is null.
            resetViewHolder(holder);
            CountryCodeManager.AreaCodeInfo info = (CountryCodeManager.AreaCodeInfo) getItem(position);
            // The row's plain tag carries the AreaCodeInfo it displays.
            convertView.setTag(info);
            if (null != info) {
                holder.nameView.setText(info.countryName);
                holder.codeView.setText(String.format("+%1$s", info.areaCode));
            }
            return convertView;
        }

        void resetViewHolder(ViewHolder holder) {
            holder.nameView.setText("");
            holder.codeView.setText("");
        }

        class ViewHolder {
            public TextView nameView;
            public TextView codeView;
        }
    }

    final void finishWithResult() {
        // Hides the soft keyboard, then pops this fragment from the activity's back stack.
        KeyboardUtils.hideKeyboard(getActivity());
        FragmentUtils.popBackStack2(getActivity());
    }
}
