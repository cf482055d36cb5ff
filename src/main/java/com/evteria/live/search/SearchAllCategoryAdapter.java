/*
 * Shows search results in a RecyclerView, either as one card per result section (up to three
 * entries each, with a "more" link) or as a flat list of the first section's entries under a
 * header row. setSingleCategory picks the mode, and setData copies the sections in without
 * notifying, so callers must refresh the view themselves. getItemViewType maps section types 0 to
 * 4 to the user, news, topic, live and feeds holders, with 11 for the empty row and 12 for the
 * header. Card rows bind through bindData and flat rows through bindItem. All holders read the
 * adapter's keyword for highlighting and click statistics, and live clicks use activityRef for
 * password checks.
 */
package com.evteria.live.search;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.image.request.RequestFactory;
import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.mi.live.data.level.AccountInfo;
import com.mi.live.data.user.User;
import com.evteria.live.activity.TopicLiveShowActivity;
import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.data.LiveShow;
import com.evteria.live.feeds.activity.FeedsDetailActivity;
import com.evteria.live.feeds.activity.FeedsDetailForVideoActivity;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleasedFeedsInfoModel;
import com.evteria.live.feeds.ui.ExpandableTextViewPlus;
import com.evteria.live.feeds.ui.ninepic.NinePicView;
import com.evteria.live.infomation.activity.PersonInfoActivity;
import com.evteria.live.level.utils.LevelBadgeUtils;
import com.evteria.live.level.widget.LevelIconsLayout;
import com.evteria.live.main.R;
import com.evteria.live.michannel.ChannelParam;
import com.evteria.live.scheme.handler.SchemeRouter;
import com.evteria.live.search.model.FavouriteResult;
import com.evteria.live.search.model.FeedsPreviewResult;
import com.evteria.live.search.model.FeedsResult;
import com.evteria.live.search.model.LiveSearchInfo;
import com.evteria.live.search.model.SearchSection;
import com.evteria.live.search.model.TagsResult;
import com.evteria.live.search.model.UsersResult;
import com.evteria.live.statistics.StatisticsManager2;
import com.evteria.live.utils.AvatarLoader;
import com.evteria.live.utils.ByteCodec;
import com.evteria.live.utils.FragmentUtils;
import com.evteria.live.utils.NobleLevelUtils;
import com.evteria.live.utils.PasswordVerifier;
import com.evteria.live.utils.TimeUtils;
import com.evteria.live.utils.UserLevelUtils;
import com.evteria.live.video.WatchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索结果单个/全部adapter
 */
public class SearchAllCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Row layouts indexed by section type, in the same order as the holder switch in
     * onCreateViewHolder: 0 users, 1 news, 2 topic, 3 live, 4 feeds. They are only inflated in
     * single-category mode, and a type outside 0..4 would index past the array.
     */
    private static int[] layoutIds = {R.layout.search_result_item, R.layout.search_card_news_item, R.layout.search_card_topic_item, R.layout.search_card_live_item, R.layout.search_card_feeds_item};
    /**
     * Fallback title strings, indexed by section type like layoutIds. bindData uses one only when
     * the section's subtitle is empty.
     */
    private static int[] titleResIds = {R.string.search_category_title_hosts, R.string.search_category_title_news, R.string.search_category_title_topic, R.string.search_category_title_live, R.string.search_category_title_feeds};

    /**
     * When true, the list shows the entries of items.get(0), one per row. When false, it shows one
     * card per section.
     */
    private boolean singleCategory;
    /**
     * Only setSingleCategory sets this, always to the same value as singleCategory. When true,
     * position 0 is the header row and entry indices are shifted down by one.
     */
    private boolean compactMode;
    /**
     * Starts as an empty list and is only cleared or appended to, so the null checks below never
     * see a null here.
     */
    private List<SearchSection> items = new ArrayList<>();
    private String headerTitle;
    private String keyword;
    /**
     * Held weakly so the adapter does not keep the activity alive. Only the live and replay click
     * paths read it, and they log an error when it has been cleared.
     */
    private WeakReference<BaseAppActivity> activityRef;


    public SearchAllCategoryAdapter(BaseAppActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Builds the holder for a view type. Types 0 to 4 get the singleCategory flag as their compact
     * flag, so flat-mode holders manage one entry per row and card-mode holders manage three. Any
     * other type than those listed leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                // createItemView decides between a flat row layout and a SearchCardView for the
                // same type value.
                view = createItemView(parent.getContext(), viewType, parent);
                holder = new UserViewHolder(view, singleCategory);
                break;
            case 1:
                view = createItemView(parent.getContext(), viewType, parent);
                holder = new NewsViewHolder(view, singleCategory);
                break;
            case 2:
                view = createItemView(parent.getContext(), viewType, parent);
                holder = new TopicViewHolder(view, singleCategory);
                break;
            case 3:
                view = createItemView(parent.getContext(), viewType, parent);
                holder = new LiveViewHolder(view, singleCategory);
                break;
            case 4:
                view = createItemView(parent.getContext(), viewType, parent);
                holder = new FeedsViewHolder(view, singleCategory);
                break;
            case 11:
                // The empty row is inflated with the application context rather than the parent's
                // context.
                view = LayoutInflater.from(ServiceLocator.getApplication()).inflate(R.layout.empty_view, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            case 12:
                // The header row uses the parent's context. HeaderViewHolder later looks up
                // title_tv in it.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_header_item, parent, false);
                holder = new HeaderViewHolder(view);
                break;

        }

        return holder;
    }

    /**
     * In flat mode this inflates the row layout for the type from layoutIds, attached later by
     * RecyclerView (attachToRoot false). In card mode it builds a SearchCardView for the type, in
     * which the holders then look up title, more, content and divider views.
     */
    private View createItemView(Context context, int viewType, ViewGroup root) {
        if (singleCategory) {
            return LayoutInflater.from(context).inflate(layoutIds[viewType], root, false);
        } else {
            return new SearchCardView(context, viewType);
        }
    }

    /**
     * In card mode the position selects a whole section. In flat mode the position selects an
     * entry of the first section, which is always bound into view slot 0.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseSearchViewHolder) {
            BaseSearchViewHolder baseSearchViewHolder = null;
            if (!singleCategory) {
                baseSearchViewHolder = (BaseSearchViewHolder) holder;
                // bindData must run before the divider and split-line calls below, because it sets
                // moreView visibility and lastSplitLine.
                baseSearchViewHolder.bindData(items.get(position));
                // Only the last card hides its divider, and only when its section has no "more"
                // link.
                if (position == getItemCount() - 1 && !items.get(position).isHasMore()) {
                    ((BaseSearchViewHolder) holder).hideDivider();
                }
                baseSearchViewHolder.hideLastSplitLine();
            } else {
                // With compactMode on, position 0 is the header, so position 3 binds entry index
                // 2. Without it, position and entry index are the same.
                if (!compactMode) {
                    ((BaseSearchViewHolder) holder).bindItem(0, position, items.get(0));
                } else {
                    // the header occupies position 0
                    ((BaseSearchViewHolder) holder).bindItem(0, position - 1, items.get(0));

                }
            }
        } else {
            // The header keeps the text from its layout when no headerTitle was set.
            if (holder instanceof HeaderViewHolder) {
                if (!TextUtils.isEmpty(headerTitle)) {
                    ((HeaderViewHolder) holder).titleView.setText(headerTitle);
                }
            }
        }
    }

    /**
     * An empty adapter still reports one row, so the empty view can be shown. In flat mode, a
     * first section with a count of 5 gives 6 rows in compact mode (header plus five entries). In
     * card mode there is one row per section.
     */
    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 1;
        } else {
            return singleCategory ? items.get(0).getCount() + (compactMode ? 1 : 0) : items.size();
        }
    }

    /**
     * The empty check comes first, so the header type is only returned when data exists. In flat
     * mode every non-header row takes the first section's type, so all rows use the same holder
     * class.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0) {
            return 11;
        } else if (compactMode && position == 0) {
            return 12;
        }
        return singleCategory ? items.get(0).getType() : items.get(position).getType();
    }

    /**
     * The two flags are set together, so flat mode always has a header row.
     */
    public void setSingleCategory(boolean singleCategory) {
        this.singleCategory = singleCategory;
        compactMode = singleCategory;
    }

    /**
     * Replaces the adapter's own list with the given sections, and a null argument just clears it.
     * It does not call any notify method.
     */
    public void setData(List<SearchSection> data) {
        items.clear();
        if (data != null) {
            Logger.logInfoTagged("SearchAllCategoryAdapter", "setDataSet SIZE: " + data.size());
            items.addAll(data);
        }
    }

    /**
     * Empties the list without notifying RecyclerView. The caller must refresh before the next
     * layout pass, or the list will keep showing stale rows.
     */
    public void clearData() {
        items.clear();
    }

    /**
     * Updates the follow flags of every user with this uid across all user sections, then redraws
     * everything. The break only leaves the inner loop over one section, so a user appearing in
     * several sections is updated in each, with one notifyDataSetChanged per match.
     */
    public void updateFollowState(long uid, boolean isFocused, boolean isBothwayFollowing) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof UsersResult) {
                for (User user : ((UsersResult) items.get(i)).getItems()) {
                    if (user.getUid() == uid) {
                        user.setIsBothwayFollowing(isBothwayFollowing);
                        user.setIsFocused(isFocused);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The keyword drives highlighting and the click statistics. highlightKeyword and the click
     * handlers call methods on it, so it must be set before rows are bound or clicked.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Shared skeleton for card and flat rows. It finds the title, more link, content container and
     * divider, trims and wires the card's entry children, and provides keyword highlighting and
     * the jump to the full result list. Subclasses supply onItemClick and per-entry binding.
     */
    abstract class BaseSearchViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by each subclass's boolean constructor after the view arrays are built. It is true
         * in flat mode, where the row itself is the only entry.
         */
        boolean compact;
        TextView titleView;
        TextView moreView;
        public LinearLayout contentLayout;
        View divider;
        View itemRoot;
        View lastSplitLine;
        /**
         * Number of entries bound in the current card, from 0 to 3. It is always 1 in compact
         * mode, and bindData recomputes it on each bind.
         */
        int visibleCount;

        /**
         * Flat row layouts may lack some of these ids, so the fields can be null. bindData only
         * touches the title and more views when both exist.
         */
        public BaseSearchViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            moreView = (TextView) itemView.findViewById(R.id.more_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content);
            divider = itemView.findViewById(R.id.divider);
        }

        /**
         * Sets the card title from the section's subtitle or, failing that, from titleResIds by
         * type. It then shows the more link only for sections that have more results. In card mode
         * it limits the entries to at most three and attaches a click handler to each visible
         * child.
         */
        public void bindData(SearchSection section) {

            if (titleView != null && moreView != null) {
                String title = section.getSubtitle();
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                } else {
                    titleView.setText(titleResIds[section.getType()]);
                }

                if (!section.isHasMore()) {
                    moreView.setVisibility(View.GONE);
                } else {
                    moreView.setVisibility(View.VISIBLE);
                    // The click listener is replaced on every bind, so it always captures the
                    // current section. The title passed on is whatever text the title view shows.
                    moreView.setOnClickListener(v -> {
                        if (!singleCategory) {
                            jumpToMore(section.getTitle(), titleView.getText().toString());
                        }
                    });
                }
            }

            int count = section.getCount();
            if (compact) {
                visibleCount = 1;
            } else {
                // Removes card children that have no entry, working from index 2 downward so lower
                // indices stay valid while removing. For a count of 2 it removes child 2, and for
                // a count of 1 it removes children 2 and 1. A count of 0 removes nothing.
                if (count < 3 && count > 0) {
                    for (int i = 2; i >= count; i--) {
                        if (contentLayout.getChildAt(i) != null) {
                            contentLayout.removeView(contentLayout.getChildAt(i));
                        }
                    }
                }

                // Caps visible entries at three. For example, a count of 7 gives 3 and a count of
                // 2 gives 2.
                visibleCount = section.getCount() < 3 ? section.getCount() : 3;

                for (int i = 0; i < visibleCount; i++) {
                    if (contentLayout.getChildAt(i) != null) {

                        // The loop index is copied into a final local so each lambda keeps its own
                        // entry position.
                        final int position = i;
                        contentLayout.getChildAt(i).setOnClickListener(v -> onItemClick(position, section));
                    }
                }
                // Records the split line of the last visible entry for hideLastSplitLine. With
                // visibleCount 0, getChildAt(-1) returns null and nothing is recorded.
                if (contentLayout.getChildAt(visibleCount - 1) != null) {
                    lastSplitLine = contentLayout.getChildAt(visibleCount - 1).findViewById(R.id.list_split_line);
                }
            }
        }

        protected abstract void onItemClick(int position, SearchSection section);

        /**
         * Assumes the card layout has a divider view, since it is called without a null check.
         */
        public void hideDivider() {
            divider.setVisibility(View.GONE);
        }

        /**
         * The last entry's split line is hidden only when the card shows no more link but still
         * shows its divider, so the two lines do not stack. It needs bindData to have run first so
         * lastSplitLine is current.
         */
        public void hideLastSplitLine() {
            if (moreView.getVisibility() != View.VISIBLE && divider.getVisibility() == View.VISIBLE && lastSplitLine != null) {
                lastSplitLine.setVisibility(View.GONE);
            }
        }

        /**
         * If the whole keyword occurs in the text, only its first occurrence is colored. Otherwise
         * each keyword character is matched on its own as an escaped regex and every match is
         * colored. For example, keyword "ab" against "b-a" finds no "ab", so both the 'a' and the
         * 'b' get the color. Pattern errors are swallowed, leaving that character uncolored.
         */
        protected void highlightKeyword(TextView tv) {
            String name = tv.getText().toString();
            SpannableString ss = new SpannableString(name);
            int index = name.indexOf(keyword);
            Pattern p;
            if (index >= 0) {
                ss.setSpan(new ForegroundColorSpan(itemRoot.getContext().getResources().getColor(R.color.color_ff2966)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                char[] chars = keyword.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    // Each character is escaped so that keyword characters such as "." or "+"
                    // match literally.
                    String temp = escapeRegex(String.valueOf(chars[i]));
                    name = escapeRegex(name);
                    if (name.contains(temp) && !TextUtils.isEmpty(temp)) {
                        try {
                            p = Pattern.compile(temp);
                            Matcher m = p.matcher(ss);
                            while (m.find()) {
                                int start = m.start();
                                int end = m.end();
                                ss.setSpan(new ForegroundColorSpan(itemRoot.getContext().getResources().getColor(R.color.color_ff2966)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            // The spannable replaces the view's text, so this must run after the plain text has
            // been set.
            tv.setText(ss);
        }

        /**
         * 如果按键是以下特殊字符需要添加转义
         */
        public String escapeRegex(String regex) {
            if (!TextUtils.isEmpty(regex)) {
                for (String escape : new String[]{"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"}) {
                    if (regex.contains(escape)) {
                        regex = regex.replace(escape, "\\" + escape);
                    }
                }
            }

            return regex;

        }

        /**
         * Hides the keyboard and opens SearchResultListFragment over the activity's content view.
         * The fragment gets the section's title as the category key, plus the keyword and the
         * displayed category name. The row's context must be a BaseAppActivity, or the casts fail.
         */
        protected void jumpToMore(String type, String title) {
            Logger.logInfoTagged("SearchAllCategoryAdapter", "onClickMoreJump " + type + "KEY : " + keyword);
            KeyboardUtils.hideSoftInput((Activity) itemRoot.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("search_category", type);
            bundle.putString("search_key", keyword);
            bundle.putString("search_category_name", title);
            FragmentUtils.addFragmentWithRightAnim((BaseAppActivity) itemRoot.getContext(), android.R.id.content, SearchResultListFragment.class, bundle, true, true, true);

        }

        /**
         * compactModeIndex selects which view slot to fill and index selects which entry of the
         * section to show. Only flat rows get a whole-row click listener here; card entries get
         * theirs in bindData.
         */
        protected void bindItem(int compactModeIndex, int index, SearchSection section) {
            if (compact) {
                itemRoot.setOnClickListener(new SearchItemClickListener(this, index, section));
            }
        }
    }

    /**
     * Holds the single row shown when there are no sections. Nothing is bound to it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header row for flat mode. Its title is filled from headerTitle in onBindViewHolder.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }

    /**
     * Binds user entries: nickname or uid, signature or highlighted id, a special-number hint, and
     * the avatar. A click opens the user's profile.
     */
    class UserViewHolder extends BaseSearchViewHolder {

        public BaseImageView[] avatars;
        public ImageView[] genderIcons;
        public TextView[] nameViews;
        public TextView[] tipViews;
        private ImageView[] badgeIcons;
        private ImageView[] vipBadgeIcons;
        public TextView[] followStateViews;
        public TextView[] levelViews;

        /**
         * compact is assigned only after the array constructor returns, so the arrays are sized 1
         * for flat rows and 3 for cards.
         */
        public UserViewHolder(View itemView, boolean compact) {
            this(itemView, compact ? 1 : 3);
            this.compact = compact;
        }

        /**
         * With count 1 the row itself holds the entry views. Otherwise the first count children of
         * the content container do, so a card must have at least that many children when the
         * holder is built.
         */
        public UserViewHolder(View itemView, int count) {
            super(itemView);
            avatars = new BaseImageView[count];
            genderIcons = new ImageView[count];
            nameViews = new TextView[count];
            tipViews = new TextView[count];
            badgeIcons = new ImageView[count];
            vipBadgeIcons = new ImageView[count];
            followStateViews = new TextView[count];
            levelViews = new TextView[count];
            for (int i = 0; i < count; ++i) {
                View rootView = count == 1 ? itemView : contentLayout.getChildAt(i);
                avatars[i] = (BaseImageView) rootView.findViewById(R.id.user_list_avatar);
                nameViews[i] = (TextView) rootView.findViewById(R.id.txt_username);
                genderIcons[i] = (ImageView) rootView.findViewById(R.id.img_gender);
                tipViews[i] = (TextView) rootView.findViewById(R.id.txt_tip);
                levelViews[i] = (TextView) rootView.findViewById(R.id.level_tv);
                badgeIcons[i] = (ImageView) rootView.findViewById(R.id.img_badge);
                vipBadgeIcons[i] = (ImageView) rootView.findViewById(R.id.img_badge_vip);
                followStateViews[i] = (TextView) rootView.findViewById(R.id.img_follow_state);
                // The follow state view is hidden for every entry when the holder is built, and
                // binding never shows it again.
                followStateViews[i].setVisibility(View.GONE);
            }
        }

        /**
         * Fills slots 0..visibleCount-1 with entries at the same indices. Sections of another
         * class are left unbound.
         */
        @Override
        public void bindData(SearchSection section) {
            super.bindData(section);

            if (section instanceof UsersResult) {
                for (int i = 0; i < visibleCount; i++) {
                    bindItem(i, i, section);
                }
            }
        }


        @Override
        protected void bindItem(int compactModeIndex, int index, SearchSection section) {
            super.bindItem(compactModeIndex, index, section);
            // Throws if the entry index is past the end of the section's list, so the entry count
            // must match the adapter's counts.
            User user = ((UsersResult) section).getItems().get(index);

            if (user == null) {
                return;
            }
            // Falls back to the numeric uid when the nickname is empty.
            String showUsername = "";
            if (!TextUtils.isEmpty(user.getNickname())) {
                showUsername = user.getNickname();
            } else {
                showUsername = user.getUid() + "";
            }
            String showTip = user.getSign();
            String showId = "";
            if (user.getUid() > 0) {
                showId = String.valueOf(user.getUid());
            }
            // This writes to the adapter's shared keyword, so a null keyword becomes "" for all
            // holders from here on.
            if (keyword == null) {
                keyword = "";
            }

            // When the uid contains the keyword, the name is plain and the tip shows the formatted
            // id with the match highlighted. For example, keyword "123" and uid 51234 take this
            // branch. Otherwise the nickname is highlighted if it contains the keyword, and the
            // tip shows the signature.
            if (showId.contains(keyword)) {
                nameViews[compactModeIndex].setText(showUsername);
                String idTip = ServiceLocator.getApplication().getString(R.string.search_summary_highlight, showId);
                ServiceLocator.getIntentUtils().setHighlightText(tipViews[compactModeIndex], idTip, keyword, ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
            } else {
                if (showUsername.contains(keyword)) {
                    ServiceLocator.getIntentUtils().setHighlightText(nameViews[compactModeIndex], showUsername, keyword, ServiceLocator.getApplication().getResources().getColor(R.color.color_ff2966));
                } else {
                    nameViews[compactModeIndex].setText(showUsername);
                }

                if (!TextUtils.isEmpty(showTip)) {
                    tipViews[compactModeIndex].setText(showTip);
                } else {
                    // The tip is hidden when there is no signature. This branch never sets it back
                    // to visible.
                    tipViews[compactModeIndex].setVisibility(View.GONE);
                }
            }

            // A special display id overrides whichever tip was set above, with its own color and
            // hint prefix.
            if (user.isGoodNumber() && !TextUtils.isEmpty(user.getDisplayId())) {
                tipViews[compactModeIndex].setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_f5a623));
                tipViews[compactModeIndex].setText(ServiceLocator.getApplication().getResources().getString(R.string.default_goodid_hint) + user.getDisplayId());
            }

            AvatarLoader.loadAvatar(avatars[compactModeIndex], user.getUid(), user.getAvatar(), true);
        }

        /**
         * Ignores rapid repeat taps. It opens the profile and then records a click event made of
         * the encoded keyword, "2" for flat rows or "1" for cards, the "people" category and the
         * uid.
         */
        @Override
        protected void onItemClick(int position, SearchSection section) {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }

            if (section instanceof UsersResult) {
                User user = ((UsersResult) section).getItems().get(position);
                PersonInfoActivity.startForUser((Activity) itemRoot.getContext(), user);

                String type = String.format("search_result-%s-%s-%s-%s-%s",
                        "click",
                        ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "people", String.valueOf(user.getUid()));
                StatisticsManager2.getInstance().recordEvent("ml_app", type, 1L);
            }
        }
    }

    /**
     * Binds feed entries: author avatar and name, description, picture grid, location, view count,
     * relative time and level badges. A click opens the feed's detail screen.
     */
    class FeedsViewHolder extends BaseSearchViewHolder {

        public BaseImageView[] avatars;
        public NinePicView[] picViews;
        public TextView[] viewCountViews;
        public ImageView[] moreIcons;
        public View[] splitLines;
        public TextView[] nameViews;
        public ExpandableTextViewPlus[] descViews;
        public TextView[] timeViews;
        public TextView[] locationViews;
        public LevelIconsLayout[] levelLayouts;

        public FeedsViewHolder(View itemView, boolean compact) {
            this(itemView, compact ? 1 : 3);
            this.compact = compact;
        }

        /**
         * Card children or the flat row provide each entry's views. Any of them may be missing,
         * which bindItem allows for with null checks.
         */
        public FeedsViewHolder(View itemView, int count) {
            super(itemView);
            avatars = new BaseImageView[count];
            descViews = new ExpandableTextViewPlus[count];
            picViews = new NinePicView[count];
            levelLayouts = new LevelIconsLayout[count];
            viewCountViews = new TextView[count];
            moreIcons = new ImageView[count];
            splitLines = new View[count];
            nameViews = new TextView[count];
            locationViews = new TextView[count];
            timeViews = new TextView[count];


            for (int i = 0; i < count; ++i) {
                View rootView = count == 1 ? itemView : contentLayout.getChildAt(i);
                avatars[i] = (BaseImageView) rootView.findViewById(R.id.live_show_avatar_iv);
                nameViews[i] = (TextView) rootView.findViewById(R.id.live_show_user_name_tv);
                descViews[i] = (ExpandableTextViewPlus) rootView.findViewById(R.id.title_hint);
                locationViews[i] = (TextView) rootView.findViewById(R.id.live_show_location_tv);
                timeViews[i] = (TextView) rootView.findViewById(R.id.time_hint);
                levelLayouts[i] = (LevelIconsLayout) rootView.findViewById(R.id.level_layout);
                picViews[i] = (NinePicView) rootView.findViewById(R.id.nine_pic_view);
                viewCountViews[i] = (TextView) rootView.findViewById(R.id.tv_view_count);
                moreIcons[i] = (ImageView) rootView.findViewById(R.id.iv_more);
                splitLines[i] = rootView.findViewById(R.id.list_split_line);
            }
        }

        /**
         * Binds each visible entry into the slot with the same index when the section is a feeds
         * section.
         */
        @Override
        public void bindData(SearchSection section) {
            super.bindData(section);
            if (section instanceof FeedsResult) {
                List<ReleasedFeedsInfoModel> data = ((FeedsResult) section).getItems();
                for (int i = 0; i < visibleCount; i++) {
                    bindItem(i, i, section);
                }
            }
        }

        /**
         * Each view is checked for null first because the flat and card layouts do not carry the
         * same set of views.
         */
        @Override
        protected void bindItem(int compactModeIndex, int index, SearchSection section) {
            super.bindItem(compactModeIndex, index, section);
            List<ReleasedFeedsInfoModel> items = ((FeedsResult) section).getItems();
            ReleasedFeedsInfoModel item = items.get(index);

            if (descViews[compactModeIndex] != null) {
                if (TextUtils.isEmpty(item.getFeedsDesc())) {
                    descViews[compactModeIndex].setVisibility(View.GONE);
                } else {
                    descViews[compactModeIndex].setVisibility(View.VISIBLE);
                    descViews[compactModeIndex].bind(item.getFeedsDesc(), item);
                }
            }

            if (avatars[compactModeIndex] != null) {
                if (item.getOwnerUserId() > 0) {
                    // The avatar is loaded by owner id with a 0 timestamp. Entries with no
                    // positive owner id get the default avatar.
                    AvatarLoader.loadAvatar(avatars[compactModeIndex], item.getOwnerUserId(), 0L, true);
                } else {
                    avatars[compactModeIndex].setImageResource(R.drawable.avatar_default_a);
                }
            }

            if (picViews[compactModeIndex] != null) {
                // The click listener is given the slot index and the feed before the grid is
                // filled with the feed's URLs and size.
                picViews[compactModeIndex].setOnItemClickListener(new PicItemClickListener(this, compactModeIndex, item));
                picViews[compactModeIndex].setData(item.getUrls(), item.getExtUrls(), item.getWidth(), item.getHeight());
            }

            if (moreIcons[compactModeIndex] != null) {
                moreIcons[compactModeIndex].setVisibility(View.GONE);
            }

            // Only the section's last entry hides its split line. For a list of 3, that is index
            // 2.
            if (index == items.size() - 1 && splitLines[compactModeIndex] != null) {
                splitLines[compactModeIndex].setVisibility(View.GONE);
            }

            // An empty location shows the "unknown" text, a single space hides the view, and
            // anything else is shown as given.
            if (locationViews[compactModeIndex] != null) {
                if (TextUtils.isEmpty(item.getLocation())) {
                    locationViews[compactModeIndex].setVisibility(View.VISIBLE);
                    locationViews[compactModeIndex].setText(R.string.location_unknown);
                } else if (" ".equals(item.getLocation())) {
                    locationViews[compactModeIndex].setVisibility(View.GONE);
                } else {
                    locationViews[compactModeIndex].setVisibility(View.VISIBLE);
                    locationViews[compactModeIndex].setText(item.getLocation() + "");
                }
            }

            // A count of 0 leaves the view as it was, and -1 hides it. Counts of 10000 and more
            // are passed on divided by 10000 as a float, so 25000 gives 2.5.
            if (viewCountViews[compactModeIndex] != null) {
                if (item.getViewCount() != 0) {
                    int viewCount = item.getViewCount();
                    if (viewCount != -1 && viewCount != 0) {
                        if (viewCount >= 10000) {
                            viewCountViews[compactModeIndex].setVisibility(View.VISIBLE);
                            viewCountViews[compactModeIndex].setText(String.format("", viewCount / 10000.f));
                        } else {
                            viewCountViews[compactModeIndex].setVisibility(View.VISIBLE);
                            viewCountViews[compactModeIndex].setText(String.format("", viewCount));
                        }
                    } else {
                        viewCountViews[compactModeIndex].setVisibility(View.GONE);
                    }
                }
            }

            // The time is computed relative to the current clock each time the entry is bound.
            String showTime = TimeUtils.getRelativeTimeString(item.getCreateTimestamp(), System.currentTimeMillis());
            if (timeViews[compactModeIndex] != null) {
                timeViews[compactModeIndex].setText(showTime);
            }

            if (nameViews[compactModeIndex] != null) {
                nameViews[compactModeIndex].setText(item.getOwnerUserNickName());
            }

            // Highlighting reads the description's content view, so it must follow bind() on the
            // description.
            if (descViews[compactModeIndex] != null) {
                highlightKeyword(descViews[compactModeIndex].getContentTextView());
            }

            if (levelLayouts[compactModeIndex] != null) {
                setLevelIcons(levelLayouts[compactModeIndex], item);
            }
        }

        /**
         * Ignores rapid repeat taps and records the click. Content types 2 and 3 open the video
         * detail screen, and all other types open the regular feed detail screen.
         */
        @Override
        protected void onItemClick(int position, SearchSection section) {
            if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
                return;
            }

            if (section instanceof FeedsResult) {
                ReleasedFeedsInfoModel feed = ((FeedsResult) section).getItems().get(position);
                String feedid = feed.getFeedsInfoId();
                long uuid = feed.getOwnerUserId();
                int type = feed.getFeedsContentType();


                String stat = String.format("search_result-%s-%s-%s-%s-%s",
                        "click",
                        ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "feed", String.valueOf(feedid));
                StatisticsManager2.getInstance().recordEvent("ml_app", stat, 1L);
                ChannelParam channelParam = new ChannelParam(0, 0, 6);

                if (feed.getFeedsContentType() == 3 || (feed.getFeedsContentType() == 2)) {
                    FeedsDetailForVideoActivity.launch((Activity) itemRoot.getContext(), uuid, channelParam, feedid, type, "");
                } else {
                    FeedsDetailActivity.open((Activity) itemRoot.getContext(), uuid, channelParam, feedid, "", 0, false);
                }
            }
        }

        /**
         * Collects the badge views in a fixed order. The noble badge comes first, only when the
         * noble level is positive, then the VIP badge when getVipBadge reports one. The user-level
         * badge with its number is always added last. The collected list replaces the layout's
         * icons. The casts assume createIconView returns views with LinearLayout layout params.
         */
        private void setLevelIcons(LevelIconsLayout layout, FeedsInfo info) {
            List<View> badges = new ArrayList<View>();
            if (info.getNobleLevel() > 0) {
                TextView tv = LevelIconsLayout.createIconView(ServiceLocator.getApplication());
                tv.setBackgroundResource(NobleLevelUtils.getNobleBadgeResId(info.getNobleLevel()));
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
                badges.add(tv);
            }

            Pair<Boolean, Integer> vipInfo = LevelBadgeUtils.getVipBadge(info.getVipLevel(), false, false);
            if (true == vipInfo.first) {
                TextView tv = LevelIconsLayout.createIconView(itemView.getContext());
                tv.setBackgroundResource(vipInfo.second);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                lp.gravity = Gravity.CENTER_VERTICAL;
                badges.add(tv);
            }
            AccountInfo.LevelInfo levelInfo = UserLevelUtils.getLevelInfo(info.getOwnerUserLevel());
            TextView tv = LevelIconsLayout.createIconView(itemView.getContext());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL;
            tv.setText(String.valueOf(info.getOwnerUserLevel()));
            tv.setBackgroundDrawable(levelInfo.iconDrawable);
            badges.add(tv);
            layout.setIconViews(badges);
        }
    }

    /**
     * Binds topic entries as "#name#" with a pluralized live count. A click opens that topic's
     * live list.
     */
    class TopicViewHolder extends BaseSearchViewHolder {

        public TextView[] topicViews;
        public TextView[] countViews;
        public View[] splitLines;

        public TopicViewHolder(View itemView, boolean compact) {
            this(itemView, compact ? 1 : 3);
            this.compact = compact;
        }

        public TopicViewHolder(View itemView, int count) {
            super(itemView);
            topicViews = new TextView[count];
            countViews = new TextView[count];
            splitLines = new View[count];
            for (int i = 0; i < count; ++i) {
                View rootView = count == 1 ? itemView : contentLayout.getChildAt(i);
                topicViews[i] = (TextView) rootView.findViewById(R.id.topic_tv);
                countViews[i] = (TextView) rootView.findViewById(R.id.count_tv);
                splitLines[i] = rootView.findViewById(R.id.list_split_line);
            }
        }

        @Override
        public void bindData(SearchSection section) {
            super.bindData(section);
            if (section instanceof TagsResult) {
                for (int i = 0; i < visibleCount; i++) {
                    bindItem(i, i, section);
                }
            }
        }

        @Override
        protected void bindItem(int compactModeIndex, int index, SearchSection section) {
            super.bindItem(compactModeIndex, index, section);
            List<TagsResult.Tag> items = ((TagsResult) section).getItems();
            String topic = items.get(index).getName();
            // The name is wrapped in # marks before highlighting, so highlighting searches the
            // wrapped text.
            topicViews[compactModeIndex].setText("#" + topic + "#");
            // The count is used both to choose the plural form and as the format argument.
            countViews[compactModeIndex].setText(ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.topic_live_count, items.get(index).getCount(), items.get(index).getCount()));
            highlightKeyword(topicViews[compactModeIndex]);

            // In card mode the last visible slot has its split line made visible.
            if (compactModeIndex == visibleCount - 1 && !singleCategory) {
                splitLines[compactModeIndex].setVisibility(View.VISIBLE);
            }
        }


        /**
         * Unlike the other holders, there is no fast double-click check here. It opens the topic,
         * then records the encoded keyword and encoded topic name.
         */
        @Override
        protected void onItemClick(int position, SearchSection section) {

            if (section instanceof TagsResult) {
                String topic = ((TagsResult) section).getItems().get(position).getName();
                TopicLiveShowActivity.start((Activity) itemRoot.getContext(), topic);

                String stat = String.format("search_result-%s-%s-%s-%s-%s",
                        "click",
                        ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "topic", ByteCodec.encode(topic.getBytes()));
                StatisticsManager2.getInstance().recordEvent("ml_app", stat, 1L);
            }
        }
    }

    /**
     * Binds news entries from a feeds preview section: author avatar and name, cover image,
     * description and viewer count. A click opens the feed detail screen.
     */
    class NewsViewHolder extends BaseSearchViewHolder {

        public BaseImageView[] avatars;
        public BaseImageView[] coverViews;
        public TextView[] titleViews;
        public TextView[] nameViews;
        public TextView[] countViews;

        public NewsViewHolder(View itemView, boolean compact) {
            this(itemView, compact ? 1 : 3);
            this.compact = compact;
        }

        public NewsViewHolder(View itemView, int count) {
            super(itemView);
            avatars = new BaseImageView[count];
            coverViews = new BaseImageView[count];
            titleViews = new TextView[count];
            nameViews = new TextView[count];
            countViews = new TextView[count];

            for (int i = 0; i < count; ++i) {
                View rootView = count == 1 ? itemView : contentLayout.getChildAt(i);
                avatars[i] = (BaseImageView) rootView.findViewById(R.id.avatar_iv);
                nameViews[i] = (TextView) rootView.findViewById(R.id.name_tv);
                coverViews[i] = (BaseImageView) rootView.findViewById(R.id.single_iv);
                titleViews[i] = (TextView) rootView.findViewById(R.id.single_tv);
                countViews[i] = (TextView) rootView.findViewById(R.id.count_tv);
            }
        }

        /**
         * Binds each visible entry into the slot with the same index when the section is a feeds
         * preview section.
         */
        @Override
        public void bindData(SearchSection section) {
            super.bindData(section);
            if (section instanceof FeedsPreviewResult) {
                List<ReleasedFeedsInfoModel> data = ((FeedsPreviewResult) section).getItems
                        ();
                for (int i = 0; i < visibleCount; i++) {
                    bindItem(i, i, section);
                }
            }
        }


        @Override
        protected void bindItem(int compactModeIndex, int index, SearchSection section) {
            super.bindItem(compactModeIndex, index, section);
            ReleasedFeedsInfoModel feeds = ((FeedsPreviewResult) section).getItems().get(index);
            AvatarLoader.loadAvatar(avatars[compactModeIndex], feeds.getUserShow().uid, feeds.getUserShow().avatar, true);
            // The cover URL is read from the feed content's field_cover_url entry. It is requested
            // center-cropped at 318 by 228 with rounded corners, and a loading image is used as
            // both placeholder and error image.
            String url = (String) feeds.getFeedsContent().getField("field_cover_url");
            FrescoImageLoader.load(coverViews[compactModeIndex], RequestFactory.fromUrl(url).withCircle(false).withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).withWidth(318).withHeight(228)
                    .withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withPlaceholderScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withFailureScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                    .withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(1.67f))
                    .build());
            nameViews[compactModeIndex].setText(feeds.getUserShow().nickname);
            titleViews[compactModeIndex].setText(feeds.getFeedsDesc());
            countViews[compactModeIndex].setText(itemView.getResources().getQuantityString(R.plurals.channel_view_count, ((FeedsPreviewResult) section).getItems().get(index).getViewerCount(), ((FeedsPreviewResult) section).getItems().get(index).getViewerCount()));
            // Highlighting runs on the description text after it has been set.
            highlightKeyword(titleViews[compactModeIndex]);

        }


        /**
         * Records the click and then opens the video detail screen for content types 2 and 3, or
         * the regular feed detail screen otherwise.
         */
        @Override
        protected void onItemClick(int position, SearchSection section) {
            if (section instanceof FeedsPreviewResult) {
                ReleasedFeedsInfoModel feed = ((FeedsPreviewResult) section).getItems().get(position);
                String feedid = feed.getFeedsInfoId();
                long uuid = feed.getOwnerUserId();
                int type = feed.getFeedsContentType();

                String stat = String.format("search_result-%s-%s-%s-%s-%s",
                        "click",
                        ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "news", String.valueOf(feedid));
                StatisticsManager2.getInstance().recordEvent("ml_app", stat, 1L);
                ChannelParam channelParam = new ChannelParam(0, 0, 6);
                if (type == 3 || type == 2) {
                    FeedsDetailForVideoActivity.launch((Activity) itemRoot.getContext(), uuid, channelParam, feedid, type, "");
                } else {
                    FeedsDetailActivity.open((Activity) itemRoot.getContext(), uuid, channelParam, feedid, "", 0, false);
                }
            }
        }
    }

    /**
     * Binds live and replay entries with a pulsing status dot, tag icon, title, viewer count and
     * cover. A click opens the stream, a password check, an external room link or a replay.
     */
    class LiveViewHolder extends BaseSearchViewHolder {

        public BaseImageView[] avatars;
        public TextView[] singleViews;
        public TextView[] nameViews;
        public TextView[] countViews;
        public TextView[] tagViews;
        public ImageView[] dotIcons;
        public ImageView[] tagIcons;
        public ImageView[] otherLiveIcons;

        public LiveViewHolder(View itemView, boolean compact) {
            this(itemView, compact ? 1 : 3);
            this.compact = compact;
        }

        /**
         * The views for each entry come from the row itself in flat mode or from the card's
         * children otherwise.
         */
        public LiveViewHolder(View itemView, int count) {
            super(itemView);
            avatars = new BaseImageView[count];
            singleViews = new TextView[count];
            nameViews = new TextView[count];
            countViews = new TextView[count];
            tagViews = new TextView[count];
            dotIcons = new ImageView[count];
            tagIcons = new ImageView[count];
            otherLiveIcons = new ImageView[count];
            for (int i = 0; i < count; ++i) {
                View rootView = count == 1 ? itemView : contentLayout.getChildAt(i);
                avatars[i] = (BaseImageView) rootView.findViewById(R.id.avatar_iv);
                nameViews[i] = (TextView) rootView.findViewById(R.id.name_tv);
                singleViews[i] = (TextView) rootView.findViewById(R.id.single_tv);
                countViews[i] = (TextView) rootView.findViewById(R.id.count_tv);
                tagViews[i] = (TextView) rootView.findViewById(R.id.tv_tag);
                dotIcons[i] = (ImageView) rootView.findViewById(R.id.iv_dot);
                tagIcons[i] = (ImageView) rootView.findViewById(R.id.iv_tag);
                otherLiveIcons[i] = (ImageView) rootView.findViewById(R.id.iv_other_live);
            }
        }

        /**
         * Binds each visible entry into the slot with the same index when the section holds live
         * results.
         */
        @Override
        public void bindData(SearchSection section) {
            super.bindData(section);

            if (section instanceof FavouriteResult) {
                List<LiveSearchInfo> data = ((FavouriteResult) section).getItems();
                for (int i = 0; i < visibleCount; i++) {
                    bindItem(i, i, section);
                }
            }
        }

        @Override
        protected void bindItem(int compactModeIndex, int i, SearchSection section) {
            super.bindItem(compactModeIndex, i, section);
            LiveSearchInfo info = ((FavouriteResult) section).getItems().get(i);
            // Type 1 is treated as a current live show and anything else as a replay. This choice
            // decides which model supplies the name, title, count, avatar and cover below.
            boolean isLive = info.getType() == 1;
            // The dot scales from 1 to 1.5 and back without end, with X and Y animated together at
            // 1500 ms per pass. A new animator set is started on every bind.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(dotIcons[compactModeIndex], "scaleX", 1f, 1.5f);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            scaleX.setRepeatCount(-1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(dotIcons[compactModeIndex], "scaleY", 1f, 1.5f);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            scaleY.setRepeatCount(-1);


            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleX, scaleY);
            animatorSet.setDuration(1500);
            animatorSet.start();

            String name = "";
            String title = "";
            String count = "";
            long uid = 0;
            long iconId = 0;
            String cover = "";
            if (isLive) {
                name = info.getLiveShow().getNickname();
                title = info.getLiveShow().getLiveTitle();
                count = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.connect_watch_num_text, info.getLiveShow().getViewerCnt(), info.getLiveShow().getViewerCnt
                        ());
                uid = info.getLiveShow().getUid();
                iconId = info.getLiveShow().getAvatar();
                dotIcons[compactModeIndex].setImageResource(R.drawable.bg_pink_dot);
                tagIcons[compactModeIndex].setImageResource(R.drawable.milive_dynamiclist_living_icon);
                tagViews[compactModeIndex].setText("");
                tagViews[compactModeIndex].setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_f62e89));
                cover = info.getLiveShow().getCoverUrl();
            } else {
                name = info.getHisLive().user.getNickname();
                title = info.getHisLive().title;
                count = ServiceLocator.getApplication().getResources().getQuantityString(R.plurals.live_end_viewer_cnt, info.getHisLive().viewerCount, info.getHisLive().viewerCount);
                uid = info.getHisLive().user.getUid();
                iconId = info.getHisLive().user.getAvatar();
                dotIcons[compactModeIndex].setImageResource(R.drawable.bg_purple_dot);
                tagIcons[compactModeIndex].setImageResource(R.drawable.milive_milive_searchbar_second_icon_playback);
                tagViews[compactModeIndex].setText("");
                tagViews[compactModeIndex].setTextColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_848de5));
                cover = info.getHisLive().coverUrl;
            }

            // Live type 1001 shows an extra icon, and every other type hides it so recycled rows
            // do not keep it.
            if (info.getLiveShow().getLiveType() == 1001) {
                otherLiveIcons[compactModeIndex].setImageResource(R.drawable.milive_searchbar_second_icon_yy);
                otherLiveIcons[compactModeIndex].setVisibility(View.VISIBLE);
            } else {
                otherLiveIcons[compactModeIndex].setVisibility(View.GONE);
            }
            nameViews[compactModeIndex].setText(name);
            singleViews[compactModeIndex].setText(title);
            countViews[compactModeIndex].setText(count);

            // With no cover URL, the user's avatar URL is used as the image instead.
            if (TextUtils.isEmpty(cover)) {
                cover = AvatarLoader.getAvatarUrl(uid, 2, iconId);
            }
            // The cover is requested center-cropped at 240 by 240 with rounded corners, and a
            // loading image is used as both placeholder and error image.
            FrescoImageLoader.load(avatars[compactModeIndex], RequestFactory.fromUrl(cover).withCircle(false).withActualScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP).withWidth(240).withHeight(240).withPlaceholder(ServiceLocator.getApplication().getResources().getDrawable(R

                    .drawable.loading_empty))
                    .withPlaceholderScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                    .withErrorDrawable(ServiceLocator.getApplication().getResources().getDrawable(R.drawable.loading_empty))
                    .withFailureScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE)
                    .withCornerRadius(ServiceLocator.getDisplayInfo().dpToPx(3.33f))
                    .build());

            // The title is highlighted after the other views have been set.
            highlightKeyword(singleViews[compactModeIndex]);
        }


        /**
         * For live shows, live type 4 needs a password check through the cached token, type 1001
         * is opened through a scheme URI built from the show's extra map, and every other type
         * opens WatchActivity. The click is recorded after the launch. For replays, the click is
         * recorded first. Live type 2 needs a replay password check, and every other type opens
         * the video detail screen with content type 3.
         */
        @Override
        protected void onItemClick(int position, SearchSection section) {
            if (section instanceof FavouriteResult) {
                LiveSearchInfo info = ((FavouriteResult) section).getItems().get(position);
                ChannelParam channelParam = new ChannelParam(0, 0, 6);
                if (info.getType() == 1) {
                    LiveShow liveShow = info.getLiveShow();

                    if (liveShow.getLiveType() == 4) {
                        // The password check needs a live activity from the weak reference. If the
                        // activity is gone, the click only logs an error.
                        if (activityRef != null) {
                            BaseAppActivity activity = activityRef.get();

                            if (activity != null) {

                                // The verifier first queries a cached token. LiveVerifyCallback
                                // receives the result together with the activity and the show.
                                PasswordVerifier.VerifierBuilder.newBuilder()
                                        .setOwnerUserId(liveShow.getUid())
                                        .setRoomId(liveShow.getLiveId())
                                        .setVerifyType(PasswordVerifier.VerifyType.Live)
                                        .setActivity(activity)
                                        .setTokenFragmentContainerId(android.R.id.content)
                                        .setResultListener(new LiveVerifyCallback(this, activity, liveShow))
                                        .build()
                                        .queryCachedToken();
                            } else {
                                Logger.logErrorTagged("SearchAllCategoryAdapter", "activity is null when verify live token");
                            }
                        } else {
                            Logger.logErrorTagged("SearchAllCategoryAdapter", "activity is null when verify live token");
                        }
                    } else if (liveShow.getLiveType() == 1001) {
                        String url = String.format("walilive://yyroom/join?sid=%s&ssid=%s", (String) info.getLiveShow().getExtraMap().get(""), (String) info.getLiveShow().getExtraMap().get("ssid"));
                        if (activityRef != null) {
                            BaseAppActivity activity = activityRef.get();

                            if (activity != null) {
                                // The URI is only routed while the activity is still alive.
                                // Otherwise the click does nothing beyond the statistics.
                                SchemeRouter.handleUri(Uri.parse(url), "", activity, false, null);
                            }
                        }
                    } else {
                        WatchActivity.launch((Activity) itemRoot.getContext(), liveShow, channelParam);

                    }
                    String stat = String.format("search_result-%s-%s-%s-%s-%s",
                            "click",
                            ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "live", String.valueOf(liveShow.getLiveId()));
                    StatisticsManager2.getInstance().recordEvent("ml_app", stat, 1L);

                } else {
                    String stat = String.format("search_result-%s-%s-%s-%s-%s",
                            "click",
                            ByteCodec.encode(keyword.getBytes()), compact ? "2" : "1", "replay", String.valueOf(info.getHisLive().liveId));
                    StatisticsManager2.getInstance().recordEvent("ml_app", stat, 1L);
                    // Falls back to uid 0 when the replay has no user. The password branch below
                    // still reads the user's uid directly.
                    long uid = info.getHisLive().user != null ? info.getHisLive().user.getUid() : 0;

                    if (info.getHisLive().liveType == 2) {
                        if (activityRef != null) {
                            BaseAppActivity activity = activityRef.get();

                            if (activity != null) {

                                // Same flow as the live check, but with the replay verify type.
                                // HistoryVerifyCallback receives the entry and channel parameters
                                // it needs to open the replay afterwards.
                                PasswordVerifier.VerifierBuilder.newBuilder()
                                        .setOwnerUserId(info.getHisLive().user.getUid())
                                        .setRoomId(info.getHisLive().liveId)
                                        .setVerifyType(PasswordVerifier.VerifyType.Reply)
                                        .setActivity(activity)
                                        .setTokenFragmentContainerId(android.R.id.content)
                                        .setResultListener(new HistoryVerifyCallback(this, activity, info, channelParam))
                                        .build()
                                        .queryCachedToken();
                            } else {
                                Logger.logErrorTagged("SearchAllCategoryAdapter", "activity is null when verify replay token");
                            }
                        } else {
                            Logger.logErrorTagged("SearchAllCategoryAdapter", "activity is null when verify replay token");
                        }
                    } else {
                        // Replays without a password open as video feed details, keyed by the
                        // replay's live id.
                        FeedsDetailForVideoActivity.launch((Activity) itemRoot.getContext(), uid, channelParam, info.getHisLive().liveId, 3, "");
                    }
                }
            }
        }
    }
}
