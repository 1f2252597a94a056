package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NaviLockManager {
    public static final String TAG = "RoutePlanHandler";
    public static final String COST_TAG = "CostUtil";
    public static final String ENGINE_JNI_COST = "initDescGuideJniData all cost";
    public static final String COST_END = "ms)";
    public static final String JNI_INIT_RESULT_BUFF = "initJniData result to routebuf error ";
    public static final String JNI_INIT_GUIDE_POINT_BUFF = "initJniData result to guidepointbuf error";
    public static final String JNI_INIT_BRANCH_BUFF = "initJniData result to branchBuf error";
    public static final String JNI_INIT_CRD_BUFF = "initJniData result to crdBuf error";
    public static final String ERR_OUT_MEMORY = "initJniData out of memory: ";
    public static final String JNI_INIT_RESULT_LENGTH = "initJniData routebuf length : ";
    public static final String PHRASE_EXCEPTION = "OfflineVoicePhrase RuntimeException: ";
    public static final String OUT_OF_MEMORY = "OfflineVoicePhrase out of memory: ";
    public static final String CALC_DRIVER_COST_TAG = "calDriveGuideInfo (";
    public static final String CALC_START_LOG = "start calDriveGuideInfo offline!";
    public static final String CALC_END_FAIL_LOG = "end calDriveGuideInfo offline fail!";
    public static final String CALC_END_SUCC_LOG = "end calDriveGuideInfo offline!";
    public static final String CALC_OUT_OF_MEMORY = "calDriveGuideInfo out of memory: ";
    public static final String OFFLINE_PHRASE = "OfflineVoicePhrase";
    public static final String LOAD_OFFLINE_PATH = "loadOfflinePaths";
    public static final String LOAD_GUIDE_PATH = "loadGuideOfflinePaths";
    public static final String TO_ROUTE_PATH = "toRoutePaths";
    public static final String GET_ROUTE_POINT = "getRoutePoints";
    public static final String IS_VOICE_LOADED = "isVoiceLoaded";
    public static final String COST_START = " (";

    /**
     * This may be null, and then failures are not reported. planOfflineRoute casts it to
     * RouteOfflineListenerImpl.
     */
    public NaviListener callback;

    public final Object lock = new Object();

    public final Object routeLock = new Object();

    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public RouteGuideOfflineData offlineData = new RouteGuideOfflineData();

    /**
     * The instance is created when this holder class is first initialised. The JVM runs that
     * initialisation once, so there is only one instance.
     */
    public static final class SingletonHolder {
        public static final NaviLockManager INSTANCE = new NaviLockManager();
    }

    /**
     * Sends four buffers to the native engine in a fixed order: route result, guide points,
     * branches, then shape points. An empty buffer or a zero native result for the route stops the
     * sequence and returns false. An OutOfMemoryError anywhere in it also returns false.
     */
    public final boolean initDescGuideJniData() {
        final MapNaviPath naviPath = NaviDatum.getInstance().getCurrentPath();
        if (naviPath == null) {
            LogUtil.Printer.error(TAG, "initDescGuideJniData error path null ");
            return false;
        }
        // The timer covers all four steps and is closed on every exit, including early returns.
        try (final CostTimer costTimer = new CostTimer(ENGINE_JNI_COST)) {
            final long routeStartTime = System.currentTimeMillis();
            try {
                final boolean hasRouteBuf = naviPath.getRouteBuf().length > 0;
                final byte[] routeBufData = hasRouteBuf ? naviPath.getRouteBuf() : naviPath.toRouteBuf();
                // The native call is skipped for an empty buffer. A native result of 0 counts as
                // failure, just like an empty buffer.
                boolean setRouteResultFlag = routeBufData.length > 0;
                if (setRouteResultFlag) {
                    // Touches the native loader class before the JNI call.
                    boolean isJniLoaded = NaviJniLoader.State.loaded;
                    setRouteResultFlag = NaviJni.setRoutePlanResult(routeBufData) != 0;
                }

                if (!setRouteResultFlag) {
                    LogUtil.Printer.error(TAG, JNI_INIT_RESULT_BUFF + routeBufData.length);
                    return false;
                }
                LogUtil.Printer.info(TAG, JNI_INIT_RESULT_LENGTH + routeBufData.length);
                // The freshly built route buffer is cached on the path only after the native call
                // accepted it. A rejected buffer is never stored, so the next call rebuilds it.
                if (!hasRouteBuf) {
                    naviPath.setRouteBuf(routeBufData);
                }
            } finally {
                // The cost is logged on success, on an early return and on an exception.
                LogUtil.Printer.info(COST_TAG, "initDescGuideJniData setRoutePlanResultJni cost ("
                        + (System.currentTimeMillis() - routeStartTime) + COST_END);
            }

            final long pointStartTime = System.currentTimeMillis();
            try {
                final byte[] naviProtocolBuf;
                final boolean hasPointBuf = naviPath.getPointBuf().length > 0;
                if (hasPointBuf) {
                    naviProtocolBuf = naviPath.getPointBuf();
                } else {
                    naviProtocolBuf = naviPath.toPointBuf();
                }
                // Intersections are updated even when the point buffer turns out empty and the
                // method returns false.
                naviPath.updatePathIntersections();
                if (naviProtocolBuf.length > 0) {
                    LogUtil.Printer.info(TAG, "naviProtocol.toGuidePointBuf() gpBuf length : " + naviProtocolBuf.length);
                    NaviJni.setGuidePointInfoV2(naviProtocolBuf);
                    if (!hasPointBuf) {
                        naviPath.setPointBuf(naviProtocolBuf);
                    }
                } else {
                    LogUtil.Printer.error(TAG, JNI_INIT_GUIDE_POINT_BUFF);
                    return false;
                }
            } finally {
                LogUtil.Printer.info(COST_TAG, "initDescGuideJniData setGuidePointInfoJniV2 cost ("
                        + (System.currentTimeMillis() - pointStartTime) + COST_END);
            }

            final long branchStartTime = System.currentTimeMillis();
            try {
                final byte[] branchBuf;
                final boolean hasBranchBuf = naviPath.getBranchBuf().length > 0;
                if (hasBranchBuf) {
                    branchBuf = naviPath.getBranchBuf();
                } else {
                    branchBuf = naviPath.toBranchBuf();
                }
                if (branchBuf.length > 0) {
                    LogUtil.Printer.info(TAG, "naviProtocol.toBranchBuf() brBuf length : " + branchBuf.length);
                    NaviJni.setRoutePlanBranchInfo(branchBuf);
                    if (!hasBranchBuf) {
                        naviPath.setBranchBuf(branchBuf);
                    }
                } else {
                    LogUtil.Printer.error(TAG, JNI_INIT_BRANCH_BUFF);
                    return false;
                }
            } finally {
                LogUtil.Printer.info(COST_TAG, "initDescGuideJniData setRoutePlanBranchInfoJni cost ("
                        + (System.currentTimeMillis() - branchStartTime) + COST_END);
            }

            final long shapesStartTime = System.currentTimeMillis();
            try {
                final byte[] crossPointBuf;
                final boolean hasShapesBuf = naviPath.getShapesBuf().length > 0;

                if (hasShapesBuf) {
                    crossPointBuf = naviPath.getShapesBuf();
                } else {
                    // With no shapes buffer, the crd buffer is sent instead and then cached as the
                    // shapes buffer.
                    crossPointBuf = naviPath.getCrdBuf();
                }
                if (crossPointBuf.length > 0) {
                    NaviJni.setPathShapePoints(crossPointBuf);

                    if (!hasShapesBuf) {
                        naviPath.setShapesBuf(crossPointBuf);
                    }
                } else {
                    LogUtil.Printer.error(TAG, JNI_INIT_CRD_BUFF);
                    return false;
                }
            } finally {
                LogUtil.Printer.info(COST_TAG, "initDescGuideJniData setPathShapePointsJni cost ("
                        + (System.currentTimeMillis() - shapesStartTime) + COST_END);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            LogUtil.Printer.error(TAG, ERR_OUT_MEMORY + outOfMemoryError.getMessage());
            return false;
        }
        // The parser is replaced only after all four buffers reach the native side. Any early
        // false return leaves the previous guideObj in place.
        NaviDatum.getInstance().guideObj = new RouteGuideParser();
        return true;
    }

    public final boolean requestEndGuidePost() {
        final long startTime = System.currentTimeMillis();
        boolean isSuccess;
        try {
            isSuccess = NaviDatum.getInstance().selectedResult
                    .restoreRouteGuide(NaviDatum.getInstance().guideObj);
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    "requestEndGuidePost" + COST_START + (System.currentTimeMillis() - startTime) + COST_END);
        }
        // The index is set to 1 even when the restore returns false. It is not set if
        // restoreRouteGuide throws.
        NaviDatum.getInstance().selectedResult.selectedRouteIndex = 1;
        return isSuccess;
    }

    /**
     * Error codes reported here: 20306 when memory runs out, 20305 when voice data fails to load
     * or is not loaded, and 20304 when section building or route selection fails. Every failure
     * returns false. The error is reported only when a callback is set, and that callback must be
     * a RouteOfflineListenerImpl or the cast throws.
     */
    public final boolean planOfflineRoute(HandlerInfo handlerInfo) {
        try (final CostTimer costTimer = new CostTimer(OFFLINE_PHRASE)) {
            int result;
            try {
                // An OutOfMemoryError is mapped to result 2 and a RuntimeException to result 1.
                // Any other result lets planning continue.
                result = OfflineVoiceLoader.loadVoice();
            } catch (OutOfMemoryError outOfMemoryError) {
                LogUtil.Printer.error(TAG, OUT_OF_MEMORY + outOfMemoryError.getMessage());
                result = 2;
            } catch (RuntimeException runtimeException) {
                LogUtil.Printer.error(TAG, PHRASE_EXCEPTION + runtimeException.getMessage());
                result = 1;
            }
            // These returns run inside the try-with-resources, so the timer is still closed.
            if (result == 2) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20306);
                    ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
                }
                return false;
            } else if (result == 1) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20305);
                    ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
                }
                return false;
            }
        }

        final long loadStartTime = System.currentTimeMillis();
        try {
            NaviDatum.getInstance().selectedResult.loadOfflineData(offlineData, false);
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    LOAD_OFFLINE_PATH + COST_START + (System.currentTimeMillis() - loadStartTime) + COST_END);
        }

        NaviDatum.getInstance().selectedResult.selectedRouteIndex = 1;
        updateFavoriteRoutingTip(handlerInfo);
        // The route id is reset to 0 here, so the selectRouteResult call further down always asks
        // for route 0.
        NaviDatum.getInstance().routeId = 0;
        NaviDatum.getInstance().routeResultType = RouteResultType.NORMAL;

        final long buildStartTime = System.currentTimeMillis();
        try {
            // Guide results must be built before buildGuideSections reads
            // offlineData.guideResults.
            offlineData.buildGuideResults();
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    TO_ROUTE_PATH + COST_START + (System.currentTimeMillis() - buildStartTime) + COST_END);
        }

        try {
            final long calcStartTime = System.currentTimeMillis();
            try {
                final RouteEngineHolder engineHolder = new RouteEngineHolder();
                engineHolder.routeEngine = NaviDatum.getInstance().routeEngine;
                LogUtil.Printer.info(TAG, CALC_START_LOG);
                if (!RouteGuideProcessor.SingletonHolder.INSTANCE
                        .buildGuideSections(engineHolder, offlineData.guideResults).refresh) {
                    LogUtil.Printer.info(TAG, CALC_END_FAIL_LOG);
                    if (callback != null) {
                        handlerInfo.setErrorCode(20304);
                        ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
                    }
                    return false;
                }
                LogUtil.Printer.info(TAG, CALC_END_SUCC_LOG);
            } finally {
                LogUtil.Printer.info(COST_TAG,
                        CALC_DRIVER_COST_TAG + (System.currentTimeMillis() - calcStartTime) + COST_END);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            LogUtil.Printer.error(TAG, CALC_OUT_OF_MEMORY + outOfMemoryError.getMessage());
            if (callback != null) {
                handlerInfo.setErrorCode(20306);
                ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
            }
            return false;
        }

        final long guideStartTime = System.currentTimeMillis();
        try {
            final SelectedRouteResult selectedResult = NaviDatum.getInstance().selectedResult;
            final RouteGuideOfflineData guideData = offlineData;
            final RouteEngine routeEngine = NaviDatum.getInstance().routeEngine;
            if (guideData == null) {
                selectedResult.routeData = null;
            } else {
                // The guide path list is swapped under guideLock. loadGuidePaths receives the
                // current list, and its return value replaces it.
                synchronized (selectedResult.guideLock) {
                    selectedResult.guidePaths = guideData.loadGuidePaths(routeEngine, selectedResult.guidePaths);
                }
            }
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    LOAD_GUIDE_PATH + COST_START + (System.currentTimeMillis() - guideStartTime) + COST_END);
        }

        final long pointStartTime = System.currentTimeMillis();
        try {
            if (!offlineData.selectRouteResult(NaviDatum.getInstance().routeId)) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20304);
                    ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
                }
                return false;
            }
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    GET_ROUTE_POINT + COST_START + (System.currentTimeMillis() - pointStartTime) + COST_END);
        }

        final long voiceStartTime = System.currentTimeMillis();
        try {
            // Voice data is checked again after the route is built. A failure here reuses code
            // 20305.
            if (!OfflineVoiceLoader.isVoiceLoaded()) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20305);
                    ((RouteOfflineListenerImpl) callback).reportError(handlerInfo);
                }
                return false;
            }
        } finally {
            LogUtil.Printer.info(COST_TAG,
                    IS_VOICE_LOADED + COST_START + (System.currentTimeMillis() - voiceStartTime) + COST_END);
        }
        // The broadcast queue is cleared only once every check has passed.
        NaviDatum.getInstance().broadInfoQueue.clear();

        final int unit = NaviSettings.unit;
        // Touches the native loader class before the JNI calls.
        boolean isJniLoaded = NaviJniLoader.State.loaded;
        // Unit and vehicle type go to the native side last, so a failed plan never changes them.
        NaviJni.setGuideUnit(unit);
        NaviJni.setVehicleType(NaviDatum.getInstance().vehicleType.getType());

        return true;
    }
}
