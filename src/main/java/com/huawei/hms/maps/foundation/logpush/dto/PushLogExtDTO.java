/*
 * Base for the push-log records. It holds an optional ext JSONObject and ten reserved string
 * slots, and turns them into, or back from, a flat JSONObject whose keys are ext and extra_01 to
 * extra_10. Subclasses call toJsonObject first and add their own keys to the returned object, and
 * call fromJsonObject first before reading their own keys. Each slot has a two-argument setter
 * that may label the value with a key and a one-argument setter that stores the value as is.
 * fromJsonObject uses the one-argument form, so labelled strings come back unchanged.
 */
package com.huawei.hms.maps.foundation.logpush.dto;

import android.text.TextUtils;

import com.huawei.hms.maps.utils.LogM;

import org.json.JSONException;
import org.json.JSONObject;

public class PushLogExtDTO {

    /*
     * Extra Information For Client
     */
    private JSONObject ext;

    /* *
     * reserved information 01
     */
    private String extra01;

    /* *
     * reserved information 02
     */
    private String extra02;

    /* *
     * reserved information 03
     */
    private String extra03;

    /* *
     * reserved information 04
     */
    private String extra04;

    /* *
     * reserved information 05
     */
    private String extra05;

    /* *
     * reserved information 06
     */
    private String extra06;

    /* *
     * reserved information 07
     */
    private String extra07;

    /* *
     * reserved information 08
     */
    private String extra08;

    /* *
     * reserved information 09
     */
    private String extra09;

    /* *
     * reserved information 10
     */
    private String extra10;

    /**
     * A null value becomes "". With a non-empty key the slot then holds "key : value", otherwise
     * the bare value. For example, ("zoom", "12") stores "zoom : 12", while ("", null) stores "",
     * which toJsonObject then omits. A null key counts as empty. The nine setters below follow the
     * same rule for their own slots.
     */
    public void setExtra01(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra01 = value;
        } else {
            extra01 = key + " : " + value;
        }

    }

    public void setExtra02(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra02 = value;
        } else {
            extra02 = key + " : " + value;
        }
    }

    public void setExtra03(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra03 = value;
        } else {
            extra03 = key + " : " + value;
        }
    }

    public void setExtra04(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra04 = value;
        } else {
            extra04 = key + " : " + value;
        }
    }

    public void setExtra05(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra05 = value;
        } else {
            extra05 = key + " : " + value;
        }
    }

    public void setExtra06(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra06 = value;
        } else {
            extra06 = key + " : " + value;
        }
    }

    public void setExtra07(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra07 = value;
        } else {
            extra07 = key + " : " + value;
        }
    }

    public void setExtra08(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra08 = value;
        } else {
            extra08 = key + " : " + value;
        }
    }

    public void setExtra09(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra09 = value;
        } else {
            extra09 = key + " : " + value;
        }
    }

    public void setExtra10(String key, String value) {
        if (value == null) {
            value = "";
        }
        if (TextUtils.isEmpty(key)) {
            extra10 = value;
        } else {
            extra10 = key + " : " + value;
        }
    }

    /**
     * Passes an empty key, so the value is stored unlabelled; null still becomes "". The other
     * nine one-argument setters do the same.
     */
    public void setExtra01(String extra01) {
        setExtra01("", extra01);

    }

    public void setExtra02(String extra02) {
        setExtra02("", extra02);

    }

    public void setExtra03(String extra03) {
        setExtra03("", extra03);

    }

    public void setExtra04(String extra04) {
        setExtra04("", extra04);

    }

    public void setExtra05(String extra05) {
        setExtra05("", extra05);

    }

    public void setExtra06(String extra06) {
        setExtra06("", extra06);

    }

    public void setExtra07(String extra07) {
        setExtra07("", extra07);

    }

    public void setExtra08(String extra08) {
        setExtra08("", extra08);

    }

    public void setExtra09(String extra09) {
        setExtra09("", extra09);

    }

    public void setExtra10(String extra10) {
        setExtra10("", extra10);
    }

    /**
     * PushLogExtDTO to JSON Object
     *
     * @return json object
     */
    public JSONObject toJsonObject() {
        // A new object is built on each call, and subclasses add their keys to it.
        JSONObject object = new JSONObject();
        try {
            // ext is written as a string, not as a nested object. fromJsonObject parses it back.
            if (ext != null) {
                // A null ext produces no ext key.
                object.put("ext", ext.toString());
            }
            // Each slot is written only when non-empty, so slots never set, or set to "", produce
            // no key. JSON keys use extra_NN with an underscore, while the fields are named
            // extraNN.
            if (!TextUtils.isEmpty(extra01)) {
                object.put("extra_01", extra01);
            }

            if (!TextUtils.isEmpty(extra02)) {
                object.put("extra_02", extra02);
            }

            if (!TextUtils.isEmpty(extra03)) {
                object.put("extra_03", extra03);
            }

            if (!TextUtils.isEmpty(extra04)) {
                object.put("extra_04", extra04);
            }

            if (!TextUtils.isEmpty(extra05)) {
                object.put("extra_05", extra05);
            }

            if (!TextUtils.isEmpty(extra06)) {
                object.put("extra_06", extra06);
            }

            if (!TextUtils.isEmpty(extra07)) {
                object.put("extra_07", extra07);
            }

            if (!TextUtils.isEmpty(extra08)) {
                object.put("extra_08", extra08);
            }

            if (!TextUtils.isEmpty(extra09)) {
                object.put("extra_09", extra09);
            }

            if (!TextUtils.isEmpty(extra10)) {
                object.put("extra_10", extra10);
            }
        } catch (JSONException e) {
            // The object is returned with the keys put before the failure.
            LogM.d("PushLogExtDTO", "toJSonObject() json error");
        }
        return object;
    }

    /**
     * Stored by reference, so changes made later to the passed object appear in the next
     * toJsonObject.
     */
    public void setExt(JSONObject ext) {
        this.ext = ext;
    }

    /**
     * Returns the same object held in the field, not a copy.
     */
    public JSONObject getExt() {
        return ext;
    }

    public String getExtra01() {
        return extra01;
    }

    public String getExtra02() {
        return extra02;
    }

    public String getExtra03() {
        return extra03;
    }

    public String getExtra04() {
        return extra04;
    }

    public String getExtra05() {
        return extra05;
    }

    public String getExtra06() {
        return extra06;
    }

    public String getExtra07() {
        return extra07;
    }

    public String getExtra08() {
        return extra08;
    }

    public String getExtra09() {
        return extra09;
    }

    public String getExtra10() {
        return extra10;
    }

    /**
     * json object to dto
     *
     * @param jsonObject json object
     */
    public void fromJsonObject(JSONObject jsonObject) {

        // jsonObject must be non-null. ext is handled first: its text is parsed with new
        // JSONObject, and a malformed value throws JSONException, which ends the whole parse
        // before any extra_NN is read.
        try {
            if (!jsonObject.isNull("ext")) {
                setExt(new JSONObject(jsonObject.getString("ext")));
            }
            // The one-argument setters keep a stored "key : value" string exactly as read, without
            // adding a label. A missing or JSON-null key leaves the slot's current value in place.
            if (!jsonObject.isNull("extra_01")) {
                setExtra01(jsonObject.getString("extra_01"));
            }
            if (!jsonObject.isNull("extra_02")) {
                setExtra02(jsonObject.getString("extra_02"));
            }
            if (!jsonObject.isNull("extra_03")) {
                setExtra03(jsonObject.getString("extra_03"));
            }
            if (!jsonObject.isNull("extra_04")) {
                setExtra04(jsonObject.getString("extra_04"));
            }
            if (!jsonObject.isNull("extra_05")) {
                setExtra05(jsonObject.getString("extra_05"));
            }
            if (!jsonObject.isNull("extra_06")) {
                setExtra06(jsonObject.getString("extra_06"));
            }
            if (!jsonObject.isNull("extra_07")) {
                setExtra07(jsonObject.getString("extra_07"));
            }
            if (!jsonObject.isNull("extra_08")) {
                setExtra08(jsonObject.getString("extra_08"));
            }
            if (!jsonObject.isNull("extra_09")) {
                setExtra09(jsonObject.getString("extra_09"));
            }
            if (!jsonObject.isNull("extra_10")) {
                setExtra10(jsonObject.getString("extra_10"));
            }
        } catch (JSONException e) {
            LogM.d("PushLogExtDTO", "fromJsonObject() json error");
        }
    }
}
