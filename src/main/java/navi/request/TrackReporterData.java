package navi.request;

/**
 * The encoded track that a track report posts.
 */
public final class TrackReporterData {
    public byte[] bytes;

    public byte[] getBytes() {
        // Returns the array itself, not a copy; null until set.
        return bytes;
    }
}
