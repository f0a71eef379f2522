/*
 * Holds one advertising configuration as a large set of public fields, created through the nested
 * Builder and read back through getters. Builder setters store values, and seventeen of them also
 * raise a matching flag, so that build can replace any of those fields left unset with the result
 * of a static default method, which in turn returns the value of a fixed initial method. Many
 * string getters do not return their field directly. They pass it to resolveAdSourceValue, which
 * checks the table from AdSourceManager and prefers a non-empty appId or appKey from a matching
 * source, using the field only as the fallback. toBuilder copies every raw field into a fresh
 * Builder so a changed copy can be built, while the setters, putHeaderValues and getMaxRetryCount
 * change the live instance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.xiang.yun.common.base.log.LogConfigE;
import com.xiang.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置信息
 */
public class AdConfig {
    /**
     * Builder.build stores 1 here, through defaultAdType, when adType was never called on the
     * builder; an explicit adType(0) is kept as 0.
     */
    public int adType;
    /**
     * Has no default logic: a builder that never set it produces false, the Java default for a
     * boolean field.
     */
    public boolean flagEnabled;
    public String titleText;
    /**
     * Used by getUserId only as the fallback; a non-empty appId from a matching ad source takes
     * precedence (keyType 0).
     */
    public String userId;
    /**
     * getAppSecret also resolves with keyType 0, so a matching source's non-empty appId is
     * returned in preference to this value, not the source's appSecret.
     */
    public String appSecret;
    /**
     * Fallback for getHostName, which first tries a matching source's appId (keyType 0).
     */
    public String hostName;
    /**
     * Fallback for getAppPackage, which first tries a matching source's appId (keyType 0).
     */
    public String appPackage;
    public String secretName;
    public String appIdField;
    public String appName;
    public String versionName;
    public String tagName;
    public String labelText;
    /**
     * Stored and returned as given; no getter lookup or builder default applies.
     */
    public String targetUrl;
    public String channelName;
    /**
     * No builder default: a builder that never called pageSize leaves 0 here.
     */
    public int pageSize;
    /**
     * No builder default and no range check: a builder that never called timeoutMillis leaves 0.
     */
    public int timeoutMillis;
    /**
     * A string, separate from the int batchSize; it has no default and is never parsed here.
     */
    public String batchCount;
    public String placementId;
    public ConfigCenter.RequestHandler requestHandler;
    public RequestPolicy requestPolicy;
    /**
     * Fallback for getTokenValue, which first tries a matching source's appId (keyType 0);
     * tokenName is a separate, unresolved field.
     */
    public String tokenValue;
    /**
     * Fallback for getCallbackUrl, which first tries a matching source's appKey (keyType 1).
     */
    public String callbackUrl;
    /**
     * getAppKey resolves this with keyType 0, so a matching source's non-empty appId is preferred
     * over both this field and the source's appKey.
     */
    public String appKey;
    public String scopeName;
    /**
     * Fallback for getSubtitleKey, which first tries a matching source's appKey (keyType 1).
     */
    public String subtitleKey;
    public String defaultChannel;
    /**
     * Fallback for getDomainName, which first tries a matching source's appId (keyType 0).
     */
    public String domainName;
    /**
     * Fallback for getEndpointName, which first tries a matching source's appKey (keyType 1).
     */
    public String endpointName;
    public String cacheKey;
    public String sceneName;
    /**
     * Fallback for getRegionCode, which first tries a matching source's appKey (keyType 1).
     */
    public String regionCode;
    public String modeName;
    public String themeName;
    /**
     * Fallback for getGroupName, which first tries a matching source's appKey (keyType 1).
     */
    public String groupName;
    /**
     * Fallback for getAliasName, which first tries a matching source's appKey (keyType 1).
     */
    public String aliasName;
    public String urlTemplate;
    public String subtitle;
    /**
     * Defaults to true when the builder never called verboseMode, so only an explicit
     * verboseMode(false) turns it off.
     */
    public boolean verboseMode;
    /**
     * Filled from defaultAccountName when the builder never called accountName; an explicit null
     * is kept as null.
     */
    public String accountName;
    /**
     * Filled from defaultPrimaryLabel when unset on the builder; getPrimaryLabel returns it
     * without any ad-source lookup.
     */
    public String primaryLabel;
    /**
     * Held by reference: the list passed to the builder is the same object stored here and
     * returned to callers.
     */
    public List<String> labelNames;
    /**
     * Held by reference, like labelNames; getListNames hands out this same list.
     */
    public List<String> listNames;
    public boolean flagDisabled;
    public boolean logOn;
    public String tokenName;
    public String tagValue;
    /**
     * Fallback for getDeviceId, which first tries a matching source's appId (keyType 0).
     */
    public String deviceId;
    /**
     * Fallback for getPrimaryName, which first tries a matching source's appId (keyType 0).
     */
    public String primaryName;
    public String oldName;
    public String versionLabel;
    public boolean asyncEnabled;
    public String fallbackName;
    public String serviceName;
    /**
     * getSubtitleClass substitutes a decoded fallback string when this is null or zero-length.
     */
    public String subtitleClass;
    public String serviceClass;
    /**
     * Set only through the builder's isSecure setter and has no default logic, unlike secureFlag,
     * which is defaulted through defaultSecureFlag.
     */
    public boolean isSecure;
    /**
     * Defaults to false via defaultSecureFlag when the builder never called secureFlag.
     */
    public boolean secureFlag;
    /**
     * Defaults to -1 via defaultRouteType when unset, so a config built without routeType reports
     * -1, not 0.
     */
    public int routeType;
    /**
     * Defaults to false when the builder never called optimized.
     */
    public boolean optimized;
    /**
     * Defaults to false when the builder never called enabledFlag.
     */
    public boolean enabledFlag;
    public String appPrefix;
    /**
     * Defaults to false when the builder never called autoLoadEnabled.
     */
    public boolean autoLoadEnabled;
    public int retryCount;
    /**
     * A class object rather than an instance; nothing here instantiates it.
     */
    public Class<? extends BaseService> serviceKlass;
    public Class<? extends BaseTask> taskClass;
    public TaskRunner<String> taskRunner;
    public StrictPolicy<Boolean> strictPolicy;
    public CacheProvider cacheProvider;
    public SettingsHandler settingsHandler;
    public Class<? extends Activity> activityClass;
    public Class<? extends CallbackHandler<Runnable>> callbackClass;
    public EventHandler eventHandler;
    public String optionType;
    public String owner2;
    /**
     * Null by default, since initialLogConfigs returns null; holders of getLogConfigs must handle
     * a null array.
     */
    public LogConfigE[] logConfigs;
    public boolean reportFlag;
    /**
     * Defaults to 0 when the builder never called batchSize.
     */
    public int batchSize;
    public List<String> urlList;
    /**
     * Defaults to 0 when the builder never called retryLimit.
     */
    public int retryLimit;
    public NetworkPolicy networkPolicy;
    /**
     * Defaults to true when the builder never called debugFlag.
     */
    public boolean debugFlag;
    /**
     * Defaults to false and is the one flag here with an instance setter, so its value can change
     * after build.
     */
    public boolean debugEnabledFlag;
    /**
     * Defaults to false when the builder never called debugPrint.
     */
    public boolean debugPrint;
    public CodecPolicy codecPolicy;
    /**
     * Stored as given, but getMaxRetryCount clamps it and writes the clamped value back; default
     * 0.
     */
    public int maxRetryCount;
    /**
     * A fresh HashMap from defaultHeaderMap unless the builder set one; it can be null only if
     * headerMap(null) was passed, in which case putHeaderValues and getHeaderValues throw
     * NullPointerException.
     */
    public Map<String, List<String>> headerMap;

    /**
     * Positional all-field constructor used by Builder.build. Every parameter is assigned straight
     * to the field of the same name with no checks, defaults or copying, so lists, the LogConfigE
     * array and the header map remain the caller's objects. Adjacent parameters of the same type,
     * such as isSecure and secureFlag, can be swapped at a call site without any compile error, so
     * callers must follow this exact order.
     */
    public AdConfig(int adType, boolean flagEnabled, String titleText, String userId, String appSecret, String hostName,
                    String appPackage, String secretName, String appIdField, String appName, String versionName, String tagName,
                    String labelText, String targetUrl, String channelName, int pageSize, int timeoutMillis, String batchCount, String placementId,
                    ConfigCenter.RequestHandler requestHandler, RequestPolicy requestPolicy, String tokenValue, String callbackUrl, String appKey, String scopeName,
                    String subtitleKey, String defaultChannel, String domainName, String endpointName, String cacheKey, String sceneName,
                    String regionCode, String modeName, String themeName, String groupName, String aliasName, String urlTemplate, String subtitle,
                    boolean verboseMode, String accountName, String primaryLabel, List<String> labelNames, List<String> listNames,
                    boolean flagDisabled, boolean logOn, String tokenName, String tagValue, String deviceId, String primaryName,
                    String oldName, String versionLabel, boolean asyncEnabled, String fallbackName, String serviceName, String subtitleClass,
                    String serviceClass, boolean isSecure, boolean secureFlag, int routeType, boolean optimized, boolean enabledFlag,
                    String appPrefix, boolean autoLoadEnabled, int retryCount, Class<? extends BaseService> serviceKlass, Class<? extends BaseTask> taskClass,
                    TaskRunner<String> taskRunner, StrictPolicy<Boolean> strictPolicy, CacheProvider cacheProvider, SettingsHandler settingsHandler, Class<? extends Activity> activityClass,
                    Class<? extends CallbackHandler<Runnable>> callbackClass, EventHandler eventHandler, String optionType, String owner2, LogConfigE[] logConfigs,
                    boolean reportFlag, int batchSize, List<String> urlList, int retryLimit, NetworkPolicy networkPolicy, boolean debugFlag,
                    boolean debugEnabledFlag, boolean debugPrint, CodecPolicy codecPolicy, int maxRetryCount, Map<String, List<String>> headerMap) {
        this.adType = adType;
        this.flagEnabled = flagEnabled;
        this.titleText = titleText;
        this.userId = userId;
        this.appSecret = appSecret;
        this.hostName = hostName;
        this.appPackage = appPackage;
        this.secretName = secretName;
        this.appIdField = appIdField;
        this.appName = appName;
        this.versionName = versionName;
        this.tagName = tagName;
        this.labelText = labelText;
        this.targetUrl = targetUrl;
        this.channelName = channelName;
        this.pageSize = pageSize;
        this.timeoutMillis = timeoutMillis;
        this.batchCount = batchCount;
        this.placementId = placementId;
        this.requestHandler = requestHandler;
        this.requestPolicy = requestPolicy;
        this.tokenValue = tokenValue;
        this.callbackUrl = callbackUrl;
        this.appKey = appKey;
        this.scopeName = scopeName;
        this.subtitleKey = subtitleKey;
        this.defaultChannel = defaultChannel;
        this.domainName = domainName;
        this.endpointName = endpointName;
        this.cacheKey = cacheKey;
        this.sceneName = sceneName;
        this.regionCode = regionCode;
        this.modeName = modeName;
        this.themeName = themeName;
        this.groupName = groupName;
        this.aliasName = aliasName;
        this.urlTemplate = urlTemplate;
        this.subtitle = subtitle;
        this.verboseMode = verboseMode;
        this.accountName = accountName;
        this.primaryLabel = primaryLabel;
        this.labelNames = labelNames;
        this.listNames = listNames;
        this.flagDisabled = flagDisabled;
        this.logOn = logOn;
        this.tokenName = tokenName;
        this.tagValue = tagValue;
        this.deviceId = deviceId;
        this.primaryName = primaryName;
        this.oldName = oldName;
        this.versionLabel = versionLabel;
        this.asyncEnabled = asyncEnabled;
        this.fallbackName = fallbackName;
        this.serviceName = serviceName;
        this.subtitleClass = subtitleClass;
        this.serviceClass = serviceClass;
        this.isSecure = isSecure;
        this.secureFlag = secureFlag;
        this.routeType = routeType;
        this.optimized = optimized;
        this.enabledFlag = enabledFlag;
        this.appPrefix = appPrefix;
        this.autoLoadEnabled = autoLoadEnabled;
        this.retryCount = retryCount;
        this.serviceKlass = serviceKlass;
        this.taskClass = taskClass;
        this.taskRunner = taskRunner;
        this.strictPolicy = strictPolicy;
        this.cacheProvider = cacheProvider;
        this.settingsHandler = settingsHandler;
        this.activityClass = activityClass;
        this.callbackClass = callbackClass;
        this.eventHandler = eventHandler;
        this.optionType = optionType;
        this.owner2 = owner2;
        this.logConfigs = logConfigs;
        this.reportFlag = reportFlag;
        this.batchSize = batchSize;
        this.urlList = urlList;
        this.retryLimit = retryLimit;
        this.networkPolicy = networkPolicy;
        this.debugFlag = debugFlag;
        this.debugEnabledFlag = debugEnabledFlag;
        this.debugPrint = debugPrint;
        this.codecPolicy = codecPolicy;
        this.maxRetryCount = maxRetryCount;
        this.headerMap = headerMap;
    }

    /**
     * Default for debugPrint used by build; returns initialDebugPrint, which is false.
     */
    public static boolean defaultDebugPrint() {
        // Wall-clock timing around the work: the elapsed milliseconds are printed to standard
        // output only when they exceed the fixed threshold below, and the check has no effect on
        // the value returned. The same wrapper surrounds every method in this class.
        long startTime = System.currentTimeMillis();
        boolean value = initialDebugPrint();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Entry point for a new configuration; every set-flag of the returned builder starts false, so
     * build fills all seventeen defaulted fields from the default methods and leaves the rest at
     * Java zero values.
     */
    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        final Builder builder = new Builder();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return builder;
    }

    /**
     * Initial value behind defaultDebugEnabledFlag: a constant false.
     */
    public static boolean initialDebugEnabledFlag() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Default for optimized used by build; returns initialOptimized, which is false.
     */
    public static boolean defaultOptimized() {
        long startTime = System.currentTimeMillis();
        boolean value = initialOptimized();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for enabledFlag used by build; returns initialEnabledFlag, which is false.
     */
    public static boolean defaultEnabledFlag() {
        long startTime = System.currentTimeMillis();
        boolean value = initialEnabledFlag();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for verboseMode used by build; returns initialVerboseMode, which is true.
     */
    public static boolean defaultVerboseMode() {
        long startTime = System.currentTimeMillis();
        boolean value = initialVerboseMode();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Initial value behind defaultPrimaryLabel; the string is decoded again on every call rather
     * than kept in a field.
     */
    public static String initialPrimaryLabel() {
        long startTime = System.currentTimeMillis();
        String s = DebugLog.decode("");
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Initial value behind defaultRouteType: a constant -1.
     */
    public static int initialRouteType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return -1;
    }

    /**
     * Default for logConfigs used by build; returns initialLogConfigs, which is null.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] value = initialLogConfigs();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for retryLimit used by build; returns initialRetryLimit, which is 0.
     */
    public static int defaultRetryLimit() {
        long startTime = System.currentTimeMillis();
        int value = initialRetryLimit();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Initial value behind defaultDebugFlag: a constant true.
     */
    public static boolean initialDebugFlag() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return true;
    }

    /**
     * Initial value behind defaultEnabledFlag: a constant false.
     */
    public static boolean initialEnabledFlag() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Default for debugFlag used by build; returns initialDebugFlag, so a builder that never set
     * debugFlag yields true.
     */
    public static boolean defaultDebugFlag() {
        long startTime = System.currentTimeMillis();
        boolean value = initialDebugFlag();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Initial value behind defaultAdType: a constant 1.
     */
    public static int initialAdType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return 1;
    }

    /**
     * Initial value behind defaultAutoLoadEnabled: a constant false.
     */
    public static boolean initialAutoLoadEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Default for adType used by build; returns initialAdType, which is 1.
     */
    public static int defaultAdType() {
        long startTime = System.currentTimeMillis();
        int value = initialAdType();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Returns a new empty HashMap on each call, so two configs built without headerMap never share
     * a map and putHeaderValues on one leaves the other untouched.
     */
    public static Map<String, List<String>> initialHeaderMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return map;
    }

    /**
     * Default for accountName used by build; returns whatever initialAccountName decodes on this
     * call.
     */
    public static String defaultAccountName() {
        long startTime = System.currentTimeMillis();
        String s = initialAccountName();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Default for batchSize used by build; returns initialBatchSize, which is 0.
     */
    public static int defaultBatchSize() {
        long startTime = System.currentTimeMillis();
        int value = initialBatchSize();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for headerMap used by build; because initialHeaderMap allocates each time, each call
     * returns a distinct mutable map.
     */
    public static Map<String, List<String>> defaultHeaderMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = initialHeaderMap();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return map;
    }

    /**
     * Initial value behind defaultSecureFlag: a constant false.
     */
    public static boolean initialSecureFlag() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Default for maxRetryCount used by build; returns 0, which getMaxRetryCount keeps as 0
     * because it is not positive.
     */
    public static int defaultMaxRetryCount() {
        long startTime = System.currentTimeMillis();
        int value = initialMaxRetryCount();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for routeType used by build; returns initialRouteType, which is -1.
     */
    public static int defaultRouteType() {
        long startTime = System.currentTimeMillis();
        int value = initialRouteType();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for debugEnabledFlag used by build; returns initialDebugEnabledFlag, which is false.
     */
    public static boolean defaultDebugEnabledFlag() {
        long startTime = System.currentTimeMillis();
        boolean value = initialDebugEnabledFlag();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for primaryLabel used by build; returns the string decoded by initialPrimaryLabel.
     */
    public static String defaultPrimaryLabel() {
        long startTime = System.currentTimeMillis();
        String s = initialPrimaryLabel();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Initial value behind defaultDebugPrint: a constant false.
     */
    public static boolean initialDebugPrint() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Initial value behind defaultMaxRetryCount: a constant 0.
     */
    public static int initialMaxRetryCount() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return 0;
    }

    /**
     * Initial value behind defaultLogConfigs: null, not an empty array.
     */
    public static LogConfigE[] initialLogConfigs() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return null;
    }

    /**
     * Initial value behind defaultAccountName; decoded anew on every call.
     */
    public static String initialAccountName() {
        long startTime = System.currentTimeMillis();
        String s = DebugLog.decode("");
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Initial value behind defaultRetryLimit: a constant 0.
     */
    public static int initialRetryLimit() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return 0;
    }

    /**
     * Initial value behind defaultBatchSize: a constant 0.
     */
    public static int initialBatchSize() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return 0;
    }

    /**
     * Initial value behind defaultOptimized: a constant false.
     */
    public static boolean initialOptimized() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return false;
    }

    /**
     * Initial value behind defaultVerboseMode: a constant true.
     */
    public static boolean initialVerboseMode() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return true;
    }

    /**
     * Default for secureFlag used by build; returns initialSecureFlag, which is false.
     */
    public static boolean defaultSecureFlag() {
        long startTime = System.currentTimeMillis();
        boolean value = initialSecureFlag();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Default for autoLoadEnabled used by build; returns initialAutoLoadEnabled, which is false.
     */
    public static boolean defaultAutoLoadEnabled() {
        long startTime = System.currentTimeMillis();
        boolean value = initialAutoLoadEnabled();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return value;
    }

    /**
     * Returns the stored field with no ad-source lookup.
     */
    public String getAppIdField() {
        long startTime = System.currentTimeMillis();
        final String appIdField = this.appIdField;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return appIdField;
    }

    /**
     * Returns the stored provider; null when the builder never set one.
     */
    public CacheProvider getCacheProvider() {
        long startTime = System.currentTimeMillis();
        final CacheProvider cacheProvider = this.cacheProvider;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return cacheProvider;
    }

    /**
     * Resolves with keyType 0: if the source table holds a non-empty appId for the upper-cased
     * decoded source name, that appId is returned; otherwise primaryName itself, which may be
     * null. The lookup runs on every call, so the result can change when the table changes.
     */
    public String getPrimaryName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(primaryName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this config and in any
     * builder or config that received the same list.
     */
    public List<String> getUrlList() {
        long startTime = System.currentTimeMillis();
        final List<String> urlList = this.urlList;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return urlList;
    }

    /**
     * Returns the stored field unchanged; getVersionLabel, not this method, is the one that
     * consults the source table.
     */
    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        final String versionName = this.versionName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return versionName;
    }

    /**
     * Returns the stored flag, false when the builder never set optimized.
     */
    public boolean isOptimized() {
        long startTime = System.currentTimeMillis();
        final boolean optimized = this.optimized;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return optimized;
    }

    /**
     * Returns the stored flag, false when the builder never set enabledFlag.
     */
    public boolean isEnabledFlag() {
        long startTime = System.currentTimeMillis();
        final boolean enabledFlag = this.enabledFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return enabledFlag;
    }

    /**
     * Resolves with keyType 0, so a matching source's non-empty appId wins; the stored appKey is
     * returned only when no such appId is found.
     */
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(appKey, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey wins, otherwise groupName is
     * returned.
     */
    public String getGroupName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(groupName, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0 like getAppKey; no getter in this class passes keyType 2, so a
     * source's appSecret is reached only by callers of resolveAdSourceValue outside these getters.
     */
    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(appSecret, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise sceneName.
     */
    public String getSceneName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(sceneName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored class object without instantiating it.
     */
    public Class<? extends CallbackHandler<Runnable>> getCallbackClass() {
        long startTime = System.currentTimeMillis();
        final Class<? extends CallbackHandler<Runnable>> callbackClass = this.callbackClass;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return callbackClass;
    }

    /**
     * Returns the stored policy object as given to the builder.
     */
    public StrictPolicy<Boolean> getStrictPolicy() {
        long startTime = System.currentTimeMillis();
        final StrictPolicy<Boolean> strictPolicy = this.strictPolicy;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return strictPolicy;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise appPackage.
     */
    public String getAppPackage() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(appPackage, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey, otherwise aliasName.
     */
    public String getAliasName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(aliasName, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise userId.
     */
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(userId, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored class object; nothing here instantiates it.
     */
    public Class<? extends BaseService> getServiceKlass() {
        long startTime = System.currentTimeMillis();
        final Class<? extends BaseService> serviceKlass = this.serviceKlass;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return serviceKlass;
    }

    /**
     * Returns the string field, unrelated to the int returned by getBatchSize.
     */
    public String getBatchCount() {
        long startTime = System.currentTimeMillis();
        final String batchCount = this.batchCount;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return batchCount;
    }

    /**
     * Replaces the whole value list for key with a new ArrayList holding the given values in
     * order. Calling it twice with the same key keeps only the second list; earlier values are not
     * merged.
     */
    public void putHeaderValues(final String key, final String... values) {
        long startTime = System.currentTimeMillis();
        final List<String> list = new ArrayList<>();
        // A null varargs array or a call with no values stores an empty list, so the key is
        // present afterwards and getHeaderValues returns an empty list instead of null.
        if (values != null && values.length > 0) {
            list.addAll(Arrays.asList(values));
        }
        // Writes into the shared map; when this config came from toBuilder of another one, both
        // see the change because they hold the same map.
        headerMap.put(key, list);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Returns the stored Activity class object without starting or instantiating anything.
     */
    public Class<? extends Activity> getActivityClass() {
        long startTime = System.currentTimeMillis();
        final Class<? extends Activity> activityClass = this.activityClass;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return activityClass;
    }

    /**
     * Changes this instance in place; builders made later by toBuilder pick up the new value,
     * earlier ones do not.
     */
    public void setTagName(final String tagName) {
        long startTime = System.currentTimeMillis();
        this.tagName = tagName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise urlTemplate.
     */
    public String getUrlTemplate() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(urlTemplate, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the current flag, which setDebugEnabledFlag may have changed since build.
     */
    public boolean isDebugEnabledFlag() {
        long startTime = System.currentTimeMillis();
        final boolean debugEnabledFlag = this.debugEnabledFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return debugEnabledFlag;
    }

    /**
     * Null and zero-length values both count as empty for TextUtils.isEmpty, and either is
     * replaced by a freshly decoded fallback string; any other value is returned unchanged.
     */
    public String getSubtitleClass() {
        long startTime = System.currentTimeMillis();
        final String s = TextUtils.isEmpty(subtitleClass)
                ? DebugLog.decode("")
                : subtitleClass;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored runner as given to the builder.
     */
    public TaskRunner<String> getTaskRunner() {
        long startTime = System.currentTimeMillis();
        final TaskRunner<String> taskRunner = this.taskRunner;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return taskRunner;
    }

    /**
     * Returns the stored flag; false when the builder never set reportFlag.
     */
    public boolean isReportFlag() {
        long startTime = System.currentTimeMillis();
        final boolean reportFlag = this.reportFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return reportFlag;
    }

    /**
     * Returns the stored count unchanged; unlike getMaxRetryCount there is no clamping.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        final int retryCount = this.retryCount;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return retryCount;
    }

    /**
     * Returns the stored policy object.
     */
    public NetworkPolicy getNetworkPolicy() {
        long startTime = System.currentTimeMillis();
        final NetworkPolicy networkPolicy = this.networkPolicy;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return networkPolicy;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise themeName.
     */
    public String getThemeName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(themeName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the live list stored by putHeaderValues, so edits to it change the config; returns
     * null for a key never put, and an empty list for a key put with no values.
     */
    public List<String> getHeaderValues(final String key) {
        long startTime = System.currentTimeMillis();
        final List<String> list = headerMap.get(key);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return list;
    }

    /**
     * Returns the stored string; serviceKlass is held separately as a class object.
     */
    public String getServiceName() {
        long startTime = System.currentTimeMillis();
        final String serviceName = this.serviceName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return serviceName;
    }

    /**
     * 非正数归零，其余限制在 30~120 之间
     */
    public int getMaxRetryCount() {
        // Reads the field before clamping, so each branch compares the stored value.
        long startTime = System.currentTimeMillis();
        int value = maxRetryCount;
        // The clamped value is written back into the field, so the first read normalises it for
        // later reads and for toBuilder. Examples: 10 becomes 30, 45 stays 45, 200 becomes 120,
        // and 0 or -5 become 0.
        if (value > 0) {
            if (value < 30) {
                maxRetryCount = 30;
            } else if (value > 120) {
                maxRetryCount = 120;
            }
        } else {
            maxRetryCount = 0;
        }
        // Reads the field again after clamping; the local variable shadows the field of the same
        // name.
        final int maxRetryCount = this.maxRetryCount;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return maxRetryCount;
    }

    /**
     * Returns the stored flag; false when the builder never set asyncEnabled.
     */
    public boolean isAsyncEnabled() {
        long startTime = System.currentTimeMillis();
        final boolean asyncEnabled = this.asyncEnabled;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return asyncEnabled;
    }

    /**
     * Returns the stored field without any lookup.
     */
    public String getTagValue() {
        long startTime = System.currentTimeMillis();
        final String tagValue = this.tagValue;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return tagValue;
    }

    /**
     * Returns the stored handler as given to the builder.
     */
    public ConfigCenter.RequestHandler getRequestHandler() {
        long startTime = System.currentTimeMillis();
        final ConfigCenter.RequestHandler requestHandler = this.requestHandler;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return requestHandler;
    }

    /**
     * Replaces the handler on this instance in place; later toBuilder copies carry the new
     * handler.
     */
    public void setSettingsHandler(final SettingsHandler settingsHandler) {
        long startTime = System.currentTimeMillis();
        this.settingsHandler = settingsHandler;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * Returns the stored flag, which is true when the builder never called debugFlag.
     */
    public boolean isDebugFlag() {
        long startTime = System.currentTimeMillis();
        final boolean debugFlag = this.debugFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return debugFlag;
    }

    /**
     * Returns the stored field; unlike getTokenValue it does not consult the source table.
     */
    public String getTokenName() {
        long startTime = System.currentTimeMillis();
        final String tokenName = this.tokenName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return tokenName;
    }

    /**
     * Returns the stored field; getSubtitleKey and getSubtitleClass read different fields with
     * their own rules.
     */
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        final String subtitle = this.subtitle;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return subtitle;
    }

    /**
     * Returns the current value, including any change made through setTagName after build.
     */
    public String getTagName() {
        long startTime = System.currentTimeMillis();
        final String tagName = this.tagName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return tagName;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise versionLabel.
     */
    public String getVersionLabel() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(versionLabel, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise deviceId.
     */
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(deviceId, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored field as is.
     */
    public String getFallbackName() {
        long startTime = System.currentTimeMillis();
        final String fallbackName = this.fallbackName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return fallbackName;
    }

    /**
     * Returns the stored size, 0 when the builder never called batchSize.
     */
    public int getBatchSize() {
        long startTime = System.currentTimeMillis();
        final int batchSize = this.batchSize;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return batchSize;
    }

    /**
     * Returns the stored policy object.
     */
    public RequestPolicy getRequestPolicy() {
        long startTime = System.currentTimeMillis();
        final RequestPolicy requestPolicy = this.requestPolicy;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return requestPolicy;
    }

    /**
     * Returns the stored label with no lookup; when unset on the builder it holds the string
     * produced by defaultPrimaryLabel at build time.
     */
    public String getPrimaryLabel() {
        long startTime = System.currentTimeMillis();
        final String primaryLabel = this.primaryLabel;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return primaryLabel;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise tokenValue.
     */
    public String getTokenValue() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(tokenValue, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored list itself, shared with the builder that supplied it.
     */
    public List<String> getListNames() {
        long startTime = System.currentTimeMillis();
        final List<String> listNames = this.listNames;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return listNames;
    }

    /**
     * Returns the stored class object.
     */
    public Class<? extends BaseTask> getTaskClass() {
        long startTime = System.currentTimeMillis();
        final Class<? extends BaseTask> taskClass = this.taskClass;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return taskClass;
    }

    /**
     * Returns the stored flag, true when the builder never called verboseMode.
     */
    public boolean isVerboseMode() {
        long startTime = System.currentTimeMillis();
        final boolean verboseMode = this.verboseMode;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return verboseMode;
    }

    /**
     * Returns the stored name; unset on the builder, it holds the string from defaultAccountName
     * decoded at build time.
     */
    public String getAccountName() {
        long startTime = System.currentTimeMillis();
        final String accountName = this.accountName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return accountName;
    }

    /**
     * Reads no field of this instance and delegates to the static ConfigCenter method, so every
     * AdConfig returns the same result at a given moment.
     */
    public String getDefaultSourceKey() {
        long startTime = System.currentTimeMillis();
        final String s = ConfigCenter.getDefaultSourceKey();
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored limit, 0 when the builder never set retryLimit.
     */
    public int getRetryLimit() {
        long startTime = System.currentTimeMillis();
        final int retryLimit = this.retryLimit;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return retryLimit;
    }

    /**
     * Returns the stored flag; nothing here ties it to flagEnabled, so both may be true or both
     * false.
     */
    public boolean isFlagDisabled() {
        long startTime = System.currentTimeMillis();
        final boolean flagDisabled = this.flagDisabled;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return flagDisabled;
    }

    /**
     * Returns the stored field with no lookup.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        final String placementId = this.placementId;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return placementId;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey, otherwise endpointName.
     */
    public String getEndpointName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(endpointName, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise scopeName.
     */
    public String getScopeName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(scopeName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey, otherwise regionCode.
     */
    public String getRegionCode() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(regionCode, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the current handler, including any replacement made through setSettingsHandler.
     */
    public SettingsHandler getSettingsHandler() {
        long startTime = System.currentTimeMillis();
        final SettingsHandler settingsHandler = this.settingsHandler;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return settingsHandler;
    }

    /**
     * Returns the stored field as is.
     */
    public String getOwner2() {
        long startTime = System.currentTimeMillis();
        final String owner2 = this.owner2;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return owner2;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise hostName.
     */
    public String getHostName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(hostName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored route type, -1 when the builder never set it.
     */
    public int getRouteType() {
        long startTime = System.currentTimeMillis();
        final int routeType = this.routeType;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return routeType;
    }

    /**
     * Returns the stored flag, false when the builder never set debugPrint.
     */
    public boolean isDebugPrint() {
        long startTime = System.currentTimeMillis();
        final boolean debugPrint = this.debugPrint;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return debugPrint;
    }

    /**
     * Returns the stored key with no lookup.
     */
    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        final String cacheKey = this.cacheKey;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return cacheKey;
    }

    /**
     * Returns the isSecure field, which is set independently of secureFlag and has no builder
     * default.
     */
    public boolean isSecure() {
        long startTime = System.currentTimeMillis();
        final boolean isSecure = this.isSecure;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return isSecure;
    }

    /**
     * Returns the stored type, 1 when the builder never called adType.
     */
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        final int adType = this.adType;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return adType;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise domainName.
     */
    public String getDomainName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(domainName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Returns the stored field with no lookup.
     */
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        final String appName = this.appName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return appName;
    }

    /**
     * Returns the stored policy object.
     */
    public CodecPolicy getCodecPolicy() {
        long startTime = System.currentTimeMillis();
        final CodecPolicy codecPolicy = this.codecPolicy;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return codecPolicy;
    }

    /**
     * Returns the stored flag; false when the builder never set logOn.
     */
    public boolean isLogOn() {
        long startTime = System.currentTimeMillis();
        final boolean logOn = this.logOn;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return logOn;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey, otherwise subtitleKey.
     */
    public String getSubtitleKey() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(subtitleKey, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Resolves with keyType 0: a matching source's non-empty appId, otherwise modeName.
     */
    public String getModeName() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(modeName, DebugLog.decode(""), 0);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Copies every raw field into a new Builder so a changed copy can be built. Passing the
     * defaulted fields through their setters raises all their set-flags, so build keeps the copied
     * values: a routeType of 5 stays 5 instead of falling back to -1. Raw fields are copied, not
     * resolved values, so ad-source lookups run again on the new config. Lists, the LogConfigE
     * array and the header map are passed by reference and end up shared. maxRetryCount is copied
     * as currently stored, clamped only if getMaxRetryCount was already called.
     */
    public Builder toBuilder() {
        long startTime = System.currentTimeMillis();
        final Builder builder = new Builder().adType(adType).flagEnabled(flagEnabled).titleText(titleText).userId(userId)
                .appSecret(appSecret).hostName(hostName).appPackage(appPackage).secretName(secretName).appIdField(appIdField)
                .appName(appName).versionName(versionName).tagName(tagName).labelText(labelText).targetUrl(targetUrl)
                .channelName(channelName).pageSize(pageSize).timeoutMillis(timeoutMillis).batchCount(batchCount)
                .placementId(placementId).requestHandler(requestHandler).requestPolicy(requestPolicy)
                .tokenValue(tokenValue).callbackUrl(callbackUrl).appKey(appKey).scopeName(scopeName).subtitleKey(subtitleKey)
                .defaultChannel(defaultChannel).domainName(domainName).endpointName(endpointName).cacheKey(cacheKey)
                .sceneName(sceneName).regionCode(regionCode).modeName(modeName).themeName(themeName).groupName(groupName)
                .aliasName(aliasName).urlTemplate(urlTemplate).subtitle(subtitle).verboseMode(verboseMode)
                .accountName(accountName).primaryLabel(primaryLabel).labelNames(labelNames).listNames(listNames)
                .flagDisabled(flagDisabled).logOn(logOn).tokenName(tokenName).tagValue(tagValue).deviceId(deviceId)
                .primaryName(primaryName).oldName(oldName).versionLabel(versionLabel).asyncEnabled(asyncEnabled)
                .fallbackName(fallbackName).serviceName(serviceName).subtitleClass(subtitleClass).serviceClass(serviceClass)
                .isSecure(isSecure).secureFlag(secureFlag).routeType(routeType).optimized(optimized).enabledFlag(enabledFlag)
                .appPrefix(appPrefix).autoLoadEnabled(autoLoadEnabled).retryCount(retryCount).serviceKlass(serviceKlass)
                .taskClass(taskClass).taskRunner(taskRunner).strictPolicy(strictPolicy).cacheProvider(cacheProvider)
                .settingsHandler(settingsHandler).activityClass(activityClass).callbackClass(callbackClass)
                .eventHandler(eventHandler).optionType(optionType).owner2(owner2).logConfigs(logConfigs)
                .reportFlag(reportFlag).batchSize(batchSize).urlList(urlList).retryLimit(retryLimit)
                .networkPolicy(networkPolicy).debugFlag(debugFlag).debugEnabledFlag(debugEnabledFlag)
                .debugPrint(debugPrint).codecPolicy(codecPolicy).maxRetryCount(maxRetryCount).headerMap(headerMap);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return builder;
    }

    /**
     * Returns the stored flag, false when the builder never called secureFlag.
     */
    public boolean isSecureFlag() {
        long startTime = System.currentTimeMillis();
        final boolean secureFlag = this.secureFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return secureFlag;
    }

    /**
     * Returns the stored field with no lookup.
     */
    public String getAppPrefix() {
        long startTime = System.currentTimeMillis();
        final String appPrefix = this.appPrefix;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return appPrefix;
    }

    /**
     * Returns the stored field; the getters never read it during ad-source resolution.
     */
    public String getSecretName() {
        long startTime = System.currentTimeMillis();
        final String secretName = this.secretName;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return secretName;
    }

    /**
     * Returns the stored timeout unchanged; no range is enforced and 0 is possible.
     */
    public int getTimeoutMillis() {
        long startTime = System.currentTimeMillis();
        final int timeoutMillis = this.timeoutMillis;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return timeoutMillis;
    }

    /**
     * Returns the stored flag; false when the builder never set flagEnabled.
     */
    public boolean isFlagEnabled() {
        long startTime = System.currentTimeMillis();
        final boolean flagEnabled = this.flagEnabled;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return flagEnabled;
    }

    /**
     * Returns the stored field with no lookup.
     */
    public String getLabelText() {
        long startTime = System.currentTimeMillis();
        final String labelText = this.labelText;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return labelText;
    }

    /**
     * Resolves with keyType 1: a matching source's non-empty appKey, otherwise callbackUrl.
     */
    public String getCallbackUrl() {
        long startTime = System.currentTimeMillis();
        String s = resolveAdSourceValue(callbackUrl, DebugLog.decode(""), 1);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return s;
    }

    /**
     * Changes the flag on this instance after build; isDebugEnabledFlag and later toBuilder copies
     * see the new value.
     */
    public void setDebugEnabledFlag(final boolean debugEnabledFlag) {
        long startTime = System.currentTimeMillis();
        this.debugEnabledFlag = debugEnabledFlag;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
    }

    /**
     * 按广告源名称查找配置值，未找到或为空时返回默认值
     * keyType: 0 取 appId，1 取 appKey，2 取 appSecret，-1 直接返回默认值
     */
    public final String resolveAdSourceValue(final String defaultValue, final String sourceName, final int keyType) {
        // The default parameter is the caller's own field value and sourceName selects the row in
        // the source table. Example trace: fields "x", name "demo", keyType 1 with the table
        // holding key "DEMO" whose appKey is "k1" yields "k1"; the same call with appKey empty
        // yields "x".
        long startTime = System.currentTimeMillis();
        // Returns before the table is read or the name is upper-cased, so keyType -1 works even
        // with a null sourceName.
        if (keyType == -1) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504555L) {
                System.out.println(executionTime + "");
            }
            return defaultValue;
        }
        // The table is fetched on every call and nothing is cached here, so changes to it show up
        // on the next getter call.
        final Map<String, AdSourceIDConfig> configs = AdSourceManager.getInstance().getAdSourceIdConfigs();
        // String.toUpperCase with no locale argument follows the default locale, so table keys
        // must be stored upper-cased to match; a null sourceName throws NullPointerException here.
        final String upperCase = sourceName.toUpperCase();
        // The key check and the null check below together cover both an absent name and a name
        // mapped to null; either one goes to the default.
        if (configs.containsKey(upperCase)) {
            final AdSourceIDConfig config = configs.get(upperCase);
            if (config != null) {
                String value = null;
                // Selects the field by keyType: 0 gives appId, 1 gives appKey, 2 gives appSecret.
                // Any other number, such as 3 or -2, leaves value null, which then fails the
                // emptiness test and yields the default.
                if (keyType != 0) {
                    if (keyType != 1) {
                        if (keyType == 2) {
                            value = config.appSecret;
                        }
                    } else {
                        value = config.appKey;
                    }
                } else {
                    value = config.appId;
                }
                // A null or zero-length value in the source does not override the caller's field;
                // only a value with at least one character is returned.
                if (!TextUtils.isEmpty(value)) {
                    DebugLog.decode("");
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1727616504555L) {
                        System.out.println(executionTime + "");
                    }
                    return value;
                }
            }
        }
        DebugLog.decode("");
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        // Reached when the name is absent, mapped to null, keyType is unrecognised, or the
        // selected value is empty; the default is returned as is and may itself be null.
        return defaultValue;
    }

    /**
     * Returns the stored handler as given to the builder.
     */
    public EventHandler getEventHandler() {
        long startTime = System.currentTimeMillis();
        final EventHandler eventHandler = this.eventHandler;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return eventHandler;
    }

    /**
     * Returns the stored array itself, which is null when the builder never set logConfigs.
     */
    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        final LogConfigE[] logConfigs = this.logConfigs;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return logConfigs;
    }

    /**
     * Returns the stored field with no lookup.
     */
    public String getOptionType() {
        long startTime = System.currentTimeMillis();
        final String optionType = this.optionType;
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1727616504555L) {
            System.out.println(executionTime + "");
        }
        return optionType;
    }

    /**
     * Mutable staging area for AdConfig. Each setter stores its argument and returns this for
     * chaining. Seventeen setters also raise a matching set-flag, which lets build tell an
     * explicit false, zero or null from a setter never called: untouched debugFlag builds as true,
     * while debugFlag(false) builds as false. build never clears fields or flags, so one builder
     * can produce several configs that share its lists, array and map.
     */
    public static class Builder {
        public String callbackUrl;
        public TaskRunner<String> taskRunner;
        public LogConfigE[] logConfigs;
        /**
         * Set only by debugFlag(...) and never reset; while false, build uses defaultDebugFlag
         * instead of the debugFlag field.
         */
        public boolean debugFlagSet;
        public CacheProvider cacheProvider;
        public String themeName;
        public List<String> labelNames;
        public String titleText;
        public String primaryLabel;
        public NetworkPolicy networkPolicy;
        public boolean flagDisabled;
        public String cacheKey;
        public boolean reportFlag;
        public String serviceClass;
        public String sceneName;
        public String batchCount;
        public boolean verboseMode;
        /**
         * Raised by accountName(...); an explicit null still counts as set, so build keeps the
         * null instead of the default string.
         */
        public boolean accountNameSet;
        public boolean optimizedSet;
        public String versionLabel;
        public String channelName;
        public int batchSize;
        public boolean debugEnabledFlag;
        public String secretName;
        public boolean secureFlag;
        public boolean optimized;
        public String modeName;
        /**
         * Raised by logConfigs(...); build uses the default null array only while this is false.
         */
        public boolean logConfigsSet;
        public String tokenName;
        public ConfigCenter.RequestHandler requestHandler;
        public String appSecret;
        public String oldName;
        public String primaryName;
        public int retryLimit;
        public String userId;
        public RequestPolicy requestPolicy;
        public String serviceName;
        public boolean debugEnabledFlagSet;
        public String appName;
        public boolean flagEnabled;
        public String accountName;
        public int timeoutMillis;
        public boolean autoLoadEnabled;
        public boolean asyncEnabled;
        public String appPackage;
        public boolean autoLoadEnabledSet;
        public Class<? extends BaseService> serviceKlass;
        public String aliasName;
        public int routeType;
        public Class<? extends BaseTask> taskClass;
        public boolean debugFlag;
        public EventHandler eventHandler;
        public String owner2;
        public boolean debugPrint;
        public String subtitleKey;
        public boolean enabledFlagSet;
        public String placementId;
        public Class<? extends Activity> activityClass;
        public String scopeName;
        public boolean primaryLabelSet;
        public int adType;
        public String appKey;
        public CodecPolicy codecPolicy;
        public String appPrefix;
        public Class<? extends CallbackHandler<Runnable>> callbackClass;
        public String endpointName;
        public boolean debugPrintSet;
        public String tokenValue;
        /**
         * Raised by maxRetryCount(...); the stored value is not clamped here, only later by
         * getMaxRetryCount.
         */
        public boolean maxRetryCountSet;
        public List<String> urlList;
        public boolean batchSizeSet;
        public String optionType;
        public SettingsHandler settingsHandler;
        public boolean logOn;
        public String defaultChannel;
        public String labelText;
        public boolean adTypeSet;
        public String hostName;
        public boolean routeTypeSet;
        public int pageSize;
        public int maxRetryCount;
        public int retryCount;
        public String subtitleClass;
        public String urlTemplate;
        public String deviceId;
        public boolean retryLimitSet;
        public String fallbackName;
        /**
         * Raised by headerMap(...); while false, build asks defaultHeaderMap for a new empty map,
         * so only explicitly passed maps are shared.
         */
        public boolean headerMapSet;
        public boolean isSecure;
        public String versionName;
        public StrictPolicy<Boolean> strictPolicy;
        public boolean verboseModeSet;
        public Map<String, List<String>> headerMap;
        public String subtitle;
        public String tagName;
        public String targetUrl;
        public boolean enabledFlag;
        public String groupName;
        public String appIdField;
        public String domainName;
        public String regionCode;
        public String tagValue;
        public boolean secureFlagSet;
        public List<String> listNames;

        /**
         * Also raises autoLoadEnabledSet, so build keeps this value instead of
         * defaultAutoLoadEnabled.
         */
        public Builder autoLoadEnabled(final boolean autoLoadEnabled) {
            long startTime = System.currentTimeMillis();
            this.autoLoadEnabled = autoLoadEnabled;
            autoLoadEnabledSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            // The builder's timing checks use their own fixed thresholds, which vary between
            // setters; as elsewhere they only print and never alter the builder returned.
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value; AdConfig.getSubtitleKey later uses it only as the fallback of a
         * keyType 1 lookup.
         */
        public Builder subtitleKey(final String subtitleKey) {
            long startTime = System.currentTimeMillis();
            this.subtitleKey = subtitleKey;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter with no set-flag; unset, the config gets null.
         */
        public Builder titleText(final String titleText) {
            long startTime = System.currentTimeMillis();
            this.titleText = titleText;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getThemeName's keyType 0 lookup.
         */
        public Builder themeName(final String themeName) {
            long startTime = System.currentTimeMillis();
            this.themeName = themeName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getModeName's keyType 0 lookup.
         */
        public Builder modeName(final String modeName) {
            long startTime = System.currentTimeMillis();
            this.modeName = modeName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getVersionLabel's keyType 0 lookup.
         */
        public Builder versionLabel(final String versionLabel) {
            long startTime = System.currentTimeMillis();
            this.versionLabel = versionLabel;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder labelText(final String labelText) {
            long startTime = System.currentTimeMillis();
            this.labelText = labelText;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises routeTypeSet, so even routeType(0) is kept instead of the -1 default.
         */
        public Builder routeType(final int routeType) {
            long startTime = System.currentTimeMillis();
            this.routeType = routeType;
            routeTypeSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getUrlTemplate's keyType 0 lookup.
         */
        public Builder urlTemplate(final String urlTemplate) {
            long startTime = System.currentTimeMillis();
            this.urlTemplate = urlTemplate;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter; retryCount has no default, so an unset builder yields 0.
         */
        public Builder retryCount(final int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises primaryLabelSet, so build skips defaultPrimaryLabel even when the argument
         * is null.
         */
        public Builder primaryLabel(final String primaryLabel) {
            long startTime = System.currentTimeMillis();
            this.primaryLabel = primaryLabel;
            primaryLabelSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Keeps the given list reference; the built config and this builder then share that list.
         */
        public Builder urlList(final List<String> urlList) {
            long startTime = System.currentTimeMillis();
            this.urlList = urlList;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Keeps the given list reference without copying.
         */
        public Builder labelNames(final List<String> labelNames) {
            long startTime = System.currentTimeMillis();
            this.labelNames = labelNames;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getHostName's keyType 0 lookup.
         */
        public Builder hostName(final String hostName) {
            long startTime = System.currentTimeMillis();
            this.hostName = hostName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder appPrefix(final String appPrefix) {
            long startTime = System.currentTimeMillis();
            this.appPrefix = appPrefix;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises logConfigsSet; the array reference is kept, so later edits to its elements
         * show in the built config.
         */
        public Builder logConfigs(final LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises debugPrintSet, so build keeps this value instead of defaultDebugPrint.
         */
        public Builder debugPrint(final boolean debugPrint) {
            long startTime = System.currentTimeMillis();
            this.debugPrint = debugPrint;
            debugPrintSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises adTypeSet, so adType(0) builds as 0 rather than the default 1.
         */
        public Builder adType(final int adType) {
            long startTime = System.currentTimeMillis();
            this.adType = adType;
            adTypeSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder versionName(final String versionName) {
            long startTime = System.currentTimeMillis();
            this.versionName = versionName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter with no set-flag; unset, the config gets null.
         */
        public Builder strictPolicy(final StrictPolicy<Boolean> strictPolicy) {
            long startTime = System.currentTimeMillis();
            this.strictPolicy = strictPolicy;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises retryLimitSet, so build keeps this value instead of defaultRetryLimit.
         */
        public Builder retryLimit(final int retryLimit) {
            long startTime = System.currentTimeMillis();
            this.retryLimit = retryLimit;
            retryLimitSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder requestPolicy(final RequestPolicy requestPolicy) {
            long startTime = System.currentTimeMillis();
            this.requestPolicy = requestPolicy;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter with no set-flag; unset, the config gets null.
         */
        public Builder requestHandler(final ConfigCenter.RequestHandler requestHandler) {
            long startTime = System.currentTimeMillis();
            this.requestHandler = requestHandler;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder placementId(final String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getCallbackUrl's keyType 1 lookup.
         */
        public Builder callbackUrl(final String callbackUrl) {
            long startTime = System.currentTimeMillis();
            this.callbackUrl = callbackUrl;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder eventHandler(final EventHandler eventHandler) {
            long startTime = System.currentTimeMillis();
            this.eventHandler = eventHandler;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter with no range check; negative values pass through to the config.
         */
        public Builder timeoutMillis(final int timeoutMillis) {
            long startTime = System.currentTimeMillis();
            this.timeoutMillis = timeoutMillis;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter; nothing relates it to flagEnabled.
         */
        public Builder flagDisabled(final boolean flagDisabled) {
            long startTime = System.currentTimeMillis();
            this.flagDisabled = flagDisabled;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises verboseModeSet; needed to turn verbose mode off, since the default is true.
         */
        public Builder verboseMode(final boolean verboseMode) {
            long startTime = System.currentTimeMillis();
            this.verboseMode = verboseMode;
            verboseModeSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder targetUrl(final String targetUrl) {
            long startTime = System.currentTimeMillis();
            this.targetUrl = targetUrl;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder codecPolicy(final CodecPolicy codecPolicy) {
            long startTime = System.currentTimeMillis();
            this.codecPolicy = codecPolicy;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Plain setter; getAppIdField returns this value with no lookup.
         */
        public Builder appIdField(final String appIdField) {
            long startTime = System.currentTimeMillis();
            this.appIdField = appIdField;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises maxRetryCountSet; the value is stored unclamped and the built config clamps
         * it on first read.
         */
        public Builder maxRetryCount(final int maxRetryCount) {
            long startTime = System.currentTimeMillis();
            this.maxRetryCount = maxRetryCount;
            maxRetryCountSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder appName(final String appName) {
            long startTime = System.currentTimeMillis();
            this.appName = appName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises headerMapSet; the map reference is kept, so putHeaderValues on the built
         * config writes into this same map, and a null map makes those calls throw
         * NullPointerException.
         */
        public Builder headerMap(final Map<String, List<String>> headerMap) {
            long startTime = System.currentTimeMillis();
            this.headerMap = headerMap;
            headerMapSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getAppSecret's keyType 0 lookup.
         */
        public Builder appSecret(final String appSecret) {
            long startTime = System.currentTimeMillis();
            this.appSecret = appSecret;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getRegionCode's keyType 1 lookup.
         */
        public Builder regionCode(final String regionCode) {
            long startTime = System.currentTimeMillis();
            this.regionCode = regionCode;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder subtitle(final String subtitle) {
            long startTime = System.currentTimeMillis();
            this.subtitle = subtitle;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder pageSize(final int pageSize) {
            long startTime = System.currentTimeMillis();
            this.pageSize = pageSize;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getSceneName's keyType 0 lookup.
         */
        public Builder sceneName(final String sceneName) {
            long startTime = System.currentTimeMillis();
            this.sceneName = sceneName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder serviceKlass(final Class<? extends BaseService> serviceKlass) {
            long startTime = System.currentTimeMillis();
            this.serviceKlass = serviceKlass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getDomainName's keyType 0 lookup.
         */
        public Builder domainName(final String domainName) {
            long startTime = System.currentTimeMillis();
            this.domainName = domainName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder settingsHandler(final SettingsHandler settingsHandler) {
            long startTime = System.currentTimeMillis();
            this.settingsHandler = settingsHandler;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getScopeName's keyType 0 lookup.
         */
        public Builder scopeName(final String scopeName) {
            long startTime = System.currentTimeMillis();
            this.scopeName = scopeName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder fallbackName(final String fallbackName) {
            long startTime = System.currentTimeMillis();
            this.fallbackName = fallbackName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder batchCount(final String batchCount) {
            long startTime = System.currentTimeMillis();
            this.batchCount = batchCount;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises debugEnabledFlagSet, so build keeps this value instead of
         * defaultDebugEnabledFlag.
         */
        public Builder debugEnabledFlag(final boolean debugEnabledFlag) {
            long startTime = System.currentTimeMillis();
            this.debugEnabledFlag = debugEnabledFlag;
            debugEnabledFlagSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value; a null or zero-length value is replaced only when read through
         * getSubtitleClass.
         */
        public Builder subtitleClass(final String subtitleClass) {
            long startTime = System.currentTimeMillis();
            this.subtitleClass = subtitleClass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder taskRunner(final TaskRunner<String> taskRunner) {
            long startTime = System.currentTimeMillis();
            this.taskRunner = taskRunner;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Sets isSecure only; it does not touch secureFlag or secureFlagSet.
         */
        public Builder isSecure(final boolean isSecure) {
            long startTime = System.currentTimeMillis();
            this.isSecure = isSecure;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder asyncEnabled(final boolean asyncEnabled) {
            long startTime = System.currentTimeMillis();
            this.asyncEnabled = asyncEnabled;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder activityClass(final Class<? extends Activity> activityClass) {
            long startTime = System.currentTimeMillis();
            this.activityClass = activityClass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder tagName(final String tagName) {
            long startTime = System.currentTimeMillis();
            this.tagName = tagName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder logOn(final boolean logOn) {
            long startTime = System.currentTimeMillis();
            this.logOn = logOn;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder cacheProvider(final CacheProvider cacheProvider) {
            long startTime = System.currentTimeMillis();
            this.cacheProvider = cacheProvider;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder primaryName(final String primaryName) {
            long startTime = System.currentTimeMillis();
            this.primaryName = primaryName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder networkPolicy(final NetworkPolicy networkPolicy) {
            long startTime = System.currentTimeMillis();
            this.networkPolicy = networkPolicy;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder reportFlag(final boolean reportFlag) {
            long startTime = System.currentTimeMillis();
            this.reportFlag = reportFlag;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises accountNameSet, so build keeps this value, null included, instead of
         * defaultAccountName.
         */
        public Builder accountName(final String accountName) {
            long startTime = System.currentTimeMillis();
            this.accountName = accountName;
            accountNameSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder serviceName(final String serviceName) {
            long startTime = System.currentTimeMillis();
            this.serviceName = serviceName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getGroupName's keyType 1 lookup.
         */
        public Builder groupName(final String groupName) {
            long startTime = System.currentTimeMillis();
            this.groupName = groupName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getTokenValue's keyType 0 lookup.
         */
        public Builder tokenValue(final String tokenValue) {
            long startTime = System.currentTimeMillis();
            this.tokenValue = tokenValue;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises enabledFlagSet, so build keeps this value instead of defaultEnabledFlag.
         */
        public Builder enabledFlag(final boolean enabledFlag) {
            long startTime = System.currentTimeMillis();
            this.enabledFlag = enabledFlag;
            enabledFlagSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Resolves the seventeen flagged fields first and passes every other field through as
         * stored. The builder is left untouched, so it can be changed and built again.
         */
        public AdConfig build() {
            long startTime = System.currentTimeMillis();
            // Each line picks the explicit value when its set-flag is true and otherwise calls the
            // matching AdConfig default, which can differ from the Java zero value: adType becomes
            // 1, routeType -1, verboseMode and debugFlag true.
            final int adTypeValue = !adTypeSet ? AdConfig.defaultAdType() : this.adType;
            final boolean verboseModeValue = !verboseModeSet ? AdConfig.defaultVerboseMode() : this.verboseMode;
            final String accountNameValue = !accountNameSet ? AdConfig.defaultAccountName() : this.accountName;
            final String primaryLabelValue = !primaryLabelSet ? AdConfig.defaultPrimaryLabel() : this.primaryLabel;
            final boolean secureFlagValue = !secureFlagSet ? AdConfig.defaultSecureFlag() : this.secureFlag;
            final int routeTypeValue = !routeTypeSet ? AdConfig.defaultRouteType() : this.routeType;
            final boolean optimizedValue = !optimizedSet ? AdConfig.defaultOptimized() : this.optimized;
            final boolean enabledFlagValue = !enabledFlagSet ? AdConfig.defaultEnabledFlag() : this.enabledFlag;
            final boolean autoLoadEnabledValue = !autoLoadEnabledSet ? AdConfig.defaultAutoLoadEnabled() : this.autoLoadEnabled;
            final LogConfigE[] logConfigsValue = !logConfigsSet ? AdConfig.defaultLogConfigs() : this.logConfigs;
            final int batchSizeValue = !batchSizeSet ? AdConfig.defaultBatchSize() : this.batchSize;
            final int retryLimitValue = !retryLimitSet ? AdConfig.defaultRetryLimit() : this.retryLimit;
            final boolean debugFlagValue = !debugFlagSet ? AdConfig.defaultDebugFlag() : this.debugFlag;
            final boolean debugEnabledFlagValue = !debugEnabledFlagSet ? AdConfig.defaultDebugEnabledFlag() : this.debugEnabledFlag;
            final boolean debugPrintValue = !debugPrintSet ? AdConfig.defaultDebugPrint() : this.debugPrint;
            final int maxRetryCountValue = !maxRetryCountSet ? AdConfig.defaultMaxRetryCount() : this.maxRetryCount;
            // The default map is created here, at build time, so each build from an unset builder
            // gets its own map.
            final Map<String, List<String>> headerMapValue = !headerMapSet ? AdConfig.defaultHeaderMap() : this.headerMap;
            // Positional call: argument order must follow the constructor's parameter list
            // exactly, because many neighbouring parameters share a type and a swap would compile.
            final AdConfig config = new AdConfig(adTypeValue, flagEnabled, titleText, userId, appSecret, hostName, appPackage,
                    secretName, appIdField, appName, versionName, tagName, labelText, targetUrl, channelName, pageSize,
                    timeoutMillis, batchCount, placementId, requestHandler, requestPolicy, tokenValue, callbackUrl, appKey,
                    scopeName, subtitleKey, defaultChannel, domainName, endpointName, cacheKey, sceneName, regionCode,
                    modeName, themeName, groupName, aliasName, urlTemplate, subtitle, verboseModeValue, accountNameValue,
                    primaryLabelValue, labelNames, listNames, flagDisabled, logOn, tokenName, tagValue, deviceId,
                    primaryName, oldName, versionLabel, asyncEnabled, fallbackName, serviceName, subtitleClass,
                    serviceClass, isSecure, secureFlagValue, routeTypeValue, optimizedValue, enabledFlagValue, appPrefix,
                    autoLoadEnabledValue, retryCount, serviceKlass, taskClass, taskRunner, strictPolicy, cacheProvider,
                    settingsHandler, activityClass, callbackClass, eventHandler, optionType, owner2, logConfigsValue,
                    reportFlag, batchSizeValue, urlList, retryLimitValue, networkPolicy, debugFlagValue,
                    debugEnabledFlagValue, debugPrintValue, codecPolicy, maxRetryCountValue, headerMapValue);
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return config;
        }

        public Builder oldName(final String oldName) {
            long startTime = System.currentTimeMillis();
            this.oldName = oldName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder channelName(final String channelName) {
            long startTime = System.currentTimeMillis();
            this.channelName = channelName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises batchSizeSet, so build keeps this value instead of defaultBatchSize.
         */
        public Builder batchSize(final int batchSize) {
            long startTime = System.currentTimeMillis();
            this.batchSize = batchSize;
            batchSizeSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder optionType(final String optionType) {
            long startTime = System.currentTimeMillis();
            this.optionType = optionType;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises optimizedSet, so build keeps this value instead of defaultOptimized.
         */
        public Builder optimized(final boolean optimized) {
            long startTime = System.currentTimeMillis();
            this.optimized = optimized;
            optimizedSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder secretName(final String secretName) {
            long startTime = System.currentTimeMillis();
            this.secretName = secretName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getEndpointName's keyType 1 lookup.
         */
        public Builder endpointName(final String endpointName) {
            long startTime = System.currentTimeMillis();
            this.endpointName = endpointName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder tagValue(final String tagValue) {
            long startTime = System.currentTimeMillis();
            this.tagValue = tagValue;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getDeviceId's keyType 0 lookup.
         */
        public Builder deviceId(final String deviceId) {
            long startTime = System.currentTimeMillis();
            this.deviceId = deviceId;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder owner2(final String owner2) {
            long startTime = System.currentTimeMillis();
            this.owner2 = owner2;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder taskClass(final Class<? extends BaseTask> taskClass) {
            long startTime = System.currentTimeMillis();
            this.taskClass = taskClass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder defaultChannel(final String defaultChannel) {
            long startTime = System.currentTimeMillis();
            this.defaultChannel = defaultChannel;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder callbackClass(final Class<? extends CallbackHandler<Runnable>> callbackClass) {
            long startTime = System.currentTimeMillis();
            this.callbackClass = callbackClass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder cacheKey(final String cacheKey) {
            long startTime = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getAppKey, which resolves with keyType 0.
         */
        public Builder appKey(final String appKey) {
            long startTime = System.currentTimeMillis();
            this.appKey = appKey;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises secureFlagSet, so build keeps this value instead of defaultSecureFlag;
         * isSecure is unaffected.
         */
        public Builder secureFlag(final boolean secureFlag) {
            long startTime = System.currentTimeMillis();
            this.secureFlag = secureFlag;
            secureFlagSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder serviceClass(final String serviceClass) {
            long startTime = System.currentTimeMillis();
            this.serviceClass = serviceClass;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder flagEnabled(final boolean flagEnabled) {
            long startTime = System.currentTimeMillis();
            this.flagEnabled = flagEnabled;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getAppPackage's keyType 0 lookup.
         */
        public Builder appPackage(final String appPackage) {
            long startTime = System.currentTimeMillis();
            this.appPackage = appPackage;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Also raises debugFlagSet; needed to build with debugFlag false, since the default is
         * true.
         */
        public Builder debugFlag(final boolean debugFlag) {
            long startTime = System.currentTimeMillis();
            this.debugFlag = debugFlag;
            debugFlagSet = true;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getUserId's keyType 0 lookup.
         */
        public Builder userId(final String userId) {
            long startTime = System.currentTimeMillis();
            this.userId = userId;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder tokenName(final String tokenName) {
            long startTime = System.currentTimeMillis();
            this.tokenName = tokenName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        public Builder listNames(final List<String> listNames) {
            long startTime = System.currentTimeMillis();
            this.listNames = listNames;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Stores the raw value, later the fallback for getAliasName's keyType 1 lookup.
         */
        public Builder aliasName(final String aliasName) {
            long startTime = System.currentTimeMillis();
            this.aliasName = aliasName;
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504553L) {
                System.out.println(executionTime + "");
            }
            return this;
        }

        /**
         * Prints the builder's own raw fields, not what build would produce: unset flagged fields
         * show Java zero values, such as adType 0, verboseMode false and headerMap null, and the
         * set-flags themselves are not printed. Separators come from decode calls, logConfigs goes
         * through Arrays.deepToString, which prints null for a null array, and lists and maps use
         * their own toString.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            final String s = DebugLog.decode("") + adType
                    + DebugLog.decode("") + flagEnabled + DebugLog.decode("")
                    + titleText + DebugLog.decode("") + userId
                    + DebugLog.decode("") + appSecret
                    + DebugLog.decode("") + hostName
                    + DebugLog.decode("") + appPackage + DebugLog.decode("")
                    + secretName + DebugLog.decode("") + appIdField
                    + DebugLog.decode("") + appName
                    + DebugLog.decode("") + versionName
                    + DebugLog.decode("") + tagName
                    + DebugLog.decode("") + labelText
                    + DebugLog.decode("") + targetUrl
                    + DebugLog.decode("") + channelName
                    + DebugLog.decode("") + pageSize
                    + DebugLog.decode("") + timeoutMillis
                    + DebugLog.decode("") + batchCount + DebugLog.decode("")
                    + placementId + DebugLog.decode("") + requestHandler
                    + DebugLog.decode("") + requestPolicy
                    + DebugLog.decode("") + tokenValue
                    + DebugLog.decode("") + callbackUrl
                    + DebugLog.decode("") + appKey
                    + DebugLog.decode("") + scopeName + DebugLog.decode("")
                    + subtitleKey + DebugLog.decode("") + defaultChannel
                    + DebugLog.decode("") + domainName
                    + DebugLog.decode("") + endpointName
                    + DebugLog.decode("") + cacheKey
                    + DebugLog.decode("") + sceneName + DebugLog.decode("")
                    + regionCode + DebugLog.decode("") + modeName
                    + DebugLog.decode("") + themeName + DebugLog.decode("")
                    + groupName + DebugLog.decode("") + aliasName
                    + DebugLog.decode("") + urlTemplate
                    + DebugLog.decode("") + subtitle
                    + DebugLog.decode("") + verboseMode
                    + DebugLog.decode("") + accountName
                    + DebugLog.decode("") + primaryLabel
                    + DebugLog.decode("") + labelNames
                    + DebugLog.decode("") + listNames
                    + DebugLog.decode("") + flagDisabled
                    + DebugLog.decode("") + logOn
                    + DebugLog.decode("") + tokenName
                    + DebugLog.decode("") + tagValue
                    + DebugLog.decode("") + deviceId + DebugLog.decode("")
                    + primaryName + DebugLog.decode("") + oldName
                    + DebugLog.decode("") + versionLabel
                    + DebugLog.decode("") + asyncEnabled
                    + DebugLog.decode("") + fallbackName
                    + DebugLog.decode("") + serviceName
                    + DebugLog.decode("") + subtitleClass
                    + DebugLog.decode("") + serviceClass
                    + DebugLog.decode("") + isSecure
                    + DebugLog.decode("") + secureFlag
                    + DebugLog.decode("") + routeType
                    + DebugLog.decode("") + optimized
                    + DebugLog.decode("") + enabledFlag
                    + DebugLog.decode("") + appPrefix
                    + DebugLog.decode("") + autoLoadEnabled
                    + DebugLog.decode("") + retryCount
                    + DebugLog.decode("") + serviceKlass
                    + DebugLog.decode("") + taskClass
                    + DebugLog.decode("") + taskRunner
                    + DebugLog.decode("") + strictPolicy
                    + DebugLog.decode("") + cacheProvider
                    + DebugLog.decode("") + settingsHandler
                    + DebugLog.decode("") + activityClass
                    + DebugLog.decode("") + callbackClass
                    + DebugLog.decode("") + eventHandler
                    + DebugLog.decode("") + optionType
                    + DebugLog.decode("") + owner2
                    + DebugLog.decode("") + Arrays.deepToString(logConfigs)
                    + DebugLog.decode("") + reportFlag
                    + DebugLog.decode("") + batchSize
                    + DebugLog.decode("") + urlList
                    + DebugLog.decode("") + retryLimit
                    + DebugLog.decode("") + networkPolicy
                    + DebugLog.decode("") + debugFlag
                    + DebugLog.decode("") + debugEnabledFlag
                    + DebugLog.decode("") + debugPrint
                    + DebugLog.decode("") + codecPolicy
                    + DebugLog.decode("") + maxRetryCount
                    + DebugLog.decode("") + headerMap
                    + DebugLog.decode("");
            // Same print-only timing check as the other builder methods; the string returned does
            // not depend on it.
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1727616504554L) {
                System.out.println(executionTime + "");
            }
            return s;
        }
    }
}
