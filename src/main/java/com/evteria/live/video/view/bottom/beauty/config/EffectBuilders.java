/*
 * Fluent builders that gather face-beauty, makeup and filter settings. Each setter adds one value
 * object, tagged with a fixed integer id or key and carrying the caller's strength, then returns
 * the builder so calls can be chained; build or getFilter hands back what was gathered. Beauty
 * items go into a set, makeup entries into an ordered list, and the filter builder holds a single
 * item.
 */
package com.evteria.live.video.view.bottom.beauty.config;

import com.evteria.live.video.view.bottom.beauty.bean.BeautyItem;
import com.evteria.live.video.view.bottom.beauty.bean.FilterItem;
import com.evteria.live.video.view.bottom.beauty.bean.MakeupInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EffectBuilders {
    public static class BeautyBuilder {
        /**
         * A HashSet, so whether a second call for the same effect adds a new entry or is dropped
         * depends on BeautyItem's equals and hashCode.
         */
        Set<BeautyItem> items = new HashSet<>();

        /**
         * 美白
         */
        public BeautyBuilder whiten(float whiteness) {
            // The first argument is the effect's numeric id, the second its display label and the
            // third the caller's strength.
            items.add(new BeautyItem(4, "美白", whiteness));
            return this;
        }

        /**
         * 磨皮
         */
        public BeautyBuilder smooth(float smooth) {
            items.add(new BeautyItem(3, "磨皮", smooth));
            return this;
        }

        /**
         * 红润
         */
        public BeautyBuilder rosy(float rosy) {
            items.add(new BeautyItem(1, "红润", rosy));
            return this;
        }

        /**
         * 瘦脸
         */
        public BeautyBuilder slimFace(float thinFace) {
            items.add(new BeautyItem(6, "瘦脸", thinFace));
            return this;
        }

        /**
         * 大眼
         */
        public BeautyBuilder bigEye(float enlargeEye) {
            items.add(new BeautyItem(5, "大眼", enlargeEye));
            return this;
        }

        /**
         * 圆眼
         */
        public BeautyBuilder roundEye(float eyeRound) {
            items.add(new BeautyItem(12, "圆眼", eyeRound));
            return this;
        }

        /**
         * 下巴
         */
        public BeautyBuilder chin(float chinSize) {
            items.add(new BeautyItem(22, "下巴", chinSize));
            return this;
        }

        /**
         * 小脸
         */
        public BeautyBuilder smallFace(float smallFace) {
            items.add(new BeautyItem(7, "小脸", smallFace));
            return this;
        }

        /**
         * 窄脸
         */
        public BeautyBuilder narrowFace(float narrowFace) {
            items.add(new BeautyItem(11, "窄脸", narrowFace));
            return this;
        }

        /**
         * 额头
         */
        public BeautyBuilder forehead(float forehead) {
            items.add(new BeautyItem(25, "额头", forehead));
            return this;
        }

        /**
         * 鼻翼
         */
        public BeautyBuilder nose(float nose) {
            items.add(new BeautyItem(20, "鼻翼", nose));
            return this;
        }

        /**
         * 牙齿美白
         */
        public BeautyBuilder whiteTeeth(float whiteTeeth) {
            items.add(new BeautyItem(34, "白牙", whiteTeeth));
            return this;
        }

        public Set<BeautyItem> build() {
            // Every build adds a rosy item at 0.1 on top of whatever was set, and calling build
            // twice adds it again. The returned set is the builder's own field, so later setter
            // calls still change it.
            rosy(0.1f);
            return items;
        }
    }

    public static class MakeupBuilder {
        /**
         * An ArrayList keeps call order and duplicates, so calling lip(a, 0.5f) twice yields two
         * lip entries.
         */
        List<MakeupInfo> makeups = new ArrayList<>();

        public MakeupBuilder lip(String lipPath, float strength) {
            makeups.add(new MakeupInfo("makeup_lip", lipPath, strength));
            return this;
        }


        public MakeupBuilder blush(String blushPath, float strength) {
            makeups.add(new MakeupInfo("makeup_blush", blushPath, strength));
            return this;
        }

        public MakeupBuilder eyeshadow(String eyeshadowPath, float strength) {
            makeups.add(new MakeupInfo("makeup_eyeshadow", eyeshadowPath, strength));
            return this;
        }

        public MakeupBuilder eyeliner(String eyelinerPath, float strength) {
            makeups.add(new MakeupInfo("makeup_eyeliner", eyelinerPath, strength));
            return this;
        }

        public List<MakeupInfo> build() {
            // The builder's own list is returned, so further calls keep appending to the same
            // list.
            return makeups;
        }
    }


    public static class FilterBuilder {
        FilterItem filter;

        public FilterBuilder setFilter(String style, float strength) {
            // Each call replaces the previous filter, so only the last style and strength survive.
            filter = new FilterItem(style, strength);
            return this;
        }

        public FilterItem getFilter() {
            // Null until setFilter has been called.
            return filter;
        }
    }
}
