/*
 * Runnable demonstration in two parts. First it builds an AdConfig and prints what it reports
 * after ad sources are registered. Then it fills the four AdSourceFactory singletons and prints
 * what AdLoaderSelector picks for position 1001. Both parts share process-wide singletons:
 * AdSourceManager, ConfigCenter, AdPositionConfigs and the factories. Source configs are therefore
 * registered before the AdConfig queries, and the position config before the selector calls.
 * Loaders are added once and never removed, so each later selector call sees whatever earlier
 * calls left selected.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.Arrays;

/**
 * 广告库示例：配置解析与加载器选择
 */
public class AdExample {

    public static void main(String[] args) {
        showConfig();
        showSelection();
    }

    /** 构建配置，登记广告源，打印解析结果 */
    private static void showConfig() {
        AdSourceManager.getInstance().getAdSourceIdConfigs().put("CSJ", source("5001", "csj-key", "csj-secret"));
        // getter 使用的广告源名称是隐藏文本，DebugLog.decode 原样返回（空串），故登记在空名称下
        AdSourceManager.getInstance().getAdSourceIdConfigs().put("", source("app-001", "key-001", ""));
        // Process-wide static value, so anything else that reads ConfigCenter sees it too.
        ConfigCenter.setDefaultSourceKey("CSJ");

        AdConfig config = AdConfig.builder().appName("demo").userId("user-1").maxRetryCount(10).build();
        System.out.println("== AdConfig");
        // Printed before putHeaderValues, so headerMap shows the builder's starting state.
        System.out.println("defaults: adType=" + config.getAdType() + " verboseMode=" + config.isVerboseMode()
                + " routeType=" + config.getRouteType() + " debugFlag=" + config.isDebugFlag()
                + " headerMap=" + config.headerMap);
        config.putHeaderValues("X-Channel", "store", "beta");
        System.out.println("appName=" + config.getAppName() + " userId=" + config.getUserId()
                + " groupName=" + config.getGroupName() + " maxRetryCount=" + config.getMaxRetryCount());
        System.out.println("CSJ appSecret=" + config.resolveAdSourceValue("none", "csj", 2)
                + " GDT appId=" + config.resolveAdSourceValue("none", "gdt", 0)
                + " defaultSourceKey=" + config.getDefaultSourceKey());
        // Builds a changed copy through toBuilder and prints only the copy's retry count; the
        // header values printed next come from the original config.
        System.out.println("copy maxRetryCount(500)=" + config.toBuilder().maxRetryCount(500).build().getMaxRetryCount()
                + " X-Channel=" + config.getHeaderValues("X-Channel"));
    }

    /** 登记广告位，向各广告源加入加载器，打印选择结果 */
    private static void showSelection() {
        PositionConfigBean position = new PositionConfigBean();
        position.setAdPosId("1001");
        // Type-keyed factories use this type, so their lookup key is "5". vAdPosId stays null, so
        // the cache factory uses adPosId "1001" as its key.
        position.setAdPositionType(5);
        position.setEnableCache(true);
        AdPositionConfigs.putPositionConfig("1001", position);
        // Arguments in order: id 1001 for the log tag, then position type and channel position
        // type, both "5".
        XYAdHandler handler = new XYAdHandler("1001", "5", "5");

        // Kept in a variable so it can be passed later as the current loader.
        AdLoader merged = loaded("MERGE", "m-11", 12);
        // In the first factory under key "5", fetchLoaders would return m-11 (price 12) before
        // m-12 (price 8).
        AdSourceFactory.getFirstFactory().addLoader("5", merged);
        AdSourceFactory.getFirstFactory().addLoader("5", loaded("MERGE", "m-12", 8));
        AdSourceFactory.getSecondFactory().addLoader("5", loaded("GDT", "gdt-31", 15));
        // The cache factory is keyed by position id, hence "1001" rather than "5".
        AdSourceFactory.getThirdFactory().addLoader("1001", loaded("CSJ", "csj-90", 15));
        // Built directly, so loadingDone stays false. Factory calls with the loaded-only flag true
        // skip this loader; only a false flag reaching the factory can return it.
        AdSourceFactory.getFourthFactory().addLoader("5", new AdLoader("KS", "ks-7", 20, 0, true));

        System.out.println("== AdLoaderSelector");
        System.out.println("getAdInfoList: " + AdLoaderSelector.getAdInfoList("1001", 5));
        System.out.println("selectAdLoaders: "
                + Arrays.toString(describe(AdLoaderSelector.selectAdLoaders("1001", handler, null, true, true))));
        System.out.println("selectAdLoader: " + describe(AdLoaderSelector.selectAdLoader("1001", handler, null, true)));
        // Repeated call; if the first pick was marked selected, the factories no longer offer it.
        System.out.println("selectAdLoader again: " + describe(AdLoaderSelector.selectAdLoader("1001", handler, null, true)));
        System.out.println("selectAdLoader, current m-11 kept: "
                + describe(AdLoaderSelector.selectAdLoader("1001", handler, merged, true)));
        System.out.println("selectAdLoader, not loaded ones too: "
                + describe(AdLoaderSelector.selectAdLoader("1001", handler, null, false)));
        System.out.println("getAdInfoList: " + AdLoaderSelector.getAdInfoList("1001", 5));
    }

    private static AdSourceIDConfig source(String appId, String appKey, String appSecret) {
        AdSourceIDConfig config = new AdSourceIDConfig();
        config.appId = appId;
        config.appKey = appKey;
        config.appSecret = appSecret;
        return config;
    }

    private static AdLoader loaded(String sourceType, String sourceId, double price) {
        // Layer 0 makes isTop, isSecond and isThird all false; marking the loader loaded lets
        // loaded-only fetches include it.
        AdLoader loader = new AdLoader(sourceType, sourceId, price, 0, true);
        loader.markLoadingDone();
        return loader;
    }

    private static String describe(AdLoader loader) {
        // Handles null, so a selector that returns no loader prints "null" instead of throwing.
        return loader == null ? "null" : new AdInfo(loader).toString();
    }

    private static String[] describe(AdLoader[] loaders) {
        String[] texts = new String[loaders.length];
        for (int i = 0; i < loaders.length; i++) {
            texts[i] = describe(loaders[i]);
        }
        return texts;
    }
}
