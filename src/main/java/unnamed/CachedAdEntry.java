/*
 * Wraps one loader for the cache factory's entry set; equality is by identity, since equals isn't
 * overridden.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 缓存的广告
 */
public class CachedAdEntry {
    public final AdLoader info;

    public CachedAdEntry(AdLoader info) {
        this.info = info;
    }
}
