/* Stand-in for the network kit's REST client: an interface's annotated methods become requests
   sent by the given HttpClient (okhttp). A Submit<String> answers the body as text (a failed call's
   text is its error body), any other Submit the ResponseBody. */
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RestClient {
    private final HttpClient httpClient;

    private RestClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(this, args)
                : httpClient.newSubmit(toRequest(method, args), asText(method)));
    }

    private static boolean asText(Method method) {
        return method.getGenericReturnType() instanceof ParameterizedType
            && ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0] == String.class;
    }

    private static Request toRequest(Method method, Object[] args) {
        Request.Builder builder = new Request.Builder();
        if (method.isAnnotationPresent(POST.class)) {
            builder.method("POST").url(method.getAnnotation(POST.class).value());
        } else if (method.isAnnotationPresent(GET.class)) {
            builder.url(method.getAnnotation(GET.class).value());
        }
        String contentType = "application/json; charset=UTF-8";
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Url) {
                    builder.url((String) args[i]);
                } else if (annotation instanceof HeaderMap) {
                    for (Map.Entry<?, ?> header : ((Map<?, ?>) args[i]).entrySet()) {
                        builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                        if ("Content-Type".equalsIgnoreCase(String.valueOf(header.getKey()))) {
                            contentType = String.valueOf(header.getValue());
                        }
                    }
                }
            }
        }
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Body) {
                    builder.requestBody(args[i] instanceof RequestBody ? (RequestBody) args[i]
                        : RequestBody.create(contentType, String.valueOf(args[i]).getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
        return builder.build();
    }

    public static class Builder {
        private HttpClient httpClient;

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public RestClient build() {
            return new RestClient(httpClient == null ? new HttpClient.Builder().build() : httpClient);
        }
    }
}
