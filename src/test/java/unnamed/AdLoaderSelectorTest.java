/*
 * Checks how AdLoaderSelector picks among AdLoader objects held by four shared AdSourceFactory
 * instances. F3 is keyed by position ID and gated by the position's enableCache flag; F1, F4 and
 * F2 are keyed by position type and gated by AdSwitchManager, AdChannelSwitch and the global
 * AdSdkSwitch. Candidates rank by price, then by factory order F3, F1, F4, F2, then by add order.
 * A current loader may be kept, and a second result offers an alternative with another source ID.
 * Every test starts from a fresh position registered in AdPositionConfigs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AdLoaderSelectorTest {
    private static final AdSourceFactory F1 = AdSourceFactory.getFirstFactory();
    private static final AdSourceFactory F2 = AdSourceFactory.getSecondFactory();
    private static final AdSourceFactory F3 = AdSourceFactory.getThirdFactory();
    private static final AdSourceFactory F4 = AdSourceFactory.getFourthFactory();
    /**
     * Static, so each setUp gets an unused type and position. Factories and position configs are
     * not cleared here, so a reused key would let an earlier test's loaders compete.
     */
    private static int seq = 100;

    private int type;
    private String pos;
    private PositionConfigBean bean;
    private XYAdHandler handler;

    @Before
    public void setUp() {
        type = ++seq;
        pos = "pos" + type;
        bean = new PositionConfigBean();
        bean.setAdPosId(pos);
        bean.setAdPositionType(type);
        bean.setEnableCache(true);
        AdPositionConfigs.putPositionConfig(pos, bean);
        handler = new XYAdHandler(pos, "" + type, "" + type);
    }

    @After
    public void tearDown() {
        // Only the SDK switch takes no position, so it alone would stay off for later tests; the
        // other switches apply to a position that is never reused.
        AdSdkSwitch.setEnabled(true);
    }

    /** 已加载完成的加载器，缓存源以广告位 ID 为 key，其余以广告位类型 */
    private AdLoader add(AdSourceFactory factory, String sourceId, double price) {
        // Marked done so that calls which check the cache count it; the arguments 0 and true give
        // getLoaderPriority 9.
        AdLoader loader = new AdLoader("T", sourceId, price, 0, true);
        loader.markLoadingDone();
        factory.addLoader(factory == F3 ? pos : "" + type, loader);
        return loader;
    }

    /** 广告源 ID 与价格，如 "a9 b7" */
    private String infos() {
        StringBuilder text = new StringBuilder();
        for (AdInfo info : AdLoaderSelector.getAdInfoList(pos, type)) {
            text.append(info.sourceId).append((int) info.price).append(' ');
        }
        return text.toString().trim();
    }

    /** 工作 12：各源最高价胜出并被标记，之后不再提供 */
    @Test
    public void selectAdLoaderPicksHighestPriceAndMarksIt() {
        add(F1, "a", 10);
        AdLoader best = add(F2, "b", 12);
        add(F3, "c", 8);
        AdLoader next = add(F4, "d", 11);
        assertSame(best, AdLoaderSelector.selectAdLoader(pos, handler, null, true));
        assertTrue(best.isSelected());
        assertSame(next, AdLoaderSelector.selectAdLoader(pos, handler, null, true));
    }

    /** 工作 13：最优加载器和另一广告源的备选 */
    @Test
    public void selectAdLoadersGivesBestAndAlternativeFromAnotherSource() {
        AdLoader best = add(F1, "a", 12);
        add(F1, "a", 11);
        AdLoader other = add(F4, "c", 10);
        // The a at 11 outranks c at 10 but shares source ID a with the winner, so c is the
        // alternative.
        AdLoader[] results = AdLoaderSelector.selectAdLoaders(pos, handler, null, true, false);
        assertSame(best, results[0]);
        assertSame(other, results[1]);
        assertTrue(best.isSelected());
    }

    /** 工作 14：各启用源的缓存广告（已加载、未选中），价格从高到低，同价按源顺序 */
    @Test
    public void getAdInfoListListsCachedAdsByPrice() {
        add(F3, "c", 5);
        add(F1, "a", 9);
        add(F2, "b", 7);
        // Never marked done, so this 20 is left out; the 30 below is left out because it is marked
        // selected.
        F2.addLoader("" + type, new AdLoader("T", "b", 20, 0, true));
        add(F2, "b", 30).markAsSelected();
        add(F4, "d", 9);
        assertEquals("a9 d9 b7 c5", infos());
    }

    /** 开关：缓存标志、聚合源、渠道源、SDK 源各自关闭后不再参与 */
    @Test
    public void switchedOffSourcesAreLeftOut() {
        add(F3, "c", 40);
        add(F1, "a", 30);
        AdLoader fourth = add(F4, "d", 20);
        AdLoader second = add(F2, "b", 10);
        double[] expected = {40, 30, 20, 10};
        // In order, these drop F3 (40), F1 (30), F4 (20) and F2 (10). Each check runs before its
        // switch, so pass i sees the best price expected[i] among 4 - i ads.
        Runnable[] switches = {
                () -> bean.setEnableCache(false),
                () -> AdSwitchManager.getInstance().setEnabled(pos, false),
                () -> AdChannelSwitch.getInstance().setEnabled(pos, false),
                () -> AdSdkSwitch.setEnabled(false)};
        for (int i = 0; i < switches.length; i++) {
            assertEquals(expected[i], AdLoaderSelector.pickBestLoader(pos, handler, null, true, true).getPrice(), 0);
            assertEquals(4 - i, AdLoaderSelector.getAdInfoList(pos, type).size());
            switches[i].run();
        }
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, null, true, true));
        assertTrue(AdLoaderSelector.getAdInfoList(pos, type).isEmpty());
        AdChannelSwitch.getInstance().setEnabled(pos, true);
        // Re-enabling the channel switch alone makes d at 20 the best; with the SDK switch back, b
        // at 10 becomes the alternative.
        assertSame(fourth, AdLoaderSelector.selectAdLoaders(pos, handler, null, true, true)[0]);
        AdSdkSwitch.setEnabled(true);
        assertSame(second, AdLoaderSelector.selectAdLoaders(pos, handler, null, true, true)[1]);
    }

    /** 广告位 key：缓存源取 vAdPosId（空时 adPosId）；未登记的广告位用处理器的类型，不查 SDK、缓存源 */
    @Test
    public void positionKeysReachEachFactory() {
        bean.setVAdPosId("v" + pos);
        AdLoader byPosId = add(F3, "c", 50);
        AdLoader cached = new AdLoader("T", "c", 40, 0, true);
        cached.markLoadingDone();
        F3.addLoader("v" + pos, cached);
        // With vAdPosId set, F3 is read under it only, so the 50 stored under the plain ID is
        // missed and 40 wins.
        assertSame(cached, AdLoaderSelector.pickBestLoader(pos, handler, null, true, true));
        assertEquals("c40", infos());
        bean.setVAdPosId("");
        assertSame(byPosId, AdLoaderSelector.selectAdLoaders(pos, handler, null, true, true)[0]);

        String none = "none" + type;
        // This position is not in AdPositionConfigs, so F1 is read under this handler's second key
        // and F4 under its third.
        XYAdHandler unknown = new XYAdHandler(none, "t" + type, "c" + type);
        F2.addLoader("t" + type, cached);
        AdLoader merged = new AdLoader("T", "a", 5, 0, false);
        F1.addLoader("t" + type, merged);
        // The loaded 40 put into F2 under that key is not consulted, so F1's unloaded 5 wins; the
        // cache check is off, which lets an unloaded loader through.
        assertSame(merged, AdLoaderSelector.pickBestLoader(none, unknown, null, false, true));
        AdLoader channel = new AdLoader("T", "d", 6, 0, false);
        F4.addLoader("c" + type, channel);
        assertSame(channel, AdLoaderSelector.pickBestLoader(none, unknown, null, false, true));
        AdLoader[] results = AdLoaderSelector.selectAdLoaders(none, unknown, null, false, true);
        // F4's 6 leads, and F1's 5, which has another source ID, is the alternative.
        assertArrayEquals(new AdLoader[]{channel, merged}, results);
    }

    /** checkCache 时只取已加载完成的；当前加载器已加载完成时直接换成最优 */
    @Test
    public void checkCacheTakesOnlyLoadedOnes() {
        AdLoader loaded = add(F1, "a", 10);
        AdLoader loading = new AdLoader("T", "b", 50, 0, true);
        F1.addLoader("" + type, loading);
        assertSame(loaded, AdLoaderSelector.pickBestLoader(pos, handler, null, true, true));
        assertSame(loading, AdLoaderSelector.pickBestLoader(pos, handler, null, false, true));
        assertArrayEquals(new AdLoader[]{loaded}, F1.fetchLoaders("" + type, null, true));
        // Results come in price order, 50 before 10, not in add order; a loader given as the
        // second argument is left out.
        assertArrayEquals(new AdLoader[]{loading, loaded}, F1.fetchLoaders("" + type, null, false));
        assertArrayEquals(new AdLoader[]{loading}, F1.fetchLoaders("" + type, loaded, false));

        AdLoader current = new AdLoader("T", "x", 100, 0, true);
        // The current 100 is still loading and dearer than anything loaded, so it is kept and null
        // is returned; once it is loaded, it gives way to the 10.
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, current, true, true));
        current.markLoadingDone();
        assertSame(loaded, AdLoaderSelector.pickBestLoader(pos, handler, current, true, true));
        assertArrayEquals(new AdLoader[]{loaded, null},
                AdLoaderSelector.selectAdLoaders(pos, handler, current, true, true));
    }

    /** 当前加载器更贵，或同价且优先级不低时保留；同价高优先级的新加载器胜出；同价先加入者先出 */
    @Test
    public void currentLoaderKeptWhenAsGood() {
        // With true as the fifth argument, priority is 9 minus the fourth argument for 0 to 3; 1
        // with false gives 10, and null gives -1.
        assertArrayEquals(new int[]{-1, 10, 9, 8, 7, 6}, new int[]{
                AdLoaderSelector.getLoaderPriority(null),
                AdLoaderSelector.getLoaderPriority(new AdLoader("T", "x", 1, 1, false)),
                AdLoaderSelector.getLoaderPriority(new AdLoader("T", "x", 1, 0, true)),
                AdLoaderSelector.getLoaderPriority(new AdLoader("T", "x", 1, 1, true)),
                AdLoaderSelector.getLoaderPriority(new AdLoader("T", "x", 1, 2, true)),
                AdLoaderSelector.getLoaderPriority(new AdLoader("T", "x", 1, 3, true))});
        AdLoader top = new AdLoader("T", "a", 20, 1, true);
        F1.addLoader("" + type, top);
        AdLoader normal = new AdLoader("T", "b", 20, 0, true);
        F1.addLoader("" + type, normal);
        // Of the tied 20s, top is compared because it was added first, even though normal has
        // priority 9 to top's 8. A current at 21 is kept on price; at 20 it is kept with priority
        // 9 or 8, and it loses to top with priority 7.
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, new AdLoader("T", "x", 21, 0, true), false, true));
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, new AdLoader("T", "x", 20, 0, true), false, true));
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, new AdLoader("T", "x", 20, 1, true), false, true));
        assertSame(top, AdLoaderSelector.pickBestLoader(pos, handler, new AdLoader("T", "x", 20, 2, true), false, true));
        // 当前加载器本身是最优时保留
        assertNull(AdLoaderSelector.pickBestLoader(pos, handler, top, false, true));
    }

    /** 保留更贵（或同价同优先级）的当前加载器时，备选是最优者，除非它与当前同源 */
    @Test
    public void keptCurrentGetsAlternativeFromAnotherSource() {
        AdLoader sameSource = add(F1, "x", 40);
        AdLoader other = add(F1, "y", 30);
        AdLoader current = new AdLoader("T", "x", 50, 0, true);
        // Current x at 50 is kept. The best candidate, x at 40, shares its source ID, so y at 30
        // becomes the alternative.
        assertArrayEquals(new AdLoader[]{null, other},
                AdLoaderSelector.selectAdLoaders(pos, handler, current, false, false));
        // A current from source z leaves x at 40 as the alternative, both when z costs more and
        // when it ties at 40 with equal priority.
        AdLoader[] results = AdLoaderSelector.selectAdLoaders(pos, handler, new AdLoader("T", "z", 50, 0, true), false, false);
        assertArrayEquals(new AdLoader[]{null, sameSource}, results);
        assertArrayEquals(new AdLoader[]{null, sameSource},
                AdLoaderSelector.selectAdLoaders(pos, handler, new AdLoader("T", "z", 40, 0, true), false, false));
        assertEquals(2, F1.fetchLoaders("" + type, null, false).length);
    }

    /** 同价时：同一源按加入顺序，各源按 缓存、聚合、渠道、SDK 的顺序 */
    @Test
    public void equalPricesKeepOrder() {
        add(F2, "b", 5);
        add(F4, "d", 5);
        AdLoader firstAdded = add(F1, "a", 5);
        AdLoader secondAdded = add(F1, "e", 5);
        // All cost 5, so factory order puts F1 ahead of F4 and F2, and add order puts a ahead of
        // e.
        assertSame(firstAdded, AdLoaderSelector.pickBestLoader(pos, handler, null, true, true));
        assertArrayEquals(new AdLoader[]{firstAdded, secondAdded},
                AdLoaderSelector.selectAdLoaders(pos, handler, null, true, true));
        AdLoader cached = add(F3, "c", 5);
        // c in F3 now leads. a, returned by the previous call, is offered again, so that call did
        // not withhold it.
        assertArrayEquals(new AdLoader[]{cached, firstAdded},
                AdLoaderSelector.selectAdLoaders(pos, handler, null, true, true));
        assertEquals("c5 a5 e5 d5 b5", infos());
    }
}
