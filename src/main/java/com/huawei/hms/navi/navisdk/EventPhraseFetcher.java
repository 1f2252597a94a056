/*
 * Callable that posts its stored JSON request body to the event-phrase guide service endpoint and
 * returns the parsed EventPhraseSet body. Because it is a Callable, it can be submitted to an
 * executor and read through a Future.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.Callable;

/**
 * Fetches event phrases
 */
public final class EventPhraseFetcher implements Callable {
    public String requestBody;

    public EventPhraseFetcher(String str) {
        this.requestBody = str;
    }

    @Override
    public final Object call() throws Exception {
        EventPhraseSet phraseResponse = (EventPhraseSet) NetworkManager.getJsonResponse(requestBody,
                "/mapApp/v1/guideService/getEventPhrase", "application/json; charset=UTF-8",
                EventPhraseSet.class, false).getBody();
        return phraseResponse;
    }
}
