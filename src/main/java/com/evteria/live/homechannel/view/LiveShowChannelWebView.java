/*
 * A RelativeLayout that shows a channel's web page in a RecyclerView beneath a search zone. It
 * inflates channel_webview, wires pull-to-refresh, a linear list and the search zone's listeners,
 * and then fills the search hint from a stored preference set. The inner adapter lists an optional
 * placeholder row and then one web view row, and reaches this view through a weak reference to
 * read the channel and size or refresh rows. Several hints rotate through a runnable posted on a
 * Handler.
 */
package com.evteria.live.homechannel.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.log.Logger;
import com.common.utils.PreferenceUtils;
import com.common.utils.ServiceLocator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evteria.live.adapter.banner.BannerLiveShowAdapter;
import com.evteria.live.data.ChannelShow;
import com.evteria.live.main.R;

import java.lang.ref.WeakReference;
import java.util.Set;

public class LiveShowChannelWebView extends RelativeLayout {
    public LiveShowChannelWebView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public LiveShowChannelWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public LiveShowChannelWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {
        // setupViews must run after these lookups because it dereferences refreshLayout and
        // recyclerView.
        inflate(context, R.layout.channel_webview, this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        searchZone = findViewById(R.id.search_zone);
        searchInput = (TextView) findViewById(R.id.search_input_edit_text);
        searchHintTextView = (TextView) findViewById(R.id.search_input_text2);
        setupViews();
    }

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    View searchZone;
    TextView searchInput;
    TextView searchHintTextView;
    Runnable hintRotateTask;
    /**
     * While true, showSearchZone and hideSearchZone do not start another animation.
     */
    boolean animating = false;
    /**
     * While these are null, the animated branch of showSearchZone and hideSearchZone does nothing.
     */
    TranslateAnimation showAnimation = null;
    TranslateAnimation hideAnimation = null;

    private ChannelWebViewAdapter adapter;

    /**
     * Holds the owner through a WeakReference so the adapter does not keep the view alive; each
     * use checks both ownerView and get() for null.
     */
    private static final class ChannelWebViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private WeakReference<LiveShowChannelWebView> ownerView = null;

        public ChannelWebViewAdapter(LiveShowChannelWebView channelWebView) {
            if (channelWebView != null) {
                ownerView = new WeakReference<LiveShowChannelWebView>(channelWebView);
            }
        }

        /**
         * When true, position 0 is the placeholder and the web view moves to position 1;
         * getItemCount and getItemViewType both follow this flag.
         */
        protected boolean showPlaceholder = true;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            switch (viewType) {
                case 3:
                    View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_show_placeholder_item, parent, false);
                    holder = new BannerLiveShowAdapter.PlaceholderViewHolder(root);
                    break;
                case 2:
                    root = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_show_webview, parent, false);
                    holder = new ChannelWebViewHolder(root);
                    // The new holder's web view receives the owner's current channel when it is
                    // created.
                    if (ownerView != null && ownerView.get() != null) {
                        LiveShowChannelWebView liveShowChannelWebView = ownerView.get();
                        ((ChannelWebViewHolder)holder).webView.setChannelShow(liveShowChannelWebView.channelShow);
                    }
                    break;
                default:
                    Logger.logVerbose("LiveShowWebView2 ChannelWebViewRecyclerAdapter unknown type : " + viewType);
                    break;
            }
            return holder;
        }

        @Override
        public int getItemCount() {
            // With the placeholder shown there are 2 rows, placeholder then web view; with it
            // hidden there is 1.
            int result = 1;
            if (showPlaceholder) {
                result += 1;
            }
            return result;
        }

        // 3: placeholder item, 2: web view item
        @Override
        public int getItemViewType(int position) {
            // Trace: showPlaceholder true gives position 0 type 3 and position 1 type 2; false
            // gives position 0 type 2; other positions fall back to the superclass type.
            int webviewPosition = 0;
            if (showPlaceholder) {
                webviewPosition = 1;
                if (position == 0) {
                    return 3;
                }
            }
            if (position == webviewPosition) {
                return 2;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                Logger.logVerbose("LiveShowWebView2 onBindViewHolder holder is null");
                return;
            }
            // Placeholder rows get their height set on each bind; web view rows call onRefresh on
            // each bind, so notifyDataSetChanged reloads the page.
            if (holder instanceof BannerLiveShowAdapter.PlaceholderViewHolder) {
                if (ownerView != null && ownerView.get() != null) {
                    LiveShowChannelWebView liveShowChannelWebView = ownerView.get();
                    liveShowChannelWebView.adjustPlaceholderViewHeight((BannerLiveShowAdapter.PlaceholderViewHolder) holder);
                }
            } else if (holder instanceof ChannelWebViewHolder) {
                if (ownerView != null && ownerView.get() != null) {
                    LiveShowChannelWebView liveShowChannelWebView = ownerView.get();
                    liveShowChannelWebView.adjustPlaceholderHeight((ChannelWebViewHolder) holder);
                }
            }  else {
                Logger.logVerbose("LiveShowWebView2 onBindViewHolder unknown holder : " + holder);
            }
        }
    }

    private ChannelShow channelShow = null;

    /**
     * The rebind started by notifyDataSetChanged makes the web view row refresh.
     */
    public void setChannelShow(ChannelShow channelShow) {
        this.channelShow = channelShow;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showSearchZoneAtTop() {
        // Shows the zone, without animation, only when item 0 is fully visible, meaning the list
        // is at its top; a result of -1 or any other position leaves it unchanged.
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstVisibleItemPosition == 0) {
            showSearchZone(false);
        }
    }

    void showSearchZone(boolean animation) {
        if (searchZone == null) {
            return;
        }
        // Returning when the zone is already visible avoids restarting it; the animated branch
        // only starts showAnimation and sets no visibility here.
        if (searchZone.getVisibility() == View.VISIBLE) {
            return;
        }
        if (animation) {
            if (showAnimation != null && !animating) {
                searchZone.startAnimation(showAnimation);
            }
        } else {
            if (searchZone != null) {
                searchZone.setVisibility(View.VISIBLE);
            }
        }
    }

    final void hideSearchZone(boolean animation) {
        if (searchZone == null) {
            return;
        }
        // Mirrors showSearchZone: a zone that is already GONE is left alone, and the animated
        // branch only starts hideAnimation.
        if (searchZone.getVisibility() == View.GONE) {
            return;
        }
        if (animation) {
            if (hideAnimation != null && !animating) {
                searchZone.startAnimation(hideAnimation);
            }
        } else {
            if (searchZone != null) {
                searchZone.setVisibility(View.GONE);
            }
        }
    }

    private void setupViews() {
        // Each listener gets this view so it can call back into it.
        refreshLayout.setOnRefreshListener(new ChannelLoadMoreListener(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Declares that adapter changes do not change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChannelWebViewAdapter(LiveShowChannelWebView.this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ChannelScrollListener(this));
        // A missing or empty stored set leaves searchInput with the text from its layout.
        Set<String> sets = PreferenceUtils.getStringSet(getContext(), "fuzzy_search_default_key_list", (Set<String>) null) ;
        if (sets != null && !sets.isEmpty()) {
            setSearchHintText(sets);
        }

        if (searchZone != null) {
            searchZone.setOnClickListener(new ChannelClickListener(this));
            searchZone.getViewTreeObserver().addOnPreDrawListener(new ChannelPreDrawListener(this));
        }
    }

    /**
     * hintScheduled makes only the first call with several hints post the runnable; later calls
     * just replace hintRotateTask.
     */
    private boolean hintScheduled = false;
    volatile int hintIndex = 0;
    /**
     * A Handler built with no Looper argument posts to the looper of the thread that constructs
     * this view.
     */
    Handler handler = new Handler();

    protected void setSearchHintText(Set<String> hintSet) {
        if (searchInput == null) {
            return;
        }
        // When search hints are disabled, or the set is null or empty, the default search_txt
        // string is shown.
        if (ServiceLocator.getIntentUtils().isSearchHintEnabled())
        {
            if ((hintSet != null) && (!hintSet.isEmpty()))
            {
                // The set's iteration order decides the hint order.
                String[] hints = new String[hintSet.size()];
                hintSet.toArray(hints);
                if (hintSet.size() == 1)
                {
                    searchInput.setText(hints[0]);
                }
                else
                {
                    hintRotateTask = new TickerRunnable(this, hints, hintSet);
                    if (!hintScheduled)
                    {
                        // With three hints and hintIndex 0, searchInput shows hints[0], the
                        // pre-increment moves hintIndex to 1, and searchHintTextView shows
                        // hints[1]; the modulo keeps the index inside the array.
                        searchInput.setText(hints[(hintIndex % hintSet.size())]);
                        searchHintTextView.setText(hints[(++hintIndex % hintSet.size())]);
                        this.handler.post(hintRotateTask);
                        this.hintScheduled = true;
                    }
                }
            }
            else
            {
                searchInput.setText(R.string.search_txt);
            }
        }
        else {
            searchInput.setText(R.string.search_txt);
        }
    }

    public static class ChannelWebViewHolder extends RecyclerView.ViewHolder {

        public LiveShowWebView webView;

        public ChannelWebViewHolder(View itemView) {
            super(itemView);
            webView = (LiveShowWebView) itemView.findViewById(R.id.webview);
        }
    }

    public void refreshChannelList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void adjustPlaceholderViewHeight(final BannerLiveShowAdapter.PlaceholderViewHolder placeHolder) {
        if (placeHolder == null) {
            return;
        }

        // The search_zone_total_height_maintab dimension sets the height, so the placeholder
        // reserves the search zone's space above the web view row; the new LayoutParams replace
        // those from inflation.
        int total_height = ServiceLocator.getApplication().getResources().getDimensionPixelSize(R.dimen.search_zone_total_height_maintab);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, total_height);
        placeHolder.rootView.setLayoutParams(layoutParams);
    }

    public void adjustPlaceholderHeight(final ChannelWebViewHolder channelWebViewHolder) {
        if (channelWebViewHolder == null) {
            return;
        }
        // No height is changed here; the row's web view is only asked to refresh.
        channelWebViewHolder.webView.onRefresh();
    }

}
