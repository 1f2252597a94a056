/*
 * Provides template streams by opening a named file path, returning null if the path is not an
 * existing regular file or cannot be opened. The caller closes any stream returned.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class TemplateFileResourceProvider implements TemplateLoader.ResourceStreamProvider {
  public static volatile boolean created;

  /**
   * The static created flag allows only one instance to be built, and a second construction
   * throws, so the holder's instance is the one to use.
   */
  public TemplateFileResourceProvider() {
    if (created) {
      throw new IllegalStateException("the instance has been created!");
    }
    created = true;
  }

  @Nullable
  @Override
  public InputStream getResourceStream(String name) {
    InputStream in = null;
    File file = new File(name);
    if (file.exists() && file.isFile()) {
      try {
        in = new FileInputStream(file);
      } catch (FileNotFoundException e) {
        NaviLog.warn("BroadcastingSwitcheHolder", "create TemplateFileResource failed!");
      }
    }
    return in;
  }

  public static final class TemplateFileResourceProviderHolder {
    public static final TemplateFileResourceProvider instance = new TemplateFileResourceProvider();
  }
}
