package com.huawei.hms.navi.navisdk;
import com.huawei.hms.navi.navibase.model.BroadcastingPoint;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navisdk.DwcNavigator.RouteCallbackImpl;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import navi.route.NaviReplanRequest;
import navi.request.LatLngPathRequest;
import navi.request.RouteRequestDto;

public final class NaviLockManager {

    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public NaviListener callback;

    public OfflineRouteData offlineData = new OfflineRouteData();

    public final boolean validateOfflineData(List<String> tokens, HandlerInfo endInfo) {
        boolean isRouteOfflineSuccess = offlineData.parseFromOffline(tokens);
        // The code is read once, right after parsing, and reused for both failure paths below.
        int errorCode = offlineData.getDescErrorCode();
        LogUtil3.info("RoutePlanHandler", "offline data version: " + offlineData.getDataVersion() + " " + "sdk version: " +
                "6.13.0.300");
        if (!isRouteOfflineSuccess) {
            if (callback != null) {
                // The error code goes onto endInfo only when there is a callback. The selected
                // result always receives it.
                endInfo.setErrorCode(errorCode);
                ((RouteCallbackImpl) callback).onRouteFailed(endInfo);
            }
            NaviContext.getInstance().getSelectedResult().setErrorCode(errorCode);
            NaviLogUtil.logWithTag("Offline ErrorCode 1 is : ", errorCode, "RoutePlanHandler");
            return false;
        }

        boolean isRouteSuccess = offlineData.isRouteSuccess();
        if (!isRouteSuccess) {
            if (callback != null) {
                endInfo.setErrorCode(errorCode);
                ((RouteCallbackImpl) callback).onRouteFailed(endInfo);
            }
            NaviContext.getInstance().getSelectedResult().setErrorCode(errorCode);
            NaviLogUtil.logWithTag("Offline ErrorCode 2 is : ", errorCode, "RoutePlanHandler");
            return false;
        }

        return true;
    }

    public final void handleRouteCruiseCallback(byte[] data, HandlerInfo info) {
        // Runs the route result through four stages: error check, parse, request end, accept. Each
        // stage's time is logged, and the method stops as soon as the task changes or a stage
        // fails.
        try (ScopedTimer t = new ScopedTimer("requestRouteCruiseCallback")) {
            if (data == null || null == info) {
                LogUtil3.warn("RoutePlanHandler", "requestRouteCruiseCallback get null");
                return;
            }
            boolean isPostTaskValid;
            long requestExceptProcess = System.currentTimeMillis();
            try {
                // This flag is true when the result belongs to a task that is no longer current.
                // It is re-read before every stage because the current task can change while an
                // earlier stage runs.
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.getInstance().getCurrentTaskId());
                if (isPostTaskValid || !checkRouteResult(data, info, false)) {
                    LogUtil3.warn("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + isPostTaskValid);
                    return;
                }
            } finally {
                // The finally block logs the elapsed time even when the stage returns early.
                LogUtil3.info("CostUtil",
                        "requestRouteAllCallback requestExceptProcess (" + ((System.currentTimeMillis() - requestExceptProcess))
                                + "ms)");
            }
            long requestEndDescParse = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.getInstance().getCurrentTaskId());
                LogUtil3.warn("RoutePlanHandler", "when requestEndDescParse taskInvalid " + isPostTaskValid);
                if (isPostTaskValid || !parseRouteResponse(data, info)) {
                    return;
                }
            } finally {
                LogUtil3.info("CostUtil",
                        "requestRouteCruiseCallback requestEndDescParse (" + ((System.currentTimeMillis() - requestEndDescParse))
                                + "ms)");
            }
            // Called only after parsing succeeded, and always before onRequestEnd.
            if (null != callback) {
                ((RouteCallbackImpl) callback).stopNaviOnRecalc();
            }
            long requestEndAllPost = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.getInstance().getCurrentTaskId());
                if (isPostTaskValid) {
                    LogUtil3.warn("RoutePlanHandler", "before requestEndAllPost task invalid ? " + isPostTaskValid);
                    return;
                }
                onRequestEnd(info);
            } finally {
                LogUtil3.info("CostUtil",
                        "requestRouteCruiseCallback requestEndAllPost (" + ((System.currentTimeMillis() - requestEndAllPost)) + "ms)");
            }
            long requestEndAccept = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.getInstance().getCurrentTaskId());
                if (isPostTaskValid) {
                    LogUtil3.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + isPostTaskValid);
                    return;
                }
                onRouteEndAccept(info);
            } finally {
                LogUtil3.info("CostUtil",
                        "requestRouteAllCallback requestEndAccept (" + ((System.currentTimeMillis() - requestEndAccept)) + "ms)");
            }
            RouteResultHolder routeResult = NaviContext.getInstance().getSelectedResult();
            int sdkVersion = 61300300;
            LogUtil3.info("RoutePlanHandler", "request driving route service version info,sdk version=" + sdkVersion + ",service version="
                    + routeResult.getVersion() + ",data version=" + routeResult.getRouteDesc() + ",route time="
                    + routeResult.getAllLength() + ",guide time=" + routeResult.getAllTime() + ",guide all time="
                    + routeResult.getTrafficLightNum());
        }
    }

    public final boolean checkRouteResult(byte[] data, HandlerInfo i, boolean o) {
        // Only an 8-byte payload can be an error frame. Any other length counts as a route result
        // and passes.
        if (data.length != 8) {
            return true;
        }
        // An 8-byte payload without this marker in its first int also passes. The second int, at
        // offset 4, is the error code.
        if (ProtocolByteWriter.readIntFromBuffer(data, 0) == 20170822) {
            int errorCode = ProtocolByteWriter.readIntFromBuffer(data, 4);
            // Code 1 means success. Any other code is stored on the selected result, and the
            // method returns false.
            if (errorCode != 1) {
                if (callback != null) {
                    i.setErrorCode(errorCode);
                    // When o is true, the code is still written to i, but onRouteFailed is not
                    // called.
                    if (!o) {
                        ((RouteCallbackImpl) callback).onRouteFailed(i);
                    }
                }
                NaviContext.getInstance().getSelectedResult().setErrorCode(errorCode);
                return false;
            }
        }

        return true;
    }

    public final void initRouteDesc(byte[] desc) {
        if (null == desc) {
            return;
        }
        LogUtil3.info("RoutePlanHandler", "requestRouteDescInit request end write lock");
        // The lock is taken before the try, so the finally block only unlocks a lock that is
        // actually held. Loading the desc and copying it into the selected result happen under the
        // same write lock.
        rwLock.writeLock().lock();
        try {
            if (NaviContext.getInstance().getRouteRequestState().loadRouteDesc(desc)) {
                // The observer is cleared only when loadFromDescResult returns 1.
                if (1 ==
                        NaviContext.getInstance().getSelectedResult().loadFromDescResult(NaviContext.getInstance().getRouteRequestState())) {
                    NaviContext.getInstance().getRouteRequestState().setObserver(null);
                }
            }
        } catch (OutOfMemoryError e) {
            LogUtil3.error("RoutePlanHandler", "requestRouteDescInit out of memory: " + e.getMessage());
        } catch (RuntimeException e) {
            LogUtil3.error("RoutePlanHandler", "requestRouteDescInit RuntimeException: " + e.getMessage());
        } finally {
            LogUtil3.info("RoutePlanHandler", "requestRouteDescInit request end write unlock");
            rwLock.writeLock().unlock();
        }
    }

    public final void recordDrivenStats(NaviReplanRequest guideRequest) {
        ++NaviContext.getInstance().getRouteStatistics().requestCount;
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().getStaticInfoHolder();
        if (staticInfoHolder != null) {
            MapNaviStaticInfo mapNaviStaticInfo = staticInfoHolder.buildStaticInfo();
            if (mapNaviStaticInfo.getDrivenDist() != 0) {
                // A zero lastTimeMillis means nothing has been counted yet, so the first count
                // always goes to farRecalcCount.
                if (NaviContext.getInstance().getRouteStatistics().lastTimeMillis != 0L) {
                    long lastDrivenDist = NaviContext.getInstance().getRouteStatistics().lastDrivenDist;
                    // counted as far when more than 2 minutes and more than 1 km have passed since the last count
                    boolean isFarWayOff = System.currentTimeMillis()
                            - NaviContext.getInstance().getRouteStatistics().lastTimeMillis > (2 * 60 * 1000)
                            && mapNaviStaticInfo.getDrivenDist() - lastDrivenDist > 1000;
                    // For example, 3 minutes and 1500 m since the last count is far. 3 minutes and
                    // 800 m is near.
                    if (isFarWayOff) {
                        ++NaviContext.getInstance().getRouteStatistics().farRecalcCount;
                    } else {
                        ++NaviContext.getInstance().getRouteStatistics().nearRecalcCount;
                    }
                    NaviContext.getInstance().getRouteStatistics().lastTimeMillis = System.currentTimeMillis();
                } else {
                    ++NaviContext.getInstance().getRouteStatistics().farRecalcCount;
                    NaviContext.getInstance().getRouteStatistics().lastTimeMillis = System.currentTimeMillis();
                }
                NaviContext.getInstance().getRouteStatistics().lastDrivenDist = mapNaviStaticInfo.getDrivenDist();
            }
        }
        NaviContext.getInstance().getRouteStatistics().statsActive = false;
        // Reaching this point always raises a NullPointerException.
        throw new NullPointerException();
    }

    public final void applyLatLngPath(LatLngPathRequest temp) {
        Object lock = NaviConfig.syncLock;
    }

    public final void fillRouteRequestParams(RouteRequestDto routeDto) {
        routeDto.setVehicleType(NaviContext.getInstance().getVehicleType());

        routeDto.setStartName(NaviConfig.language);

        routeDto.setEndName(NaviConfig.ttsLanguage);

        routeDto.setRouteStrategy(NaviConfig.unitType);

        // retryCount is used as a bit field: 0x1 camera following, 0x2 night mode, 0x4 map
        // visible, 0x10 muted, 0x100 auto reroute. Each step ORs into the current value, so bits
        // are only set, never cleared. For example, starting from 0 with camera following and
        // night mode on gives 0x3.
        int carMode = routeDto.getRetryCount() | (NaviConfig.cameraFollowing ? 0x00000001 : 0x00000000);
        routeDto.setRetryCount(carMode);
        routeDto.setPlanType(61300300);

        routeDto.setRequestTime(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        Date date = new Date();
        String dateStr = simpleDateFormat.format(date);
        int isMuteFlag = routeDto.getRetryCount() | (NaviConfig.muted ? 0x00000010 : 0x00000000);
        routeDto.setRetryCount(isMuteFlag);
        // 设备类型
        int deviceType = -1;
        // 从 /proc/meminfo 读取总内存(GB)，结果缓存
        int memTotal;
        // The cache is static. Only a positive total is stored, so a failed read is retried on the
        // next call.
        HashMap<String, Integer> memInfoCache = ProtocolByteWriter.memInfoCache;
        if (memInfoCache != null && memInfoCache.containsKey("MemTotal")) {
            memTotal = ProtocolByteWriter.memInfoCache.get("MemTotal");
        } else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo"), "UTF-8"), 4096);
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && !line.contains("MemTotal"));
                if (line == null) {
                    LogUtil3.info("NaviPublic", "getMemSizeByType error, bufferedReader.readLine() is null return 0 .");
                    memTotal = 0;
                } else {
                    String[] fields = line.split("\\s+");
                    if (fields.length > 1) {
                        // /proc/meminfo reports kB. Dividing by 1048576 and rounding up gives
                        // whole GB. For example, "MemTotal: 3900000 kB" gives 3.72, which becomes
                        // 4.
                        memTotal = (int) Math.ceil(Double.valueOf(fields[1]) / 1.048576E06);
                    } else {
                        memTotal = 0;
                    }
                    // A zero result is neither cached nor used to create the map.
                    if (memTotal > 0) {
                        if (ProtocolByteWriter.memInfoCache == null) {
                            ProtocolByteWriter.memInfoCache = new HashMap<>();
                        }
                        ProtocolByteWriter.memInfoCache.put("MemTotal", memTotal);
                    }
                }
            } catch (FileNotFoundException e) {
                LogUtil3.info("NaviPublic", "get memory info file fail");
                memTotal = 0;
            } catch (IOException e) {
                LogUtil3.info("NaviPublic", "read memory info file fail");
                memTotal = 0;
            } catch (RuntimeException e) {
                LogUtil3.info("NaviPublic", "read memory info file RuntimeException");
                memTotal = 0;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        LogUtil3.info("NaviPublic", "bufferedReader close error");
                    } catch (RuntimeException e) {
                        LogUtil3.info("NaviPublic", "bufferedReader close RuntimeException");
                    }
                }
            }
        }
        // 1–2 GB maps to 2, 3–6 GB to 4, and more than 6 GB to 8. A zero total, meaning the read
        // failed, leaves deviceType at -1.
        if (memTotal > 0 && memTotal <= 2) {
            deviceType = 2;
        } else if (memTotal > 2 && memTotal <= 6) {
            deviceType = 4;
        } else if (memTotal > 6) {
            deviceType = 8;
        }
        // The device tier is sent in the requestIndex field.
        routeDto.setRequestIndex(deviceType);
        int nightMode = routeDto.getRetryCount() | (NaviConfig.nightMode ? 0x00000002 : 0x00000000);
        routeDto.setRetryCount(nightMode);

        int mapVisible = routeDto.getRetryCount() | (NaviConfig.mapVisible ?  0x00000004 : 0x00000000);
        routeDto.setRetryCount(mapVisible);

        int autoRerouteFlag = routeDto.getRetryCount() | (NaviConfig.autoReroute ? 0x00000100 : 0x00000000);
        routeDto.setRetryCount(autoRerouteFlag);

        BroadcastingType type = NaviConfig.broadcastingType;
        List<com.amap.api.col._3nsl.x6_2> highwayPoints = new ArrayList<>();
        List<com.amap.api.col._3nsl.x6_2> normalWayPoints = new ArrayList<>();

        if (type != null && type.getHighway() != null) {
            // Points are copied only when both the highway and normal-way lists exist and the
            // broadcast mode is not -1.
            if (type.getNormalWay() != null && type.getBroadcastMode() != -1) {
                int broadcastPointType = type.getBroadcastMode();
                for (BroadcastingPoint point : type.getHighway()) {
                    highwayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
                }
                for (BroadcastingPoint point : type.getNormalWay()) {
                    normalWayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
                }
            }
        }
    }

    public static final class SingletonHolder {
        /**
         * The holder idiom creates the instance when SingletonHolder is first accessed. Class
         * initialization makes this creation thread-safe without explicit locking.
         */
        public static final NaviLockManager instance = new NaviLockManager();
    }
}
