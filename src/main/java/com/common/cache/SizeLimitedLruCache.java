/*
 * LRU cache over an access-ordered LinkedHashMap. It keeps a running size as the sum of sizeOf
 * over the entries and evicts from the least recently accessed end in trimToSize.
 */
package com.common.cache;

import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lru
 * 可指定大小的lru缓存
 **/
public class SizeLimitedLruCache<K,V> implements Cache<K,V>{

    /**
     * 缓存元素的LinkedHashMap
     */
    private final LinkedHashMap<K, V> entries;
    /**
     * 当前存储元素大小
     */
    private int size;
    /**
     * 大小限制
     */
    private final int maxSize;

    private int sizeLimit;



    public SizeLimitedLruCache(int maxSize){
        // The true flag selects access order, so the iterator's first entry is always the least
        // recently accessed one.
        entries = new LinkedHashMap<>(100,0.75F,true);
        this.size=0;
        this.maxSize=maxSize;
        this.sizeLimit=maxSize;
    }



    @Override
    public synchronized boolean contains(K key) {
        return entries.containsKey(key);
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        // A read removes the entry and subtracts its size, so each value is handed out at most
        // once.
        V result = entries.remove(key);
        if(result != null)
            size-=this.sizeOf(result);
        return  result;
    }

    @Override
    public void clear() {
        trimToSize(0);
    }


    protected synchronized void trimToSize(int size){
        while (this.size > size) {
            // Eviction starts from the oldest access. For example, with sizeOf returning 1 and
            // three entries, trimToSize(1) removes two entries and calls entryEvicted for each.
            Map.Entry<K, V> toEvict = entries.entrySet().iterator().next();
            final V value = toEvict.getValue();
            this.size-=sizeOf(value);
            final K key = toEvict.getKey();
            entries.remove(key);
            entryEvicted(key, value);
        }
    }


    protected void entryEvicted(K key, V value) {
        // Do nothing
    }

    /**
     * A default weight of one makes size an entry count; override this to weigh values
     * differently.
     */
    protected int sizeOf(V obj){
        return 1;
    }

}
