/*
 * Orders AdInfo by descending price: with prices 12 and 15, compare(12, 15) is positive, so 15
 * sorts first.
 */
package unnamed;

import java.util.Comparator;

/**
 * 广告信息排序：价格从高到低
 */
public class AdInfoComparator implements Comparator<AdInfo> {
    @Override
    public int compare(AdInfo a, AdInfo b) {
        return Double.compare(b.price, a.price);
    }
}
