/*
 * Adapts one object to two callback roles: call sends a prepared request through a client chosen
 * by kind, and reportTileIds forwards a list to TileUtils. target and payload are untyped, so the
 * creator must pass objects matching the role and kind, or the casts fail with ClassCastException.
 */
package com.huawei.hms.maps.foundation.client.sysparam;

import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.provider.cache.TileCache;
import com.huawei.hms.maps.provider.client.tile.TileClient;
import com.huawei.hms.maps.provider.util.TileUtils;

import java.util.List;

public final class SysParamCallback implements BaseClient.RequestCallback, TileCache.TileIdReporter {

    public final Object target;
    public final Object payload;
    public final int kind;

    public SysParamCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        // Kind 0, as passed by SysParamClient, routes to SysParamClient.sendRequest, and every
        // other value, such as 1, is treated as a tile request.
        switch (kind) {
            case 0:
                return SysParamClient.sendRequest((SysParamClient) target, (ClientRequest) payload);
            default:
                return TileClient.sendRequest((TileClient) target, (ClientRequest) payload);
        }
    }

    @Override
    public final void reportTileIds() {
        TileUtils.reportTileIds((TileUtils) target, (List) payload);
    }
}
