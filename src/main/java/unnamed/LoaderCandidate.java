/*
 * Wraps an AdLoader so candidates can sit in sorted sets. Higher prices come first; among equal
 * prices, the candidate created first comes first, using a process-wide counter. Two candidates
 * for the same loader object compare equal and share a hash, so a set keeps only one of them.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 候选加载器：价格从高到低，同价按创建顺序；同一加载器的候选相等
 */
public class LoaderCandidate implements Comparable<LoaderCandidate> {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final AdLoader loader;
    /**
     * Taken at construction from the atomic counter, so candidates created on different threads
     * still get distinct orders.
     */
    private final long order = SEQUENCE.getAndIncrement();

    public LoaderCandidate(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public int compareTo(LoaderCandidate other) {
        if (loader == other.loader) {
            return 0;
        }
        int byPrice = Double.compare(other.loader.getPrice(), loader.getPrice());
        // For example, two loaders both priced 15 with orders 4 and 7: byPrice is 0, so the
        // order-4 candidate sorts first.
        return byPrice != 0 ? byPrice : Long.compare(order, other.order);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LoaderCandidate && ((LoaderCandidate) o).loader == loader;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(loader);
    }
}
