package etarequest;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;

import java.util.List;

/**
 * The future-ETA request: the route's links and the departure times (seconds) to estimate for.
 */
public final class FutureEtaRequest extends BaseRequestVO {
    public List<EtaLink> links;
    /**
     * Null until assigned, as links is; nothing here checks either.
     */
    public long[] departureTimes;
}
