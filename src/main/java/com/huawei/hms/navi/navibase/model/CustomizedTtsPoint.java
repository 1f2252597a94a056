/*
 * Holds the custom TTS texts for one point, together with a type and a maximum text length.
 * textsMap turns the text list into a map keyed by speech type.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.CustomizedTtsType;
import com.huawei.hms.navi.navisdk.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomizedTtsPoint {
    private int maxTtsLen;
    private List<CustomizedTts> texts = new ArrayList();
    private int type;

    public CustomizedTtsPoint() {
    }

    public int getMaxTtsLen() {
        return this.maxTtsLen;
    }

    public List<CustomizedTts> getTexts() {
        return this.texts;
    }

    public int getType() {
        return this.type;
    }

    public void setMaxTtsLen(int maxTtsLen) {
        this.maxTtsLen = maxTtsLen;
    }

    public void setTexts(List<CustomizedTts> texts) {
        this.texts = texts;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Skips null entries, null or empty text, and codes that CustomizedTtsType.valueOf resolves to
     * UNKNOWN_VALUE. A later entry of the same type overwrites an earlier one, so "a" then "b"
     * leaves "b". If setTexts(null) was called, texts.size() throws.
     */
    public Map<CustomizedTtsType, String> textsMap() {
        Map<CustomizedTtsType, String> textMap = new HashMap();

        for(int i = 0; i < this.texts.size(); ++i) {
            CustomizedTts customizedTts = CommonUtil.getOrNull(this.texts, i);
            if (customizedTts != null) {
                String tts = customizedTts.getTts();
                if (tts != null && !tts.isEmpty()) {
                    CustomizedTtsType customType = CustomizedTtsType.valueOf(customizedTts.getType());
                    if (!CustomizedTtsType.UNKNOWN_VALUE.equals(customType)) {
                        textMap.put(customType, customizedTts.getTts());
                    }
                }
            }
        }

        return textMap;
    }
}
