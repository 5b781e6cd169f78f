package com.peltenia.gxqxreader.ui.bwad;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed ads shared by all screens: AdCacheList holds loaded ads waiting to be shown, AdDiscardList
 * the ads that were shown.
 */
public class AdReadCachePool {
    private static final AdReadCachePool INSTANCE = new AdReadCachePool();

    public final List<AdPoolBeen> AdCacheList = new ArrayList<>();
    public final List<AdPoolBeen> AdDiscardList = new ArrayList<>();

    public static AdReadCachePool getInstance() {
        return INSTANCE;
    }
}
