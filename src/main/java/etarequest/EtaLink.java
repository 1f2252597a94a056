package etarequest;

/**
 * One link of a future-ETA request: its id and direction.
 */
public final class EtaLink {
    /**
     * Plain fields; an unset one keeps Java's default of 0.
     */
    public long hwId;
    public int dir;
}
