/*
 * Bundles a file path, a load callback and a download handler, with static helpers that report a
 * load result, check a file and delete one.
 */
package app.file;

import app.download.DownloadHandler;
import app.loading.LoadCallback;
import app.logging.LogHelper;
import app.storage.FilePaths;

import java.io.File;

public final class VdrFileConfig {

     public String filePath;

     public LoadCallback loadCallback;

     public DownloadHandler handler;

     /**
      * Does nothing when no callback is set.
      */
     public static void notifyLoadResult(VdrFileConfig config, boolean flag) {
          LoadCallback callback = config.loadCallback;
          if (callback != null) {
               callback.handleLoadResult(flag);
          }
     }

     /**
      * Checks the shared FilePaths.filePath, not any instance's filePath field, and logs the
      * result before returning it.
      */
     public static boolean fileExists() {
          File file = new File(FilePaths.filePath);
          LogHelper.e("VdrFileManager", "the file isFileExist is " + file.exists());
          return file.exists();
     }

     /**
      * The boolean result of delete is discarded, so a failed deletion goes unreported.
      */
     public static void deleteFile(String filePath) {
          File file = new File(filePath);
          file.delete();
     }
}
