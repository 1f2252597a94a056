package app.storage;

/**
 * Where the VDR data file is kept.
 */
public final class FilePaths {
    /**
     * Starts empty; as a public static, any code may reassign it.
     */
    public static String filePath = "";
}
