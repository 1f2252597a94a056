/*
 * Sends map service requests over HTTP and turns their answers into objects or ClientExceptions. A
 * subclass supplies its name and may override validation, base path, headers and URL building;
 * sendRequest runs validation, URL building, headers and query appending in that order, then
 * executes through an HttpClient built for the request's endpoint timeouts. executeForObject
 * decodes the body with the charset named in content-type and parses it with a shared Gson.
 * RequestCall.execute wraps that work so the request's access trace log gets timing and an error
 * code and is pushed on every exit.
 */
package com.huawei.hms.maps.foundation.client;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.cache.AddressCache;
import com.huawei.hms.maps.foundation.consts.ErrorCodes;
import com.huawei.hms.maps.foundation.consts.SuccessCodes;
import com.huawei.hms.maps.foundation.dto.ReturnInfo;
import com.huawei.hms.maps.foundation.logpush.LogPush;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLogDTO;
import com.huawei.hms.maps.foundation.utils.UrlPathUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.site.JsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The map service clients' common part. A call is validated, given its URL and headers, sent
 * through the network kit, and answered with HTTP 200; any other answer, or no answer, becomes a
 * ClientException with the service's return info. Each call ends with a log record.
 */
public abstract class BaseClient<T> {
    /**
     * One Gson serves every client and parses both error bodies and results.
     */
    private static final Gson GSON = new Gson();

    /**
     * The part of a call that sends it and makes the client's result.
     */
    public interface RequestCallback {
        /**
         * Returns Object, so the caller casts the result to the type its own call produced.
         */
        Object call();
    }

    /**
     * One call of a request, recorded in the request's access trace log.
     */
    public class RequestCall {
        private final ClientRequest<T> request;

        RequestCall(ClientRequest<T> request) {
            this.request = request;
        }

        /**
         * The error code is read from the request's recorded error info; a callback that throws
         * without recording an error on the request is logged with the success code.
         */
        public Object execute(RequestCallback callback) {
            AccessTraceLogDTO log = request.getAccessTraceLog();
            log.setRequestId(request.getRequestId());
            log.setApiName(request.getEndpoint().getApiName());
            log.setStartTime(System.currentTimeMillis());
            try {
                return callback.call();
            } finally {
                log.setEndTime(System.currentTimeMillis());
                ReturnInfo error = request.getErrorInfo();
                log.setErrorCode(error == null ? SuccessCodes.SUCCESS.getCode() : error.getCode());
                // Runs in finally, so a record is pushed for a success and for a thrown exception
                // alike.
                pushLog(request);
            }
        }
    }

    public abstract String getClientName();

    /**
     * createCall only delegates here, so overriding this method changes both.
     */
    public RequestCall prepareRequest(ClientRequest<T> clientRequest) {
        return new RequestCall(clientRequest);
    }

    public RequestCall createCall(ClientRequest<T> clientRequest) {
        return prepareRequest(clientRequest);
    }

    /**
     * Empty by default; a subclass returns a prefix that UrlPathUtil.buildPath places ahead of the
     * endpoint's path.
     */
    public String getBasePath() {
        return "";
    }

    /**
     * Accepts every request by default; a subclass that overrides validateParams directly, as
     * BrandStyleClient does, bypasses this method.
     */
    public void validate(ClientRequest<T> clientRequest) throws ClientException {
    }

    public void validateParams(ClientRequest<T> clientRequest) throws ClientException {
        validate(clientRequest);
    }

    /**
     * true means invalid; the thrown parameter error carries -1 as its HTTP code since nothing was
     * sent.
     */
    public void checkParam(boolean invalid, String message) throws ClientException {
        if (invalid) {
            throw createException(ErrorCodes.PARAMETER_ERROR, message, -1, null);
        }
    }

    /**
     * Subclasses call this first and then add to or replace headers.
     */
    public void addHeaders(ClientRequest<T> clientRequest) {
        clientRequest.addHeader("Content-Type", "application/json; charset=UTF-8");
    }

    /**
     * A null or empty address fails before any network work; a malformed address surfaces as
     * MalformedURLException, which sendRequest maps to a service address error.
     */
    public void buildServiceUrl(ClientRequest<T> clientRequest) throws ClientException, MalformedURLException {
        String address = AddressCache.getMapApiAddress();
        if (address == null || address.isEmpty()) {
            throw createException(ErrorCodes.SERVICE_ADDRESS_ERROR, "Map service address is empty.", -1, null);
        }
        clientRequest.setUrl(new URL(address + UrlPathUtil.buildPath(getBasePath(), clientRequest.getEndpoint())));
    }

    /**
     * After a call: the access trace log goes to the log push.
     */
    public void pushLog(ClientRequest<T> clientRequest) {
        LogPush.push(clientRequest.getAccessTraceLog());
    }

    /**
     * Logs at error level and returns the exception, so every caller must throw it itself; for
     * example "Map service address is empty. (<code>, http -1)".
     */
    public ClientException createException(ReturnInfo returnInfo, String message, int httpCode,
        Response response) {
        LogM.e(getClientName(), message + " (" + returnInfo.getCode() + ", http " + httpCode + ")", true);
        return new ClientException(returnInfo, message, httpCode);
    }

    private static String withQuery(ClientRequest<?> clientRequest) throws UnsupportedEncodingException {
        StringBuilder url = new StringBuilder(clientRequest.getUrl().toString());
        // An URL that already holds a query gets '&' first instead of a second '?'.
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        for (Map.Entry<String, String> param : clientRequest.getQueryParamMap().entrySet()) {
            url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            separator = '&';
        }
        return url.toString();
    }

    /**
     * A new HttpClient is built for every request from the endpoint's timeouts; only https URLs
     * get the map SSL socket factory and trust manager.
     */
    private HttpClient httpClient(ClientRequest<T> clientRequest) {
        HttpClient.Builder builder = new HttpClient.Builder()
            .connectTimeout(clientRequest.getEndpoint().getConnectTimeout())
            .readTimeout(clientRequest.getEndpoint().getReadTimeout());
        if ("https".equals(clientRequest.getUrl().getProtocol())) {
            builder.sslSocketFactory(MapSslSocketFactoryProvider.getSocketFactory(),
                MapX509TrustManagerProvider.getTrustManager());
        }
        return builder.build();
    }

    /**
     * Returns the open response on HTTP 200, and the caller must close it; every other outcome
     * throws a ClientException.
     */
    public Response<ResponseBody> sendRequest(ClientRequest<T> clientRequest) throws ClientException {
        // Validation comes first, so an invalid request never reaches URL building or the network.
        validateParams(clientRequest);
        Response<ResponseBody> response;
        try {
            // The URL must exist before withQuery and httpClient, which both read it.
            buildServiceUrl(clientRequest);
            addHeaders(clientRequest);
            String method = clientRequest.getEndpoint().getHttpMethod();
            Request.Builder builder = new Request.Builder().url(withQuery(clientRequest)).method(method);
            for (Map.Entry<String, String> header : clientRequest.getHeaders().entrySet()) {
                // Null-valued headers are skipped, which is how a subclass can leave out a header
                // the base class added.
                if (header.getValue() != null) {
                    builder.addHeader(header.getKey(), header.getValue());
                }
            }
            if ("POST".equals(method)) {
                // POST bodies are the body as JSON, or "{}" when there is none; other methods send
                // no body.
                String json = clientRequest.getBody() == null ? "{}" : JsonUtils.toJson(clientRequest.getBody());
                builder.requestBody(RequestBody.create("application/json; charset=UTF-8",
                    json.getBytes(StandardCharsets.UTF_8)));
            }
            response = httpClient(clientRequest).newSubmit(builder.build()).execute();
        } catch (MalformedURLException e) {
            throw createException(ErrorCodes.SERVICE_ADDRESS_ERROR, e.getMessage(), -1, null);
        } catch (IOException e) {
            // String.valueOf keeps a null exception message from failing, giving the text "null".
            throw createException(ErrorCodes.NETWORK_ERROR, String.valueOf(e.getMessage()), -1, null);
        }
        // Any status but 200 fails, including other 2xx codes; the response is closed here before
        // throwing, so the caller never receives it.
        if (response.getCode() != HttpURLConnection.HTTP_OK) {
            ReturnInfo returnInfo = readErrorInfo(response);
            closeResponse(response);
            throw createException(returnInfo, getClientName() + " failed: " + returnInfo.getDesc(), response.getCode(),
                response);
        }
        return response;
    }

    /**
     * The return code and description of an error answer, or the HTTP status when it has none.
     */
    private ReturnInfo readErrorInfo(Response<ResponseBody> response) {
        // An empty body parses to null with Gson, and calling toReturnInfo on it throws the
        // NullPointerException caught below.
        try {
            ReturnInfo info = GSON.fromJson(readResponseBody(response), ReturnInfoBody.class).toReturnInfo();
            if (info != null) {
                return info;
            }
        } catch (IOException | JsonSyntaxException | NullPointerException e) {
            LogM.d(getClientName(), "error answer without return info");
        }
        // Fallback when the body has no returnCode or cannot be read: for a 503 with a page body
        // the info is ("503", HTTP message).
        return new ReturnInfo(String.valueOf(response.getCode()), response.getMessage());
    }

    /**
     * Checks each "content-type" value for "charset=" and takes the rest of the value, trimmed;
     * "application/json; charset=utf-8" gives UTF-8, an unknown name is logged and the next value
     * tried, and UTF-8 is the default.
     */
    public Charset getCharset(Response response) {
        List<String> types = (List<String>) response.getHeaders().get("content-type");
        if (types != null) {
            for (String type : types) {
                int index = type.toLowerCase().indexOf("charset=");
                if (index >= 0) {
                    try {
                        // Everything after "charset=" is used, so a value with a further parameter
                        // after the charset is not a valid name and throws an
                        // IllegalArgumentException subclass, caught below.
                        return Charset.forName(type.substring(index + 8).trim());
                    } catch (IllegalArgumentException e) {
                        LogM.d(getClientName(), "unknown charset " + type);
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    /**
     * Reads the whole body into memory before decoding.
     */
    public String readResponseBody(Response response) throws IOException {
        return new String(((ResponseBody) response.getBody()).bytes(), getCharset(response));
    }

    /**
     * Null-safe, and a failed close is only logged, so it can run in finally blocks.
     */
    public void closeResponse(Response response) {
        if (response != null) {
            try {
                response.close();
            } catch (IOException e) {
                LogM.d(getClientName(), "close response failed " + e.getMessage());
            }
        }
    }

    /**
     * Sends the request and parses the answer into type; a body that is not that JSON throws
     * JsonSyntaxException.
     */
    public <R> R executeForObject(ClientRequest<T> clientRequest, Class<R> type) throws ClientException {
        // The response is closed in finally whether parsing succeeds or not; JsonSyntaxException
        // passes out unwrapped, while a read failure becomes a network error carrying the 200
        // status.
        Response<ResponseBody> response = sendRequest(clientRequest);
        try {
            return GSON.fromJson(readResponseBody(response), type);
        } catch (IOException e) {
            throw createException(ErrorCodes.NETWORK_ERROR, String.valueOf(e.getMessage()), response.getCode(),
                response);
        } finally {
            closeResponse(response);
        }
    }

    public <R> R executeRequest(ClientRequest<T> clientRequest, Class<R> type) throws ClientException {
        return executeForObject(clientRequest, type);
    }

    /**
     * Gson fills these fields by reflection, so the names must match the JSON keys returnCode and
     * returnDesc.
     */
    private static final class ReturnInfoBody {
        String returnCode;

        String returnDesc;

        ReturnInfo toReturnInfo() {
            // null when the body has no returnCode, which sends readErrorInfo to its HTTP status
            // fallback.
            return returnCode == null ? null : new ReturnInfo(returnCode, returnDesc);
        }
    }
}
