/*
 * Null-tolerant check of a loader's loaded flag: a null loader counts as not loaded.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 加载器状态检查
 */
public final class LoaderStateChecker {
    private LoaderStateChecker() {
    }

    /** 广告是否已加载完成 */
    public static boolean isLoadingDone(AdLoader loader) {
        return loader != null && loader.isLoadingDone();
    }
}
