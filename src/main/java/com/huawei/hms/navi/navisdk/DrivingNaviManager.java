/*
 * Drives two background refreshers through navigation state changes: one for backup routes, gated
 * by NaviSettings.signBoard, and one for traffic, gated by NaviSettings.laneGuide. Each refresher
 * lives in a holder. START creates the holder lazily, END cancels the worker and drops the holder,
 * and PAUSE and RESUME forward to the running worker. Any state that arrives while no holder
 * exists only logs. The two handlers share no state with each other.
 */
package com.huawei.hms.navi.navisdk;


public final class DrivingNaviManager extends AbstractNavigator {
  /**
   * Null until START, and reset to null by END, so the next START builds a fresh holder and
   * worker.
   */
  public SessionHolder trafficRefresh = null;
  public CallbackHolder backupRoutesRefresh = null;

  /**
   * START only launches a refresher when none is running and the current route is valid. With an
   * invalid route the holder stays empty, so later PAUSE, RESUME and IMMEDIATE do nothing until
   * another START succeeds.
   */
  @Override
  public void onBackupRoutesRefreshed(NaviState action) {
    NaviLog.info("DrivingNaviManager", "setBackupRoutesRefresh: " + action);
    if (!NaviSettings.signBoard) {
      NaviLog.info("DrivingNaviManager","setBackupRoutesRefresh not set");
      return;
    }
    switch (action) {
      case START: {
        if (backupRoutesRefresh == null) {
          backupRoutesRefresh = new CallbackHolder();
        }
        if (backupRoutesRefresh.callback == null) {
          NaviLog.info("DrivingBackupRoutesRefreshManager", "start UpdateRealRoutes");
          if (NaviContext.getInstance().isRouteValid()) {
            backupRoutesRefresh.callback = new DrivingBackupRoutesRefresher();
            backupRoutesRefresh.callback.start();
          }
        }
        break;
      }
      case END: {
        if (backupRoutesRefresh != null) {
          NaviLog.info("DrivingBackupRoutesRefreshManager", "stop UpdateRealRoutes");
          if (backupRoutesRefresh.callback != null) {
            backupRoutesRefresh.callback.cancel(1);
            backupRoutesRefresh.callback = null;
          }
          backupRoutesRefresh = null;
        }
        break;
      }
      case PAUSE: {
        if (backupRoutesRefresh != null) {
          NaviLog.info("DrivingBackupRoutesRefreshManager", "pause UpdateRealRoutes");
          if (backupRoutesRefresh.callback != null) {
            backupRoutesRefresh.callback.waitWhileRunning(true, 1);
          }
        }
        break;
      }
      case RESUME: {
        if (backupRoutesRefresh != null) {
          NaviLog.info("DrivingBackupRoutesRefreshManager", "resume UpdateRealRoutes in 10000ms");
          if (backupRoutesRefresh.callback != null) {
            // Resume reschedules the existing worker with a 10000 value instead of restarting it,
            // matching the 10000ms delay in the log line.
            backupRoutesRefresh.callback.scheduleRun(true, 10000);
          }
        }
        break;
      }
      case IMMEDIATE: {
        // IMMEDIATE does not run the refresher on this thread. It queues a request wrapping the
        // running refresher on RequestQueue.tasks, and only while a refresher exists and the route
        // is valid.
        if (backupRoutesRefresh != null && backupRoutesRefresh.callback != null) {
          NaviLog.info("DrivingBackupRoutesRefreshManager", "immediate UpdateRealRoutes");
          if (NaviContext.getInstance().isRouteValid()) {
            DrivingBackupRoutesRefresher thread = backupRoutesRefresh.callback;
            RequestQueue.tasks.add(new RefreshRoutesRequest(thread, RequestType.DRIVING_BACKUP_ROUTES_REFRESH_REQUEST));
          }
        }
        break;
      }
      default: {
        NaviLog.warn("DrivingNaviManager", "Invalid action: " + action);
        break;
      }
    }
  }

  /**
   * Follows the same lifecycle as the backup-route handler, but START needs no route check and
   * there is no IMMEDIATE case, so IMMEDIATE falls through to the default warning.
   */
  @Override
  public void onTrackPoint(NaviState action) {
    NaviLog.info("DrivingNaviManager", "setTrafficRefresh: " + action);
    if (!NaviSettings.laneGuide) {
      NaviLog.info("DrivingNaviManager","setTrafficRefresh not set");
      return;
    }
    switch (action) {
      case START: {
        if (trafficRefresh == null) {
          trafficRefresh = new SessionHolder();
        }
        if (trafficRefresh.session == null) {
          NaviLog.info("TrafficManager", "start traffic refresh");
          trafficRefresh.session = new TrafficRefreshThread();
          trafficRefresh.session.start();
        }
        break;
      }
      case END: {
        if (trafficRefresh != null) {
          NaviLog.info("TrafficManager", "stop traffic refresh");
          if (trafficRefresh.session != null) {
            trafficRefresh.session.cancel(1);
            trafficRefresh.session = null;
          }
          trafficRefresh = null;
        }
        break;
      }
      case PAUSE: {
        if (trafficRefresh != null) {
          NaviLog.info("TrafficManager", "pause traffic refresh");
          if (trafficRefresh.session != null) {
            trafficRefresh.session.waitWhileRunning(true, 1);
          }
        }
        break;
      }
      case RESUME: {
        if (trafficRefresh != null) {
          NaviLog.info("TrafficManager", "resume traffic refresh in 10000ms");
          if (trafficRefresh.session != null) {
            trafficRefresh.session.scheduleRun(true, 10000);
          }
        }
        break;
      }
      default: {
        NaviLog.warn("DrivingNaviManager", "Invalid action: " + action);
        break;
      }
    }
  }
}
