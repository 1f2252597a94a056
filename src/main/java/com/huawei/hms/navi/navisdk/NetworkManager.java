/*
 * Sends navigation requests to a server through a shared HMS RestClient after asynchronous
 * network-kit initialization. init creates the latches and runs initWithRetry on a background
 * thread. Each request method waits while initLatch is open, requires isInitialized, lazily builds
 * the client in createRestClient, and then sends the body with headers from buildHeaders to a URL
 * from getRequestUrl. All state is static and shared by every caller, and a 401 reply from either
 * request method raises the authentication-failure callback.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;

import java.io.IOException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class NetworkManager {
    private static final int CONNECT_REQUEST_READ_WRITE_TIME = 35000;
    private static final String JSON_REQUEST_TYPE = "application/json; charset=UTF-8";
    /**
     * Reset to 0 by init and compared with 3 by initWithRetry to stop further init attempts.
     */
    public static int retryCount = 0;
    /**
     * Cleared by init and set only through setInitialized. The request methods return null while
     * it is false.
     */
    public static boolean isInitialized = false;
    public static RestClient restClient = null;
    public static final Object LOCK = new Object();
    /**
     * Both latches are replaced on every init call that has a context. initLatch holds requests
     * until it is counted down, and retryLatch bounds each wait between init attempts.
     */
    public static CountDownLatch initLatch = null;
    public static CountDownLatch retryLatch = null;

    public static void init() {
        // This is cleared before the context check, so requests see the network as uninitialized
        // until setInitialized(true) is called again.
        isInitialized = false;
        // Without a context nothing starts and the latches keep their previous values. On a first
        // call they stay null, so requests skip the wait and return null.
        if (MemoryInfoUtil.context == null) {
            NaviLog.LogInstance.error("NaviNetworkManager", "context is null, cant init network without exception");
            return;
        }
        retryCount = 0;
        initLatch = new CountDownLatch(1);
        retryLatch = new CountDownLatch(1);
        // Each init call creates a new single-thread executor, so the retry loop runs off the
        // caller's thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                NetworkManager.initWithRetry();
            }
        });
    }

    // Re-initializes the network kit until the init latch is released or the retries are used up.
    public static void initWithRetry() {
        NetworkKit.init(MemoryInfoUtil.context, new NetworkInitCallback());
        // The loop makes two passes, so NetworkKit.init runs at most three times. Each pass waits
        // up to 5000 ms on retryLatch, and an interrupt or runtime exception is only logged before
        // the checks below run.
        for (int i = 1; i < 3; i++) {
            try {
                NaviLog.LogInstance.info("NaviNetworkManager", "retryLatch.await is not time out: " + retryLatch.await(5000L, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                NaviLog.LogInstance.error("NaviNetworkManager", "retryLatch.await error");
            } catch (RuntimeException e) {
                NaviLog.LogInstance.error("NaviNetworkManager", "retryLatch.await error RuntimeException");
            }
            if (retryCount >= 3 || initLatch.getCount() <= 0) {
                return;
            }
            // A counted-down latch cannot be reset, so the next await would return at once unless
            // a fresh one is created.
            retryLatch = new CountDownLatch(1);
            NetworkKit.init(MemoryInfoUtil.context, new NetworkInitCallback());
        }
    }

    public static boolean setInitialized(boolean inited) {
        isInitialized = inited;
        // Returns its argument so callers can use the call inline.
        return inited;
    }

    public static void createRestClient() {
        // The unlocked check skips locking once the client exists. The check inside the lock stops
        // two threads from both building one.
        if (restClient != null) {
            return;
        }
        synchronized (LOCK) {
            if (restClient != null) {
                return;
            }
            NaviLog.LogInstance.info("NaviNetworkManager", "start create generalRestClient");
            Context context = MemoryInfoUtil.context;
            SslUtil.SecureSocketFactory socketFactory = null;
            SslUtil.SecureTrustManager trustManager = null;
            try {
                // getInstanceStrong is used only from API 26 and null is passed below that. If
                // either call throws, the client is still built with whatever was assigned,
                // possibly null.
                socketFactory = SslUtil.SecureSocketFactory.getInstance(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SecureRandom.getInstanceStrong() : null);
                trustManager = SslUtil.TrustManagerProvider.create(context);
            } catch (Exception e) {
                NaviLog.LogInstance.info("NaviNetworkManager", "safe SSLSocketFactory create error: " + e.getMessage());
            }
            // Call, connect and read timeouts are all 35000 ms, failed connections are not
            // retried, and every request passes through TrajectoryHeaderInterceptor.
            restClient = new RestClient.Builder().httpClient(new HttpClient.Builder().sslSocketFactory(socketFactory, trustManager).callTimeout(CONNECT_REQUEST_READ_WRITE_TIME).connectTimeout(CONNECT_REQUEST_READ_WRITE_TIME).readTimeout(CONNECT_REQUEST_READ_WRITE_TIME).retryTimeOnConnectionFailure(0).addInterceptor(new TrajectoryHeaderInterceptor()).build()).build();
        }
    }

    /**
     * Content-Type falls back to the JSON type when contentType is null or empty. Authorization is
     * "Bearer " plus the URL-decoded app key, so "ab%2Bc" becomes "Bearer ab+c".
     */
    public static Map<String, String> buildHeaders(String contentType) {
        HashMap hashMap = new HashMap(1);
        String headerValue = "application/json; charset=UTF-8";
        if (!TextUtils.isEmpty(contentType)) {
            headerValue = contentType;
        }
        hashMap.put("Content-Type", headerValue);
        // If decoding throws, for example on a malformed percent escape or a null key, the error
        // is logged. The Authorization header is then left out while Content-Type and appId are
        // still returned.
        try {
            hashMap.put("Authorization", "Bearer " + URLDecoder.decode(NaviSettings.appKey, "UTF-8"));
        } catch (IllegalArgumentException e) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("decode exception 0: ").append(e.getMessage()).toString());
        } catch (IOException | RuntimeException e2) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("decode exception 1: ").append(e2.getMessage()).toString());
        } catch (Exception e3) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("decode exception 2: ").append(e3.getMessage()).toString());
        }
        hashMap.put("appId", ApkInfoUtil.getAppId());
        return hashMap;
    }

    /**
     * When isNeedApiVersion is false, url is a path appended to the type-0 domain; when true it is
     * used as given. For example, "/route" becomes domain + "/route?naviClientVersion=" plus the
     * fixed client value, and "&isGray=1" is added when debugEnabled is set.
     */
    public static String getRequestUrl(String url, boolean isNeedApiVersion) {
        String domain = NaviDomainSettings.getUrlByType(0);
        if (!isNeedApiVersion) {
            url = domain + url;
        }
        NaviLog.LogInstance.info("NaviNetworkManager", "getRequestUrl: " + url);
        StringBuilder sb = new StringBuilder(url + "?naviClientVersion=");
        sb.append("61300300");
        if (NaviSettings.debugEnabled) {
            sb.append("&isGray=1");
            NaviLog.LogInstance.info("NaviNetworkManager", "getRequestUrl is gray");
        }
        return sb.toString();
    }

    @Nullable
    public static Response getByteResponse(String content, String subUrl) throws IOException, InterruptedException {
        // This blocks with no timeout until initLatch is counted down. A null latch, from init
        // never running or returning early, skips the wait.
        if (initLatch != null && initLatch.getCount() > 0) {
            initLatch.await();
        }
        if (!isInitialized) {
            LogUtil.logError(subUrl, " network is not init, cannot call server interface.", "NaviNetworkManager");
            return null;
        }
        createRestClient();
        Response response = null;
        if (restClient == null) {
            LogUtil.logError(subUrl, " restClient is null, cannot call server interface", "NaviNetworkManager");
            return null;
        }
        Map<String, String> buildHeaders = buildHeaders(JSON_REQUEST_TYPE);
        final String requestUrl = getRequestUrl(subUrl, false);
        NetworkApi.NetworkServiceInterface networkServiceInterface = restClient.create(NetworkApi.NetworkServiceInterface.class);
        // The elapsed-realtime clock is monotonic, so the logged cost is not affected by
        // wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            // Exceptions are logged and leave response null, so callers get null for transport
            // failures just as for the failed checks above.
            response = networkServiceInterface.requestBytes(requestUrl, buildHeaders, content).execute();
        } catch (IllegalArgumentException e) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("getByteResponse exception 0: ").append(e.getMessage()).toString());
        } catch (IOException | RuntimeException e2) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("getByteResponse exception 1: ").append(e2.getMessage()).toString());
        }
        // The auth-failure event is sent, but the 401 response is still returned to the caller.
        if (response != null && response.getCode() == 401) {
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONAUTHENTICATIONFAIL);
        }
        NaviLog.LogInstance.info("NaviNetworkManager", androidx.appcompat.view.ThreeTexts.builder("getByteResponse_apiPath: ", subUrl, " cost: ").append(SystemClock.elapsedRealtime() - elapsedRealtime).append(" ms").toString());
        return response;
    }

    /**
     * Uses the same gating, client setup and error handling as getByteResponse. The caller chooses
     * the content type and URL mode, and the reply body is converted to responseClass.
     */
    @Nullable
    public static Response getJsonResponse(String request, String subUrl, String contentType, Class<?> responseClass, boolean isNeedApiVersion) throws IOException, InterruptedException {
        if (initLatch != null && initLatch.getCount() > 0) {
            initLatch.await();
        }
        if (!isInitialized) {
            LogUtil.logError(subUrl, " network is not init, cannot call server interface.", "NaviNetworkManager");
            return null;
        }
        createRestClient();
        Response response = null;
        if (restClient == null) {
            LogUtil.logError(subUrl, " restClient is null, cannot call server interface", "NaviNetworkManager");
            return null;
        }
        Map<String, String> buildHeaders = buildHeaders(contentType);
        final String requestUrl = getRequestUrl(subUrl, isNeedApiVersion);
        NetworkApi.NetworkServiceInterface networkServiceInterface = restClient.create(NetworkApi.NetworkServiceInterface.class);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            response = networkServiceInterface.requestJson(requestUrl, buildHeaders, request).execute();
        } catch (IllegalArgumentException e) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("getJsonResponse exception 0: ").append(e.getMessage()).toString());
        } catch (IOException | RuntimeException e2) {
            NaviLog.LogInstance.error("NaviNetworkManager", StringBuilderFactory.newStringBuilder("getJsonResponse exception 1: ").append(e2.getMessage()).toString());
        }
        NaviLog.LogInstance.info("NaviNetworkManager", androidx.appcompat.view.ThreeTexts.builder("getJsonResponse_apiPath: ", subUrl, " cost: ").append(SystemClock.elapsedRealtime() - elapsedRealtime).append(" ms").toString());
        // Unless responseClass is String, the body is treated as a JSON string and parsed into
        // responseClass. The response is rebuilt as an HttpResponse with the same headers, code,
        // error body, message and URL.
        if (response != null && !responseClass.equals(String.class)) {
            NaviLog.LogInstance.info("NaviNetworkManager", StringBuilderFactory.newStringBuilder("start convert response, code is： ").append(response.getCode()).append(" message is： ").append(response.getMessage()).toString());
            HttpResponse.HttpResponseBuilder httpResponseBuilder = new HttpResponse.HttpResponseBuilder();
            httpResponseBuilder.body = JsonSerializer.fromJson((String) response.getBody(), responseClass);
            httpResponseBuilder.headers = response.getHeaders();
            httpResponseBuilder.code = response.getCode();
            httpResponseBuilder.errorBody = response.getErrorBody();
            httpResponseBuilder.message = response.getMessage();
            httpResponseBuilder.url = response.getUrl();
            response = new HttpResponse<>(httpResponseBuilder);
        }
        // This check runs after the rebuild, which copies the original status code.
        if (response != null && response.getCode() == 401) {
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONAUTHENTICATIONFAIL);
        }
        return response;
    }
}
