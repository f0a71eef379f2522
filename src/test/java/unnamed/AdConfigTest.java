/*
 * Checks how an AdConfig built with its builder mixes explicitly set values, built-in defaults and
 * per-source entries held in the shared AdSourceManager map, and that toBuilder copies what was
 * set. register fills that map. tearDown empties it and clears ConfigCenter's default source key,
 * because both are static state that would otherwise carry entries and keys into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class AdConfigTest {

    /**
     * An empty value in any of the three fields makes resolveAdSourceValue fall back to its
     * default, as resolvesByKeyType shows with appSecret.
     */
    private static void register(String name, String appId, String appKey, String appSecret) {
        AdSourceIDConfig config = new AdSourceIDConfig();
        config.appId = appId;
        config.appKey = appKey;
        config.appSecret = appSecret;
        AdSourceManager.getInstance().getAdSourceIdConfigs().put(name, config);
    }

    @After
    public void tearDown() {
        AdSourceManager.getInstance().getAdSourceIdConfigs().clear();
        ConfigCenter.setDefaultSourceKey(null);
    }

    /** 工作 11：构建配置，默认值、复制、广告源解析、重试上限、请求头 */
    @Test
    public void buildsConfigAndResolvesValues() {
        // getter 的广告源名称是隐藏文本，DebugLog.decode 原样返回空串
        register("", "id-1", "key-1", "secret-1");
        ConfigCenter.setDefaultSourceKey("CSJ");
        AdConfig config = AdConfig.builder().appName("demo").userId("user").maxRetryCount(10).build();
        config.putHeaderValues("h", "a", "b");

        // None of adType, verboseMode, routeType, debugFlag or accountName is set, so these are
        // the defaults 1, true, -1, true and an empty string.
        assertEquals(1, config.getAdType());
        assertTrue(config.isVerboseMode());
        assertEquals(-1, config.getRouteType());
        assertTrue(config.isDebugFlag());
        assertEquals("", config.getAccountName());
        assertEquals("demo", config.getAppName());
        // Both getters return the registered entry's appId and appKey instead of the builder's
        // userId, since an entry exists under the getter's source name.
        assertEquals("id-1", config.getUserId());
        assertEquals("key-1", config.getGroupName());
        // The requested 10 is below the minimum of 30, so it is raised to 30.
        assertEquals(30, config.getMaxRetryCount());
        assertEquals(Arrays.asList("a", "b"), config.getHeaderValues("h"));
        assertEquals("CSJ", config.getDefaultSourceKey());

        AdConfig copy = config.toBuilder().build();
        assertEquals("demo", copy.getAppName());
        // The raw field still holds "user", so toBuilder copies the set value, not what the getter
        // resolves from the registry.
        assertEquals("user", copy.userId);
        assertEquals(Arrays.asList("a", "b"), copy.getHeaderValues("h"));
    }

    /** 设置过的值（即使是 0、false、null）优先于默认值，且随 toBuilder 复制 */
    @Test
    public void setValuesWinOverDefaults() {
        AdConfig defaults = AdConfig.builder().build();
        assertEquals("", defaults.getPrimaryLabel());
        assertFalse(defaults.isDebugEnabledFlag());
        assertEquals(0, defaults.getMaxRetryCount());
        assertNull(defaults.getLogConfigs());
        assertTrue(defaults.headerMap.isEmpty());
        // These two builds do not share one header map instance.
        assertFalse(defaults.headerMap == AdConfig.builder().build().headerMap);
        assertEquals("", defaults.getSubtitleClass());

        Map<String, List<String>> headers = Collections.singletonMap("k", Collections.singletonList("v"));
        // The values 0, false and null here oppose the defaults 1, true, -1, true and empty, so
        // the checks pass only if an explicit value, even null, replaces the default.
        AdConfig set = AdConfig.builder().adType(0).verboseMode(false).routeType(0).debugFlag(false)
                .accountName(null).primaryLabel("label").debugEnabledFlag(true).batchSize(4).retryLimit(3)
                .maxRetryCount(50).headerMap(headers).subtitleClass("sub").build();
        // The original and its toBuilder copy must agree on every explicit value.
        for (AdConfig config : Arrays.asList(set, set.toBuilder().build())) {
            assertEquals(0, config.getAdType());
            assertFalse(config.isVerboseMode());
            assertEquals(0, config.getRouteType());
            assertFalse(config.isDebugFlag());
            assertNull(config.getAccountName());
            assertEquals("label", config.getPrimaryLabel());
            assertTrue(config.isDebugEnabledFlag());
            assertEquals(4, config.getBatchSize());
            assertEquals(3, config.getRetryLimit());
            assertEquals(50, config.getMaxRetryCount());
            assertEquals(Collections.singletonList("v"), config.getHeaderValues("k"));
            assertEquals("sub", config.getSubtitleClass());
        }
        assertEquals("", AdConfig.builder().subtitleClass("").build().getSubtitleClass());
    }

    /** 广告源名称转大写查找；0/1/2 取 appId/appKey/appSecret，-1、未登记、值为空时取默认值 */
    @Test
    public void resolvesByKeyType() {
        register("CSJ", "id", "key", "");
        AdConfig config = AdConfig.builder().build();
        // The name is upper-cased first, so "csj" and "Csj" both reach the entry registered as
        // "CSJ".
        assertEquals("id", config.resolveAdSourceValue("def", "csj", 0));
        assertEquals("key", config.resolveAdSourceValue("def", "Csj", 1));
        assertEquals("def", config.resolveAdSourceValue("def", "CSJ", 2));
        assertEquals("def", config.resolveAdSourceValue("def", "csj", -1));
        assertEquals("def", config.resolveAdSourceValue("def", "csj", 5));
        assertEquals("def", config.resolveAdSourceValue("def", "gdt", 0));
        // 未登记时 getter 返回自身字段
        assertEquals("user", AdConfig.builder().userId("user").build().getUserId());
    }

    /** 重试上限：非正数为 0，其余限制在 30~120 */
    @Test
    public void clampsMaxRetryCount() {
        // Each pair gives the requested count, then the expected one: -5 gives 0, 1 and 29 rise to
        // 30, 121 drops to 120, and 30 and 120 stay as they are.
        int[][] cases = {{-5, 0}, {0, 0}, {1, 30}, {29, 30}, {30, 30}, {120, 120}, {121, 120}};
        for (int[] c : cases) {
            assertEquals("max " + c[0], c[1], AdConfig.builder().maxRetryCount(c[0]).build().getMaxRetryCount());
        }
    }
}
