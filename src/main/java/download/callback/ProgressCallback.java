/*
 * Callback invoked with a possibly null qp value and a message text.
 */
package download.callback;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;

public interface ProgressCallback {
    void onEvent(@Nullable qp info, String message);
}
