package app.download;

/**
 * Downloads the VDR data file.
 */
public interface DownloadHandler {
}
