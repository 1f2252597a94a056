/*
 * Maps language codes, written in lowercase with hyphens, to a per-language record: a resource
 * name, an ISO-style code, a vmp code, a Locale and a SpeechCode. The static block indexes every
 * constant by its language, isoCode and vmpCode. The lookups by language first try the exact key,
 * then the text before the first hyphen, and otherwise fall back to EN_US, or to UNKNOWN for the
 * no-default variant. Two fixed sets classify codes as Chinese-like or Spanish-like by exact
 * match. getSameEMUICode and getValidLan rewrite raw input codes. All state is static, built once
 * when the class initialises, and only read afterwards by the methods shown.
 */
package com.huawei.map.navigate.guideengine.common.enums;

import com.huawei.hms.navi.navisdk.StringUtil;
import com.huawei.navi.navibase.data.enums.SpeechCode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Each constant is built as (language, name, isoCode, vmpCode, optional Locale, SpeechCode). The
 * first argument is the lookup key used by every lookup by language. The second argument is what
 * getName and getFileNameByLanguage return.
 */
public enum LanguageEnum {
    /**
     * Languages without their own resources take name "en-US" and SpeechCode.EN_US but keep their
     * own isoCode and vmpCode. Others further down, such as AZ, also take "ENG_Latn" and "en".
     */
    AA("aa", "en-US", "AAR", "aa", SpeechCode.EN_US),
    AB("ab", "en-US", "ABK", "ab", SpeechCode.EN_US),
    AE("ae", "en-US", "AVE", "ae", SpeechCode.EN_US),
    AK("ak", "en-US", "AKA", "ak", SpeechCode.EN_US),
    AN("an", "en-US", "ARG", "an", SpeechCode.EN_US),
    /**
     * Regional entries repeat the values of their base entry. A region not listed still resolves
     * through the hyphen-prefix fallback: "ar-xx" misses, then "ar" hits and gives AR.
     */
    AR_AE("ar-ae", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR("ar", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_BH("ar-bh", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_DJ("ar-dj", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_DZ("ar-dz", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_EG("ar-eg", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_EH("ar-eh", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_ER("ar-er", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_IL("ar-il", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_IQ("ar-iq", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_JO("ar-jo", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_KM("ar-km", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_KW("ar-kw", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_LB("ar-lb", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_LY("ar-ly", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_MA("ar-ma", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_MR("ar-mr", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_OM("ar-om", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_PS("ar-ps", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_QA("ar-qa", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_SA("ar-sa", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_SD("ar-sd", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_SO("ar-so", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_SS("ar-ss", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_SY("ar-sy", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_TD("ar-td", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_TN("ar-tn", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_XB("ar-xb", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    AR_YE("ar-ye", "ar", "ARA_Arab", "ar", SpeechCode.AR),
    /**
     * AR_LATN differs from AR only in isoCode and vmpCode. getVmpCodeByLanguage("ar-latn") gives
     * "ar-latn", while "ar-latn-eg" misses, retries "ar" and gives "ar".
     */
    AR_LATN("ar-latn", "ar", "ARA_Latn", "ar-latn", SpeechCode.AR),
    AV("av", "en-US", "AVA", "av", SpeechCode.EN_US),
    AZ_LATN_AZ("az-latn-az", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    AZ("az", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    BA("ba", "en-US", "BAK", "ba", SpeechCode.EN_US),
    BG_BG("bg-bg", "bg", "BUL_Cyrl", "bg", SpeechCode.BG),
    BG("bg", "bg", "BUL_Cyrl", "bg", SpeechCode.BG),
    BH("bh", "en-US", "BIH", "bh", SpeechCode.EN_US),
    BM("bm", "en-US", "BAM", "bm", SpeechCode.EN_US),
    BO_CN("bo-cn", "zh-CN", "CHI_Hans", "bo", SpeechCode.ZH_CN),
    BO_IN("bo-in", "zh-CN", "CHI_Hans", "bo", SpeechCode.ZH_CN),
    BO("bo", "zh-CN", "CHI_Hans", "bo", SpeechCode.ZH_CN),
    BS_LATN_BA("bs-latn-ba", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    BS("bs", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    CE("ce", "en-US", "CHE", "ce", SpeechCode.EN_US),
    CH("ch", "en-US", "CHA", "ch", SpeechCode.EN_US),
    CO("co", "en-US", "COS", "co", SpeechCode.EN_US),
    CR("cr", "en-US", "CRE", "cr", SpeechCode.EN_US),
    CS_CZ("cs-cz", "cs", "CZE_Latn", "cs", SpeechCode.CS),
    CS("cs", "cs", "CZE_Latn", "cs", SpeechCode.CS),
    CU("cu", "en-US", "CHU", "cu", SpeechCode.EN_US),
    CV("cv", "en-US", "CHV", "cv", SpeechCode.EN_US),
    DA_DK("da-dk", "da", "DAN_Latn", "da", SpeechCode.DA),
    DA("da", "da", "DAN_Latn", "da", SpeechCode.DA),
    DA_GL("da-gl", "da", "DAN_Latn", "da", SpeechCode.DA),
    DE_AT("de-at", "de", "GER_Latn", "de", SpeechCode.DE),
    DE_BE("de-be", "de", "GER_Latn", "de", SpeechCode.DE),
    DE_CH("de-ch", "de", "GER_Latn", "de", SpeechCode.DE),
    /**
     * Only DE_DE and DE carry Locale.GERMANY. The other German regions get Locale.US from the
     * shorter constructor, so getLocale differs between entries that share a name.
     */
    DE_DE("de-de", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    DE_LI("de-li", "de", "GER_Latn", "de", SpeechCode.DE),
    DE_LU("de-lu", "de", "GER_Latn", "de", SpeechCode.DE),
    DE("de", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    EE("ee", "en-US", "EWE", "ee", SpeechCode.EN_US),
    EO("eo", "en-US", "EPO", "eo", SpeechCode.EN_US),
    EL_CY("el-cy", "el", "GRE_Grek", "el", SpeechCode.EL),
    EL_GR("el-gr", "el", "GRE_Grek", "el", SpeechCode.EL),
    EL("el", "el", "GRE_Grek", "el", SpeechCode.EL),
    EN_AS("en-as", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_AT("en-at", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BI("en-bi", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BW("en-bw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CA("en-ca", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CH("en-ch", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CM("en-cm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CY("en-cy", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_DE("en-de", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_DK("en-dk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_DM("en-dm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_FI("en-fi", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_FJ("en-fj", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GH("en-gh", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GM("en-gm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GU("en-gu", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_IL("en-il", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_JM("en-jm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_KE("en-ke", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MG("en-mg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MH("en-mh", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MP("en-mp", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MU("en-mu", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MW("en-mw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NA("en-na", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NG("en-ng", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NL("en-nl", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PH("en-ph", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PR("en-pr", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_RW("en-rw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SE("en-se", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SI("en-si", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TO("en-to", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TZ("en-tz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_UG("en-ug", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_UM("en-um", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    /**
     * EN_US is the default entry. getByLanguage returns it on a miss, and the string lookups
     * return its name, isoCode, vmpCode, speech code or language as their fallback.
     */
    EN_US("en-us", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_VI("en-vi", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_VU("en-vu", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_XA("en-xa", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_ZA("en-za", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_ZM("en-zm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_ZW("en-zw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    AS_IN("as-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    AS("as", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    GU_IN("gu-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    GU("gu", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    /**
     * Hindi and, further down, Tamil have their own name and speech code. The other
     * Indian-language entries around them resolve to the English values.
     */
    HI_IN("hi-in", "hi", "HIN_Deva", "hi", SpeechCode.HI),
    HI("hi", "hi", "HIN_Deva", "hi", SpeechCode.HI),
    KN_IN("kn-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KN("kn", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    ML_IN("ml-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    ML("ml", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MR_IN("mr-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MR("mr", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    PA_GURU_IN("pa-guru-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    PA("pa", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    TA_IN("ta-in", "ta", "TAM_Taml", "ta", SpeechCode.TA),
    TA_LK("ta-lk", "ta", "TAM_Taml", "ta", SpeechCode.TA),
    TA_MY("ta-my", "ta", "TAM_Taml", "ta", SpeechCode.TA),
    TA_SG("ta-sg", "ta", "TAM_Taml", "ta", SpeechCode.TA),
    TA("ta", "ta", "TAM_Taml", "ta", SpeechCode.TA),
    TE_IN("te-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    TE("te", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    BN_BD("bn-bd", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    BN_IN("bn-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    BN("bn", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_AG("en-ag", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_AI("en-ai", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_AU("en-au", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BB("en-bb", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BE("en-be", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BM("en-bm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BS("en-bs", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_BZ("en-bz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CC("en-cc", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CK("en-ck", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_CX("en-cx", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_DG("en-dg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_ER("en-er", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_FK("en-fk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_FM("en-fm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GB("en-gb", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GD("en-gd", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GG("en-gg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GI("en-gi", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_GY("en-gy", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_HK("en-hk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_IE("en-ie", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_IM("en-im", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_IN("en-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_IO("en-io", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_JE("en-je", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_KI("en-ki", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_KN("en-kn", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_KY("en-ky", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_LC("en-lc", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_LR("en-lr", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_LS("en-ls", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MO("en-mo", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MS("en-ms", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MT("en-mt", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_MY("en-my", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NF("en-nf", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NR("en-nr", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NU("en-nu", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_NZ("en-nz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PG("en-pg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PK("en-pk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PN("en-pn", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_PW("en-pw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SB("en-sb", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SC("en-sc", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SD("en-sd", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SG("en-sg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SH("en-sh", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SL("en-sl", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SS("en-ss", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SX("en-sx", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_SZ("en-sz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TC("en-tc", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TK("en-tk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TT("en-tt", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_TV("en-tv", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_VC("en-vc", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_VG("en-vg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    EN_WS("en-ws", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FIL_PH("fil-ph", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FIL("fil", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FO_LATN("fo-latn", "en-US", "FAO", "fo", SpeechCode.EN_US),
    FO("fo", "en-US", "FAO", "fo", SpeechCode.EN_US),
    CA_AD("ca-ad", "ca", "CAT_Latn", "ca", SpeechCode.CA),
    CA_ES("ca-es", "ca", "CAT_Latn", "ca", SpeechCode.CA),
    CA_FR("ca-fr", "ca", "CAT_Latn", "ca", SpeechCode.CA),
    CA_IT("ca-it", "ca", "CAT_Latn", "ca", SpeechCode.CA),
    CA("ca", "ca", "CAT_Latn", "ca", SpeechCode.CA),
    /**
     * Spanish splits into two groups. This group uses name "es" and SpeechCode.ES_ES. The American
     * group uses name "es-US" and SpeechCode.ES_US, so isSameLanguageFileName treats a code from
     * each group as different.
     */
    ES_EA("es-ea", "es", "SPA_Latn", "es", SpeechCode.ES_ES),
    ES_ES("es-es", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES), // es_ES
    ES_GQ("es-gq", "es", "SPA_Latn", "es", SpeechCode.ES_ES),
    ES_IC("es-ic", "es", "SPA_Latn", "es", SpeechCode.ES_ES),
    ES_PH("es-ph", "es", "SPA_Latn", "es", SpeechCode.ES_ES),
    /**
     * Basque and Galician entries share ES_ES's name and speech code but use their own vmpCode.
     * They are not in the Spanish-like set, so isLikeSpanish returns false for them.
     */
    EU_ES("eu-es", "es", "SPA_Latn", "eu", SpeechCode.ES_ES),
    EU("eu", "es", "SPA_Latn", "eu", SpeechCode.ES_ES),
    GL_ES("gl-es", "es", "SPA_Latn", "ql", SpeechCode.ES_ES),
    GL("gl", "es", "SPA_Latn", "gl", SpeechCode.ES_ES),
    /**
     * This group resolves to name "es-US" and SpeechCode.ES_US. For example,
     * getFileNameByLanguage("es-mx") gives "es-US", while an unlisted "es-xx" falls back to ES and
     * gives "es".
     */
    ES_AR("es-ar", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_BO("es-bo", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_BR("es-br", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_CL("es-cl", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_CO("es-co", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_CR("es-cr", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_CU("es-cu", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_DO("es-do", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_EC("es-ec", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_GT("es-gt", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_HN("es-hn", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_MX("es-mx", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_NI("es-ni", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_PA("es-pa", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_PE("es-pe", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_PR("es-pr", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_PY("es-py", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_SV("es-sv", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_US("es-us", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_UY("es-uy", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ES_VE("es-ve", "es-US", "SPA_Latn", "es", SpeechCode.ES_US),
    ET_EE("et-ee", "et", "EST_Latn", "et", SpeechCode.ET),
    ET("et", "et", "EST_Latn", "et", SpeechCode.ET),
    FA_AF("fa-af", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FA_IR("fa-ir", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FA("fa", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    FF("ff", "en-US", "FUL", "ff", SpeechCode.EN_US),
    FI_FI("fi-fi", "fi", "FIN_Latn", "fi", SpeechCode.FI),
    FI("fi", "fi", "FIN_Latn", "fi", SpeechCode.FI),
    FR_BE("fr-be", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_BF("fr-bf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_BI("fr-bi", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_BJ("fr-bj", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_BL("fr-bl", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CA("fr-ca", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CD("fr-cd", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CF("fr-cf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CG("fr-cg", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CH("fr-ch", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CI("fr-ci", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_CM("fr-cm", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_DJ("fr-dj", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_DZ("fr-dz", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_FR("fr-fr", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GA("fr-ga", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_GF("fr-gf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_GN("fr-gn", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_GP("fr-gp", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_GQ("fr-gq", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_HT("fr-ht", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_KM("fr-km", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_LU("fr-lu", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MA("fr-ma", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MC("fr-mc", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MF("fr-mf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MG("fr-mg", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_ML("fr-ml", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MQ("fr-mq", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MR("fr-mr", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_MU("fr-mu", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_NC("fr-nc", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_NE("fr-ne", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_PF("fr-pf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_PM("fr-pm", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_RE("fr-re", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_RW("fr-rw", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_SC("fr-sc", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_SN("fr-sn", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_SY("fr-sy", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_TD("fr-td", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_TG("fr-tg", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_TN("fr-tn", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_VU("fr-vu", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_WF("fr-wf", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    FR_YT("fr-yt", "fr", "FRE_Latn", "fr", SpeechCode.FR),
    GA_LATN("ga-latn", "en_us", "GA_Latn", "ga", SpeechCode.EN_US),
    GA("ga", "en_us", "GA_Latn", "ga", SpeechCode.EN_US),
    GV("gv", "en_us", "GLV", "gv", SpeechCode.EN_US),
    HR_BA("hr-ba", "hr", "HRV_Latn", "hr", SpeechCode.HR),
    HR_HR("hr-hr", "hr", "SCR_Latn", "hr", SpeechCode.HR),
    HR("hr", "hr", "SCR_Latn", "hr", SpeechCode.HR),
    HU_HU("hu-hu", "hu", "HUN_Latn", "hu", SpeechCode.HU),
    HU("hu", "hu", "HUN_Latn", "hu", SpeechCode.HU),
    HZ("hz", "en_us", "HER", "hz", SpeechCode.EN_US),
    IA("ia", "en-US", "INA", "ia", SpeechCode.EN_US),
    /**
     * Both "id" and "in" codes are indexed. They share name "in" and SpeechCode.IN, but their
     * vmpCode differs ("id" and "in").
     */
    ID_ID("id-id", "in", "IND_Latn", "id", SpeechCode.IN),
    ID("id", "in", "IND_Latn", "id", SpeechCode.IN),
    IE("ie", "en-US", "ILE", "ie", SpeechCode.EN_US),
    IK("ik", "en-US", "IPK", "ik", SpeechCode.EN_US),
    IO("io", "en_us", "IDO", "io", SpeechCode.EN_US),
    JV_LATN_ID("jv-latn-id", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    JV("jv", "en-US", "ENG_Latn", "jv", SpeechCode.EN_US),
    IN_ID("in-id", "in", "IND_Latn", "in", SpeechCode.IN),
    IN("in", "in", "IND_Latn", "in", SpeechCode.IN),
    IT_CH("it-ch", "it", "ITA_Latn", "it", SpeechCode.IT),
    IT_IT("it-it", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    IT_SM("it-sm", "it", "ITA_Latn", "it", SpeechCode.IT),
    HE_IL("he-il", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    HE("he", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    IW_IL("iw-il", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    IW("iw", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    JA_JP("ja-jp", "ja", "JPN_Jpan", "ja", SpeechCode.JA),
    JA("ja", "ja", "JPN_Jpan", "ja", SpeechCode.JA),
    KA_GE("ka-ge", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KA("ka", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KG("kg", "en-US", "KON", "kg", SpeechCode.EN_US),
    KI("ki", "en-US", "KIK", "ki", SpeechCode.EN_US),
    KJ("kj", "en-US", "KUA", "kj", SpeechCode.EN_US),
    KK_KZ("kk-kz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KK("kk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KM_KH("km-kh", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KM("km", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KO_KP("ko-kp", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KO_KR("ko-kr", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KO("ko", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    KOK_LATN("kok-latn", "en-US", "KOK_LATN", "kok", SpeechCode.EN_US),
    KOK("kok", "en-US", "KOK_LATN", "kok", SpeechCode.EN_US),
    KR("kr", "en-US", "KAU", "kr", SpeechCode.EN_US),
    KV("kv", "en-US", "KOM", "kv", SpeechCode.EN_US),
    KW("kw", "en-US", "COR", "kw", SpeechCode.EN_US),
    LG("lg", "en-US", "LUG", "lg", SpeechCode.EN_US),
    LI("li", "en-US", "LIM", "li", SpeechCode.EN_US),
    LN("ln", "en-US", "LIN", "ln", SpeechCode.EN_US),
    LO_LA("lo-la", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    LO("lo", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    LT_LT("lt-lt", "lt", "LIT_Latn", "lt", SpeechCode.LT),
    LT("lt", "lt", "LIT_Latn", "lt", SpeechCode.LT),
    LU("lu", "en-US", "LUB", "lu", SpeechCode.EN_US),
    LV_LV("lv-lv", "lv", "LAV_Latn", "lv", SpeechCode.LV),
    LV("lv", "lv", "LAV_Latn", "lv", SpeechCode.LV),
    MK_MK("mk-mk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MK("mk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MS_BN("ms-bn", "ms", "MAY_Latn", "ms", SpeechCode.MS),
    MS_MY("ms-my", "ms", "MAY_Latn", "ms", SpeechCode.MS),
    MS_SG("ms-sg", "ms", "MAY_Latn", "ms", SpeechCode.MS),
    MS("ms", "ms", "MAY_Latn", "ms", SpeechCode.MS),
    MY_MM("my-mm", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MY_ZG("my-zg", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    MY("my", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    NB_NO("nb-no", "nb", "NOR_", "nb", SpeechCode.NB),
    NB_SJ("nb-sj", "nb", "NOR_", "nb", SpeechCode.NB),
    NB("nb", "nb", "NOR_", "nb", SpeechCode.NB),
    /**
     * NN keeps its own isoCode and vmpCode but takes name "nb" and SpeechCode.NB. As a result,
     * isSameLanguageFileName("nn", "nb-no") is true.
     */
    NN("nn", "nb", "NNO", "nn", SpeechCode.NB),
    NE_IN("ne-in", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    NE_NP("ne-np", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    NE("ne", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    NG("ng", "en-US", "NDO", "ng", SpeechCode.EN_US),
    NL_AW("nl-aw", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_BE("nl-be", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_BQ("nl-bq", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_CW("nl-cw", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_NL("nl-nl", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_SR("nl-sr", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL_SX("nl-sx", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NL("nl", "nl", "DUT_Latn", "nl", SpeechCode.NL),
    NR("nr", "en-US", "NBL", "nr", SpeechCode.EN_US),
    NV("nv", "en-US", "NAV", "nv", SpeechCode.EN_US),
    OJ("oj", "en-US", "OJI", "oj", SpeechCode.EN_US),
    OS("os", "en-US", "OSS", "os", SpeechCode.EN_US),
    PI("pi", "en-US", "PLI", "pi", SpeechCode.EN_US),
    PL_PL("pl-pl", "pl", "POL_Latn", "pl", SpeechCode.PL),
    PL("pl", "pl", "POL_Latn", "pl", SpeechCode.PL),
    /**
     * "pt-br" and plain "pt" share name "pt" and SpeechCode.PT_BR, while the other Portuguese
     * regions use "pt-PT" and PT_PT. An unlisted region such as "pt-xx" falls back to PT and so
     * gets the "pt" values.
     */
    PT_BR("pt-br", "pt", "POR_Latn", "pt", SpeechCode.PT_BR),
    PT_AO("pt-ao", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_CV("pt-cv", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_GW("pt-gw", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_MO("pt-mo", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_MZ("pt-mz", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_PT("pt-pt", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_ST("pt-st", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT_TL("pt-tl", "pt-PT", "POR_Latn", "pt", SpeechCode.PT_PT),
    PT("pt", "pt", "POR_Latn", "pt", SpeechCode.PT_BR),
    RO_MD("ro-md", "ro", "RUM_Latn", "ro", SpeechCode.RO),
    RO_RO("ro-ro", "ro", "RUM_Latn", "ro", SpeechCode.RO),
    RO("ro", "ro", "RUM_Latn", "ro", SpeechCode.RO),
    /**
     * The Belarusian entries resolve to name "ru" and SpeechCode.RU. isSameLanguageFileName
     * therefore treats them as equal to any Russian code.
     */
    BE_BY("be-by", "ru", "BEL_Latn", "be", SpeechCode.RU),
    BE("be", "ru", "BEL_Latn", "be", SpeechCode.RU),
    RU_BY("ru-by", "ru", "RUS_Cyrl", "ru", SpeechCode.RU),
    RU_KG("ru-kg", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    RU_KZ("ru-kz", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    RU_MD("ru-md", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    RU_RU("ru-ru", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    RU_UA("ru-ua", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    RU("ru", "ru", "RUS_Latn", "ru", SpeechCode.RU),
    SI_LK("si-lk", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    SI("si", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    SK_SK("sk-sk", "sk", "SLO_Latn", "sk", SpeechCode.SK),
    SK("sk", "sk", "SLO_Latn", "sk", SpeechCode.SK),
    SL_SI("sl-si", "sl", "SLV_Latn", "sl", SpeechCode.SL),
    SL("sl", "sl", "SLV_Latn", "sl", SpeechCode.SL),
    /**
     * The Serbian entries store name "b+sr+Latn" and vmpCode "sr-Latn" exactly as written. The
     * lookups return these strings without any case or separator change.
     */
    SR_LATN_BA("sr-latn-ba", "b+sr+Latn", "SCY_Latn", "sr-Latn", SpeechCode.VI),
    SR_LATN_ME("sr-latn-me", "b+sr+Latn", "SCY_Latn", "sr-Latn", SpeechCode.VI),
    SR_LATN_RS("sr-latn-rs", "b+sr+Latn", "SCY_Latn", "sr-Latn", SpeechCode.VI),
    SR_LATN_XK("sr-latn-xk", "b+sr+Latn", "SCY_Latn", "sr-Latn", SpeechCode.VI),
    SR("sr", "b+sr+Latn", "SCY_Latn", "sr-Latn", SpeechCode.VI),
    SU("su", "en-US", "SUN", "su", SpeechCode.EN_US),
    SV_AX("sv-ax", "sv", "SWE_Latn", "sv", SpeechCode.SV),
    SV_FI("sv-fi", "sv", "SWE_Latn", "sv", SpeechCode.SV),
    SV_SE("sv-se", "sv", "SWE_Latn", "sv", SpeechCode.SV),
    SV("sv", "sv", "SWE_Latn", "sv", SpeechCode.SV),
    TH_TH("th-th", "th", "THA_Thai", "th", SpeechCode.TH),
    TH("th", "th", "THA_Thai", "th", SpeechCode.TH),
    TL_PH("tl-ph", "en-US", "ENG_Latn", "tl", SpeechCode.EN_US),
    TL("tl", "en-US", "ENG_Latn", "tl", SpeechCode.EN_US),
    TS("ts", "en-US", "TSO", "ts", SpeechCode.EN_US),
    TR_CY("tr-cy", "tr", "TUR_Latn", "tr", SpeechCode.TR),
    TR_TR("tr-tr", "tr", "TUR_Latn", "tr", SpeechCode.TR),
    TR("tr", "tr", "TUR_Latn", "tr", SpeechCode.TR),
    TW("tw", "en-US", "TWI", "tw", SpeechCode.EN_US),
    UK_UA("uk-ua", "uk", "UKR_Cyrl", "uk", SpeechCode.UK),
    UK("uk", "uk", "UKR_Cyrl", "uk", SpeechCode.UK),
    UR_IN("ur-in", "ur", "URD_", "ur", SpeechCode.UR),
    UR_PK("ur-pk", "ur", "URD_", "ur", SpeechCode.UR),
    UR("ur", "ur", "URD_", "ur", SpeechCode.UR),
    UZ_LATN_UZ("uz-latn-uz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    UZ("uz", "en-US", "ENG_Latn", "en", SpeechCode.EN_US),
    VI_VN("vi-vn", "vi", "VIE_", "vi", SpeechCode.VI),
    VI("vi", "vi", "VIE_", "vi", SpeechCode.VI),
    VE("ve", "en-US", "VEN", "ve", SpeechCode.EN_US),
    VO("vo", "en-US", "VOL", "vo", SpeechCode.EN_US),
    WA("wa", "en-US", "WLN", "wa", SpeechCode.EN_US),
    YI("yi", "en-US", "YID", "yi", SpeechCode.EN_US),
    /**
     * The Chinese entries carry explicit locales, simplified or traditional. They split between
     * name "zh-CN" and "zh-HK": "zh-hant-hk" gives "zh-HK" with ZH_HK, while "zh-hant-tw" gives
     * "zh-CN" with ZH_CN.
     */
    II("ii", "zh_CN", "III", "ii", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZA("za", "zh-CN", "ZHA", "za", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_CN("zh-hans-cn", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_HK("zh-hans-hk", "zh-HK", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HK("zh-hk", "zh-HK", "CHI_Hant", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_HK),
    ZH_TW("zh-tw", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_MO("zh-hans-mo", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_SG("zh-hans-sg", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANT_HK("zh-hant-hk", "zh-HK", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH_HANT_MO("zh-hant-mo", "zh-CN", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH_HANT_TW("zh-hant-tw", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANT("zh-hant", "zh-HK", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH("zh", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * EN, ES, FR, IT and ZH_CN come after every other constant that shares their isoCode, and EN
     * also after every constant with vmpCode "en". Because the static block's put keeps the last
     * one, they are the entries stored for those codes: getByIsoCode("ENG_Latn") returns EN, not
     * EN_US.
     */
    EN("en", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    ES("es", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    FR("fr", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    IT("it", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    ZH_CN("zh-cn", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * UNKNOWN is what getByIsoCode and getByLanguageNoDefault return on a miss.
     * isValid(LanguageEnum) rejects it.
     */
    UNKNOWN("", "", "", "", SpeechCode.UNKNOWN);

    /**
     * Index from the language code (first constructor argument) to its constant. Keys are matched
     * case-sensitively, and every lookup by language reads this map.
     */
    private static HashMap<String, LanguageEnum> languageDirectory = new HashMap<String, LanguageEnum>();

    /**
     * Index by isoCode. Many constants share an isoCode, and put overwrites, so a shared code maps
     * to the last constant in declaration order that declares it.
     */
    private static HashMap<String, LanguageEnum> isoDirectory = new HashMap<String, LanguageEnum>();

    /**
     * Index by vmpCode, filled by the same last-wins rule. For example, "en" maps to EN.
     */
    private static HashMap<String, LanguageEnum> vmpDirectory = new HashMap<String, LanguageEnum>();

    /**
     * Exact codes reported as Chinese-like by isLikeChinese. The static block assigns it once.
     */
    private static HashSet<String> languageLikeChinese;

    /**
     * Exact codes reported as Spanish-like by isLikeSpanish. The static block assigns it once.
     */
    private static HashSet<String> languageLikeSpanish;

    /**
     * Resource name passed as the second constructor argument. It is what getName returns. It is
     * separate from the inherited Enum.name(), which gives the constant identifier.
     */
    private String name;

    private String language;

    private String isoCode;

    private String vmpCode;

    /**
     * Locale.US unless the constant passes its own Locale.
     */
    private Locale locale;

    /**
     * Starts as SpeechCode.UNKNOWN before any constructor body runs. Only the constructors with a
     * SpeechCode parameter replace it.
     */
    private SpeechCode speechCode = SpeechCode.UNKNOWN;

    static {
        // Enum constants are created before this block runs, so values() is complete here. Enum
        // constructors cannot read these non-constant static maps, which is why indexing happens
        // in this block. Iteration follows declaration order, and that order decides which
        // constant wins a shared key.
        for (LanguageEnum tmp : LanguageEnum.values()) {
            languageDirectory.put(tmp.language, tmp);
            isoDirectory.put(tmp.isoCode, tmp);
            vmpDirectory.put(tmp.vmpCode, tmp);
        }
        // Anonymous HashSet subclass whose instance initializer adds the entries. It reads each
        // constant's private language field directly.
        languageLikeChinese = new HashSet<String>() {
            private static final long serialVersionUID = -939765980027070298L;
            {
                add(ZH_HANS_CN.language);
                add(ZH_CN.language);
                add(ZH_HANS_HK.language);
                add(ZH_HANS_MO.language);
                add(LanguageEnum.ZH_HANS_SG.language);
                // "ja-jp" is in the Chinese-like set, but plain "ja" and "zh-hant" are not.
                // Membership therefore depends on the exact code passed.
                add(LanguageEnum.JA_JP.language);
                add(ZH_HK.language);
                add(ZH_HANT_HK.language);
                add(ZH_HANT_TW.language);
                add(ZH_HANT_MO.language);
                add(LanguageEnum.ZH_TW.language);
                add(LanguageEnum.ZH.language);
            }
        };

        languageLikeSpanish = new HashSet<String>() {
            {

                // Receives the language of every constant whose code is "es" or starts with "es-",
                // from both Spanish groups. The eu and gl codes are left out even though they
                // resolve to Spanish resources.
                add(ES.language);
                add(ES_AR.language);
                add(ES_BO.language);
                add(ES_BR.language);
                add(ES_CL.language);
                add(ES_CO.language);
                add(ES_CR.language);
                add(ES_CU.language);
                add(ES_DO.language);
                add(ES_EC.language);
                add(ES_GT.language);
                add(ES_HN.language);
                add(ES_MX.language);
                add(ES_NI.language);
                add(ES_PA.language);
                add(ES_PE.language);
                add(ES_PR.language);
                add(ES_PY.language);
                add(ES_SV.language);
                add(ES_US.language);
                add(ES_UY.language);
                add(ES_VE.language);
                add(ES_EA.language);
                add(ES_ES.language);
                add(ES_GQ.language);
                add(ES_IC.language);
                add(ES_PH.language);
            }
        };

    }

    /**
     * Shorter form used by constants without a Locale argument. The locale becomes Locale.US
     * whatever the language.
     */
    LanguageEnum(String language, String name, String isoCode, String vmpCode, SpeechCode speechCode) {
        this(language, name, isoCode, vmpCode, Locale.US, speechCode);
    }

    /**
     * Stores each argument as given, with no normalisation. Lookups must therefore use the exact
     * lowercase spelling of language.
     */
    LanguageEnum(String language, String name, String isoCode, String vmpCode, Locale locale, SpeechCode speechCode) {
        this.language = language;
        this.name = name;
        this.isoCode = isoCode;
        this.vmpCode = vmpCode;
        this.locale = locale;
        this.speechCode = speechCode;
    }


    /**
     * Delegates with Locale.US. speechCode keeps its field default SpeechCode.UNKNOWN because this
     * path never assigns it.
     */
    LanguageEnum(String language, String name, String isoCode, String vmpCode) {
        this(language, name, isoCode, vmpCode, Locale.US);
    }

    /**
     * Like the full constructor but without a speech code, so speechCode stays SpeechCode.UNKNOWN.
     */
    LanguageEnum(String language, String name, String isoCode, String vmpCode, Locale locale) {
        this.language = language;
        this.name = name;
        this.isoCode = isoCode;
        this.vmpCode = vmpCode;
        this.locale = locale;
    }

    /**
     * Exact, case-sensitive lookup by isoCode with no prefix fallback. A missing or null code
     * yields UNKNOWN. A shared code returns the entry the static block stored last: "SPA_Latn"
     * gives ES and "CHI_Hans" gives ZH_CN.
     */
    public static LanguageEnum getByIsoCode(String isoCode) {
        LanguageEnum result = isoDirectory.get(isoCode);
        if (result == null) {
            return UNKNOWN;
        }
        return result;
    }

    /**
     * Resolves a code in two tries: the exact key, then the text before the first hyphen. A null
     * code or two misses return EN_US. For example, "fr-xx" misses and "fr" hits, giving FR.
     * "EN-GB" misses twice because the keys are lowercase, so it gives EN_US.
     */
    public static LanguageEnum getByLanguage(String language) {
        LanguageEnum result = null;
        if (language != null) {
            result = languageDirectory.get(language);
            if (result == null) {
                // split on a code without a hyphen returns the whole string, so the second lookup
                // repeats the first. For a longer code like "zh-hans-xx" only "zh" is kept.
                language = language.split("-")[0];
                result = languageDirectory.get(language);
            }
        }
        if (result == null) {
            return EN_US;
        }
        return result;
    }

    /**
     * method for language that shouldn't default to English
     *
     * @param language language
     * @return LanguageEnum
     */
    public static LanguageEnum getByLanguageNoDefault(String language) {
        // Same two-step lookup as getByLanguage, but an unmatched or null code gives UNKNOWN
        // rather than EN_US. A miss therefore stays distinguishable from a real English match.
        LanguageEnum result = null;
        if (language != null) {
            result = languageDirectory.get(language);
            if (result == null) {
                language = language.split("-")[0];
                result = languageDirectory.get(language);
            }
        }
        if (result == null) {
            result = UNKNOWN;
        }
        return result;
    }

    /**
     * Returns the name of the entry resolved by the exact-then-prefix lookup. An unmatched code,
     * or an entry with an empty name, gives EN_US's "en-US". Example: "es-mx" gives "es-US", while
     * "es-xx" falls back to ES and gives "es".
     */
    public static String getFileNameByLanguage(String language) {
        LanguageEnum result = null;
        if (language != null) {
            result = languageDirectory.get(language);
            if (result == null) {
                language = language.split("-")[0];
                result = languageDirectory.get(language);
            }
        }
        if (result == null || StringUtil.isEmpty(result.name)) {
            return EN_US.name;
        } else {
            return result.name;
        }
    }

    /**
     * Unlike getFileNameByLanguage, the prefix retry here also runs when the exact entry exists
     * but has an empty isoCode, and the retry replaces that entry. Example: "ru-xx" misses, then
     * "ru" gives RU and "RUS_Latn". Anything still unmatched yields EN_US's "ENG_Latn".
     */
    public static String getIsoCodeByLanguage(String language) {
        LanguageEnum result = null;
        if (language != null) {
            result = languageDirectory.get(language);
            if (result == null || StringUtil.isEmpty(result.isoCode)) {
                language = language.split("-")[0];
                result = languageDirectory.get(language);
            }
        }
        if (result == null || StringUtil.isEmpty(result.isoCode)) {
            return EN_US.isoCode;
        } else {
            return result.isoCode;
        }
    }

    /**
     * get the same language code which is consistent with EMUI
     *
     * @param language input
     * @return the same emui language code
     */
    public static String getSameEMUICode(String language) {
        // Null or empty input returns "en-us" at once. This matters because a switch on a null
        // String would throw NullPointerException.
        String newLanguage = language;
        if (StringUtil.isEmpty(newLanguage)) {
            newLanguage = "en-us";
            return newLanguage;
        }
        // Rewrites six short codes to a region-qualified form, such as "zh-cn" to "zh-hans-cn" and
        // "de" to "de-de". Matching is exact and case-sensitive, so "ZH-CN" or "de-at" come back
        // unchanged.
        switch (newLanguage) {
        case "zh-cn":
            newLanguage = "zh-hans-cn";
            break;
        case "en":
            newLanguage = "en-us";
            break;
        case "es":
            newLanguage = "es-es";
            break;
        case "it":
            newLanguage = "it-it";
            break;
        case "fr":
            newLanguage = "fr-fr";
            break;
        case "de":
            newLanguage = "de-de";
            break;
        default:
            break;
        }
        return newLanguage;
    }

    /**
     * Resolves the code like getFileNameByLanguage and returns the matched entry's speech code
     * through getCode(). The EN_US fallback is chosen by a miss or an empty name, not by the
     * speech code itself. Example: "es-mx" yields SpeechCode.ES_US's code, and "sr" yields
     * SpeechCode.VI's code.
     */
    public static String getSpeechCodeByLanguage(String language) {
        LanguageEnum result = null;
        if (language != null) {
            result = languageDirectory.get(language);
            if (result == null) {
                language = language.split("-")[0];
                result = languageDirectory.get(language);
            }
        }
        if (result == null || StringUtil.isEmpty(result.name)) {
            return EN_US.speechCode.getCode();
        } else {
            return result.speechCode.getCode();
        }
    }

    /**
     * Normalises, then validates. The normalised string is returned if isValid accepts it,
     * otherwise EN_US's "en-us". The result is the caller's code, not the entry's: "pt_XX" becomes
     * "pt-xx", passes through the "pt" prefix, and is returned as "pt-xx".
     */
    public static String getValidLan(String originLan) {
        String resultLan = LanguageEnum.EN_US.getLanguage();
        if (StringUtil.isNotEmpty(originLan)) {
            // Lowercasing with Locale.US fixes the case mapping. A default locale with special
            // casing rules, such as Turkish, cannot then change letters like "I" and break the
            // match against the lowercase keys.
            String tmpLan = originLan.toLowerCase(Locale.US).replace("_", "-");
            if (LanguageEnum.isValid(tmpLan)) {
                resultLan = tmpLan;
            }
        }
        return resultLan;
    }

    /**
     * Like getIsoCodeByLanguage, it retries the prefix when the exact entry has an empty vmpCode.
     * A null code passes HashMap.get but reaches split in the retry and throws
     * NullPointerException. Example: "nn" gives "nn", and "vi-xx" retries "vi" and gives "vi".
     */
    public static String getVmpCodeByLanguage(String language) {
        LanguageEnum result = null;
        result = languageDirectory.get(language);
        if (result == null || StringUtil.isEmpty(result.vmpCode)) {
            String bestMatchLanguage = language.split("-")[0];
            result = languageDirectory.get(bestMatchLanguage);
        }
        if (result == null || StringUtil.isEmpty(result.vmpCode)) {
            return EN_US.vmpCode;
        } else {
            return result.vmpCode;
        }
    }

    /**
     * Exact set membership with no prefix fallback or case folding. "zh-hans-cn" and "ja-jp"
     * match, but "zh-hant" and "ZH" do not. A null argument returns false.
     */
    public static boolean isLikeChinese(String language) {
        return languageLikeChinese.contains(language);
    }

    /**
     * Exact membership only. "es-mx" matches, but an unlisted region such as "es-xx", an
     * upper-case "ES", and the Spanish-resourced "eu" and "gl" do not.
     */
    public static boolean isLikeSpanish(String language) {
        return languageLikeSpanish.contains(language);
    }

    /**
     * Resolves both codes with the exact-then-prefix lookup and compares their name fields, so
     * codes that share resources count as the same. An empty or unresolved code, or an entry with
     * an empty name, gives false. Example: "es-mx" and "es-ar" both give "es-US" and match, while
     * "es-mx" and "es-es" give "es-US" and "es" and do not.
     */
    public static boolean isSameLanguageFileName(String currentLanguage, String srcLanguage) {
        if (StringUtil.isEmpty(srcLanguage) || StringUtil.isEmpty(currentLanguage)) {
            return false;
        }
        LanguageEnum targetEnum = languageDirectory.get(srcLanguage);
        if (targetEnum == null) {
            srcLanguage = srcLanguage.split("-")[0];
            targetEnum = LanguageEnum.languageDirectory.get(srcLanguage);
        }
        if (targetEnum == null || StringUtil.isEmpty(targetEnum.getName())) {
            return false;
        }
        // srcLanguage now holds the resolved name, which frees targetEnum for the second lookup.
        srcLanguage = targetEnum.getName();
        targetEnum = languageDirectory.get(currentLanguage);
        if (targetEnum == null) {
            currentLanguage = currentLanguage.split("-")[0];
            targetEnum = languageDirectory.get(currentLanguage);
        }
        if (targetEnum == null || StringUtil.isEmpty(targetEnum.getName())) {
            return false;
        }
        currentLanguage = targetEnum.getName();
        // Plain equals, so the two names must match exactly, including case.
        return srcLanguage.equals(currentLanguage);
    }

    /**
     * Check if a given language code is supported by language enum.
     *
     * @param language given language code
     * @return true, supported, false not
     */
    public static boolean isValid(String language) {
        // Accepts a code if the exact key or the text before its first hyphen is indexed. The
        // region part is not checked: "it-xx" is valid through "it", but "xx-it" is not.
        if (language == null) {
            return false;
        }
        LanguageEnum result = languageDirectory.get(language);
        if (result == null) {
            return languageDirectory.get(language.split("-")[0]) != null;
        }
        return true;
    }

    /**
     * Any constant other than UNKNOWN is valid, including those whose name and speech code fall
     * back to English.
     */
    public static boolean isValid(LanguageEnum languageEnum) {
        return languageEnum != null && languageEnum != UNKNOWN;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Locale.US for any constant built without an explicit Locale, such as DE_AT, even when its
     * language is not English.
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the resource name field, for example "es-US" for ES_MX, not the identifier that the
     * inherited name() gives.
     */
    public String getName() {
        return name;
    }

    /**
     * SpeechCode.UNKNOWN only for UNKNOWN among the declared constants, since every other constant
     * passes a speech code.
     */
    public SpeechCode getSpeechCode() {
        return speechCode;
    }

    public String getVmpCode() {
        return vmpCode;
    }
}
