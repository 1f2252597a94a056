/*
 * Accepts only regular files whose names end in lowercase ".json"; directories and names ending in
 * ".JSON" are rejected.
 */
package com.huawei.hms.navi.navisdk;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
