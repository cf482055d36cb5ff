/*
 * Shows a three-level province, city and county picker in which only the list for currentLevel is
 * visible at a time. Region data loads asynchronously through XmlCityDBHelper, and setupLists
 * fills the province list from it and attaches click listeners to all three lists. Those listeners
 * are separate classes that hold this fragment and call its package-level methods. Back presses
 * step up one level with a horizontal slide, or remove the fragment at level 0. returnLocation
 * joins the chosen names into one string sent through resultCallback.
 */
package com.evteria.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.view.widget.BackTitleBar;
import com.evteria.live.main.R;
import com.evteria.live.utils.CityEntry;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.XmlCityDBHelper;

import java.util.List;

public class RegionFragment extends BaseFragment {
    /**
     * Filled in bindView; its widthPixels is the slide distance between levels.
     */
    DisplayMetrics displayMetrics;

    ListView provinceList;
    ListView cityList;
    ListView countyList;
    private BackTitleBar titleBar;

    XmlCityDBHelper regionData;
    String provinceName;
    String cityName;
    String countyName;
    /**
     * 0 shows the province list, 1 the city list, 2 the county list.
     */
    int currentLevel = 0;

    RegionAdapter provinceAdapter;
    RegionAdapter cityAdapter;
    RegionAdapter countyAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_region, container, false);
    }

    @Override
    protected void bindView() {
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        cityList = (ListView) rootView.findViewById(R.id.list_city);
        countyList = (ListView) rootView.findViewById(R.id.list_county);
        provinceList = (ListView) rootView.findViewById(R.id.list_province);
        titleBar = (BackTitleBar) rootView.findViewById(R.id.back_title_bar);
        titleBar.setTitle(getResources().getString(R.string.title_bar_location));
        titleBar.getBackBtn().setOnClickListener(new RegionBackClickListener(this));

        //数据加载
        regionData = new XmlCityDBHelper();
        // setupLists reads regionData.getEntries(), so it depends on this load finishing first.
        regionData.loadAsync(new RegionListLoadedCallback(this));
    }

    //填充省份
    final void setupLists() {
        // Only the province list gets an adapter here, while all three lists get their click
        // listeners up front.
        provinceAdapter = new RegionAdapter(getActivity(), regionData.getEntries());

        provinceList.setAdapter(provinceAdapter);
        provinceList.setOnItemClickListener(new RegionProvinceItemClickListener(this));
        cityList.setOnItemClickListener(new RegionCityItemClickListener(this));
        countyList.setOnItemClickListener(new RegionDistrictItemClickListener(this));
    }

    final void finishFragment(){
        FragmentUtils.removeFragment(getActivity(), this);
    }

    //设置列表可见性,显示当前而层表单,永远只显示一层
    final void updateListVisibility() {

        // Running slides are cleared first so none keeps drawing a list that is being hidden.
        cityList.clearAnimation();
        provinceList.clearAnimation();
        countyList.clearAnimation();

        countyList.setVisibility(currentLevel == 2 ? View.VISIBLE : View.GONE);
        cityList.setVisibility(currentLevel == 1 ? View.VISIBLE : View.GONE);
        provinceList.setVisibility(currentLevel == 0 ? View.VISIBLE : View.GONE);
    }

    final void returnLocation() {
        String location;
        // Reports nothing until province and city have been chosen; the county is optional.
        if (provinceName == null ||  cityName == null ) {
            return;
        }
        // Equal province and city names are written once: province A, city A and no county give
        // "A"; adding county C gives "A · C"; different names give "A · B · C".
        if (countyName == null) {
            location = provinceName.equals(cityName) ? cityName : provinceName + " · " + cityName;
        } else if (provinceName.equals(cityName)) {
            location = cityName + " · " + countyName;
        }else{
            location = provinceName + " · " + cityName + " · " + countyName;
        }

        Bundle bundle = new Bundle();
        bundle.putString("extra_location", location);
        // Sends RESULT_OK with the location under extra_location, tagged with requestCode.
        resultCallback.onResult(requestCode, Activity.RESULT_OK, bundle);
    }

    final Animation createSlideAnimation(int from, int to, boolean removeOnEnd) {
        // Moves only along x, from offset from to offset to in pixels, over 500 ms.
        Animation mAnimation = new TranslateAnimation(from, to, 0, 0);
        // Only the outgoing list gets the end listener.
        if (removeOnEnd) {
            mAnimation.setAnimationListener(new RegionAnimationEndListener(this));
        }
        mAnimation.setDuration(500);
        return mAnimation;
    }

    @Override
    public boolean onBackPressed() {
        if (currentLevel == 0) {
            finishFragment();
        } else if (currentLevel == 1) {
            // currentLevel drops before the animations start. The outgoing list slides right from
            // 0 to the screen width while its parent list slides in from one screen width to the
            // left.
            currentLevel = 0;
            cityList.startAnimation(createSlideAnimation(0, displayMetrics.widthPixels, true));
            provinceList.startAnimation(createSlideAnimation(-displayMetrics.widthPixels, 0, false));
        } else if (currentLevel == 2) {
            currentLevel = 1;
            countyList.startAnimation(createSlideAnimation(0, displayMetrics.widthPixels, true));
            cityList.startAnimation(createSlideAnimation(-displayMetrics.widthPixels, 0, false));
        }
        // Always true, so the back press counts as handled even when the fragment is removed at
        // level 0.
        return true;
    }

    @Override
    public int getRequestCode() {
        // Constant 0 for every instance.
        return  0;
    }

    public static class RegionAdapter extends BaseAdapter {
        private Context context;
        private List<CityEntry> regions;

        @Override
        public Object getItem(int position) {
            return getRegion(position);
        }

        public RegionAdapter(Context context, List<CityEntry> regions) {
            this.context = context;
            this.regions = regions;
        }

        @Override
        public int getCount() {
            return regions.size();
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        public CityEntry getRegion(int position) {
            return regions.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse the ViewHolder stored as their tag, so findViewById runs only
            // for newly inflated rows.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.region_list_item, null);
                holder = new ViewHolder();

                holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_continue);

                holder.nameText = (TextView) convertView.findViewById(R.id.tv_location_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CityEntry cityEntry = regions.get(position);
            // The arrow shows only when the entry's XML node has at least one child node, meaning
            // a deeper level can be opened.
            if (cityEntry.node != null && cityEntry.node.hasChildNodes()
                    && cityEntry.node.getChildNodes().getLength() != 0) {
                holder.arrowIcon.setVisibility(View.VISIBLE);
            } else {
                holder.arrowIcon.setVisibility(View.GONE);
            }

            holder.nameText.setText(cityEntry.name);
            return convertView;
        }

        class ViewHolder {
            ImageView arrowIcon;
            TextView nameText;
        }
    }
}
