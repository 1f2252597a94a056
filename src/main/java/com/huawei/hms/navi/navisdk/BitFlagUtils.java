/*
 * Expands a short bit mask into a list of the bit values that are set, returning null for -1 and
 * [0] for 0.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class BitFlagUtils {
  public static @Nullable List<Integer> toFlagList(final short flag) {
    final ArrayList<Integer> list = new ArrayList<>();
    if (-1 == flag) {
      return null;
    }
    if (0 == flag) {
      list.add(0);
    }
    // Bit 0x1 also adds 0, and the output follows the order of these checks rather than ascending
    // order: flag 0x19 gives [1, 0, 8, 16].
    if ((flag & 0x1) != 0) {
      list.add(1);
      if (!list.contains(0)) {
        list.add(0);
      }
    }
    if ((flag & 0x2) != 0) {
      list.add(2);
    }
    if ((flag & 0x8) != 0) {
      list.add(8);
    }
    if ((flag & 0x4) != 0) {
      list.add(4);
    }
    if ((flag & 0x40) != 0) {
      list.add(64);
    }
    if ((flag & 0x20) != 0) {
      list.add(32);
    }
    if ((flag & 0x80) != 0) {
      list.add(128);
    }
    if ((flag & 0x100) != 0) {
      list.add(256);
    }
    if ((flag & 0x10) != 0) {
      list.add(16);
    }
    return list;
  }
}
