/*
 * Each constant carries a tag, some a bare language code and some a language-region pair; getCode
 * returns it unchanged, and UNKNOWN carries no tag.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * The language code that speech (TTS) is asked for, such as "en-US" or "zh-CN".
 */
public enum SpeechCode {
    AR("ar"),
    BG("bg"),
    CA("ca"),
    CS("cs"),
    DA("da"),
    DE("de"),
    EL("el"),
    EN_US("en-US"),
    ES_ES("es-ES"),
    ES_US("es-US"),
    ET("et"),
    FI("fi"),
    FR("fr"),
    HI("hi"),
    HR("hr"),
    HU("hu"),
    IN("in"),
    IT("it"),
    JA("ja"),
    LT("lt"),
    LV("lv"),
    MS("ms"),
    NB("nb"),
    NL("nl"),
    PL("pl"),
    PT_BR("pt-BR"),
    PT_PT("pt-PT"),
    RO("ro"),
    RU("ru"),
    SK("sk"),
    SL("sl"),
    SV("sv"),
    TA("ta"),
    TH("th"),
    TR("tr"),
    UK("uk"),
    UR("ur"),
    VI("vi"),
    ZH_CN("zh-CN"),
    ZH_HK("zh-HK"),
    UNKNOWN("");

    private final String code;

    SpeechCode(String code) {
        this.code = code;
    }

    /**
     * Callers get the tag, not the constant name: ZH_HK gives "zh-HK".
     */
    public String getCode() {
        return this.code;
    }
}
