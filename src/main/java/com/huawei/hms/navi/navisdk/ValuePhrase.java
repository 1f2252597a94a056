/*
 * A Gson-mapped phrase: reading it substitutes text into the TEMPLATE, and matchTemplate tests
 * whether a given text contains the template.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.annotations.SerializedName;

/**
 * One event phrase: its template, with ${FORMAT_VALUE} or %d where the value goes, and that value.
 */
public final class ValuePhrase {
    @SerializedName("TEMPLATE")
    public String template;

    public String text;

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The template with the value put in; null without a template.
     */
    public String getText() {
        if (template == null) {
            return null;
        }
        // Example: template "in %d m" with text "200" gives "in 200 m"; with a null text, both
        // placeholders become empty.
        String value = text == null ? "" : text;
        return template.replace("${FORMAT_VALUE}", value).replace("%d", value);
    }

    /**
     * The template when the given text holds it, else null.
     */
    public String matchTemplate(String templateText) {
        // Example: template "turn" is returned for "turn left"; a null on either side returns
        // null.
        return template != null && templateText != null && templateText.contains(template) ? template : null;
    }
}
