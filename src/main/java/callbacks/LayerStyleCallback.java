/*
 * When called, this request callback passes its stored client and request to
 * LayerStyleClient.doRequest and returns whatever that gives back.
 */
package callbacks;

import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.maps.provider.client.layerstyle.LayerStyleClient;

/**
 * Runs a layer style request on its client.
 */
public final class LayerStyleCallback implements BaseClient.RequestCallback {
    private final LayerStyleClient client;

    private final ClientRequest request;

    /**
     * Both are kept as given; nothing here checks them for null.
     */
    public LayerStyleCallback(LayerStyleClient client, ClientRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object call() {
        return LayerStyleClient.doRequest(client, request);
    }
}
