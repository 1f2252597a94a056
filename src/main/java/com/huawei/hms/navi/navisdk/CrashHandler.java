/*
 * Uncaught-exception hook that logs the throwable's message, then passes the same thread and
 * throwable on to the stored default handler, if one is set.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.NonNull;


public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  public static CrashHandler instance = new CrashHandler();
  public Thread.UncaughtExceptionHandler defaultHandler;
  public boolean enabled = false;

  @Override
  public void uncaughtException(@NonNull Thread t, Throwable throwable) {
    NaviLog.error("CrashHandler", "uncaughtException stacktrace" + throwable.getMessage());

    if (null != defaultHandler) {
      defaultHandler.uncaughtException(t, throwable);
    }
  }

}
