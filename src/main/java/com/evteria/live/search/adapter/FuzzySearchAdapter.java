/*
 * Drives the fuzzy-search list. Each non-empty section of the current SearchResponse becomes one
 * row, and a non-empty history list adds one more, in a fixed order: tags, hot users, favourites,
 * replays, history. getItemCount and getItemViewType walk that same order, so onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it from searchModel. Tag chips go into a
 * TagFlowLayout, hot users into a nested horizontal RecyclerView, and favourites and replays into
 * a hand-built grid. The grid needs the content width, which a pre-draw listener stores in
 * searchTagWidth before asking for a full rebind. Clicks reach the shared SearchAdapterListener
 * through small listener classes.
 */
package com.evteria.live.search.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.user.User;
import com.evteria.live.data.LiveShow;
import com.evteria.live.main.R;
import com.evteria.live.search.model.SearchResponse;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.view.TagFlowLayout;
import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stateful adapter. Its searchModel, its measured width fields and its listener are read again on
 * every bind and every click, so changes made between binds show up on the next bind or click.
 */
public class FuzzySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Current search result. setSearchModel only stores it, so callers must also notify the
     * adapter before the list shows a new model.
     */
    private SearchResponse searchModel = null;
    /**
     * Only its emptiness matters here: a non-empty list adds one HISTORY row after all search
     * sections.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep the Context reachable. Every create and bind path
     * checks that it is still present before inflating or building views.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Package-private so the separate click-listener classes can read it when a click happens.
     * While it is null, their clicks are ignored.
     */
    SearchAdapterListener listener = null;

    public FuzzySearchAdapter() {
    }

    /**
     * A null context leaves contextRef null. onCreateViewHolder then returns null and the section
     * binders return early.
     */
    public FuzzySearchAdapter(Context context) {
        if (context != null) {
            contextRef = new WeakReference<Context>(context);
        }
    }

    public void setSearchModel(SearchResponse searchModel) {
        this.searchModel = searchModel;
    }

    /**
     * Listeners read this field only when a click happens, so clearing it also silences rows that
     * are already bound.
     */
    public void clearListener() {
        this.listener = null;
    }

    public void setListener(SearchAdapterListener l) {
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        SearchResponse response = searchModel;
        if (response != null) {
            if (response.tags != null && response.tags.size() > 0) {
                count++;
            }
            if (response.users != null && response.users.size() > 0) {
                count++;
            }
            if (response.favouriteLives != null && response.favouriteLives.size() > 0) {
                count++;
            }
            if (response.historyLives != null && response.historyLives.size() > 0) {
                count++;
            }
        }
        if (historyList != null && historyList.size() > 0) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (getItemCount() == 0) {
            return ViewHolderType.EMPTY;
        } else {
            int realIndex = 0;
            SearchResponse response = searchModel;
            if (response != null) {
                if (response.tags != null && response.tags.size() > 0) {
                    if (realIndex++ == position) {
                        return ViewHolderType.SEARCH_TAG;
                    }
                }
                if (response.users != null && response.users.size() > 0) {
                    if (realIndex++ == position) {
                        return ViewHolderType.HOT_USERS;
                    }
                }
                if (response.favouriteLives != null && response.favouriteLives.size() > 0) {
                    if (realIndex++ == position) {
                        return ViewHolderType.FAVOURITE;
                    }
                }
                if (response.historyLives != null && response.historyLives.size() > 0) {
                    if (realIndex++ == position) {
                        return ViewHolderType.REPLAY;
                    }
                }
            }
            if (historyList != null && historyList.size() > 0) {
                if (realIndex++ == position) {
                    return ViewHolderType.HISTORY;
                }
            }

            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null when the Context has been collected or was never given; onBindViewHolder
        // skips a null holder.
        if (contextRef == null || contextRef.get() == null) {
            Logger.logVerbose("FuzzySearchAdapter onCreateViewHolder contextSoftReference == null");
            return null;
        }

        Context context = contextRef.get();
        switch (viewType) {
            case ViewHolderType.EMPTY:
                View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, parent, false);
                return new EmptyViewHolder(emptyView);
            case ViewHolderType.SEARCH_TAG:
                View searchSearchTagView = LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_search_tag, parent, false);
                return new SearchTagViewHolder(searchSearchTagView);
            case ViewHolderType.HISTORY:
                View historyView = LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_history_search, parent, false);
                return new HistoryViewHolder(historyView);
            case ViewHolderType.HOT_USERS:
                View hotUsersView = LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_hot_users, parent, false);
                return new HotUsersViewHolder(hotUsersView);
            case ViewHolderType.REPLAY:
                View replayView = LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_replay, parent, false);
                return new ReplayViewHolder(replayView);
            case ViewHolderType.FAVOURITE:
                // Favourites reuse the replay row layout. FavouriteViewHolder sets its own title
                // text once it is created.
                View favouriteView = LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_replay, parent, false);
                return new FavouriteViewHolder(favouriteView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int position) {
        if (hold == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindViewHolder holder == null");
            return;
        }

        if (hold instanceof EmptyViewHolder) {
            bindEmptyView((EmptyViewHolder) hold);
        } else if (hold instanceof SearchTagViewHolder) {
            bindSearchTag((SearchTagViewHolder) hold, searchModel);
        } else if (hold instanceof HotUsersViewHolder) {
            bindHotUsers((HotUsersViewHolder) hold, searchModel);
        } else if (hold instanceof FavouriteViewHolder) {
            bindFavourites((FavouriteViewHolder) hold, searchModel);
        } else if (hold instanceof ReplayViewHolder) {
            bindReplays((ReplayViewHolder) hold, searchModel);
        } else if (hold instanceof HistoryViewHolder) {
            // history items have nothing to bind
        } else {
            Logger.logVerbose("FuzzySearchAdapter onBindViewHolder unknown viewHolder");
        }
    }

    /**
     * Width in pixels of a grid row's content zone; -1 means not measured yet.
     * ReplayPreDrawListener fills it in from the laid-out view. bindReplays and bindFavourites
     * build no cells until it is positive.
     */
    int searchTagTotalWidth = -1;
    int searchTagWidth = -1;

    /**
     * Requires a holder, a model and a live Context before delegating. A missing or empty tag list
     * leaves the flow layout as it was.
     */
    private void bindSearchTag(final SearchTagViewHolder hold, SearchResponse searchDataModel) {
        if (hold == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindSearchTag holder == null");
            return;
        }
        if (searchDataModel == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindSearchTag fuzzySearchDataModel == null");
            return;
        }
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        Context context = contextRef.get();
        if (searchDataModel.tags != null && searchDataModel.tags.size() > 0) {
            bindSearchTags(hold, searchDataModel.tags);
        }
    }

    /**
     * Indexed together with tagBackgrounds by one random value, so entries at the same index form
     * one chip style. Both arrays need at least four entries to match random.nextInt(4).
     */
    private static final int[] tagColors = {R.color.white, R.color.white, R.color.white, R.color.white};

    private static final int[] tagBackgrounds = {R.drawable.bg_tag_pink, R.drawable.bg_tag_blue, R.drawable.bg_tag_purple, R.drawable.bg_tag_yellow};

    /**
     * Rebuilds the chips from scratch on every bind; removeAllViews runs first so chips from an
     * earlier bind of a recycled holder do not pile up.
     */
    private void bindSearchTags(final SearchTagViewHolder hold, List<SearchResponse.SearchTagItem> wrapperList) {
        if (wrapperList == null || wrapperList.size() == 0) {
            return;
        }

        Context context = contextRef.get();
        hold.tagFlowLayout.removeAllViews();
        // A new Random is created on each bind, so chip colours can change whenever the row is
        // rebound.
        Random random = new Random();

        for (int index = 0; index < wrapperList.size(); index++) {
            // The label depends on the tag type: 1 uses the topic followed by '#', 2 the user's
            // nickname, 3 the keyword and 4 urlText. Any other type, or a null field, keeps the
            // empty label. For example, topic "news" becomes "news#".
            String content = "";
            final SearchResponse.SearchTagItem wrapper = wrapperList.get(index);
            final int type = wrapper.type;
            final User user = wrapper.user;
            final String topic = wrapper.topic;
            final String keyword = wrapper.keyword;
            final String url = wrapper.url;
            Logger.logDebugTagged("FuzzySearchAdapter", " buildHotTags tag type: " + wrapper.type);
            if (wrapper.type == 1) {
                if (topic != null) {
                    if (!topic.startsWith("#")) {
                        content += topic;
                    }

                    if (!content.endsWith("#")) {
                        content += "#";
                    }
                }
            } else if (wrapper.type == 2) {
                if (user != null) {
                    content = user.getNickname();
                }
            } else if (wrapper.type == 3) {
                if (keyword != null) {
                    content = keyword;
                }
            } else if (wrapper.type == 4) {
                if (wrapper.urlText != null) {
                    content = wrapper.urlText;
                }
            }

            // Index 0 to 3, used for both arrays so the text colour and the background stay
            // paired.
            int value = random.nextInt(4);

            TextView textView = createTagView(context, content, tagColors[value], tagBackgrounds[value]);
            // The listener keeps every field of the item, so a click can pick its callback by type
            // without looking the tag up again.
            textView.setOnClickListener(new SearchTagClickListener(this, type, topic, user, keyword, url, wrapper));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            hold.tagFlowLayout.addView(textView, lp);
        }
    }

    /**
     * Builds one chip with TagFlowLayout.ITEM_HEIGHT height, 16dp horizontal padding and text of
     * textSize in dip. colorRes is resolved through the application's resources, and empty text
     * leaves the chip without a label.
     */
    private TextView createTagView(Context context, String text, @ColorRes int colorRes, int ninePatchDrawable) {
        TextView tagTextView = new TextView(context);
        tagTextView.setHeight(TagFlowLayout.ITEM_HEIGHT);
        tagTextView.setPadding(ServiceLocator.getDisplayInfo().dpToPx(16), 0, ServiceLocator.getDisplayInfo().dpToPx(16), 0);

        int textColor = ServiceLocator.getApplication().getResources().getColor(colorRes);
        tagTextView.setTextColor(textColor);
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        tagTextView.setGravity(Gravity.CENTER_VERTICAL);
        tagTextView.setBackgroundResource(ninePatchDrawable);
        if (!TextUtils.isEmpty(text)) {
            tagTextView.setText(text);
        }
        return tagTextView;
    }

    /**
     * columnCount and columnGap shape the grids built by bindReplays and bindFavourites, and
     * textSize is the chip text size in dip. The dp values are converted to pixels once, when the
     * adapter is constructed.
     */
    private int maxColumns = 2;
    private int textPadding = ServiceLocator.getDisplayInfo().dpToPx(13.33f);
    private int itemHeight = ServiceLocator.getDisplayInfo().dpToPx(40);
    private int textSize = 12;
    private int tagPadding = ServiceLocator.getDisplayInfo().dpToPx(10);
    private int tagLimit = 5;
    private int iconSize = ServiceLocator.getDisplayInfo().dpToPx(26);
    private int selectedIndex = -1;
    private int columnCount = 2;
    private int columnGap = ServiceLocator.getDisplayInfo().dpToPx(2.67f);

    /**
     * Creates a new HotUserAdapter and a horizontal layout manager on every bind and swaps them
     * into the nested list, so a recycled row never keeps users from an earlier model. Each guard
     * logs and returns, leaving the nested list unchanged.
     */
    private void bindHotUsers(HotUsersViewHolder hold, SearchResponse fuzzySearchDataModel) {
        if (hold == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers holder == null");
            return;
        }
        if (fuzzySearchDataModel == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel == null");
            return;
        }
        if (contextRef == null || contextRef.get() == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers contextSoftReference == null || contextSoftReference.get() == null");
            return;
        }

        Context context = contextRef.get();

        if (fuzzySearchDataModel.users == null || fuzzySearchDataModel.users.size() <= 0) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel.hotUsers == null || fuzzySearchDataModel.hotUsers.size() <= 0");
            return;
        }

        List<User> users = fuzzySearchDataModel.users;
        HotUserAdapter adapter = new HotUserAdapter();
        adapter.setUsers(users);
        // HotUserClickListener passes a user click on to this adapter's listener as onUserFollow.
        adapter.setOnUserClickListener(new HotUserClickListener(this));

        SpecialLinearLayoutManager layoutManager = new SpecialLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        hold.hotUsersList.setLayoutManager(layoutManager);
        hold.hotUsersList.setAdapter(adapter);
    }

    /**
     * Pixel width of one grid cell, recomputed by each grid bind from searchTagWidth. It is also
     * used as the cover height, which makes every cover square.
     */
    private int itemWidth = -1;

    /**
     * Lays out historyLives in rows of columnCount cells inside contentZone. It first registers a
     * ReplayPreDrawListener so the width can be measured. Until searchTagWidth is positive it
     * returns without building anything, and the rebind the listener triggers then builds the
     * grid.
     */
    private void bindReplays(ReplayViewHolder hold, SearchResponse fuzzySearchDataModel) {
        if (hold == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers holder == null");
            return;
        }
        if (fuzzySearchDataModel == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel == null");
            return;
        }
        if (contextRef == null || contextRef.get() == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers contextSoftReference == null || contextSoftReference.get() == null");
            return;
        }

        Context context = contextRef.get();

        if (fuzzySearchDataModel.historyLives == null || fuzzySearchDataModel.historyLives.size() <= 0) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel.hisLives == null || fuzzySearchDataModel.hisLives.size() <= 0");
            return;
        }

        List<SearchResponse.HisLiveInfo> hisLives = fuzzySearchDataModel.historyLives;
        hold.contentZone.getViewTreeObserver().addOnPreDrawListener(new ReplayPreDrawListener(this, hold));

        // the width is only known after the first layout pass
        if (searchTagWidth <= 0) {
            return;
        }

        // Splits the width left after the gaps between columns. Example: searchTagWidth 1000 px, a
        // columnGap of 8 px and 2 columns give (1000 - 8) / 2 = 496 px per cell.
        itemWidth = (searchTagWidth - columnGap * (columnCount - 1)) / columnCount;

        // Drops the cells of an earlier bind of this holder before new rows are added.
        hold.contentZone.removeAllViews();

        // The row count is the number of items divided by the column count, rounded up. With 2
        // columns, 5 lives give 5 / 2 + 1 = 3 rows and 4 lives give exactly 2.
        LinearLayout[] linearLayout = new LinearLayout[hisLives.size() % columnCount == 0 ? (hisLives.size() / columnCount) : (hisLives.size() / columnCount + 1)];
        for (int i = 0; i < linearLayout.length; i++) {
            linearLayout[i] = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                // Every row after the first gets a 20 px top margin, given in raw pixels rather
                // than dp.
                params.setMargins(0, 20, 0, 0);
            }
            linearLayout[i].setLayoutParams(params);
        }
        for (int i = 0; i < hisLives.size(); i++) {
            final SearchResponse.HisLiveInfo wrapper = hisLives.get(i);
            // Item i goes to row i / columnCount, so with 2 columns items 0 and 1 share row 0 and
            // item 4 starts row 2.
            LinearLayout layout = linearLayout[i / columnCount];
            final RelativeLayout item_live = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_one_replay, hold.contentZone, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only cells after the first in a row get a left margin of columnGap. This matches the
            // one gap per pair of columns subtracted when itemWidth was computed.
            if (layout.getChildCount() > 0) {
                params.setMargins(columnGap, 0, 0, 0);
            }
            item_live.setLayoutParams(params);
            item_live.setOnClickListener(new TagClickListener(this, wrapper));
            final BaseImageView imageView = (BaseImageView) item_live.findViewById(R.id.cover_iv);
            // The cast requires cover_iv to sit directly in a RelativeLayout in the replay item
            // layout. Width and height both become itemWidth.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
                layoutParams.height = itemWidth;
            }
            imageView.setLayoutParams(layoutParams);
            // The cover is chosen in this order: the live's cover URL in its 480 form, then the
            // host's avatar when the user has a positive uid, then a plain colour background. Both
            // image requests are sized to the screen and show that same colour while loading or on
            // error.
            if (!TextUtils.isEmpty(wrapper.coverUrl)) {
                FrescoImageLoader.loadImage(imageView, RequestFactory.fromUrl(LiveShow.getCoverUrlOf480(wrapper.coverUrl)).withErrorDrawable(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withPlaceholder(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withWidth(
                        ServiceLocator.getDisplayInfo().getScreenWidth()).withHeight(
                        ServiceLocator.getDisplayInfo().getScreenHeight()).build());
            } else if (wrapper.user != null && wrapper.user.getUid() > 0) {
                FrescoImageLoader.loadImage(imageView, RequestFactory.fromUrl(AvatarLoader.getAvatarUrl(wrapper.user.getUid(), 3, wrapper.user.getAvatar())).withErrorDrawable(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withPlaceholder(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withWidth(
                        ServiceLocator.getDisplayInfo().getScreenWidth()).withHeight(
                        ServiceLocator.getDisplayInfo().getScreenHeight()).build());
            } else {
                imageView.setBackgroundResource(R.color.color_f2f2f2);
            }

            TextView viewerCount = (TextView) item_live.findViewById(R.id.viewer_count_tv);
            // The count is passed both as the plural quantity and as the format argument, so the
            // plural form matches the number shown.
            viewerCount.setText(ServiceLocator.getApplication().getResources()
                    .getQuantityString(R.plurals.live_end_viewer_cnt, wrapper.viewerCount, wrapper.viewerCount));

            TextView nickname = (TextView) item_live.findViewById(R.id.nickname);
            // The label falls back from the user's nickname to the live id, then to the empty
            // string resource.
            if (wrapper.user != null && !TextUtils.isEmpty(wrapper.user.getNickname())) {
                nickname.setText(wrapper.user.getNickname());
            } else if (!TextUtils.isEmpty(wrapper.liveId)) {
                nickname.setText(String.valueOf(wrapper.liveId));
            } else {
                nickname.setText(R.string.empty);
            }

            // An empty title sets its view to GONE so it takes no space in the cell.
            if (TextUtils.isEmpty(wrapper.title)) {
                TextView title = (TextView) item_live.findViewById(R.id.title);
                title.setVisibility(View.GONE);
            } else {
                TextView title = (TextView) item_live.findViewById(R.id.title);
                title.setVisibility(View.VISIBLE);
                title.setText(wrapper.title);
            }

            layout.addView(item_live);
        }

        // Rows are attached to contentZone only after all their cells are added, in row order.
        for (int i = 0; i < linearLayout.length; i++) {
            LinearLayout layout = linearLayout[i];
            hold.contentZone.addView(layout);
        }
    }

    /**
     * Builds the favourite-lives grid the same way bindReplays builds its grid, using the
     * single-favourite item layout. It registers a TagPreDrawListener before the width check and
     * likewise returns until searchTagWidth is positive.
     */
    private void bindFavourites(FavouriteViewHolder hold, SearchResponse fuzzySearchDataModel) {
        if (hold == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers holder == null");
            return;
        }
        if (fuzzySearchDataModel == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel == null");
            return;
        }
        if (contextRef == null || contextRef.get() == null) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers contextSoftReference == null || contextSoftReference.get() == null");
            return;
        }

        Context context = contextRef.get();

        if (fuzzySearchDataModel.favouriteLives == null || fuzzySearchDataModel.favouriteLives.size() <= 0) {
            Logger.logVerbose("FuzzySearchAdapter onBindHotUsers fuzzySearchDataModel.hisLives == null || fuzzySearchDataModel.hisLives.size() <= 0");
            return;
        }

        List<SearchResponse.FavouriteLive> favouriteLives = fuzzySearchDataModel.favouriteLives;
        hold.contentZone.getViewTreeObserver().addOnPreDrawListener(new TagPreDrawListener(this, hold));

        // the width is only known after the first layout pass
        if (searchTagWidth <= 0) {
            return;
        }

        // Same cell-width formula as the replay grid, so both grids share itemWidth for the same
        // measured width.
        itemWidth = (searchTagWidth - columnGap * (columnCount - 1)) / columnCount;

        hold.contentZone.removeAllViews();

        // The same rounded-up row count: 3 favourites in 2 columns give 2 rows.
        LinearLayout[] linearLayout = new LinearLayout[favouriteLives.size() % columnCount == 0 ? (favouriteLives.size() / columnCount) : (favouriteLives.size() / columnCount + 1)];
        for (int i = 0; i < linearLayout.length; i++) {
            linearLayout[i] = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                params.setMargins(0, 20, 0, 0);
            }
            linearLayout[i].setLayoutParams(params);
        }
        for (int i = 0; i < favouriteLives.size(); i++) {
            final SearchResponse.FavouriteLive favouriteLive = favouriteLives.get(i);
            LinearLayout layout = linearLayout[i / columnCount];
            final RelativeLayout item_live = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_fuzzy_search_one_favourite, hold.contentZone, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (layout.getChildCount() > 0) {
                params.setMargins(columnGap, 0, 0, 0);
            }
            item_live.setLayoutParams(params);
            // The click listener receives both the tapped live and the whole favourites list.
            item_live.setOnClickListener(new TagGroupClickListener(this, favouriteLive, favouriteLives));
            final BaseImageView imageView = (BaseImageView) item_live.findViewById(R.id.cover_iv);
            // This layout needs cover_iv directly inside a FrameLayout, unlike the replay item
            // layout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
                layoutParams.height = itemWidth;
            }
            imageView.setLayoutParams(layoutParams);
            // Without a cover URL, the favourite's uid and avatar are handed to
            // AvatarLoader.loadRoundedAvatar instead of a URL request.
            if (!TextUtils.isEmpty(favouriteLive.coverUrl)) {
                FrescoImageLoader.loadImage(imageView, RequestFactory.fromUrl(LiveShow.getCoverUrlOf480(favouriteLive.coverUrl)).withErrorDrawable(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withPlaceholder(
                        ServiceLocator.getApplication().getResources().getDrawable(R.color.color_f2f2f2)).withWidth(
                        ServiceLocator.getDisplayInfo().getScreenWidth()).withHeight(
                        ServiceLocator.getDisplayInfo().getScreenHeight()).build());
            } else {
                BaseImageView icon = imageView;
                AvatarLoader.loadRoundedAvatar(icon, favouriteLive.getUid(), favouriteLive.getAvatar(), 3, false, false, ServiceLocator.getDisplayInfo().dpToPx(2.67f));
            }

            TextView viewerCount = (TextView) item_live.findViewById(R.id.viewer_count_tv);
            // Same quantity-and-argument pattern as the replay grid, but with a different plurals
            // resource.
            viewerCount.setText(ServiceLocator.getApplication().getResources()
                    .getQuantityString(R.plurals.game_comment_number, favouriteLive.viewerCount, favouriteLive.viewerCount));

            TextView nickname = (TextView) item_live.findViewById(R.id.nickname);
            if (!TextUtils.isEmpty(favouriteLive.nickname)) {
                nickname.setText(favouriteLive.nickname);
            } else if (!TextUtils.isEmpty(favouriteLive.liveId)) {
                nickname.setText(String.valueOf(favouriteLive.liveId));
            } else {
                nickname.setText(R.string.empty);
            }

            // Favourite cells always hide the title view.
            TextView title = (TextView) item_live.findViewById(R.id.title);
            title.setVisibility(View.GONE);

            layout.addView(item_live);
        }

        for (int i = 0; i < linearLayout.length; i++) {
            LinearLayout layout = linearLayout[i];
            hold.contentZone.addView(layout);
        }
    }

    private void bindEmptyView(EmptyViewHolder hold) {
    }

    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the TagFlowLayout that bindSearchTags clears and refills.
     */
    public static final class SearchTagViewHolder extends RecyclerView.ViewHolder {
        public TagFlowLayout tagFlowLayout;

        public SearchTagViewHolder(View itemView) {
            super(itemView);
            tagFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.tag_flow_layout);
        }
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the nested horizontal RecyclerView, which bindHotUsers gives a new adapter on each
     * bind.
     */
    public static final class HotUsersViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView hotUsersList;


        public HotUsersViewHolder(View itemView) {
            super(itemView);
            hotUsersList = (RecyclerView) itemView.findViewById(R.id.hot_users_content_zone);
        }
    }

    /**
     * contentZone is the container the grid rows are added to, and ReplayPreDrawListener reads its
     * width.
     */
    public static final class ReplayViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentZone = null;

        public ReplayViewHolder(View itemView) {
            super(itemView);
            contentZone = (LinearLayout) itemView.findViewById(R.id.replay_content_zone);
        }
    }

    public static final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout contentZone = null;

        /**
         * The title is set once, when the holder is created, because no bind method touches it.
         * The layout ids come from the replay layout.
         */
        public FavouriteViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.replay_title);
            contentZone = (LinearLayout) itemView.findViewById(R.id.replay_content_zone);

            titleView.setText(ServiceLocator.getApplication().getString(R.string.hot_liveing));
        }
    }

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder. Each value
     * must stay distinct from the others.
     */
    interface ViewHolderType {
        int EMPTY = 10;
        int SEARCH_TAG = 11;
        int HOT_USERS = 12;
        int REPLAY = 13;
        int HISTORY = 14;
        int FAVOURITE = 15;
    }

    /**
     * Nested adapter for the horizontal hot-user strip. It keeps its own list of users and has a
     * single row type.
     */
    public static class HotUserAdapter extends RecyclerView.Adapter {
        private List<User> users = new ArrayList<>();
        OnUserClickListener listener;

        /**
         * Copies the given list into the adapter's own list and refreshes the view. A null
         * argument makes addAll throw NullPointerException.
         */
        public void setUsers(List<User> users) {
            this.users.clear();
            this.users.addAll(users);
            notifyDataSetChanged();
        }

        public HotUserViewHolder createHotUserViewHolder(ViewGroup parent, int position) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fuzzy_search_one_hot_users, parent, false);
            HotUserViewHolder holder = new HotUserViewHolder(convertView);
            return holder;
        }

        /**
         * The outer edges get 6.67dp and the inner gaps 5dp on each side. With a single user the
         * position 0 branch wins, so its right margin is 5dp. The cast works because views
         * inflated against the RecyclerView parent carry its layout params, which extend
         * MarginLayoutParams.
         */
        public void bindItem(HotUserViewHolder holder, int position) {
            final User user = users.get(position);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            if (position == 0) {
                layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
                layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
            } else if (position == getItemCount() - 1) {
                layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
                layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(6.67f);
            } else {
                layoutParams.leftMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
                layoutParams.rightMargin = ServiceLocator.getDisplayInfo().dpToPx(5f);
            }

            holder.itemView.setOnClickListener(new UserClickListener(this, user));

            // A missing user or a uid that is not positive shows the default avatar instead of
            // loading one.
            if (user != null && user.getUid() > 0) {
                AvatarLoader.loadAvatar(holder.avatar, user.getUid(), user.getAvatar(), true);
            } else {
                holder.avatar.setImageResource(R.drawable.avatar_default_a);
            }


            if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                holder.nickname.setText(user.getNickname());
            } else {
                holder.nickname.setText(R.string.empty);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is only one view type, so the viewType argument is just passed on to the
            // factory method.
            return createHotUserViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((HotUserViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        public void setOnUserClickListener(OnUserClickListener listener) {
            this.listener = listener;
        }

        class HotUserViewHolder extends RecyclerView.ViewHolder {
            public BaseImageView avatar;

            public TextView nickname;

            public HotUserViewHolder(View itemView) {
                super(itemView);
                avatar = (BaseImageView) itemView.findViewById(R.id.avatar_iv);
                nickname = (TextView) itemView.findViewById(R.id.nickname);
            }
        }

        interface OnUserClickListener {
            void onUserClick(User user);
        }
    }
}
