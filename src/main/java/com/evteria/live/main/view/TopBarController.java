/*
 * Wires the home page top bar's list and search icons, looked up in a parent view, to a
 * TopBarListener. The constructor finds both icons and attaches the search handler; setMode later
 * chooses icon images, search visibility and which listener method the list icon calls. Every
 * click first passes a fast double-click check and is dropped when no listener is set.
 */
package com.evteria.live.main.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * <p>
 * 主页顶部工具条
 */
public class TopBarController {
    private ImageView listIcon; //列表／切换图标
    private ImageView searchIcon;  //搜索图标
    private ViewGroup parent;
    private TopBarListener listener;

    public void setListener(TopBarListener listener) {
        this.listener = listener;
    }

    public TopBarController(ViewGroup parent) {
        this.parent = parent;
        // The parent must already contain both icon ids, or attaching the search listener hits a
        // null view.
        initViews();
    }

    private void initViews() {
        listIcon = parent.findViewById(R.id.iv_topbar_list);
        searchIcon = parent.findViewById(R.id.iv_search);
        // The listener is read at click time, so setListener may be called after construction.
        searchIcon.setOnClickListener((v) -> {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }
            if (listener != null) {
                listener.onSearchClick();
            }
        });
    }

    /**
     * Modes 1 and 2 show a pink search icon and the list image; any other mode hides search and
     * uses gray icons. Example: modes 3 and 0 look the same, but only 3 routes the list icon to
     * onListClick.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 1:
                searchIcon.setVisibility(View.VISIBLE);
                searchIcon.setImageResource(R.drawable.milive_topbar_search_pink);
                listIcon.setImageResource(R.drawable.milive_topbar_list);
                break;
            case 2:
                searchIcon.setVisibility(View.VISIBLE);
                searchIcon.setImageResource(R.drawable.milive_topbar_search_pink);
                listIcon.setImageResource(R.drawable.milive_topbar_list);
                break;
            default:
                searchIcon.setVisibility(View.GONE);
                searchIcon.setImageResource(R.drawable.milive_topbar_search_gray);
                listIcon.setImageResource(R.drawable.milive_topbar_switch_gray);
                break;
        }
        // Each call replaces the previous list-icon listener, so the latest mode alone decides
        // between onListClick and onSwitchClick.
        if (mode == 3) {
            listIcon.setOnClickListener((v) -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onListClick();
                }
            });
        } else {
            listIcon.setOnClickListener((v) -> {
                if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onSwitchClick();
                }
            });
        }

    }

    public void release() {

    }

    /**
     * 回调监听
     */
    public interface TopBarListener {
        void onSearchClick();

        /**
         * Fired from the list icon only while mode 3 is set.
         */
        void onListClick();

        /**
         * Fired from the list icon in every mode other than 3.
         */
        void onSwitchClick();
    }
}
