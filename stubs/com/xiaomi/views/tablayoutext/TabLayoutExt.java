/*
 * Stand-in for the Xiaomi views library's TabLayoutExt (not served by any registry; the rest of
 * its package is in the tree): a horizontally scrolling row of tabs. A tab shows its custom view,
 * or else its text; touching a tab selects it, the selected tab's view is marked selected, and
 * listeners hear of selection, unselection and reselection. setupWithViewPager keeps the tabs and
 * a ViewPager's page in step (and fills the tabs from the pager's page titles).
 */
package com.xiaomi.views.tablayoutext;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutExt extends HorizontalScrollView {

    /** Told when a tab is selected, unselected, or selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: a custom view or a text, and its place in the row. */
    public static final class Tab {
        private TabLayoutExt parent;
        private View customView;
        private CharSequence text;
        private int position = -1;
        private FrameLayout view;

        private Tab() {
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            this.customView = view;
            updateView();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public boolean isSelected() {
            return parent != null && parent.selected == this;
        }

        private void updateView() {
            if (view == null) {
                return;
            }
            view.removeAllViews();
            View content = customView;
            if (content == null) {
                TextView title = new TextView(view.getContext());
                title.setGravity(Gravity.CENTER);
                title.setText(text);
                content = title;
            } else {
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                // As the design library's tabs do: a custom view's text1 shows the tab's text.
                View title = content.findViewById(android.R.id.text1);
                if (title instanceof TextView && text != null) {
                    ((TextView) title).setText(text);
                }
            }
            view.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.setSelected(isSelected());
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public TabLayoutExt(Context context) {
        this(context, null);
    }

    public TabLayoutExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        return tab;
    }

    public void addTab(Tab tab) {
        tab.parent = this;
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view = new FrameLayout(getContext());
        tab.view.setOnClickListener(v -> selectTab(tab));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(padding, 0, padding, 0);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        tab.updateView();
        if (selected == null) {
            selectTab(tab);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
            tab.view = null;
        }
        tabs.clear();
        selected = null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(tab);
                }
            }
            return;
        }
        selected = tab;
        if (previous != null && previous.view != null) {
            previous.view.setSelected(false);
        }
        if (tab != null && tab.view != null) {
            tab.view.setSelected(true);
            final View view = tab.view;
            post(() -> smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0));
        }
        if (previous != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(previous);
            }
        }
        if (tab != null) {
            if (viewPager != null && tab.position >= 0 && viewPager.getCurrentItem() != tab.position) {
                viewPager.setCurrentItem(tab.position);
            }
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageListener);
        removeAllTabs();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int index = 0; index < adapter.getCount(); index++) {
                addTab(newTab().setText(adapter.getPageTitle(index)));
            }
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null) {
                selectTab(current);
            }
        }
    }
}
