package com.huawei.hms.navi.navisdk;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.model.BroadcastingPoint;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class NaviLockManager {
  public final Object lock = new Object();

  public final Object routeLock = new Object();
  public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
  public NaviListener callback;
  public RouteGuideOfflineData offlineData = new RouteGuideOfflineData();
  public int calcMode = 0;

  /**
   * Holder-class singleton: the instance is created when SingletonHolder is first accessed.
   */
  public static final class SingletonHolder {
    public static final NaviLockManager instance = new NaviLockManager();
  }

  /**
   * Pushes the selected path to the native layer in four fixed stages: route buffer, guide points,
   * branch info, then shape points. Each stage runs only if the one before it succeeded, and the
   * first failing stage returns false.
   */
  public final boolean initOfflineJniData() {
    try {
      MapNaviPath path = NaviContext.getInstance().getSelectedPath();
      if (path == null) {
        NaviLog.Logger.error("RoutePlanHandler", "initOfflineISAJniData error path null ");
      } else {
        try (CostTimer costTimer = new CostTimer("initOfflineISAJniData all cost")) {
          long startTime = System.currentTimeMillis();
          boolean routeBufSet = false;
          try {
            // Assumes getRouteBuf() is never null; an empty array means no buffer is stored yet,
            // so one is built from the path.
            boolean hasRouteBuf = path.getRouteBuf().length > 0;

            byte[] routeBuf;
            if (!hasRouteBuf) {
              routeBuf = path.toRouteBuf();
            } else {
              routeBuf = path.getRouteBuf();
            }

            // An empty buffer never reaches the native call, and a zero return from
            // setRoutePlanResult counts as failure.
            if (routeBuf.length > 0 && NaviJni.setRoutePlanResult(routeBuf) != 0) {
              NaviLog.Logger.info(
                  "RoutePlanHandler", "initOfflineISAJniData routebuf length : " + routeBuf.length);
              // Cache the freshly built buffer on the path
              if (!hasRouteBuf) {
                // The buffer is cached only after the native layer has accepted it.
                path.setRouteBuf(routeBuf);
              }
              routeBufSet = true;
            } else {
              NaviLog.Logger.error(
                  "RoutePlanHandler", "initOfflineISAJniData to routebuf error " + routeBuf.length);
            }
          } finally {
            // Logging in finally records the stage cost even when the stage throws.
            NaviLog.Logger.info(
                "CostUtil",
                "initOfflineISAJniData setRoutePlanResultJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!routeBufSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean guidePointsSet = false;
          try {
            byte[] pointBuf = this.offlineData.toIsaPointBytes();
            if (pointBuf.length > 0) {
              NaviLog.Logger.info(
                  "RoutePlanHandler",
                  "naviSDKOffline.toPointBuf() gpBuf length : " + pointBuf.length);
              // The return value is not checked, so this stage succeeds whenever the point buffer
              // is non-empty.
              NaviJni.setGuidePointInfoV2(pointBuf);
              guidePointsSet = true;
            } else {
              NaviLog.Logger.error(
                  "RoutePlanHandler",
                  "initOfflineJniData result to guidepointbuf error " + pointBuf.length);
            }
          } finally {
            NaviLog.Logger.info(
                "CostUtil",
                "initOfflineISAJniData setGuidePointInfoJniV2 cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!guidePointsSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean branchInfoSet = false;
          try {
            byte[] branchBuf = this.offlineData.toBranchBuf(0, true);
            if (branchBuf.length > 0) {
              NaviLog.Logger.info(
                  "RoutePlanHandler", "initOfflineISAJniData brBuf length : " + branchBuf.length);
              NaviJni.setRoutePlanBranchInfo(branchBuf);
              branchInfoSet = true;
            } else {
              NaviLog.Logger.error(
                  "RoutePlanHandler", "initOfflineISAJniData to branchbuf error " + branchBuf.length);
            }
          } finally {
            NaviLog.Logger.info(
                "CostUtil",
                "initOfflineISAJniData setRoutePlanBranchInfoJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!branchInfoSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean shapePointsSet = false;
          try {
            byte[] crdBuf = path.getCrdBuf();
            if (crdBuf.length > 0) {
              NaviLog.Logger.info(
                  "RoutePlanHandler", "initOfflineISAJniData crdbuf length: " + crdBuf.length);
              NaviJni.setPathShapePoints(crdBuf);
              shapePointsSet = true;
            } else {
              NaviLog.Logger.error("RoutePlanHandler", "initOfflineISAJniData result to crdbuf error");
            }
          } finally {
            NaviLog.Logger.info(
                "CostUtil",
                "initOfflineISAJniData setPathShapePointsJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          // The overall result rests on this last stage, because every earlier failure has already
          // returned.
          return shapePointsSet;
        } catch (OutOfMemoryError error) {
          // Out-of-memory while building buffers is logged and falls through to return false
          // instead of propagating.
          NaviLog.Logger.error(
              "RoutePlanHandler",
              StringBuilderFactory.newStringBuilder("initOfflineISAJniData out of memory: ")
                  .append(error.getMessage())
                  .toString());
        }
      }
      return false;
    } catch (Throwable undeclared) {
      // Any other throwable is rethrown unchecked rather than swallowed.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Returns null when there is no path, the path has no links, or it has no last link or first
   * matched position.
   */
  @Nullable
  public final GuidingRequest.NaviGuidingVO buildNaviGuidingRequest(NaviRequest request) {
    // The task id joins the current millis and the thread id, for example "123_7". It is later
    // recorded for ETA tracking.
    String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
    boolean routeChange = request.routeChange;
    NaviLog.Logger.info(
        "RoutePlanHandler",
        "getNaviGuidingRequestVO taskID: " + taskId + " isRouteChange:" + routeChange
            + " isNaviOptionChange: " + request.naviOptionChange
            + " [lan:" + request.naviOption.getLanguageChange()
            + " cameraRemind: " + request.naviOption.getCameraRemindChange()
            + " broadcastType: " + request.naviOption.isBroadCastModeChange() + "]");
    MapNaviPath path;
    if (routeChange) {
      NaviContext context = NaviContext.getInstance();
      // On a route change the request targets the path at changedPathIndex, not the current path.
      path = context.getNaviPath(context.changedPathIndex);
    } else {
      path = NaviContext.getInstance().getCurrentPath();
    }

    if (path == null) {
      NaviLog.Logger.error("RoutePlanHandler", "requestPath error, route change " + routeChange);
      return null;
    }

    List<MapNaviLink> allLinks = path.getAllLinks();
    if (allLinks.isEmpty()) {
      NaviLog.Logger.error(
          "RoutePlanHandler", "requestPath error, all links empty, route change " + routeChange);
      return null;
    }

    MapNaviLink lastLink = (MapNaviLink) ListElementUtil.getElementFromEnd(allLinks, 1, allLinks);
    if (lastLink == null) {
      return null;
    }
    NaviLatLng matchedPosition = CommonUtil.getItem(path.getAllMatchedPosition(), 0);
    if (matchedPosition == null) {
      return null;
    }

    HandlerInfo info = new HandlerInfo();
    info.setTaskId(taskId);
    info.setRouteChange(routeChange);
    info.setNaviOptionChange(request.naviOptionChange);
    info.setNaviOption(request.naviOption);
    info.setNaviSettings(request.settings);
    GuidingRequest.NaviGuidingVO guidingVO = new GuidingRequest.NaviGuidingVO();
    lastLink.getCountryCode();
    int[] allLegLinkCount = path.getAllLegLinkCount();
    List<NaviLatLng> allOriginalPosition = path.getAllOriginalPosition();
    List<DriveGuide.LegInfo> legInfos;
    // Legs need exactly one more original position than leg-link counts, because leg i runs from
    // position i to position i+1.
    if (allLegLinkCount.length == allOriginalPosition.size() - 1) {
      List<MapNaviLink> legLinks = path.getAllLinks();
      ArrayList<DriveGuide.LegInfo> builtLegs = new ArrayList<>();
      int positionIndex = 0;
      int legStart = 0;
      // Each leg owns the next run of links given by its link count
      for (int legLinkCount : allLegLinkCount) {
        DriveGuide.LegInfo legInfo = new DriveGuide.LegInfo();
        NaviLatLng legStartPoint = CommonUtil.getItem(allOriginalPosition, positionIndex);
        positionIndex++;
        NaviLatLng legEndPoint = CommonUtil.getItem(allOriginalPosition, positionIndex);
        // A missing endpoint stops the loop, so only the legs built so far are kept.
        if (legStartPoint == null || legEndPoint == null) {
          break;
        }

        legInfo.startPoint = new NaviLatLng(legStartPoint.getLatitude(), legStartPoint.getLongitude());
        legInfo.endPoint = new NaviLatLng(legEndPoint.getLatitude(), legEndPoint.getLongitude());
        ArrayList<GuideLink.LinkInfo> links = new ArrayList<>();
        // Links are taken in consecutive runs. Counts {3, 2} give leg 0 links 0..2 and leg 1 links
        // 3..4.
        int legEnd = legStart + legLinkCount;
        for (int linkIndex = legStart; linkIndex < legEnd; linkIndex++) {
          // Running out of links truncates this leg, but legStart still advances by the full
          // count.
          if (linkIndex >= legLinks.size()) {
            NaviLog.Logger.warn(
                "CommonUtil",
                LogMessageBuilder.build("getHwLegInfo link index ", linkIndex, " out of range ")
                    .append(legLinks.size())
                    .toString());
            break;
          }

          MapNaviLink legLink = CommonUtil.getItem(legLinks, linkIndex);
          if (legLink == null) {
            break;
          }

          links.add(new GuideLink.LinkInfo(legLink.getDir(), legLink.getHwId(), 0));
        }

        legInfo.links = links;
        builtLegs.add(legInfo);
        legStart = legEnd;
      }

      legInfos = builtLegs;
    } else {
      NaviLog.Logger.error(
          "CommonUtil",
          StringBuilderFactory.newStringBuilder("calculateDriveGuide leg count ")
              .append(allLegLinkCount.length)
              .append(" not equal position count ")
              .append(allOriginalPosition.size())
              .toString());
      // On a count mismatch, legInfoValid is cleared and the request carries no legs.
      NaviContext.getInstance().legInfoValid = false;
      legInfos = Collections.emptyList();
    }

    guidingVO.legInfos = legInfos;
    MapNavi.isDayTime(matchedPosition).isDayTime();

    guidingVO.setHandlerInfo(info);
    path.getRouteIdForTrace();
    Boolean.valueOf(NaviSettings.cameraFollowing).booleanValue();
    Boolean.valueOf(NaviSettings.nightMode).booleanValue();

    if (request.naviOption.getCameraRemindChange()) {
      request.naviOption.isCameraRemindEnable();
    }

    if (request.naviOption.getLanguageChange()) {
      request.naviOption.getLanguage();
    }

    BroadcastingType broadcastingType;
    // A broadcast type changed in this request takes precedence over the stored setting.
    if (request.naviOption.isBroadCastModeChange()) {
      broadcastingType = request.naviOption.getBroadcastingType();
    } else {
      broadcastingType = NaviSettings.broadcastingType;
    }

    List<com.amap.api.col._3nsl.x6_2> normalWayPoints = new ArrayList<>();
    List<com.amap.api.col._3nsl.x6_2> highwayPoints = new ArrayList<>();
    // Points are converted only when both point lists exist and the mode is not -1. Otherwise both
    // lists stay empty.
    if (broadcastingType != null && broadcastingType.getHighway() != null
        && broadcastingType.getNormalWay() != null && broadcastingType.getBroadcastMode() != -1) {
      broadcastingType.getBroadcastMode();
      for (BroadcastingPoint point : broadcastingType.getHighway()) {
        highwayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
      }

      for (BroadcastingPoint point : broadcastingType.getNormalWay()) {
        normalWayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
      }
    }

    GuideCache guideCache = NaviContext.getInstance().guideCache;
    if (guideCache != null) {
      RoutingRequestParam routingRequestParam = guideCache.routingRequestParam;
      if (routingRequestParam != null) {
        routingRequestParam.getRestrictionInfo();
      }
    }

    FutureEtaState.instance.recordTaskId(taskId);
    NaviLog.Logger.info(
        "TrackIdAndRouteId",
        "TrackId : " + NaviContext.getInstance().trackInfo.trackId
            + " RouteId :" + path.getRouteIdForTrace());
    return guidingVO;
  }

  /**
   * Reports the offline routing result to the callback. If no callback is set, the result is only
   * logged.
   */
  public final void notifyRouteOfflineCallback(HandlerInfo info) {
    if (this.callback == null) {
      NaviLog.Logger.error(
          "RoutePlanHandler",
          "requestRouteOfflineCallback entry requestOfflineEndAccept listener null");
    } else {
      int pathCount = NaviContext.getInstance().selectedResult.getPathCount();
      LogHelper.logValue(
          "requestRouteOfflineCallback entry requestOfflineEndAccept paths size : ",
          pathCount,
          "RoutePlanHandler");
      // Zero paths are reported as failure with error code 20304.
      if (pathCount <= 0) {
        info.setErrorCode(20304);
        ((RouteOfflineListenerImpl) this.callback).onCalcRouteFailure(info);
      } else {
        // Every path index from 0 to pathCount - 1 is reported. For 3 paths this is {0, 1, 2}.
        int[] pathIndexes = new int[pathCount];

        for (int index = 0; index < pathCount; ++index) {
          pathIndexes[index] = index;
        }

        NaviLog.Logger.info(
            "RoutePlanHandler",
            "requestRouteOfflineCallback entry requestOfflineEndAccept onCalcRouteSuccess");
        int mode = this.calcMode;
        // The callback must be a RouteOfflineListenerImpl, or these casts throw
        // ClassCastException.
        if (mode == 6) {
          ((RouteOfflineListenerImpl) this.callback).onCalcRouteSuccess(pathIndexes, info);
        } else if (mode == 104) {
          NaviListener listener = this.callback;
          MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
          ((RouteOfflineListenerImpl) listener).onRecalcRouteSuccess(pathIndexes, currentPath, info);
        } else {
          // Any calcMode other than 6 or 104 is treated as failure with the same error code.
          NaviLog.Logger.info(
              "RoutePlanHandler",
              StringBuilderFactory.newStringBuilder("requestRouteOfflineCallback scenType error : ")
                  .append(this.calcMode)
                  .toString());
          info.setErrorCode(20304);
          ((RouteOfflineListenerImpl) this.callback).onCalcRouteFailure(info);
        }
      }
    }
  }
}
