/*
 * Classifies the host app by its package name. The static list is filled from every
 * PackageNameEnum value when the class loads, and getPackageType returns 1 when the context's
 * package is in that list. It returns 2 otherwise, including when no context has been set. The
 * instance is created lazily with double-checked locking on lock, and the volatile field makes the
 * published instance visible to other threads.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;

import com.huawei.navi.navibase.data.enums.PackageNameEnum;

import java.util.ArrayList;

public final class NaviPackageChecker {
    public static final byte[] lock = new byte[0];

    public static volatile NaviPackageChecker instance = null;

    public static ArrayList packageNames = new ArrayList<>();

    static {
        PackageNameEnum[] values = PackageNameEnum.values();
        for (PackageNameEnum value : values) {
            packageNames.add(value.getPackageName());
        }
    }

    public static NaviPackageChecker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NaviPackageChecker();
                }
            }
        }
        return instance;
    }

    public final int getPackageType() {
        Context context = MemoryInfoUtil.context;
        if (context == null) {
            return 2;
        }

        String packageName = context.getPackageName();
        if (packageNames.contains(packageName)) {
            return 1;
        }
        return 2;
    }
}
