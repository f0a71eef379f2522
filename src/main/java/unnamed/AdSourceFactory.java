/*
 * Keeps the ad loaders added under each string key, in insertion order, for four fixed sources:
 * aggregate, SDK, cache and channel. It answers which of those loaders may still be offered. Every
 * query goes through available, which drops the excluded current loader, any loader already
 * selected and, when loaded-only is asked for, loaders not yet loaded. Only the cache factory keys
 * position configs by position id; the others key them by position type. Methods that touch the
 * map are synchronized on the factory, while the PositionConfigBean overloads only derive the key
 * and delegate.
 */
package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告源工厂：按 key 保存各广告源的加载器（按加入顺序）
 */
public class AdSourceFactory {
    /** 聚合广告源 */
    private static final AdSourceFactory FIRST = new AdSourceFactory(false);
    /** SDK 广告源 */
    private static final AdSourceFactory SECOND = new AdSourceFactory(false);
    /** 缓存广告源 */
    private static final AdSourceFactory THIRD = new AdSourceFactory(true);
    /** 渠道广告源 */
    private static final AdSourceFactory FOURTH = new AdSourceFactory(false);

    /**
     * Reversed arguments give descending price; List.sort is stable, so equal prices keep their
     * insertion order.
     */
    private static final Comparator<AdLoader> HIGHEST_PRICE_FIRST =
            (a, b) -> Double.compare(b.getPrice(), a.getPrice());

    /** 广告位配置的 key：true 取广告位 ID，false 取广告位类型 */
    private final boolean keyedByPositionId;
    /**
     * Lists only grow and have no removal, so a loader stays for the life of the static factory
     * and is hidden only by its selected flag.
     */
    private final Map<String, List<AdLoader>> loaders = new HashMap<>();

    private AdSourceFactory(boolean keyedByPositionId) {
        this.keyedByPositionId = keyedByPositionId;
    }

    public static AdSourceFactory getFirstFactory() {
        return FIRST;
    }

    public static AdSourceFactory getSecondFactory() {
        return SECOND;
    }

    public static AdSourceFactory getThirdFactory() {
        return THIRD;
    }

    public static AdSourceFactory getFourthFactory() {
        return FOURTH;
    }

    /** 加入加载器 */
    public synchronized void addLoader(String key, AdLoader loader) {
        // Duplicates are accepted, so adding the same loader twice lists it twice.
        loaders.computeIfAbsent(key, k -> new ArrayList<>()).add(loader);
    }

    /** 未被选中的缓存广告，loadedOnly 时只取已加载完成的 */
    public synchronized Set<CachedAdEntry> getCachedAdEntries(String key, boolean loadedOnly) {
        // LinkedHashSet keeps the factory's insertion order; CachedAdEntry doesn't override
        // equals, so no entries are merged.
        Set<CachedAdEntry> entries = new LinkedHashSet<>();
        for (AdLoader loader : available(key, null, loadedOnly)) {
            entries.add(new CachedAdEntry(loader));
        }
        return entries;
    }

    /** 可用加载器（不含 current），价格从高到低，同价按加入顺序；没有则返回 null */
    public synchronized AdLoader[] fetchLoaders(String key, AdLoader current, boolean checkCache) {
        List<AdLoader> list = available(key, current, checkCache);
        // Returns null rather than an empty array, so callers must check for null.
        if (list.isEmpty()) {
            return null;
        }
        list.sort(HIGHEST_PRICE_FIRST);
        return list.toArray(new AdLoader[0]);
    }

    /** 以广告位配置的 key 取可用加载器 */
    public AdLoader[] fetchLoaders(PositionConfigBean config, AdLoader current, boolean checkCache) {
        // A null config yields null, the same result as having no loaders.
        return config == null ? null : fetchLoaders(keyOf(config), current, checkCache);
    }

    /** 价格最高的可用加载器，includeCurrent 时 current 也可入选；没有则返回 null */
    public synchronized AdLoader fetchLoader(String key, AdLoader current, boolean checkCache, boolean includeCurrent) {
        AdLoader best = null;
        // With includeCurrent, null is passed as the exclusion, so current competes like any other
        // loader.
        for (AdLoader loader : available(key, includeCurrent ? null : current, checkCache)) {
            // Strict comparison keeps the first of equal prices: for prices 15, 20, 20 added in
            // that order, the first 20 wins.
            if (best == null || loader.getPrice() > best.getPrice()) {
                best = loader;
            }
        }
        return best;
    }

    /** 以广告位配置的 key 取价格最高的可用加载器 */
    public AdLoader fetchLoader(PositionConfigBean config, AdLoader current, boolean checkCache, boolean includeCurrent) {
        return config == null ? null : fetchLoader(keyOf(config), current, checkCache, includeCurrent);
    }

    private String keyOf(PositionConfigBean config) {
        // Type-keyed factories turn position type 5 into the key "5".
        if (!keyedByPositionId) {
            return String.valueOf(config.getAdPositionType());
        }
        // Position-keyed: vAdPosId wins when non-empty, otherwise adPosId; for example, vAdPosId
        // null and adPosId 1001 give "1001".
        return TextUtils.isEmpty(config.getVAdPosId()) ? config.getAdPosId() : config.getVAdPosId();
    }

    /**
     * Every caller already holds the factory's lock, so the map and lists are read without further
     * locking. It returns a fresh list, so sorting that list never reorders the stored one.
     */
    private List<AdLoader> available(String key, AdLoader excluded, boolean loadedOnly) {
        List<AdLoader> list = new ArrayList<>();
        List<AdLoader> all = loaders.get(key);
        if (all != null) {
            for (AdLoader loader : all) {
                // Comparison is by reference, so only the exact current object is excluded, not
                // another loader with the same source id.
                if (loader != excluded && !loader.isSelected()
                        && (!loadedOnly || LoaderStateChecker.isLoadingDone(loader))) {
                    list.add(loader);
                }
            }
        }
        return list;
    }
}
