/*
 * Immutable snapshot of a loader's source type, id and price, copied at construction so later
 * changes to the loader don't show. toString gives type/id/price, for example GDT/gdt-31/15.0.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告信息：广告源类型、广告源 ID、价格
 */
public class AdInfo {
    public final String sourceType;
    public final String sourceId;
    public final double price;

    public AdInfo(AdLoader loader) {
        this.sourceType = loader.getSourceType();
        this.sourceId = loader.getSourceId();
        this.price = loader.getPrice();
    }

    @Override
    public String toString() {
        return sourceType + "/" + sourceId + "/" + price;
    }
}
