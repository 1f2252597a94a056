/*
 * Builds an Android Uri from an int status, a scheme string and a path string.
 */
package ui.dialog;

import android.net.Uri;

public interface UriBuilder {
    Uri buildUri(int status, String scheme, String path);
}
