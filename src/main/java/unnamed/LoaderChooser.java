/*
 * Decides whether backup loader b should be passed over: always when b is null, and also when a is
 * present and both share a source id.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Objects;

/**
 * 备选加载器判断
 */
public final class LoaderChooser {
    private LoaderChooser() {
    }

    /** b 为空或与 a 同一广告源（广告源 ID 相同）时跳过 */
    public static boolean shouldSkip(String positionLogTxt, AdLoader a, AdLoader b) {
        // Objects.equals makes two null source ids count as the same source, while a null a never
        // causes a skip.
        return b == null || (a != null && Objects.equals(a.getSourceId(), b.getSourceId()));
    }
}
