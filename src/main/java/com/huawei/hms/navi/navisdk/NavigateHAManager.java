/*
 * Collects analytics events for one navigation session: a start event, optional yaw events and an
 * end event. Each event is built in its own builder object, and all three share one transaction
 * id. The start builder creates that id when it is empty, while the yaw and end builders stay null
 * until an id exists; reportNaviEnd clears the id. Each report method fills the builder's maps
 * from NaviContext and NaviSettings, stamps end time and cost, sends the params to
 * MapNaviHiAnalytics, then nulls the builder so the next create call starts fresh. Yaw reports
 * also send a protobuf record to the cloud.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.navi.navibase.model.protobuf.NaviRecord;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Optional;
import java.util.UUID;

public final class NavigateHAManager {
  /**
   * Volatile so that the double-checked locking in getInstance never hands out a partly
   * constructed instance.
   */
  public static volatile NavigateHAManager instance;
  /**
   * Shared id for the current session. Empty or null means no session, and reportNaviEnd resets it
   * to an empty string.
   */
  public String transId;
  /**
   * Each builder is created once per report cycle and reused by repeated create calls until its
   * report method sets it back to null.
   */
  public NaviException endHABuilder;
  public NaviRuntimeException startHABuilder;
  public NaviServiceException yawHABuilder;

  public static NavigateHAManager getInstance() {
    if (instance == null) {
      synchronized (NavigateHAManager.class) {
        if (instance == null) {
          instance = new NavigateHAManager();
        }
      }
    }
    return instance;
  }

  public NaviException createNaviEndHABuilder() {
    NaviLog.info("NavigateHAManager", "createNaviEndHABuilder ");
    // Returns null while no transaction id exists, so callers get no builder before
    // createNaviStartHABuilder has run.
    if (endHABuilder == null && !TextUtils.isEmpty(transId)) {
      endHABuilder = new NaviException(transId);
      endHABuilder.markStartTime();
    }
    return endHABuilder;
  }

  public NaviRuntimeException createNaviStartHABuilder() {
    NaviLog.info("NavigateHAManager", "createNaviStartHABuilder ");
    // Generates a random UUID only when no session id is set. A start after a previous end
    // therefore gets a new id, while repeated starts reuse the current one.
    if (TextUtils.isEmpty(transId)) {
      transId = UUID.randomUUID().toString();
    }
    if (startHABuilder == null) {
      startHABuilder = new NaviRuntimeException(transId);
      startHABuilder.markStartTime();
    }
    return startHABuilder;
  }


  public NaviServiceException createNaviYawHABuilder() {
    NaviLog.info("NavigateHAManager", "createNaviYawHABuilder ");
    if (yawHABuilder == null && !TextUtils.isEmpty(transId)) {
      yawHABuilder = new NaviServiceException(transId);
      yawHABuilder.markStartTime();
    }
    return yawHABuilder;
  }

  /**
   * Skips with a log when no yaw builder exists. Otherwise it copies route statistics into the
   * params as strings, reports them, sends the protobuf record and clears the builder.
   */
  public synchronized void reportNaviYaw() {
    if (yawHABuilder == null) {
      NaviLog.info("NavigateHAManager", "driveNaviYawHABuilder is null ,dont report");
      return;
    }

    yawHABuilder.setApiName("Navi_navigate_yaw");
    yawHABuilder.setResult("0");

    yawHABuilder.params.put("vehicleType", String.valueOf(NaviContext.getInstance().vehicleType.getType()));
    yawHABuilder.params.put("startCountry", NaviContext.getInstance().routeStatistics.startCountry);
    // Times are integer-divided by 1000 before being turned into strings, for example 12345
    // becomes "12".
    yawHABuilder.params.put("startUtcTime", String.valueOf(NaviContext.getInstance().routeStatistics.startTime / 1000));
    yawHABuilder.params.put("endUtcTime", String.valueOf(NaviContext.getInstance().routeStatistics.endTime / 1000));
    yawHABuilder.params.put("yawTime", String.valueOf(NaviContext.getInstance().routeStatistics.getYawTime()));
    yawHABuilder.params.put("totalNum", String.valueOf(NaviContext.getInstance().routeStatistics.totalNum));
    yawHABuilder.params.put("continuousNum", String.valueOf(NaviContext.getInstance().routeStatistics.continuousNum));
    yawHABuilder.params.put("normalNum", String.valueOf(NaviContext.getInstance().routeStatistics.normalNum));
    yawHABuilder.params.put("successNum", String.valueOf(NaviContext.getInstance().routeStatistics.successNum));
    yawHABuilder.params.put("hmmNum", String.valueOf(NaviContext.getInstance().routeStatistics.hmmNum));
    yawHABuilder.params.put("stayNum", String.valueOf(NaviContext.getInstance().routeStatistics.stayNum));
    yawHABuilder.params.put("littleNum", String.valueOf(NaviContext.getInstance().routeStatistics.littleNum));
    yawHABuilder.params.put("farawayNum", String.valueOf(NaviContext.getInstance().routeStatistics.farawayNum));
    yawHABuilder.params.put("timingNum", String.valueOf(NaviContext.getInstance().routeStatistics.timingNum));
    yawHABuilder.params.put("startPositionNum", String.valueOf(NaviContext.getInstance().routeStatistics.startPositionNum));
    yawHABuilder.params.put("endPositionNum", String.valueOf(NaviContext.getInstance().routeStatistics.endPositionNum));
    yawHABuilder.params.put("wayPointPositionNum", String.valueOf(NaviContext.getInstance().routeStatistics.wayPointPositionNum));
    yawHABuilder.params.put("otherPositionNum", String.valueOf(NaviContext.getInstance().routeStatistics.otherPositionNum));
    yawHABuilder.params.put("backupChangeNum", String.valueOf(NaviContext.getInstance().routeStatistics.backupChangeNum));
    yawHABuilder.params.put("parallelChangeNum", String.valueOf(NaviContext.getInstance().routeStatistics.parallelChangeNum));
    yawHABuilder.params.put("updateChangeNum", String.valueOf(NaviContext.getInstance().routeStatistics.updateChangeNum));
    yawHABuilder.params.put("wayPointChangeNum", String.valueOf(NaviContext.getInstance().routeStatistics.updateChangeNum));
    yawHABuilder.params.put("detailInfo", "");
    yawHABuilder.markEndTime();
    yawHABuilder.putCostTime();
    MapNaviHiAnalytics.getInstance().reportEvent("Navi_navigate_yaw", yawHABuilder.params);
    NaviLog.info("NavigateHAManager", "eventNaviYaw finish,tid is" + transId);
    // Must run before the builder is nulled below, because sendYawRecord returns at once when
    // yawHABuilder is null.
    sendYawRecord();
    yawHABuilder = null;
  }

  /**
   * Builds a NaviRecord.RecordInfo from the yaw builder's params and the route statistics,
   * serializes it and hands the bytes to RecordService. Absent params and a null start country
   * become empty strings through Optional, since protobuf string setters reject null.
   */
  public synchronized void sendYawRecord() {
    if (yawHABuilder == null) {
      return;
    }
    NaviRecord.RecordInfo.Builder recordInfoBuilder = NaviRecord.RecordInfo.newBuilder();
    recordInfoBuilder.setApiname(Optional.ofNullable(yawHABuilder.params.get("apiname")).orElse(""));
    recordInfoBuilder.setVersion(Optional.ofNullable(yawHABuilder.params.get("version")).orElse(""));
    recordInfoBuilder.setBrand("");
    recordInfoBuilder.setStartCountry(Optional.ofNullable(NaviContext.getInstance().routeStatistics.startCountry).orElse(""));
    recordInfoBuilder.setStartProvince("");
    recordInfoBuilder.setStartCity("");
    recordInfoBuilder.setStartLanguage(NaviSettings.language);
    recordInfoBuilder.setFromPackage(Optional.ofNullable(yawHABuilder.params.get("package")).orElse(""));
    recordInfoBuilder.setCpAppVersion(Optional.ofNullable(yawHABuilder.params.get("cpAppVersion")).orElse(""));
    recordInfoBuilder.setNaviAppid(Optional.ofNullable(yawHABuilder.params.get("appid")).orElse(""));
    recordInfoBuilder.setLastUserId(Optional.ofNullable(yawHABuilder.params.get("brand")).orElse(""));
    recordInfoBuilder.setIsHmsCore(Optional.ofNullable(yawHABuilder.params.get("ishmscore")).orElse(""));
    recordInfoBuilder.setIsFullSdk(Optional.ofNullable(yawHABuilder.params.get("isfullsdk")).orElse(""));
    recordInfoBuilder.setOsVersion(Build.VERSION.RELEASE);
    recordInfoBuilder.setModel(SystemUtil.getSystemProperty("ro.product.model"));
    recordInfoBuilder.setEmuiVersion(SystemUtil.getSystemProperty("ro.build.version.emui"));
    recordInfoBuilder.setCallTime(Optional.ofNullable(yawHABuilder.params.get("calltime")).orElse(""));
    recordInfoBuilder.setResult(Optional.ofNullable(yawHABuilder.params.get("result")).orElse(""));
    // Extras keep insertion order through LinkedHashMap and hold numbers rather than strings, so
    // the Gson JSON carries numeric values in this key order.
    LinkedHashMap<String, Object> mapExtras = new LinkedHashMap<>();
    mapExtras.put("transId", Optional.ofNullable(yawHABuilder.params.get("transId")).orElse(""));
    mapExtras.put("vehicleType", NaviContext.getInstance().vehicleType.getType());
    mapExtras.put("startCountry", Optional.ofNullable(NaviContext.getInstance().routeStatistics.startCountry).orElse(""));
    mapExtras.put("startUtcTime",  NaviContext.getInstance().routeStatistics.startTime / 1000);
    mapExtras.put("endUtcTime", NaviContext.getInstance().routeStatistics.endTime / 1000);
    mapExtras.put("yawTime", NaviContext.getInstance().routeStatistics.getYawTime());
    mapExtras.put("totalNum", NaviContext.getInstance().routeStatistics.totalNum);
    mapExtras.put("continuousNum", NaviContext.getInstance().routeStatistics.continuousNum);
    mapExtras.put("normalNum", NaviContext.getInstance().routeStatistics.normalNum);
    mapExtras.put("successNum", NaviContext.getInstance().routeStatistics.successNum);
    mapExtras.put("hmmNum", NaviContext.getInstance().routeStatistics.hmmNum);
    mapExtras.put("stayNum", NaviContext.getInstance().routeStatistics.stayNum);
    mapExtras.put("littleNum", NaviContext.getInstance().routeStatistics.littleNum);
    mapExtras.put("farawayNum", NaviContext.getInstance().routeStatistics.farawayNum);
    mapExtras.put("timingNum", NaviContext.getInstance().routeStatistics.timingNum);
    mapExtras.put("startPositionNum", NaviContext.getInstance().routeStatistics.startPositionNum);
    mapExtras.put("endPositionNum", NaviContext.getInstance().routeStatistics.endPositionNum);
    mapExtras.put("waypointPositionNum", NaviContext.getInstance().routeStatistics.wayPointPositionNum);
    mapExtras.put("otherPositionNum", NaviContext.getInstance().routeStatistics.otherPositionNum);
    mapExtras.put("backupChangeNum", NaviContext.getInstance().routeStatistics.backupChangeNum);
    mapExtras.put("parallelChangeNum", NaviContext.getInstance().routeStatistics.parallelChangeNum);
    mapExtras.put("updateChangeNum", NaviContext.getInstance().routeStatistics.updateChangeNum);
    mapExtras.put("waypointChangeNum", NaviContext.getInstance().routeStatistics.updateChangeNum);
    NaviContext.getInstance().routeStatistics.getDetailInfo();
    mapExtras.put("detailInfo",Optional.ofNullable(NaviContext.getInstance().routeStatistics.detailInfo).orElse(""));
            String extras = new Gson().toJson(mapExtras);//使用gson将map集合转换为string
    recordInfoBuilder.setExtras(extras);

    NaviRecord.RecordInfo Info = recordInfoBuilder.build();
    NaviLog.info("NavigateHAManager", "send record yaw statistics to cloud,tid is " + transId);

    byte[] protobufBytes = Info.toByteArray();
    RecordService.reportRecordCloud(protobufBytes);
  }


  /**
   * Requires both a start builder and a current path. If the path is missing the builder is kept,
   * so a later call can still report it. transId is not cleared here, so the following yaw and end
   * events share it.
   */
  public synchronized void reportNaviStart(int startResult) {
    if (startHABuilder == null) {
      NaviLog.warn("NavigateHAManager", "driveNaviStartHABuilder is null ,dont report");
      return;
    }
    MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
    if (curPath == null) {
      NaviLog.warn("NavigateHAManager", "curPath in eventNaviStart is null ,dont report");
      return;
    }

    startHABuilder.setApiName("Navi_navigate_start");
    startHABuilder.setResult(String.valueOf(startResult));
    startHABuilder.extras.put("routeNo", String.valueOf(NaviContext.getInstance().routeId));
    startHABuilder.extras.put("ttsLanguageName", NaviSettings.language);
    // Route details come from the current path: the stop count is the size of its way point list,
    // followed by its total time and total length.
    startHABuilder.extras.put("stopNum", String.valueOf(curPath.getWayPoint().size()));
    startHABuilder.extras.put("etaTime", String.valueOf(curPath.getAllTime()));
    startHABuilder.extras.put("distance", String.valueOf(curPath.getAllLength()));
    startHABuilder.extras.put("vehicleType", String.valueOf(NaviContext.getInstance().vehicleType.getType()));
    // attachExt runs after all extras are put, so these route fields are in place before it runs.
    startHABuilder.attachExt();
    startHABuilder.markEndTime();
    startHABuilder.putCostTime();
    MapNaviHiAnalytics.getInstance().reportEvent("Navi_navigate_start", startHABuilder.params);
    startHABuilder = null;
    NaviLog.info("NavigateHAManager", "eventNaviStart finish ," + "resultCode is " + startResult + ",transId is " + transId);
  }


  /**
   * With type 0, the caller's staticInfo is replaced by one built from NaviContext's holder when
   * that holder exists. Other types use the argument as given; if it is null, the distance fields
   * are skipped. The type is also reported as naviEndType.
   */
  public synchronized void reportNaviEnd(MapNaviStaticInfo staticInfo, int type) {
    if (type == 0) {
      StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
      if (staticInfoHolder != null) {
        staticInfo = staticInfoHolder.buildStaticInfo();
      }
    }
    if (endHABuilder == null) {
      NaviLog.info("NavigateHAManager", "driveNaviEndHABuilder is null ,dont report");
      return;
    }

    endHABuilder.setApiName("Navi_navigate_end");
    endHABuilder.setResult("0");
    if (staticInfo != null) {
      endHABuilder.extras.put("duration", String.valueOf(staticInfo.getDrivenTime()));
      endHABuilder.extras.put("totalDistance", String.valueOf(staticInfo.getDrivenDist()));
      endHABuilder.extras.put("reCalculateCounts", String.valueOf(staticInfo.getRerouteCount()));
      // Percent is driven distance divided by estimated plus pre-route distance, clamped to [0, 1]
      // and printed with two decimals in an English locale so the separator is a dot. For example,
      // 4500 / (5000 + 1000) gives "0.75", 7000 / 6000 clamps to "1.00", and a zero total leaves
      // "0.00".
      double percent = 0;
      int driverTotalDistance = staticInfo.getDrivenDist();
      int estimateDist = staticInfo.getEstimateDist();
      int prePara = staticInfo.getmPreRouteSumDist();
      int totalDistance = estimateDist + prePara;
      LogUtils.appendAndLog(new StringBuilder().append("driverTotalDistance is ").append(driverTotalDistance)
              .append(", estimateDist is ").append(estimateDist).append(", preRouteSumDist is "),
              prePara, "NavigateHAManager");
      if (totalDistance != 0) {
        percent = driverTotalDistance * 1.0 / totalDistance;
      }
      percent = Math.min(1.0, Math.max(0, percent));
      String percentStr = String.format(Locale.ENGLISH, "%.2f", percent);
      endHABuilder.extras.put("percent", percentStr);
    }
    endHABuilder.extras.put("naviMode", String.valueOf(NaviContext.getInstance().naviMode.getMode()));
    endHABuilder.extras.put("ttsLanguageName", NaviSettings.language);
    endHABuilder.extras.put("vehicleType", String.valueOf(NaviContext.getInstance().vehicleType.getType()));
    endHABuilder.extras.put("naviEndType", String.valueOf(type));
    endHABuilder.attachExt();
    endHABuilder.markEndTime();
    endHABuilder.putCostTime();
    MapNaviHiAnalytics.getInstance().reportEvent("Navi_navigate_end", endHABuilder.params);
    NaviLog.info("NavigateHAManager", "eventNaviEnd finish,tid is" + transId);
    // Clearing transId ends the session: yaw and end builders cannot be created again until a new
    // start generates a fresh id.
    endHABuilder = null;
    transId = "";
  }
}
