package com.evteria.live.proto;

import static org.junit.Assert.assertEquals;

import com.evteria.live.proto.CommonChannel.AdBanner;
import com.evteria.live.proto.CommonChannel.AdBannerItemInfo;
import com.evteria.live.proto.Search.SearchTag;
import com.evteria.live.proto.User.PersonalInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Wire messages: adding items to a builder, and an empty user as a getter hands it out. */
public class ProtoBuilderTest {

    @Test
    public void addAllKeepsTheItemsTheBuilderHolds() {
        AdBannerItemInfo first = new AdBannerItemInfo.Builder().setTitle("a").build();
        AdBannerItemInfo second = new AdBannerItemInfo.Builder().setTitle("b").build();
        AdBanner banner = new AdBanner(Collections.singletonList(first));
        AdBanner more = banner.newBuilder().addAllItemInfo(Collections.singletonList(second)).build();
        assertEquals(Arrays.asList(first, second), more.getItemInfoList());
    }

    @Test
    public void userWithoutIdComparesAndHashes() {
        // A search tag without a user (a keyword tag) hands out an empty user.
        PersonalInfo empty = new SearchTag.Builder().build().getUserinfo();
        assertEquals(new PersonalInfo.Builder().build(), empty);
        assertEquals(new PersonalInfo.Builder().build().hashCode(), empty.hashCode());
    }
}
