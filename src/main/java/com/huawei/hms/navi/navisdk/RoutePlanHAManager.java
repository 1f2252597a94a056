/*
 * Builds and sends one route-planning analytics event. createBuilder starts a NaviStrategyOptions
 * record with a fresh transId and a start time; reportRoutePlanStart adds the result code and
 * figures from the current path, marks the end and cost time, sends the params and drops the
 * builder. The builder is shared state, so the two calls must come in that order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

import java.util.UUID;

/**
 * 路线规划打点管理
 *
 */
public final class RoutePlanHAManager {
    /**
     * 单例
     */
    public static volatile RoutePlanHAManager instance;

    /**
     * HiAnalyticsEvent实例
     */
    public NaviStrategyOptions builder;

    /**
     * 本次路线规划的transId
     */
    public String transId;

    /**
     * 获取 RoutePlanHAManager 实例，双重锁+ 单利模式，标识为 RoutePlanHAManager
     *
     * @return RoutePlanHAManager
     */
    public static RoutePlanHAManager getInstance() {
        // Double-checked locking; the volatile field makes other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (RoutePlanHAManager.class) {
                if (instance == null) {
                    instance = new RoutePlanHAManager();
                }
            }
        }
        return instance;
    }

    /**
     * 生成transId
     * 初始化 HiAnalyticsEvent
     * 注入通用事件参数
     *
     * @return 返回 HiAnalyticsEvent
     */
    public NaviStrategyOptions createBuilder() {
        NaviLog.LogInstance.info("RoutePlanHAManager", "createRoutePlanHABuilder ");
        // 随机生成一个transId
        transId = UUID.randomUUID().toString();

        // A new transId is made on every call, but an existing builder keeps the id and start time
        // it was made with, so after two calls the transId field holds the newer id.
        if (builder == null) {
            builder = new NaviStrategyOptions(transId);
            // 注入通用事件参数
            builder.markStartTime();
        }
        return builder;
    }

    /**
     * 上报路线规划事件
     *
     * @param code 返回码
     */
    public void reportRoutePlanStart(int code) {
        // Without a prior createBuilder nothing is sent and only a warning is logged.
        if (builder == null) {
            NaviLog.LogInstance.warn("RoutePlanHAManager", "driveNaviStartHABuilder is null ,dont report");
            return;
        }

        MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
        // Returning here keeps the builder, so a later report can still send it.
        if (curPath == null) {
            NaviLog.LogInstance.warn("RoutePlanHAManager", "curPath in eventRoutePlanStart is null ,dont report");
            return;
        }
        builder.setApiName("Navi_route_plan");
        builder.setResult(String.valueOf(code));
        builder.extras.put("stopNum", String.valueOf(curPath.getWayPoint().size()));
        builder.extras.put("routeTime", String.valueOf(curPath.getAllTime()));
        builder.extras.put("distance", String.valueOf(curPath.getAllLength()));
        builder.extras.put("vehicleType", String.valueOf(NaviContext.getInstance().vehicleType.getType()));
        builder.attachExt();
        builder.markEndTime();
        builder.putCostTime();
        MapNaviHiAnalytics.getInstance().reportEvent("Navi_route_plan", builder.params);
        // Clearing the builder makes the next report do nothing until createBuilder runs again.
        builder = null;
        NaviLog.LogInstance.info("RoutePlanHAManager",
                StringConcat.concat("eventRoutePlanStart finish, resultCode is ", code, ",transId is ").append(transId).toString());
    }
}
