// Stand-in for the ad SDK's app downloader: a progress record.
package com.ss.android.socialbase.downloader.nr;

public class b {
}
