/*
 * Maps integer indexes to lists of AdLogger entries through one public map that starts null.
 */
package navi.request;

import adlog.AdLogger;

import java.util.List;
import java.util.Map;

public final class IndexedSegmentMap {
    public Map<Integer, List<AdLogger>> segmentsByIndex;
}
