/*
 * Downloads one map tile per call through BaseClient and returns the answer body's bytes, or null
 * when the call fails.
 */
package com.huawei.hms.maps.provider.client.tile;

import com.huawei.hms.maps.foundation.client.BaseClient;
import com.huawei.hms.maps.foundation.client.ClientException;
import com.huawei.hms.maps.foundation.client.ClientRequest;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;

/**
 * Client that downloads map tiles; a tile is the answer's bytes, or null when the call failed.
 */
public class TileClient extends BaseClient<Void> {
    @Override
    public String getClientName() {
        return "TileClient";
    }

    /**
     * Static entry point that takes a raw request; its result is the byte array from fetchTile, or
     * null.
     */
    public static Object sendRequest(TileClient client, ClientRequest clientRequest) {
        return client.fetchTile(clientRequest);
    }

    private byte[] fetchTile(ClientRequest<Void> clientRequest) {
        Response<ResponseBody> response = null;
        try {
            response = sendRequest(clientRequest);
            return response.getBody().bytes();
        } catch (ClientException exception) {
            clientRequest.setError(exception.getReturnInfo(), exception);
            return null;
        } catch (IOException exception) {
            return null;
        } finally {
            // Runs on every path, and gets null when sendRequest threw before a response came.
            closeResponse(response);
        }
    }
}
