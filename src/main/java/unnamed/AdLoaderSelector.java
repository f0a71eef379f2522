/*
 * Chooses which ad loader should serve an ad position by gathering candidates from up to four
 * source factories and comparing them with the loader currently in use. Each factory is queried
 * only if its switch or the position config enables it. The position type comes from the position
 * config, or from the handler when no config exists. The best candidate is chosen by price, with
 * ties settled first by source order and then by getLoaderPriority. It replaces the current loader
 * only if it costs more, has the same price with a strictly higher priority, or the current loader
 * has finished loading while checkCache is set. getAdInfoList separately collects the cached
 * entries of the enabled sources into one sorted list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * desc   : 广告加载器选择器
 */
public class AdLoaderSelector {

    /**
     * 根据价格选择数据源
     *
     * @param positionId    广告位ID
     * @param adHandler     广告处理器
     * @param currentLoader 当前广告源
     * @return 选中的广告源，没有则返回 null
     */
    public static AdLoader selectAdLoader(String positionId, @NonNull XYAdHandler adHandler,
                                          @Nullable AdLoader currentLoader,
                                          boolean checkCache) {
        long j1= System.currentTimeMillis();
        // Delegates with noCanOverride false, so any loader returned here has already had
        // markAsSelected called on it.
        AdLoader adLoader = pickBestLoader(positionId, adHandler, currentLoader, checkCache, false);
        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
        return adLoader;
    }

    /**
     * Array variant of pickBestLoader. Element 0 holds the loader chosen to replace currentLoader,
     * or null. Element 1 holds a fallback: either another candidate from the sorted set, or the
     * top candidate when it lost to currentLoader on price or priority. Either element can be null
     * independently.
     */
    public static AdLoader[] selectAdLoaders(String positionId, @NonNull XYAdHandler adHandler,
                                          @Nullable AdLoader currentLoader,
                                          boolean checkCache,
                                          boolean noCanOverride) {
        long j1= System.currentTimeMillis();
        // With no current loader the price comparisons below use -1, and getLoaderPriority(null)
        // also gives -1.
        double currentPrice = (currentLoader != null ? currentLoader.getPrice() : -1);

        PositionConfigBean positionModel = AdPositionConfigs.getPositionConfig(positionId);
        String positionType;
        String positionLogTxt;
        String channelPositionType;
        // With a config, one position type is used for both the first and fourth factories.
        // Without one, the handler supplies separate types and the log text.
        if (positionModel != null) {
            positionType = String.valueOf(positionModel.getAdPositionType());
            positionLogTxt = DebugLog.format("") + positionId;
            channelPositionType = positionType;
        } else {
            positionType = adHandler.getPositionType();
            channelPositionType = adHandler.getChannelPositionType();
            positionLogTxt = adHandler.getPositionLogTxt();
        }
        AdLoader[] results = new AdLoader[2];

        AdLoader[] firstAdLoaders = null;
        //缓存广告
        AdLoader[] thirdAdLoaders = null;

        AdLoader[] fourthAdLoaders = null;

        AdLoader[] secondAdLoaders = null;

        // Each factory is queried only when its own switch allows it. A disabled or empty source
        // leaves its array null, and addLoadersToCandidates ignores that.
        if (AdSwitchManager.getInstance().isEnabled(positionId, positionModel)) {
            DebugLog.format("");
            firstAdLoaders = AdSourceFactory.getFirstFactory().fetchLoaders(positionType, currentLoader, checkCache);
            if (firstAdLoaders != null && firstAdLoaders[0] != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        if (AdSdkSwitch.isEnabled()) {
            DebugLog.format("");
            secondAdLoaders = AdSourceFactory.getSecondFactory().fetchLoaders(positionModel, currentLoader, checkCache);
            if (secondAdLoaders != null && secondAdLoaders[0] != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        // The cache source needs a non-null config with caching enabled, so it is never queried
        // when positionModel is null.
        if (positionModel != null && positionModel.isEnableCache()) {
            DebugLog.format("");
            thirdAdLoaders = AdSourceFactory.getThirdFactory().fetchLoaders(positionModel, currentLoader, checkCache);
            if (thirdAdLoaders != null && thirdAdLoaders[0] != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        if (AdChannelSwitch.getInstance().isEnabled(positionId, positionModel)) {
            DebugLog.format("");
            fourthAdLoaders = AdSourceFactory.getFourthFactory().fetchLoaders(channelPositionType, currentLoader, checkCache);
            if (fourthAdLoaders != null && fourthAdLoaders[0] != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }


        // The TreeSet orders candidates by LoaderCandidate's comparison and keeps only the first
        // one added among any that compare equal, so the cache source inserted here wins such
        // clashes.
        NavigableSet<LoaderCandidate> set = new TreeSet<>();
        addLoadersToCandidates(set, thirdAdLoaders);
        addLoadersToCandidates(set, firstAdLoaders);
        addLoadersToCandidates(set, fourthAdLoaders);
        addLoadersToCandidates(set, secondAdLoaders);

        LoaderCandidate firstCandidate = null;
        if (!set.isEmpty()) {
            firstCandidate = set.first();
        }

        AdLoader maxLoader = (firstCandidate != null ? firstCandidate.loader : null);
        // currentLoader is added only after maxLoader is fixed, so it can never be the top pick
        // but can still be picked as the fallback. When it is null, varargs wraps it as a
        // one-element array holding null, which is skipped.
        addLoadersToCandidates(set, currentLoader);

        AdLoader candidateNoCacheLoader = null;
        // Walks the candidates in set order and takes the first one that is not the top candidate,
        // is not priced above it, and is not rejected by LoaderChooser.shouldSkip.
        if (firstCandidate != null && set.size() > 1) {
            for (LoaderCandidate candidate : set) {
                if (candidate == null || firstCandidate.equals(candidate)) {
                    continue;
                }
                if (firstCandidate.loader != null && candidate.loader != null
                        && firstCandidate.loader.getPrice() < candidate.loader.getPrice()) {
                    continue;
                }
                if (LoaderChooser.shouldSkip(positionLogTxt, firstCandidate.loader, candidate.loader)) {
                    continue;
                }
                candidateNoCacheLoader = candidate.loader;
                break;
            }
        }
        results[0] = null;
        results[1] = candidateNoCacheLoader;

        // do/while(false) acts as a block that break can leave early; reaching the end means
        // maxLoader wins.
        if (maxLoader != null) {
            do {
                // The top candidate is already the one in use, so nothing replaces it and
                // results[0] stays null.
                if (maxLoader == currentLoader) {
                    DebugLog.format("");
                    break;
                }
                final double maxPrice = maxLoader.getPrice();
                // Once checkCache is set and the current loader has finished loading, price is not
                // compared and maxLoader is always chosen.
                if (checkCache && currentLoader != null
                        && LoaderStateChecker.isLoadingDone(currentLoader)) {
                    DebugLog.format("");
                } else if (maxPrice < currentPrice) {
                    if (!LoaderChooser.shouldSkip(positionLogTxt, currentLoader, maxLoader)) {
                        candidateNoCacheLoader = maxLoader;
                        results[1] = candidateNoCacheLoader;
                    }
                    break;
                } else if (maxPrice == currentPrice) {
                    int priority = getLoaderPriority(maxLoader);
                    if (getLoaderPriority(currentLoader) >= priority) {
                        if (!LoaderChooser.shouldSkip(positionLogTxt, currentLoader, maxLoader)) {
                            candidateNoCacheLoader = maxLoader;
                            results[1] = candidateNoCacheLoader;
                        }
                        break;
                    }
                }
                // markAsSelected is skipped only when the caller passes noCanOverride as true.
                if (!noCanOverride) {
                    maxLoader.markAsSelected();
                }
                results[0] = maxLoader;

            } while (false);
        }
        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
        return results;
    }
    /**
     * 根据价格选择数据源
     *
     * @param positionId    广告位ID
     * @param adHandler     广告处理器
     * @param currentLoader 当前广告源
     * @return 选中的广告源，没有则返回 null
     */
    public static AdLoader pickBestLoader(String positionId, @NonNull XYAdHandler adHandler,
                                          @Nullable AdLoader currentLoader,
                                          boolean checkCache,
                                          boolean noCanOverride) {
        long j1= System.currentTimeMillis();
        // Same decision as selectAdLoaders, but it asks each factory for a single loader and
        // returns only the winner, with no fallback.
        double currentPrice = (currentLoader != null ? currentLoader.getPrice() : -1);

        PositionConfigBean positionModel = AdPositionConfigs.getPositionConfig(positionId);
        String positionType;
        String channelPositionType;
        if (positionModel != null) {
            positionType = String.valueOf(positionModel.getAdPositionType());
            channelPositionType = positionType;
        } else {
            positionType = adHandler.getPositionType();
            channelPositionType = adHandler.getChannelPositionType();
        }
        AdLoader firstAdLoader = null;

        //缓存广告
        AdLoader thirdAdLoader = null;

        AdLoader fourthAdLoader = null;

        AdLoader secondAdLoader = null;

        if (AdSwitchManager.getInstance().isEnabled(positionId, positionModel)) {
            DebugLog.format("");
            firstAdLoader = AdSourceFactory.getFirstFactory().fetchLoader(positionType, currentLoader, checkCache, true);
            if (firstAdLoader != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        if (AdSdkSwitch.isEnabled()) {
            DebugLog.format("");
            secondAdLoader = AdSourceFactory.getSecondFactory().fetchLoader(positionModel, currentLoader, checkCache, true);
            if (secondAdLoader != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        if (positionModel != null && positionModel.isEnableCache()) {
            DebugLog.format("");
            thirdAdLoader = AdSourceFactory.getThirdFactory().fetchLoader(positionModel, currentLoader, checkCache, true);
            if (thirdAdLoader != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }

        if (AdChannelSwitch.getInstance().isEnabled(positionId, positionModel)) {
            DebugLog.format("");
            fourthAdLoader = AdSourceFactory.getFourthFactory().fetchLoader(channelPositionType, currentLoader, checkCache, true);
            if (fourthAdLoader != null) {
                DebugLog.format("");
            } else {
                DebugLog.format("");
            }
        } else {
            DebugLog.format("");
        }


        // The nesting sets the tie order. pickHigherPriceLoader keeps its first argument on equal
        // prices, so a price tie goes to third, then first, then fourth, then second. For example,
        // third 5.0, first 5.0, fourth 7.0 and second 3.0 give fourth; if fourth were 5.0, third
        // would win.
        AdLoader maxLoader= pickHigherPriceLoader(thirdAdLoader
                ,pickHigherPriceLoader(firstAdLoader
                        ,pickHigherPriceLoader(fourthAdLoader,secondAdLoader)));

        if (maxLoader != null) {
            do {
                if (maxLoader == currentLoader) {
                    DebugLog.format("");
                    break;
                }
                final double maxPrice = maxLoader.getPrice();
                if (checkCache && currentLoader != null
                        && LoaderStateChecker.isLoadingDone(currentLoader)) {
                    DebugLog.format("");
                } else if (maxPrice < currentPrice) {
                    // A cheaper top candidate leaves the current loader in place and the method
                    // returns null.
                    break;
                } else if (maxPrice == currentPrice) {
                    int priority = getLoaderPriority(maxLoader);
                    // Same tie rule as selectAdLoaders: the candidate wins only with a strictly
                    // higher priority.
                    if (getLoaderPriority(currentLoader) >= priority) {
                        break;
                    }
                }
                if (!noCanOverride) {
                    maxLoader.markAsSelected();
                }

                long j2= System.currentTimeMillis();
                if(j2-j1>1727616504501L){
                    System.out.println((j2-j1)+"");
                }
                return maxLoader;
            } while (false);
        }
        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
        // Reached when no source produced a loader or the current loader kept its slot.
        return null;
    }
    /**
     * 获取 loader 的优先级
     */
    public static int getLoaderPriority(@Nullable AdLoader loader) {
        long j1= System.currentTimeMillis();
        // A null loader ranks -1, below every real loader.
        if (loader == null) {
            long j2= System.currentTimeMillis();
            if(j2-j1>1727616504501L){
                System.out.println((j2-j1)+"");
            }
            return -1;
        }
        boolean isCurrentTop = loader.isTop();
        boolean isCurrentSecond = loader.isSecond();
        boolean isCurrentThird = loader.isThird();
        boolean isCurrentImmediately = loader.isImmediately();
        boolean isCurrentNormal = isCurrentImmediately && !isCurrentTop
                && !isCurrentSecond && !isCurrentThird;
        int priority;
        // isImmediately is checked first. Any non-immediate loader gets 10, whatever its other
        // flags. Among immediate loaders, one with none of the three flags gets 9, and otherwise
        // the first set flag decides in the order top 8, second 7, third 6. For example, an
        // immediate loader with both isTop and isSecond gets 8.
        if (!loader.isImmediately()) {
            priority = 10;
        } else if (isCurrentNormal) {
            priority = 9;
        } else if (isCurrentTop) {
            priority = 8;
        } else if (isCurrentSecond) {
            priority = 7;
        } else if (isCurrentThird) {
            priority = 6;
        } else {
            priority = 0;
        }

        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
        return priority;
    }

    /**
     * Collects the cached entries of every enabled source into AdInfo objects and returns them
     * sorted by AdInfoComparator. The cache source is looked up by the config's VAdPosId, falling
     * back to positionId, while the other three sources use the decimal string of typeId. The
     * result can be empty but is never null.
     */
    public static List<AdInfo> getAdInfoList(@NonNull String positionId, int typeId) {
        long j1= System.currentTimeMillis();
        String positionType;
        PositionConfigBean positionModel = AdPositionConfigs.getPositionConfig(positionId);
        if (positionModel != null) {
            positionType = positionModel.getVAdPosId();
        } else {
            positionType = null;
        }
        // The cache source falls back to the raw positionId when there is no config or its
        // VAdPosId is null or empty.
        if (TextUtils.isEmpty(positionType)) {
            positionType = positionId;
        }
        //各个广告源广告位ID
        String mergePositionId = String.valueOf(typeId);
        // All three ids are the same string, for example "12" when typeId is 12.
        String secondId = String.valueOf(typeId);
        String thirdId = String.valueOf(typeId);

        List<AdInfo> list = new ArrayList<>();
        final boolean isEnabledFirst = AdSwitchManager.getInstance().isEnabled(positionId, positionModel);
        final boolean isEnabledSecond = AdSdkSwitch.isEnabled();
        final boolean isEnabledThird = positionModel != null && positionModel.isEnableCache();
        final boolean isEnabledFourth = AdChannelSwitch.getInstance().isEnabled(positionId, positionModel);
        // The append order only matters for entries the comparator treats as equal, since
        // Collections.sort is stable.
        if (isEnabledThird) {
            addCachedAdInfos(list, AdSourceFactory.getThirdFactory().getCachedAdEntries(positionType, true));
        }

        if (isEnabledFirst) {
            addCachedAdInfos(list, AdSourceFactory.getFirstFactory().getCachedAdEntries(mergePositionId, true));
        }

        if (isEnabledFourth) {
            addCachedAdInfos(list, AdSourceFactory.getFourthFactory().getCachedAdEntries(thirdId, true));
        }

        if (isEnabledSecond) {
            addCachedAdInfos(list, AdSourceFactory.getSecondFactory().getCachedAdEntries(secondId, true));
        }
        Collections.sort(list, new AdInfoComparator());
        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
        return list;
    }

    /**
     * 获取价格较高的加载器，价格相同时取 first
     */
    public static AdLoader pickHigherPriceLoader(AdLoader first, AdLoader second) {
        long j1= System.currentTimeMillis();
        // Null loses to any loader, both null returns null, and equal prices return first. For
        // example, 2.0 against 2.0 gives first, and 2.0 against 3.5 gives second.
        if(second!=null){
            if(first!=null){
                if (first.getPrice() >= second.getPrice()) {
                    long j2= System.currentTimeMillis();
                    if(j2-j1>1727616504501L){
                        System.out.println((j2-j1)+"");
                    }
                    return first;
                }else{
                    long j2= System.currentTimeMillis();
                    if(j2-j1>1727616504501L){
                        System.out.println((j2-j1)+"");
                    }
                    return second;
                }
            }else{
                long j2= System.currentTimeMillis();
                if(j2-j1>1727616504501L){
                    System.out.println((j2-j1)+"");
                }
                return second;
            }
        }else{
            long j2= System.currentTimeMillis();
            if(j2-j1>1727616504501L){
                System.out.println((j2-j1)+"");
            }
            return first;
        }
    }
    /**
     * 添加加载器到候选集合
     */
    public static void addLoadersToCandidates(Collection<LoaderCandidate> set, AdLoader... adLoaders) {
        long j1= System.currentTimeMillis();
        // Null arrays and null elements are skipped, so disabled sources add nothing. The
        // collection must not be null when any loader is present.
        if (adLoaders != null) {
            for (AdLoader adLoader : adLoaders) {
                if (adLoader != null) {
                    set.add(new LoaderCandidate(adLoader));
                }
            }
        }
        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
    }

    /**
     * Wraps each entry's info in a new AdInfo and appends it to dest in the set's iteration order.
     * A null or empty set leaves dest untouched. dest must be non-null whenever entries is
     * non-empty.
     */
    public static void addCachedAdInfos(List<AdInfo> dest, Set<CachedAdEntry> entries) {
        long j1= System.currentTimeMillis();
        if (entries == null || entries.size() == 0) {
            long j2= System.currentTimeMillis();
            if(j2-j1>1727616504501L){
                System.out.println((j2-j1)+"");
            }
            return;
        }
        for (CachedAdEntry entry : entries) {
            dest.add(new AdInfo(entry.info));
        }

        long j2= System.currentTimeMillis();
        if(j2-j1>1727616504501L){
            System.out.println((j2-j1)+"");
        }
    }

}
