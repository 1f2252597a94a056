/*
 * Serves two callback interfaces with one untyped target and argument pair. call() treats them as
 * a MapStyleClient and its request and runs MapStyleClient.doRequest. reportTileIds() treats them
 * as a TileReportUtil and a Map. Calling the method that does not match the constructor arguments
 * fails with a ClassCastException.
 */
package com.huawei.hms.maps.provider.client.mapstyle;

import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.provider.cache.TileIdCache;
import com.huawei.hms.maps.provider.util.TileReportUtil;

import java.util.Map;

public final class MapStyleCallback implements BaseClient.RequestCallback, TileIdCache.TileIdsReporter {
    public final Object target;
    public final Object argument;

    @Override
    public final Object call() {
        return MapStyleClient.doRequest((MapStyleClient) this.target, (ClientRequest) this.argument);
    }

    @Override
    public final void reportTileIds() {
        TileReportUtil.report((TileReportUtil) this.target, (Map) this.argument);
    }

    public MapStyleCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
