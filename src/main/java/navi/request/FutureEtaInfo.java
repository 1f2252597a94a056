/*
 * Holds a list of FutureEta entries with a type, name and event count, all public and unset by
 * default.
 */
package navi.request;

import com.huawei.hms.navi.navibase.model.FutureEta;

import java.util.List;

public final class FutureEtaInfo {
    public List<FutureEta> futureEtas;
    public int type;
    public String name;
    public int eventCount;
}
