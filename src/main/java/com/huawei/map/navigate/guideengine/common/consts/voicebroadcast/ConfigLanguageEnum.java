/*
 * Groups the fine-grained language strings returned by LanguageEnum.getLanguage() under coarser
 * configuration codes such as "en" or "pt_br". Each constant pairs one configuration code with a
 * list of detail codes, built once while the enum class initializes. A list is built either by
 * naming LanguageEnum constants explicitly or by streaming every LanguageEnum value through a
 * prefix predicate. The public isX predicates only delegate to private matchesX helpers, which
 * test String.startsWith on the language string, and the two getters expose the pair to callers.
 */
package com.huawei.map.navigate.guideengine.common.consts.voicebroadcast;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Deprecated
public enum ConfigLanguageEnum {
    /**
     * Filtered lists keep the order of LanguageEnum.values(), so their detail codes follow
     * LanguageEnum's declaration order and pick up any newly added LanguageEnum constant whose
     * string matches the prefix; explicit lists such as ZH do not.
     */
    EN("en", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isEnglish).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    /**
     * Explicit list: only the eight named constants belong here, whatever their strings begin
     * with, while other Chinese constants such as ZH_HANT_HK and ZH_HK are grouped under ZH_HK
     * instead.
     */
    ZH("zh", Arrays.asList(LanguageEnum.BO_CN.getLanguage(), LanguageEnum.BO_IN.getLanguage(), LanguageEnum.ZH_HANS_CN.getLanguage(), LanguageEnum.ZH_HANS_HK.getLanguage(), LanguageEnum.ZH_HANS_MO.getLanguage(), LanguageEnum.ZH_HANT_TW.getLanguage(), LanguageEnum.ZH_CN.getLanguage(), LanguageEnum.ZH_TW.getLanguage())),
    FR("fr", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isFrench).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    /**
     * The bare string "es" is added literally rather than through a LanguageEnum constant; a code
     * exactly equal to "es" can never pass matchesSpanishLatin, which requires the hyphenated
     * prefix "es-".
     */
    ES_EU("es_eu", Arrays.asList(LanguageEnum.ES_EA.getLanguage(), LanguageEnum.ES_ES.getLanguage(), LanguageEnum.ES_GQ.getLanguage(), LanguageEnum.ES_IC.getLanguage(), LanguageEnum.ES_PH.getLanguage(), "es")),
    /**
     * Complement of ES_EU within the "es-" codes: matchesSpanishLatin rejects the five constants
     * listed in ES_EU, so none of those five appears in both lists.
     */
    ES_LATIN("es_lat", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isSpanishLatin).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    DE("de", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isGerman).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    IT("it", Arrays.asList(LanguageEnum.IT_CH.getLanguage(), LanguageEnum.IT_IT.getLanguage(), LanguageEnum.IT_SM.getLanguage())),
    AR("ar", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isArabic).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    RU("ru", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isRussian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    PL("pl", Arrays.asList(LanguageEnum.PL_PL.getLanguage())),
    TH("th", Arrays.asList(LanguageEnum.TH_TH.getLanguage())),
    TR("tr", Arrays.asList(LanguageEnum.TR_CY.getLanguage(), LanguageEnum.TR_TR.getLanguage())),
    JA("ja", Arrays.asList(LanguageEnum.JA_JP.getLanguage())),
    MS("ms", Arrays.asList(LanguageEnum.MS_BN.getLanguage(), LanguageEnum.MS_MY.getLanguage(), LanguageEnum.MS_SG.getLanguage())),
    RO("ro", Arrays.asList(LanguageEnum.RO_MD.getLanguage(), LanguageEnum.RO_RO.getLanguage())),
    CS("cs", Arrays.asList(LanguageEnum.CS_CZ.getLanguage())),
    HU("hu", Arrays.asList(LanguageEnum.HU_HU.getLanguage())),
    ID("id", Arrays.asList(LanguageEnum.ID_ID.getLanguage(), LanguageEnum.IN_ID.getLanguage())),
    /**
     * Requires the "pt-" prefix and rejects PT_BR, leaving PT_BR to the PT_BR constant;
     * LanguageEnum.PT sits in PT_BR's explicit list and would also land here only if its string
     * starts with "pt-".
     */
    PT_EU("pt_eu", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isPortuguese).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    PT_BR("pt_br", Arrays.asList(LanguageEnum.PT_BR.getLanguage(), LanguageEnum.PT.getLanguage())),
    FI("fi", Arrays.asList(LanguageEnum.FI_FI.getLanguage())),
    NL("nl", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isDutch).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    SV("sv", Arrays.asList(LanguageEnum.SV_AX.getLanguage(), LanguageEnum.SV_FI.getLanguage(), LanguageEnum.SV_SE.getLanguage())),
    DA("da", Arrays.asList(LanguageEnum.DA_DK.getLanguage(), LanguageEnum.DA_GL.getLanguage())),
    NB("nb", Arrays.asList(LanguageEnum.NB_NO.getLanguage(), LanguageEnum.NB_SJ.getLanguage())),
    ZH_HK("zh_hk", Arrays.asList(LanguageEnum.ZH_HANT_HK.getLanguage(), LanguageEnum.ZH_HANT_MO.getLanguage(), LanguageEnum.ZH_HK.getLanguage())),
    BG("bg", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isBulgarian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    CA("ca", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isCatalan).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    HR("hr", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isCroatian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    ET("et", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isEstonian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    /**
     * Calls the private matchesGreek through a lambda because there is no public isGreek wrapper;
     * the result is the same as the method-reference form used by the other filtered constants.
     */
    EL("el", Arrays.stream(LanguageEnum.values()).filter((le) -> {
        return matchesGreek(le);
    }).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    HI("hi", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isHindi).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    LV("lv", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isLatvian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    LT("lt", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isLithuanian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    SK("sk", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isSlovak).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    SL("sl", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isSlovenian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    TA("ta", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isTamil).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    UK("uk", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isUkrainian).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    UR("ur", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isUrdu).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    VI("vi", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isVietnamese).map(LanguageEnum::getLanguage).collect(Collectors.toList())),
    SR("sr", Arrays.stream(LanguageEnum.values()).filter(ConfigLanguageEnum::isSerbian).map(LanguageEnum::getLanguage).collect(Collectors.toList()));

    /**
     * Coarse code passed as the first constructor argument, for example "es_lat" for ES_LATIN, so
     * it need not equal the constant's name().
     */
    private String configLanguageCode;
    /**
     * Built once per constant during class initialization; Arrays.asList yields a fixed-size list,
     * while Collectors.toList makes no promise about mutability.
     */
    private List<String> detailLanguageCodes;

    /**
     * Stores both arguments as given, without copying or checking them.
     */
    private ConfigLanguageEnum(String childCode, List<String> detailCodes) {
        this.configLanguageCode = childCode;
        this.detailLanguageCodes = detailCodes;
    }

    /**
     * Each public isX predicate only forwards to its private matchesX helper, so editing a helper
     * changes both what callers see and the membership of the constant that filters with it.
     */
    public static boolean isCatalan(LanguageEnum le) {
        return matchesCatalan(le);
    }

    public static boolean isHindi(LanguageEnum le) {
        return matchesHindi(le);
    }

    public static boolean isCroatian(LanguageEnum le) {
        return matchesCroatian(le);
    }

    public static boolean isEstonian(LanguageEnum le) {
        return matchesEstonian(le);
    }

    public static boolean isArabic(LanguageEnum le) {
        return matchesArabic(le);
    }

    public static boolean isSerbian(LanguageEnum le) {
        return matchesSerbian(le);
    }

    public static boolean isSlovenian(LanguageEnum le) {
        return matchesSlovenian(le);
    }

    public static boolean isFrench(LanguageEnum le) {
        return matchesFrench(le);
    }

    public static boolean isTamil(LanguageEnum le) {
        return matchesTamil(le);
    }

    public static boolean isSlovak(LanguageEnum le) {
        return matchesSlovak(le);
    }

    public static boolean isBulgarian(LanguageEnum le) {
        return matchesBulgarian(le);
    }

    /**
     * Every prefix helper uses case-sensitive String.startsWith with no separator, so "en" accepts
     * any string beginning with those two letters, such as "en-GB" or plain "en". A null language
     * string from any LanguageEnum value would throw here while this enum initializes.
     */
    private static boolean matchesEnglish(LanguageEnum le) {
        return le.getLanguage().startsWith("en");
    }

    private static boolean matchesFrench(LanguageEnum le) {
        return le.getLanguage().startsWith("fr");
    }

    private static boolean matchesCroatian(LanguageEnum le) {
        return le.getLanguage().startsWith("hr");
    }

    private static boolean matchesEstonian(LanguageEnum le) {
        return le.getLanguage().startsWith("et");
    }

    private static boolean matchesGreek(LanguageEnum le) {
        return le.getLanguage().startsWith("el");
    }

    private static boolean matchesHindi(LanguageEnum le) {
        return le.getLanguage().startsWith("hi");
    }

    private static boolean matchesLatvian(LanguageEnum le) {
        return le.getLanguage().startsWith("lv");
    }

    private static boolean matchesLithuanian(LanguageEnum le) {
        return le.getLanguage().startsWith("lt");
    }

    private static boolean matchesSlovak(LanguageEnum le) {
        return le.getLanguage().startsWith("sk");
    }

    private static boolean matchesSlovenian(LanguageEnum le) {
        return le.getLanguage().startsWith("sl");
    }

    private static boolean matchesTamil(LanguageEnum le) {
        return le.getLanguage().startsWith("ta");
    }

    private static boolean matchesUkrainian(LanguageEnum le) {
        return le.getLanguage().startsWith("uk");
    }

    // Spanish variants outside the European group (see ES_EU)
    private static boolean matchesSpanishLatin(LanguageEnum le) {
        // A LanguageEnum passes only if its string starts with "es-" and it is none of ES_EA,
        // ES_ES, ES_GQ, ES_IC or ES_PH; comparing with != is sound because each enum constant is a
        // single instance.
        return le.getLanguage().startsWith("es-") && le != LanguageEnum.ES_EA && le != LanguageEnum.ES_ES && le != LanguageEnum.ES_GQ && le != LanguageEnum.ES_IC && le != LanguageEnum.ES_PH;
    }

    private static boolean matchesUrdu(LanguageEnum le) {
        return le.getLanguage().startsWith("ur");
    }

    private static boolean matchesVietnamese(LanguageEnum le) {
        return le.getLanguage().startsWith("vi");
    }

    private static boolean matchesSerbian(LanguageEnum le) {
        return le.getLanguage().startsWith("sr");
    }

    private static boolean matchesGerman(LanguageEnum le) {
        return le.getLanguage().startsWith("de");
    }

    private static boolean matchesArabic(LanguageEnum le) {
        return le.getLanguage().startsWith("ar");
    }

    private static boolean matchesRussian(LanguageEnum le) {
        return le.getLanguage().startsWith("ru");
    }

    // Portuguese variants other than Brazilian (see PT_BR)
    private static boolean matchesPortuguese(LanguageEnum le) {
        // Same pattern as the Spanish split: the "pt-" prefix is required and PT_BR is rejected by
        // identity.
        return le.getLanguage().startsWith("pt-") && le != LanguageEnum.PT_BR;
    }

    private static boolean matchesDutch(LanguageEnum le) {
        return le.getLanguage().startsWith("nl");
    }

    private static boolean matchesBulgarian(LanguageEnum le) {
        return le.getLanguage().startsWith("bg");
    }

    private static boolean matchesCatalan(LanguageEnum le) {
        return le.getLanguage().startsWith("ca");
    }

    public static boolean isLithuanian(LanguageEnum le) {
        return matchesLithuanian(le);
    }

    public static boolean isGerman(LanguageEnum le) {
        return matchesGerman(le);
    }

    public static boolean isLatvian(LanguageEnum le) {
        return matchesLatvian(le);
    }

    public static boolean isUrdu(LanguageEnum le) {
        return matchesUrdu(le);
    }

    public static boolean isVietnamese(LanguageEnum le) {
        return matchesVietnamese(le);
    }

    public static boolean isUkrainian(LanguageEnum le) {
        return matchesUkrainian(le);
    }

    public static boolean isPortuguese(LanguageEnum le) {
        return matchesPortuguese(le);
    }

    public static boolean isDutch(LanguageEnum le) {
        return matchesDutch(le);
    }

    public static boolean isSpanishLatin(LanguageEnum le) {
        return matchesSpanishLatin(le);
    }

    public static boolean isEnglish(LanguageEnum le) {
        return matchesEnglish(le);
    }

    public static boolean isRussian(LanguageEnum le) {
        return matchesRussian(le);
    }

    public String getConfigLanguageCode() {
        return this.configLanguageCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so every caller shares the same instance
     * for a given constant.
     */
    public List<String> getDetailLanguageCodes() {
        return this.detailLanguageCodes;
    }
}
