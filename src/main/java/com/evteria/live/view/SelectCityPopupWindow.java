/*
 * Drop-down with two half-width lists, provinces left and cities right, each a NameAdapter of
 * names with one row highlighted. setProvinceList keeps the provinces, maps each province name to
 * its cities, chooses whose cities to list and refreshes both highlights. setCurrentCity looks a
 * city up by id, records its province and city indexes and runs setProvinceList again. Row clicks
 * are handled by listener objects given this popup, and showing through showAsDropDown(View) and
 * every dismissal are reported to the CityPopupCallback.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.utils.ServiceLocator;
import com.evteria.live.proto.Nearby.City;
import com.evteria.live.proto.Nearby.Province;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drop-down to pick a city: provinces on the left, the cities of the province touched on the
 * right. Picking a city reports it and closes the popup; the chosen province and city stay
 * highlighted the next time.
 */
public class SelectCityPopupWindow extends PopupWindow {

    /**
     * Text colours of the highlighted row and of all other rows, as opaque ARGB ints.
     */
    private static final int SELECTED_COLOR = 0xFFFF2966;
    private static final int NORMAL_COLOR = 0xFF333333;

    /** The province of the last city picked. */
    int selectedProvince = -1;
    /** The last city picked, an index into the cities of selectedProvince. */
    int selectedCity = -1;
    /** The province whose cities are listed now. */
    int currentProvince = -1;

    NameAdapter provinceAdapter;
    NameAdapter cityAdapter;
    List<Province> provinceList;
    /**
     * Keyed by province name, so of two provinces with the same name, the later one's cities are
     * listed for both.
     */
    Map<String, List<City>> cityMap;
    CitySelectListener citySelectListener;
    private CityPopupCallback popupCallback;

    public SelectCityPopupWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);

        provinceAdapter = new NameAdapter();
        ListView provinceListView = new ListView(context);
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(new ProvinceItemClickListener(this));
        root.addView(provinceListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        cityAdapter = new NameAdapter();
        ListView cityListView = new ListView(context);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(new CityItemClickListener(this));
        root.addView(cityListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        setContentView(root);
        setWidth(ServiceLocator.getDisplayInfo().getScreenMinSide());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a background, outside-touchable and focusable, a touch outside or the back key
        // dismisses the popup; older platform versions ignore outside touches when no background
        // is set.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
        // The callback is read at dismiss time, so one set after construction is still told.
        setOnDismissListener(() -> {
            if (popupCallback != null) {
                popupCallback.onDismiss();
            }
        });
    }

    /**
     * Sets the provinces (each with its cities) to choose from.
     */
    public void setProvinceList(List<Province> provinces) {
        // A null list becomes empty; a given list is kept by reference, not copied.
        provinceList = provinces == null ? new ArrayList<>() : provinces;
        cityMap = new HashMap<>();
        List<String> names = new ArrayList<>();
        for (Province province : provinceList) {
            names.add(province.name);
            cityMap.put(province.name, province.cities);
        }
        provinceAdapter.setNames(names);
        // currentProvince stays if it is still a valid index; otherwise it falls back to the
        // province of the last pick, or 0. With 2 provinces, current 3 and selected 2, both are
        // out of range, so 0 is listed.
        if (currentProvince < 0 || currentProvince >= provinceList.size()) {
            currentProvince = selectedProvince >= 0 && selectedProvince < provinceList.size() ? selectedProvince : 0;
        }
        // An empty list leaves currentProvince at 0, so no row is highlighted and get is never
        // called.
        provinceAdapter.setSelectedIndex(provinceList.isEmpty() ? -1 : currentProvince);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.setItems(provinceList.isEmpty() ? null : cityMap.get(provinceList.get(currentProvince).name));
        // selectedCity indexes the cities of selectedProvince, so it is highlighted only when that
        // province is the one listed.
        cityAdapter.setSelectedIndex(currentProvince == selectedProvince ? selectedCity : -1);
        // setItems already notified before the new highlight index was set, so this second call
        // shows it.
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * The city picked is in this province: it becomes the one listed next time.
     */
    void onProvinceConfirmed(int province) {
        // Only currentProvince and the province highlight change; the city list is not reloaded
        // here.
        currentProvince = province;
        provinceAdapter.setSelectedIndex(province);
        provinceAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the given city as the one picked, looked up by id among the provinces set.
     */
    public void setCurrentCity(City city) {
        if (city == null || provinceList == null) {
            return;
        }
        for (int p = 0; p < provinceList.size(); p++) {
            List<City> cities = provinceList.get(p).cities;
            for (int c = 0; cities != null && c < cities.size(); c++) {
                // A city with a null id matches nothing, and the first match in province order
                // wins.
                if (city.cityId != null && city.cityId.equals(cities.get(c).cityId)) {
                    selectedProvince = p;
                    selectedCity = c;
                    setProvinceList(provinceList);
                    onProvinceConfirmed(p);
                    return;
                }
            }
        }
    }

    public void setOnSelectTypeChangeListener(CitySelectListener listener) {
        this.citySelectListener = listener;
    }

    public void setOnLoadingListener(CityPopupCallback callback) {
        this.popupCallback = callback;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // onShow follows the show. Only this one-argument overload is overridden, so other ways of
        // showing the popup do not report it.
        super.showAsDropDown(anchor);
        if (popupCallback != null) {
            popupCallback.onShow();
        }
    }

    public interface CitySelectListener {
        void onCitySelected(City city);
    }

    /**
     * Told when the popup shows and when it goes.
     */
    public interface CityPopupCallback {
        void onShow();

        void onDismiss();
    }

    /**
     * List of names with one highlighted row.
     */
    static class NameAdapter extends BaseAdapter {
        private List<String> names = new ArrayList<>();
        /**
         * -1 highlights no row; the value is not checked against the count.
         */
        private int selectedIndex = -1;

        void setNames(List<String> names) {
            this.names = names == null ? new ArrayList<>() : names;
        }

        /**
         * Lists the names of the cities.
         */
        public void setItems(List<City> cities) {
            List<String> cityNames = new ArrayList<>();
            if (cities != null) {
                for (City city : cities) {
                    cityNames.add(city.name);
                }
            }
            setNames(cityNames);
            notifyDataSetChanged();
        }

        /**
         * Does not notify; callers call notifyDataSetChanged to redraw.
         */
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView is reused, so padding, gravity, text and colour are all set
            // again on each bind; otherwise a reused row could keep another row's highlight.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            // 12 dp converted to pixels for the screen, applied on all four sides.
            int padding = ServiceLocator.getDisplayInfo().dpToPx(12.0f);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(names.get(position));
            view.setTextColor(position == selectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
            return view;
        }
    }
}
