/*
 * Pairs a CellInfo with a caller-supplied receive time in nanoseconds; loading the class also
 * logs, at error level, the gap between SystemClock.elapsedRealtimeNanos and System.nanoTime.
 */
package cellinfo;

import android.os.SystemClock;
import android.telephony.CellInfo;

import androidx.annotation.NonNull;

import app.logging.LogHelper;

/**
 * Wraps a CellInfo with the time when it was received
 */
public final class CellWrapper {
  public final CellInfo cellInfo;
  /**
   * The constructor reads no clock, so this value's time base is whatever the caller used.
   */
  public final long receivedAtNanos;

    static {
        long nanoDelay = SystemClock.elapsedRealtimeNanos() - System.nanoTime();
        LogHelper.e("CellWrapper", "nano time delay:" + nanoDelay);
    }

    public static boolean loaded = true;

    public CellWrapper(
            @NonNull CellInfo cellInfo,
            long receivedAtNanos) {
    this.cellInfo = cellInfo;
    this.receivedAtNanos = receivedAtNanos;
  }
}
