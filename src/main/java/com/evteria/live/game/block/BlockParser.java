/*
 * Turns a JSON page object holding a "blockList" array into a flat list of TplItem view models for
 * a template-driven list. parseBlocks switches on each block's blockType, from 1 to 7, to build
 * that block's items, optionally placing a header from GameSectionTitle first and a rectangle
 * divider after any block that produced output. parseBannerBlocks handles only types 3 and 6 and
 * adds no dividers. Most items come from parseLiveCard, which reads an entry and its optional
 * liveInfo into a ListBannerItem; parseLiveItems, parseChartItems and parseCarousel wrap it for
 * plain lists, two-column rows and a carousel. Every method is static and no state is kept between
 * calls.
 */
package com.evteria.live.game.block;

import com.common.log.Logger;
import com.evteria.live.game.model.GameSectionTitle;
import com.evteria.live.tpl.SchemeUrlBuilder;
import com.evteria.live.tpl.model.CardBanner;
import com.evteria.live.tpl.model.ChannelListBanner;
import com.evteria.live.tpl.model.ChannelListModel;
import com.evteria.live.tpl.model.ChartLine;
import com.evteria.live.tpl.model.DividerModel;
import com.evteria.live.tpl.model.FlashBanner;
import com.evteria.live.tpl.model.ListBannerItem;
import com.evteria.live.tpl.model.RectangleDividerModel;
import com.evteria.live.tpl.model.TplItem;
import com.evteria.live.tpl.model.TplLink;
import com.evteria.live.tpl.model.TplViewType;
import com.evteria.live.tpl.model.TitleModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BlockParser {

    /**
     * Returns null for a null object or a missing or empty blockList; otherwise returns a list
     * that is empty when every block is skipped.
     */
    public static List<TplItem> parseBlocks(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JSONArray blocks = jsonObject.optJSONArray("blockList");
        if (blocks == null || blocks.length() == 0) {
            return null;
        }
        // Read once for the whole page and passed only to parseChartItems.
        final String cDNDomain = jsonObject.optString("cdnDomain");
        jsonObject.optString("title");
        List<TplItem> itemList = new ArrayList<>();
        JSONObject block;
        for (int blockIndex = 0; blockIndex < blocks.length(); blockIndex++) {
            List<ChartLine> chartLineList = null;
            List<ListBannerItem> listBannerItemArrayList = null;
            FlashBanner flashBanner = null;
            // Starts true and is cleared by every branch that adds nothing, so no divider follows
            // an empty block; a type-3 block with no list skips this check by using continue.
            boolean shouldAddDivider = true;
            // optJSONObject yields null for entries that are not objects; those are skipped
            // without a divider.
            block = blocks.optJSONObject(blockIndex);
            if (block == null) {
                continue;
            }
            Logger.logDebugTagged("esport", block.toString());
            // optInt yields 0 when the key is missing, so such a block reaches the default branch
            // and is dropped.
            final int blockType = block.optInt("blockType");
            final int blockId = block.optInt("id");
            // Built from the whole block; its shouldHideTitle decides whether a header precedes
            // the block's items.
            final GameSectionTitle blockTitle = new GameSectionTitle(block);
            switch (blockType) {
                case 1:
                    // A carousel block adds its header only when parseCarousel returns a banner,
                    // i.e. when the list has at least one entry.
                    flashBanner = parseCarousel(blockId, block);
                    if (flashBanner != null) {
                        if (!blockTitle.shouldHideTitle()) {
                            itemList.add(toBlockHeader(blockId, blockTitle));
                        }
                        itemList.add(flashBanner);
                    } else {
                        shouldAddDivider = false;
                    }
                    break;
                case 2:
                    // Channel-link block; this type never adds a header.
                    JSONArray links = block.optJSONArray("list");
                    if (links == null) {
                        shouldAddDivider = false;
                        break;
                    }
                    int linksCount = links.length();
                    if (linksCount > 0) {
                        ChannelListModel.ChannelListBuilder builder = new ChannelListModel.ChannelListBuilder();
                        builder.setIndex(blockId);
                        // Non-object entries are skipped, so a list made only of them still
                        // produces an empty channel list followed by a divider.
                        for (int i = 0; i < linksCount; i++) {
                            JSONObject link = links.optJSONObject(i);
                            if (link != null) {
                                builder.addItem(new TplLink.Builder()
                                                .setIconUrl(link.optString("actionUrl"))
                                                .setName(link.optString("backUrl"))
                                                .setUrl(link.optString("title"))
                                                .build()
                                );
                            }
                        }
                        itemList.add(builder.build());
                    } else {
                        shouldAddDivider = false;
                    }
                    break;
                case 3:
                    if (block.optJSONArray("list") == null || block.optJSONArray("list").length() == 0) {
                        // 空列表时不加分隔线
                        continue;
                    } else {
                        // With hasSelectionFlag false, the last parsed card is marked selected.
                        listBannerItemArrayList = parseLiveItems(blockId, block, false, TplViewType.LIVE_SHOW_BANNER);
                        if (listBannerItemArrayList == null || listBannerItemArrayList.isEmpty()) {
                            shouldAddDivider = false;
                            break;
                        } else {
                            if (!blockTitle.shouldHideTitle()) {
                                itemList.add(toBlockHeader(blockId, blockTitle));
                            }
                            itemList.addAll(listBannerItemArrayList);
                        }
                    }
                    break;
                case 4:
                    // Each ChartLine holds two cards; the header is added only when at least one
                    // row exists.
                    chartLineList = parseChartItems(blockId, block, cDNDomain);
                    if (chartLineList == null || chartLineList.isEmpty()) {
                        shouldAddDivider = false;
                    } else {
                        if (!blockTitle.shouldHideTitle()) {
                            itemList.add(toBlockHeader(blockId, blockTitle));
                        }
                        itemList.addAll(chartLineList);
                    }
                    break;
                case 5:
                    // Entries with istop equal to 1 become standalone CHANNEL_BANNER cards, each
                    // added at once with its own header; the remaining entries are collected and
                    // appended after the loop. Top cards therefore come first regardless of their
                    // JSON order.
                    JSONArray dota2Items = block.optJSONArray("list");
                    if (dota2Items != null && dota2Items.length() > 0) {
                        int cntItem = dota2Items.length();
                        ListBannerItem listBannerItem = null;
                        List<ChannelListBanner> channelListBanners = new ArrayList<>();
                        for (int i = 0; i < cntItem; i++) {
                            JSONObject dota2Item = dota2Items.optJSONObject(i);
                            if (dota2Item != null) {
                                // Both checks are needed: a missing istop or any value other than
                                // 1 treats the entry as a regular banner.
                                if (dota2Item.has("istop") && dota2Item.optInt("istop", 0) == 1) {
                                    listBannerItem = parseLiveCard(blockId, dota2Item);
                                    if (listBannerItem != null) {
                                        if (!blockTitle.shouldHideTitle()) {
                                            itemList.add(toBlockHeader(blockId, blockTitle));
                                        }
                                        listBannerItem.setViewType(TplViewType.CHANNEL_BANNER);
                                        itemList.add(listBannerItem);
                                    }
                                } else {
                                    ChannelListBanner.Builder banner = new ChannelListBanner.Builder()
                                            .setPosition(blockId)
                                            .setTitle(dota2Item.optString("title"))
                                            .setSubtitle(dota2Item.optString("backUrl"));
                                    // With liveInfo the link is built by SchemeUrlBuilder from its
                                    // fields; without it the entry's actionUrl is used as the
                                    // link.
                                    JSONObject jsonObject1 = dota2Item.optJSONObject("liveInfo");
                                    if (jsonObject1 != null) {
                                        banner.setChannelId(jsonObject1.optLong("viewerCnt"))
                                                .setLink(SchemeUrlBuilder.buildSchemeUrl(
                                                        1 == jsonObject1.optInt("isLive", 0), jsonObject1.optString("uid"),
                                                        jsonObject1.optString("roomId"), jsonObject1.optString("url"),
                                                        jsonObject1.optString("shareUrl"), jsonObject1.optString("location")))
                                                .setCover(jsonObject1.optString("roomId"))
                                                .setLive(1 == jsonObject1.optInt("isLive", 0));
                                    } else {
                                        banner.setLink(dota2Item.optString("actionUrl"));
                                    }
                                    // Each tag becomes a ChannelItem2 holding its name and
                                    // background colour, in array order.
                                    JSONArray tags = dota2Item.optJSONArray("tagList");
                                    if (tags != null && tags.length() > 0) {
                                        for (int j = 0; j < tags.length(); j++) {
                                            JSONObject channelItem = tags.optJSONObject(j);
                                            ChannelListBanner.ChannelItem2 channelItem2 = new ChannelListBanner.ChannelItem2();
                                            channelItem2.setName(channelItem.optString("tagName"));
                                            channelItem2.setColor(channelItem.optString("bgColor"));
                                            banner.addItem(channelItem2);
                                        }
                                    }
                                    ChannelListBanner listModel = banner.build();
                                    // 1-based index among the collected non-top entries, e.g. the
                                    // third collected entry gets 3.
                                    listModel.setPosition(channelListBanners.size() + 1);
                                    channelListBanners.add(listModel);
                                }
                            }
                        }
                        // The last collected banner is marked selected. When every entry was a top
                        // item, no divider follows, even if top cards were added.
                        if (channelListBanners.size() > 0) {
                            channelListBanners.get(channelListBanners.size() - 1).setSelected(true);
                            itemList.addAll(channelListBanners);
                        } else {
                            shouldAddDivider = false;
                        }
                    } else {
                        shouldAddDivider = false;
                    }
                    break;
                case 6:
                    // For this type a visible header is followed by a thin DividerModel before the
                    // cards.
                    listBannerItemArrayList = parseLiveItems(blockId, block, false, TplViewType.LIST_BANNER);
                    if (listBannerItemArrayList == null || listBannerItemArrayList.isEmpty()) {
                        shouldAddDivider = false;
                    } else {
                        if (!blockTitle.shouldHideTitle()) {
                            itemList.add(toBlockHeader(blockId, blockTitle));
                            itemList.add(new DividerModel.DividerBuilder().build());
                        }
                        itemList.addAll(listBannerItemArrayList);
                    }
                    break;
                case 7:
                    JSONArray areas = block.optJSONArray("list");
                    // optInt yields 0 when showCount is missing; then the loop adds no cards, yet
                    // a non-empty list still adds the header and a divider.
                    int itemsShowCount = block.optInt("showCount");

                    if (areas != null && areas.length() > 0) {
                        int cntArea = areas.length();

                        List<CardBanner> cardBannerList = new ArrayList<>();
                        // Caps the cards at showCount: with 5 areas and showCount 3, only areas 0
                        // to 2 are used.
                        for (int i = 0; i < cntArea && i < itemsShowCount; i++) {
                            JSONObject area = areas.optJSONObject(i);
                            CardBanner.Builder builder = new CardBanner.Builder()
                                    .setType(blockId)
                                    .setTitle(area.optString("title"))
                                    .setSubtitle(area.optString("backUrl"))
                                    .setCover(area.optString("channelId"))
                                    .setBadge(area.optString("topicId"))
                                    .setTime(area.optLong("startTime"))
                                    .setExtra(area.optString("summary"))
                                    .setEndTime(area.optLong("endTime"));
                            // With liveInfo the link comes from SchemeUrlBuilder and several
                            // liveInfo fields fill extra card slots; otherwise actionUrl is the
                            // link.
                            JSONObject jsonObject1 = area.optJSONObject("liveInfo");
                            if (jsonObject1 != null) {
                                builder.setLink(SchemeUrlBuilder.buildSchemeUrl(
                                        1 == jsonObject1.optInt("isLive", 0), jsonObject1.optString("uid"),
                                        jsonObject1.optString("roomId"), jsonObject1.optString("url"),
                                        jsonObject1.optString("shareUrl"), jsonObject1.optString("location")))
                                        .setShareUrl(jsonObject1.optString("uid"))
                                        .setLocation(jsonObject1.optString("roomId"))
                                        .setLabel(jsonObject1.optString("url"))
                                        .setNote(jsonObject1.optString("location"))
                                        .setTip(jsonObject1.optString("shareUrl"));
                            } else {
                                builder.setLink(area.optString("actionUrl"));
                            }

                            CardBanner listModel = builder.build();

                            // Only the card at the last array index is selected; with 5 areas and
                            // showCount 3, i stops at 2, so no card is selected.
                            if (i == cntArea - 1) {
                                listModel.setSelected(true);
                            }

                            cardBannerList.add(listModel);
                        }

                        if (!blockTitle.shouldHideTitle()) {
                            itemList.add(toBlockHeader(blockId, blockTitle));
                            itemList.add(new DividerModel.DividerBuilder().build());
                        }
                        itemList.addAll(cardBannerList);
                    } else {
                        shouldAddDivider = false;
                    }
                    break;
                default:
                    shouldAddDivider = false;
            }
            // A rectangle divider separates one non-empty block from the next.
            if (shouldAddDivider) {
                itemList.add(new RectangleDividerModel.RectangleDividerBuilder().build());
            }
        }

        return itemList;
    }

    /**
     * Returns null for null input or an empty blockList. With hasHeader set, one header from the
     * first block, at index 0, precedes all items. Only types 3 and 6 add items, and no dividers
     * are inserted.
     */
    public static ArrayList<TplItem> parseBannerBlocks(JSONObject jsonObject, boolean hasHeader) {
        if (jsonObject == null) {
            return null;
        }
        JSONArray blocks = jsonObject.optJSONArray("blockList");
        if (blocks == null || blocks.length() == 0) {
            return null;
        }
        ArrayList<TplItem> list = new ArrayList<>();
        JSONObject block;
        if (hasHeader) {
            block = blocks.optJSONObject(0);
            GameSectionTitle blockTitle = new GameSectionTitle(block);
            list.add(toBlockHeader(0, blockTitle));
        }
        for (int blockIndex = 0; blockIndex < blocks.length(); blockIndex++) {
            block = blocks.optJSONObject(blockIndex);
            if (block == null) {
                continue;
            }
            int blockId = block.optInt("id");
            int blockType = block.optInt("blockType");
            switch (blockType) {
                case 3:
                    // Builds the cards directly instead of through parseLiveItems, so none is
                    // marked selected; a missing list adds nothing.
                    JSONArray areas = block.optJSONArray("list");

                    ArrayList<TplItem> cardBannerList = new ArrayList<>();
                    for (int i = 0; areas != null && i < areas.length(); i++) {
                        JSONObject area = areas.optJSONObject(i);
                        ListBannerItem cardBanner = parseLiveCard(blockId, area);
                        if (cardBanner != null) {
                            cardBanner.setViewType(TplViewType.LIVE_SHOW_BANNER);
                            cardBannerList.add(cardBanner);
                        }
                    }
                    list.addAll(cardBannerList);
                    break;
                case 6:
                    // hasSelectionFlag true, so no card in this list is marked selected.
                    List<ListBannerItem> bannerItemArrayList = parseLiveItems(blockId, block, true, TplViewType.LIST_BANNER);
                    if (bannerItemArrayList != null && !bannerItemArrayList.isEmpty()) {
                        list.addAll(bannerItemArrayList);
                    }
                    break;
            }

        }
        return list;
    }

    /**
     * Copies the GameSectionTitle values into a TitleModel whose index is the given blockId;
     * parseBannerBlocks passes 0.
     */
    private static TitleModel toBlockHeader(int blockId, GameSectionTitle gameSectionTitle) {
        return new TitleModel.TitleBuilder()
                .setIndex(blockId)
                .setTitle(gameSectionTitle.getTitle())
                .setJumpUrl(gameSectionTitle.getTagColor())
                .setReportUrl(gameSectionTitle.getPreIcon())
                .setImageUrl(gameSectionTitle.getActionUrl())
                .setLive(gameSectionTitle.isShowAll())
                .setSubtitle(gameSectionTitle.getAllText())
                .setImageUrl(gameSectionTitle.getActionUrl())
                .build();
    }

    /**
     * Returns null for a null object or a missing or empty list. Entries that parseLiveCard
     * rejects are dropped, so an empty list can still be returned. Each kept card gets viewType,
     * and the last one is marked selected only when hasSelectionFlag is false.
     */
    private static List<ListBannerItem> parseLiveItems(int blockId, JSONObject object, boolean hasSelectionFlag, TplViewType viewType) {
        if (object == null) {
            return null;
        }
        JSONArray items = null;
        items = object.optJSONArray("list");
        if (items == null || items.length() == 0) {
            return null;
        }
        List<ListBannerItem> ret = new ArrayList<>();
        int itemCount = items.length();
        for (int i = 0; i < itemCount; i++) {
            JSONObject item = items.optJSONObject(i);
            ListBannerItem listBannerItem = parseLiveCard(blockId, item);
            if (listBannerItem != null) {
                listBannerItem.setViewType(viewType);
                ret.add(listBannerItem);
            }
        }
        if (!hasSelectionFlag && !ret.isEmpty()) {
            ret.get(ret.size() - 1).setSelected(true);
        }
        return ret;
    }

    /**
     * Returns null for a null object or an empty list. Cards are paired left and right into rows:
     * 5 items give 3 rows, and the third row's right card is null because optJSONObject returns
     * null past the end and parseLiveCard returns null for that.
     */
    public static List<ChartLine> parseChartItems(int blockId, JSONObject object, final String cDNDomain) {
        if (object == null) {
            return null;
        }
        JSONArray items = object.optJSONArray("list");
        if (items == null || items.length() == 0) {
            return null;
        }
        List<ChartLine> ret = new ArrayList<>();
        JSONObject leftObject;
        JSONObject rightObject;
        int itemSize = items.length();
        // 每行两个，数量为奇数时最后一行右侧为空
        for (int i = 0; i < itemSize; ) {
            // The post-increments advance i by two per row, so an odd count ends with i one past
            // the last index, which still stops the loop.
            leftObject = items.optJSONObject(i++);
            ChartLine.Builder builder = new ChartLine.Builder();
            ListBannerItem left = parseLiveCard(blockId, leftObject);
            if (left != null) {
                left.setViewType(TplViewType.CHART);
            }
            builder.setLeft(left);

            rightObject = items.optJSONObject(i++);
            ListBannerItem right = parseLiveCard(blockId, rightObject);
            if (right != null) {
                right.setViewType(TplViewType.CHART);
            }
            builder.setRight(right);
            ret.add(builder.build());
        }
        return ret;
    }

    /**
     * Returns null for a null item or when building throws; the exception is logged. The card's
     * type is set to blockId.
     */
    public static ListBannerItem parseLiveCard(int blockId, JSONObject item) {
        if (item == null) {
            return null;
        }

        ListBannerItem.Builder builder = new ListBannerItem.Builder();
        builder.setType(blockId);
        try {
            JSONObject liveInfo = item.optJSONObject("liveInfo");
            if (liveInfo != null) {
                // Only an isLive value of exactly 1 counts as live; a missing key defaults to 0.
                boolean isLive = 1 == liveInfo.optInt("isLive", 0);
                builder.setLocation(liveInfo.optString("nickName"))
                        .setCover(SchemeUrlBuilder.buildSchemeUrl(
                                isLive, liveInfo.optString("uid"), liveInfo.optString("roomId"),
                                liveInfo.optString("url"), liveInfo.optString("shareUrl"), liveInfo.optString("location")))
                        .setTime(liveInfo.optLong("viewerCnt"))
                        .setShareUrl(liveInfo.optString("url"))
                        .setExtra(liveInfo.optString("roomId"))
                        .setLive(isLive);

            } else {
                // Without liveInfo, only the entry's actionUrl fills the cover slot and no live
                // fields are set.
                builder.setCover(item.optString("actionUrl"));
            }
            builder.setSubtitle(item.optString("summary"));
            builder.setTitle(item.optString("title"))
                    .setLink(item.optString("backUrl"));
            return builder.build();
        } catch (Exception e) {
            Logger.logThrowable("" , e);
            return null;
        }
    }

    /**
     * Returns null for a null object or an empty list.
     */
    private static FlashBanner parseCarousel(int blockId, JSONObject obj) {
        if (obj == null) {
            return null;
        }
        JSONArray items = obj.optJSONArray("list");
        if (items == null || items.length() == 0) {
            return null;
        }
        int itemCount = items.length();
        ArrayList<ListBannerItem> listBannerItemArrayList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            JSONObject item = items.optJSONObject(i);
            ListBannerItem listBannerItem = parseLiveCard(blockId, item);
            // Unlike parseLiveItems, every result is added as is, including null, so the carousel
            // has one slot per JSON entry.
            listBannerItemArrayList.add(listBannerItem);
        }
        return new FlashBanner.Builder().setBanners(listBannerItemArrayList).build();
    }
}
