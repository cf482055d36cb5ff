/*
 * Holds the pending gifts in four maps, split by urgent and priority flags and keyed by sender,
 * continue id and gift id, so each entry stands for one run of the same gift whose sentCount
 * counts up toward totalCount. Adding a gift whose key is already stored merges the counts instead
 * of making a second entry. Taking, polling and polling another gift id all search the maps in the
 * same order: urgent priority, urgent other, normal priority, normal other. Each hands back the
 * result of copy() and bumps or removes the stored entry. Most methods lock the instance, so the
 * four maps change together.
 */
package com.evteria.live.gift;

import com.evteria.live.gift.model.GiftModel;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GiftQueueImpl implements GiftQueue {
    // 精准发送
    private ConcurrentHashMap<String, GiftModel> urgentFirstQueue = new ConcurrentHashMap();
    /**
     * The four maps are searched in this field order by every lookup, so an entry in an earlier
     * map always wins over the later ones.
     */
    private ConcurrentHashMap<String, GiftModel> urgentSecondQueue = new ConcurrentHashMap();

    private ConcurrentHashMap<String, GiftModel> normalFirstQueue = new ConcurrentHashMap();
    private ConcurrentHashMap<String, GiftModel> normalSecondQueue = new ConcurrentHashMap();

    @Override
    public GiftModel takeMatching(GiftModel gift) {
        if (gift != null) {
            // Key format shared with addToMap: sender "42", continue id 7 and gift id 3 give
            // "42_7_3", so a later message for the same run finds the stored entry.
            String key = gift.getSenderId() + "_" + gift.getContinueId() + "_" + gift.getGiftId();
            GiftModel oldGift = null;
            ConcurrentHashMap<String, GiftModel> map = null;
            synchronized (GiftQueueImpl.this) {
                // The search stops at the first map holding the key, and map then points at that
                // map so the removal below acts on the right one.
                oldGift = urgentFirstQueue.get(key);
                // oldGift为null，则往下查找，直到oldGift不为null为止
                map = oldGift != null ? urgentFirstQueue : null;
                if (oldGift == null) {
                    map = urgentSecondQueue;
                    oldGift = urgentSecondQueue.get(key);
                }
                if (oldGift == null) {
                    map = normalFirstQueue;
                    oldGift = normalFirstQueue.get(key);
                }
                if (oldGift == null) {
                    map = normalSecondQueue;
                    oldGift = normalSecondQueue.get(key);
                }

                if (oldGift != null) {
                    // oldGift设置新消息参数
                    GiftModel temp = oldGift.copy(); // copy
                    temp.setShowAccountId(gift.getShowAccountId());

                    // 处理oldGift对象
                    oldGift.setSentCount(oldGift.getSentCount() + 1);
                    // With totalCount 3, a stored sentCount of 2 becomes 3 and stays, while one
                    // already at 3 becomes 4 and the entry is removed.
                    if (oldGift.getSentCount() > oldGift.getTotalCount()) {
                        // 从Map中移除对象
                        map.remove(key);
                    }
                    return temp;
                }
            }
        }
        // A null gift, or a key found in none of the maps, gives null.
        return null;
    }

    /**
     * 入队
     */
    @Override
    public synchronized void add(GiftModel giftModel) {
        // The urgent flag chooses the urgent or normal pair of maps, and the priority flag then
        // chooses the first or second map of that pair.
        if (giftModel.isUrgent()) { // 精准礼物，入精准队列
            if (giftModel.isPriority()) {
                addToMap(giftModel, urgentFirstQueue);
            } else {
                addToMap(giftModel, urgentSecondQueue);
            }
        } else { // 普通礼物，入普通队列
            if (giftModel.isPriority()) {
                addToMap(giftModel, normalFirstQueue);
            } else {
                addToMap(giftModel, normalSecondQueue);
            }
        }
    }

    private synchronized void addToMap(GiftModel gift, ConcurrentHashMap<String, GiftModel> map) {
        // 同key礼物已存在时更新发送数量
        String key = gift.getSenderId() + "_" + gift.getContinueId() + "_" + gift.getGiftId();
        GiftModel old = map.get(key);
        // Merge rule for a repeated key: totalCount can only rise and sentCount can only fall. A
        // stored entry at total 5, sent 4 that meets an incoming total 8, sent 1 ends at total 8,
        // sent 1.
        if (old != null) {
            // 更新礼物总共发送数量
            if (gift.getTotalCount() > old.getTotalCount()) {
                old.setTotalCount(gift.getTotalCount());

            }
            // 如果发送礼物数量减少，则减少已发送数量
            if (gift.getSentCount() < old.getSentCount()) {
                old.setSentCount(gift.getSentCount());
            }

        } else {
            // A new key stores the caller's own object, so later count changes act on that object.
            map.put(key, gift);
        }
    }

    /**
     * 出队
     */
    @Override
    public synchronized GiftModel poll() {
        // The first non-empty map in the fixed order is polled, so normal gifts wait while any
        // urgent entry exists.
        if (!urgentFirstQueue.isEmpty()) {
            return pollFrom(urgentFirstQueue);
        }
        if (!urgentSecondQueue.isEmpty()) {
            return pollFrom(urgentSecondQueue);
        }
        if (!normalFirstQueue.isEmpty()) {
            return pollFrom(normalFirstQueue);
        }
        if (!normalSecondQueue.isEmpty()) {
            return pollFrom(normalSecondQueue);
        }
        return null;
    }

    /**
     * Takes whichever entry the iterator yields first; ConcurrentHashMap iteration does not follow
     * insertion order.
     */
    private GiftModel pollFrom(ConcurrentHashMap<String, GiftModel> map) {
        GiftModel gift = null;
        String key = null;
        Iterator<Map.Entry<String, GiftModel>> iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, GiftModel> entry = iterator.next();
            key = entry.getKey();
            gift = entry.getValue();
        }

        if (gift != null) {
            // 将oldGift已经发送的数量加1
            GiftModel temp = gift.copy();
            // With totalCount 3 and sentCount starting at 0, polls bump sentCount to 1, 2 and 3,
            // and the fourth poll removes the entry; each poll returns the copy made before the
            // change.
            if (gift.getSentCount() < gift.getTotalCount()) {
                gift.setSentCount(gift.getSentCount() + 1);
            } else {
                map.remove(key);
            }
            return temp;
        }
        return null;
    }

    @Override
    public synchronized GiftModel peek() {
        if (!urgentFirstQueue.isEmpty()) {
            return peekFrom(urgentFirstQueue);
        }
        if (!urgentSecondQueue.isEmpty()) {
            return peekFrom(urgentSecondQueue);
        }
        if (!normalFirstQueue.isEmpty()) {
            return peekFrom(normalFirstQueue);
        }
        if (!normalSecondQueue.isEmpty()) {
            return peekFrom(normalSecondQueue);
        }
        return null;
    }

    /**
     * Unlike pollFrom, this returns the stored object itself and leaves its counts alone.
     */
    private GiftModel peekFrom(ConcurrentHashMap<String, GiftModel> map) {
        GiftModel gift = null;
        Iterator<Map.Entry<String, GiftModel>> iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<String, GiftModel> entry = iterator.next();
            gift = entry.getValue();
        }
        return gift;
    }

    @Override
    public void clear() {
        // Runs without the instance lock, unlike add and poll.
        urgentFirstQueue.clear();
        urgentSecondQueue.clear();
        normalFirstQueue.clear();
        normalSecondQueue.clear();
    }

    @Override
    public int size() {
        // Counts stored entries (keys), not the gifts left in each run.
        return urgentFirstQueue.size() + urgentSecondQueue.size() + normalFirstQueue.size() + normalSecondQueue.size();
    }

    @Override
    public synchronized int urgentSize() {
        // Counts urgent keys only; the scheduler compares this with 0 and 1 to decide who may show
        // urgent gifts.
        return urgentFirstQueue.size() + urgentSecondQueue.size();
    }

    @Override
    public GiftModel pollOtherThan(GiftModel giftData) {
        // Same map order as poll, but each map is scanned for a gift id different from giftData's.
        GiftModel gift = pollOtherThanFrom(giftData, urgentFirstQueue);
        if (gift == null) {
            gift = pollOtherThanFrom(giftData, urgentSecondQueue);
        }
        if (gift == null) {
            gift = pollOtherThanFrom(giftData, normalFirstQueue);
        }
        if (gift == null) {
            gift = pollOtherThanFrom(giftData, normalSecondQueue);
        }
        return gift;
    }

    private GiftModel pollOtherThanFrom(GiftModel giftData, ConcurrentHashMap<String, GiftModel> map) {
        GiftModel gift = null;
        String key = null;
        Iterator<Map.Entry<String, GiftModel>> iterator = map.entrySet().iterator();
        // Entries whose gift id equals giftData's are skipped whatever their sender or continue
        // id, and gift is reset to null so a map holding only that gift id yields null.
        while (iterator.hasNext()) {
            Map.Entry<String, GiftModel> entry = iterator.next();
            gift = entry.getValue();
            key = entry.getKey();
            if (gift.getGiftId() != giftData.getGiftId()) {
                break;
            }
            gift = null;
        }

        // Same bump-or-remove step as pollFrom.
        if (gift != null) {
            // 将oldGift已经发送的数量加1
            GiftModel temp = gift.copy();
            if (gift.getSentCount() < gift.getTotalCount()) {
                gift.setSentCount(gift.getSentCount() + 1);
            } else {
                map.remove(key);
            }
            return temp;
        }
        return null;
    }
}
