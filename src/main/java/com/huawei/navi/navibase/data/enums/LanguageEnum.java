/*
 * Maps locale strings such as "fr-ca" to a fixed table of per-locale settings: a resource name, an
 * iso code, a vmp code, a java.util.Locale and a SpeechCode. After the constants are built, the
 * static block indexes each one into three hash maps, keyed by language key, iso code and vmp
 * code. It also fills three sets of language keys used by the Chinese-like, simplified-Chinese and
 * Spanish checks. The static lookups first try the whole input and then the text before its first
 * hyphen. On a miss they fall back to EN_US values, or return UNKNOWN. The maps and sets are
 * filled once during class initialization and only read afterwards, so callers need no particular
 * call order.
 */
package com.huawei.navi.navibase.data.enums;

import android.text.TextUtils;

import com.huawei.secure.android.common.util.SafeString;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Each constant's arguments are, in order: the lookup key (mostly lowercase), the resource name,
 * the iso code, the vmp code, the Locale and the SpeechCode; constants given five arguments get
 * Locale.US through a delegating constructor. Many keys with no dedicated settings reuse the
 * English ones, for example AA maps to "en-US", Locale.US and SpeechCode.EN_US. Declaration order
 * matters, because when iso or vmp codes repeat, later constants overwrite earlier ones in those
 * maps.
 */
public enum LanguageEnum {
    AA("aa", "en-US", "AAR", "aa", Locale.US, SpeechCode.EN_US),
    AB("ab", "en-US", "ABK", "ab", Locale.US, SpeechCode.EN_US),
    AE("ae", "en-US", "AVE", "ae", Locale.US, SpeechCode.EN_US),
    AK("ak", "en-US", "AKA", "ak", Locale.US, SpeechCode.EN_US),
    AN("an", "en-US", "ARG", "an", Locale.US, SpeechCode.EN_US),
    AR_AE("ar-ae", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR("ar", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_BH("ar-bh", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_DJ("ar-dj", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_DZ("ar-dz", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_EG("ar-eg", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_EH("ar-eh", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_ER("ar-er", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_IL("ar-il", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_IQ("ar-iq", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_JO("ar-jo", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_KM("ar-km", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_KW("ar-kw", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_LB("ar-lb", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_LY("ar-ly", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_MA("ar-ma", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_MR("ar-mr", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_OM("ar-om", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_PS("ar-ps", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_QA("ar-qa", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_SA("ar-sa", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_SD("ar-sd", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_SO("ar-so", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_SS("ar-ss", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_SY("ar-sy", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_TD("ar-td", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    AR_TN("ar-tn", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_XB("ar-xb", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.AR),
    /**
     * AR_YE is the last constant holding iso code "ARA_Arab" and vmp code "ar", so
     * getByIsoCode("ARA_Arab") and getByVmpCode("ar") both return AR_YE, not AR, and carry AR_YE's
     * SpeechCode.VI. AR_LATN below uses different codes and does not displace it.
     */
    AR_YE("ar-ye", "ar", "ARA_Arab", "ar", new Locale("ar"), SpeechCode.VI),
    AR_LATN("ar-latn", "ar", "ARA_Latn", "ar-latn", new Locale("ar"), SpeechCode.AR),
    AV("av", "en-US", "AVA", "av", Locale.US, SpeechCode.EN_US),
    AZ_LATN_AZ("az-latn-az", "en-US", "ENG_Latn", "az", Locale.US, SpeechCode.EN_US),
    AZ("az", "en-US", "ENG_Latn", "az", Locale.US, SpeechCode.EN_US),
    BA("ba", "en-US", "BAK", "ba", Locale.US, SpeechCode.EN_US),
    BG_BG("bg-bg", "bg", "BUL_Cyrl", "bg", new Locale("bg"), SpeechCode.BG),
    BG("bg", "bg", "BUL_Cyrl", "bg", new Locale("bg"), SpeechCode.BG),
    BH("bh", "en-US", "BIH", "bh", Locale.US, SpeechCode.EN_US),
    BM("bm", "en-US", "BAM", "bm", Locale.US, SpeechCode.EN_US),
    /**
     * The Tibetan entries reuse the simplified Chinese settings, yet their keys are in none of the
     * Chinese group sets, so isLikeChinese("bo-cn") is false: its prefix "bo" is not a member
     * either.
     */
    BO_CN("bo-cn", "zh-CN", "CHI_Hans", "bo", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    BO_IN("bo-in", "zh-CN", "CHI_Hans", "bo", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    BO("bo", "zh-CN", "CHI_Hans", "bo", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    BS_LATN_BA("bs-latn-ba", "en-US", "ENG_Latn", "bs", Locale.US, SpeechCode.EN_US),
    BS("bs", "en-US", "ENG_Latn", "bs", Locale.US, SpeechCode.EN_US),
    CE("ce", "en-US", "CHE", "ce", Locale.US, SpeechCode.EN_US),
    CH("ch", "en-US", "CHA", "ch", Locale.US, SpeechCode.EN_US),
    CO("co", "en-US", "COS", "co", Locale.US, SpeechCode.EN_US),
    CR("cr", "en-US", "CRE", "cr", Locale.US, SpeechCode.EN_US),
    CS_CZ("cs-cz", "cs", "CZE_Latn", "cs", new Locale("cs"), SpeechCode.CS),
    CS("cs", "cs", "CZE_Latn", "cs", new Locale("cs"), SpeechCode.CS),
    CU("cu", "en-US", "CHU", "cu", Locale.US, SpeechCode.EN_US),
    CV("cv", "en-US", "CHV", "cv", Locale.US, SpeechCode.EN_US),
    DA_DK("da-dk", "da", "DAN_Latn", "da", new Locale("da"), SpeechCode.DA),
    DA("da", "da", "DAN_Latn", "da", new Locale("da"), SpeechCode.DA),
    DA_GL("da-gl", "da", "DAN_Latn", "da", new Locale("da"), SpeechCode.DA),
    DE_AT("de-at", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.VI),
    DE_BE("de-be", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    DE_CH("de-ch", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.VI),
    DE_DE("de-de", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    DE_LI("de-li", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    DE_LU("de-lu", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    /**
     * DE is the last holder of "GER_Latn" and vmp "de", so reverse lookups by those codes yield DE
     * with SpeechCode.DE. getByLanguage("de-at"), by contrast, hits DE_AT directly and keeps that
     * entry's SpeechCode.VI.
     */
    DE("de", "de", "GER_Latn", "de", Locale.GERMANY, SpeechCode.DE),
    EE("ee", "en-US", "EWE", "ee", Locale.US, SpeechCode.EN_US),
    EO("eo", "en-US", "EPO", "eo", Locale.US, SpeechCode.EN_US),
    EL_CY("el-cy", "el", "GRE_Grek", "el", new Locale("el"), SpeechCode.EL),
    EL_GR("el-gr", "el", "GRE_Grek", "el", new Locale("el"), SpeechCode.EL),
    EL("el", "el", "GRE_Grek", "el", new Locale("el"), SpeechCode.EL),
    EN_AS("en-as", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_AT("en-at", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BI("en-bi", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BW("en-bw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CA("en-ca", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CH("en-ch", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CM("en-cm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CY("en-cy", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_DE("en-de", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_DK("en-dk", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_DM("en-dm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_FI("en-fi", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_FJ("en-fj", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GH("en-gh", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GM("en-gm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GU("en-gu", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_IL("en-il", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_JM("en-jm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_KE("en-ke", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MG("en-mg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MH("en-mh", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MP("en-mp", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MU("en-mu", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MW("en-mw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NA("en-na", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NG("en-ng", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NL("en-nl", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PH("en-ph", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PR("en-pr", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_RW("en-rw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SE("en-se", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SI("en-si", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TO("en-to", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TZ("en-tz", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_UG("en-ug", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_UM("en-um", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    /**
     * EN_US supplies the fallbacks used below: getByLanguage returns it on a miss, and the string
     * helpers fall back to its name "en-US", its iso code "ENG_Latn", its vmp code "en" or its
     * speech code.
     */
    EN_US("en-us", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_VI("en-vi", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_VU("en-vu", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_XA("en-xa", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_ZA("en-za", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_ZM("en-zm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_ZW("en-zw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    AS_IN("as-in", "en-US", "ENG_Latn", "as", Locale.US, SpeechCode.EN_US),
    AS("as", "en-US", "ENG_Latn", "as", Locale.US, SpeechCode.EN_US),
    GU_IN("gu-in", "en-US", "ENG_Latn", "gu", Locale.US, SpeechCode.EN_US),
    GU("gu", "en-US", "ENG_Latn", "gu", Locale.US, SpeechCode.EN_US),
    HI_IN("hi-in", "hi", "HIN_Deva", "hi", new Locale("hi"), SpeechCode.HI),
    HI("hi", "hi", "HIN_Deva", "hi", new Locale("hi"), SpeechCode.HI),
    KN_IN("kn-in", "en-US", "ENG_Latn", "kn", Locale.US, SpeechCode.EN_US),
    KN("kn", "en-US", "ENG_Latn", "kn", Locale.US, SpeechCode.EN_US),
    ML_IN("ml-in", "en-US", "ENG_Latn", "ml", Locale.US, SpeechCode.EN_US),
    ML("ml", "en-US", "ENG_Latn", "ml", Locale.US, SpeechCode.EN_US),
    MR_IN("mr-in", "en-US", "ENG_Latn", "mr", Locale.US, SpeechCode.EN_US),
    MR("mr", "en-US", "ENG_Latn", "mr", Locale.US, SpeechCode.EN_US),
    PA_GURU_IN("pa-guru-in", "en-US", "ENG_Latn", "pa-Guru", Locale.US, SpeechCode.EN_US),
    PA("pa", "en-US", "ENG_Latn", "pa-Guru", Locale.US, SpeechCode.EN_US),
    TA_IN("ta-in", "ta", "TAM_Taml", "ta", new Locale("ta"), SpeechCode.TA),
    TA_LK("ta-lk", "ta", "TAM_Taml", "ta", new Locale("ta"), SpeechCode.VI),
    TA_MY("ta-my", "ta", "TAM_Taml", "ta", new Locale("ta"), SpeechCode.TA),
    TA_SG("ta-sg", "ta", "TAM_Taml", "ta", new Locale("ta"), SpeechCode.VI),
    TA("ta", "ta", "TAM_Taml", "ta", new Locale("ta"), SpeechCode.TA),
    TE_IN("te-in", "en-US", "ENG_Latn", "te", Locale.US, SpeechCode.EN_US),
    TE("te", "en-US", "ENG_Latn", "te", Locale.US, SpeechCode.EN_US),
    BN_BD("bn-bd", "bn", "BEN_Beng", "bn", Locale.US, SpeechCode.VI),
    BN_IN("bn-in", "bn", "BEN_Beng", "bn", Locale.US, SpeechCode.VI),
    BN("bn", "bn", "BEN_Beng", "bn", Locale.US, SpeechCode.VI),
    EN_AG("en-ag", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_AI("en-ai", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_AU("en-au", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BB("en-bb", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BE("en-be", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BM("en-bm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BS("en-bs", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_BZ("en-bz", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CC("en-cc", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CK("en-ck", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_CX("en-cx", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_DG("en-dg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_ER("en-er", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_FK("en-fk", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_FM("en-fm", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GB("en-gb", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GD("en-gd", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GG("en-gg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GI("en-gi", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_GY("en-gy", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_HK("en-hk", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_IE("en-ie", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_IM("en-im", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_IN("en-in", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_IO("en-io", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_JE("en-je", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_KI("en-ki", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_KN("en-kn", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_KY("en-ky", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_LC("en-lc", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_LR("en-lr", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_LS("en-ls", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MO("en-mo", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MS("en-ms", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MT("en-mt", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_MY("en-my", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NF("en-nf", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NR("en-nr", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NU("en-nu", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_NZ("en-nz", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PG("en-pg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PK("en-pk", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PN("en-pn", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_PW("en-pw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SB("en-sb", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SC("en-sc", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SD("en-sd", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SG("en-sg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SH("en-sh", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SL("en-sl", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SS("en-ss", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SX("en-sx", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_SZ("en-sz", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TC("en-tc", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TK("en-tk", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TT("en-tt", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_TV("en-tv", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_VC("en-vc", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_VG("en-vg", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    EN_WS("en-ws", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    /**
     * Filipino entries use the resource name "tl", the same as TL and TL_PH, so
     * isSameLanguageFileName("fil", "tl") returns true even though their iso and vmp codes differ.
     */
    FIL_PH("fil-ph", "tl", "FIL_Latn", "fil", Locale.US, SpeechCode.VI),
    FIL("fil", "tl", "FIL_Latn", "fil", Locale.US, SpeechCode.VI),
    FO_LATN("fo-latn", "en-US", "FAO", "fo", Locale.US, SpeechCode.EN_US),
    FO("fo", "en-US", "FAO", "fo", Locale.US, SpeechCode.EN_US),
    CA_AD("ca-ad", "ca", "CAT_Latn", "ca", new Locale("ca"), SpeechCode.CA),
    CA_ES("ca-es", "ca", "CAT_Latn", "ca", new Locale("ca"), SpeechCode.CA),
    CA_FR("ca-fr", "ca", "CAT_Latn", "ca", new Locale("ca"), SpeechCode.CA),
    CA_IT("ca-it", "ca", "CAT_Latn", "ca", new Locale("ca"), SpeechCode.CA),
    CA("ca", "ca", "CAT_Latn", "ca", new Locale("ca"), SpeechCode.CA),
    ES_EA("es-ea", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    ES_ES("es-es", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    ES_GQ("es-gq", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.VI),
    ES_IC("es-ic", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    ES_PH("es-ph", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    EU_ES("eu-es", "es", "SPA_Latn", "eu", new Locale("es", "ES"), SpeechCode.ES_ES),
    EU("eu", "es", "SPA_Latn", "eu", new Locale("es", "ES"), SpeechCode.ES_ES),
    GL_ES("gl-es", "es", "SPA_Latn", "gl", new Locale("es", "ES"), SpeechCode.ES_ES),
    GL("gl", "es", "SPA_Latn", "gl", new Locale("es", "ES"), SpeechCode.ES_ES),
    ES_AR("es-ar", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_BO("es-bo", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_BR("es-br", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.ES_US),
    ES_CL("es-cl", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_CO("es-co", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_CR("es-cr", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_CU("es-cu", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_DO("es-do", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_EC("es-ec", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_GT("es-gt", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_HN("es-hn", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_MX("es-mx", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.ES_US),
    ES_NI("es-ni", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_PA("es-pa", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_PE("es-pe", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_PR("es-pr", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_PY("es-py", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_SV("es-sv", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_US("es-us", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_UY("es-uy", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ES_VE("es-ve", "es-US", "SPA_Latn", "es", new Locale("es"), SpeechCode.VI),
    ET_EE("et-ee", "et", "EST_Latn", "et", new Locale("et"), SpeechCode.ET),
    ET("et", "et", "EST_Latn", "et", new Locale("et"), SpeechCode.ET),
    FA_AF("fa-af", "fa", "PER", "fa", Locale.US, SpeechCode.VI),
    FA_IR("fa-ir", "fa", "PER", "fa", Locale.US, SpeechCode.VI),
    /**
     * FA_AF and FA_IR share iso "PER" and vmp "fa", but FA uses "PER_Latn" and "fa-latn". As a
     * result getByVmpCode("fa") returns FA_IR, the last holder of "fa", while getByLanguage("fa")
     * still returns FA.
     */
    FA("fa", "fa", "PER_Latn", "fa-latn", Locale.US, SpeechCode.VI),
    FF("ff", "en-US", "FUL", "ff", Locale.US, SpeechCode.EN_US),
    FI_FI("fi-fi", "fi", "FIN_Latn", "fi", new Locale("fi"), SpeechCode.FI),
    FI("fi", "fi", "FIN_Latn", "fi", new Locale("fi"), SpeechCode.FI),
    FR_BE("fr-be", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.VI),
    FR_BF("fr-bf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_BI("fr-bi", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_BJ("fr-bj", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_BL("fr-bl", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_CA("fr-ca", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.VI),
    FR_CD("fr-cd", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_CF("fr-cf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_CG("fr-cg", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_CH("fr-ch", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.VI),
    FR_CI("fr-ci", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_CM("fr-cm", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_DJ("fr-dj", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_DZ("fr-dz", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_FR("fr-fr", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GA("fr-ga", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GF("fr-gf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GN("fr-gn", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GP("fr-gp", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_GQ("fr-gq", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_HT("fr-ht", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_KM("fr-km", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_LU("fr-lu", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MA("fr-ma", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MC("fr-mc", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MF("fr-mf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MG("fr-mg", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_ML("fr-ml", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MQ("fr-mq", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MR("fr-mr", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_MU("fr-mu", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_NC("fr-nc", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_NE("fr-ne", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_PF("fr-pf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_PM("fr-pm", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_RE("fr-re", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_RW("fr-rw", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_SC("fr-sc", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_SN("fr-sn", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_SY("fr-sy", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_TD("fr-td", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_TG("fr-tg", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_TN("fr-tn", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_VU("fr-vu", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_WF("fr-wf", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    FR_YT("fr-yt", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    /**
     * The resource name here is stored with an underscore ("en_us"), and names are compared
     * exactly. So isSameLanguageFileName("ga", "en") is false, because "en_us" does not equal EN's
     * "en-US".
     */
    GA_LATN("ga-latn", "en_us", "GA_Latn", "ga", Locale.US, SpeechCode.EN_US),
    GA("ga", "en_us", "GA_Latn", "ga", Locale.US, SpeechCode.EN_US),
    GV("gv", "en_us", "GLV", "gv", Locale.US, SpeechCode.EN_US),
    HR_BA("hr-ba", "hr", "HRV_Latn", "hr", new Locale("hr"), SpeechCode.HR),
    HR_HR("hr-hr", "hr", "SCR_Latn", "hr", new Locale("hr"), SpeechCode.HR),
    HR("hr", "hr", "SCR_Latn", "hr", new Locale("hr"), SpeechCode.HR),
    HU_HU("hu-hu", "hu", "HUN_Latn", "hu", new Locale("hu"), SpeechCode.HU),
    HU("hu", "hu", "HUN_Latn", "hu", new Locale("hu"), SpeechCode.HU),
    HZ("hz", "en_us", "HER", "hz", Locale.US, SpeechCode.EN_US),
    IA("ia", "en-US", "INA", "ia", Locale.US, SpeechCode.EN_US),
    /**
     * ID and IN use the five-argument constructor that takes a SpeechCode, so their locale becomes
     * Locale.US rather than an Indonesian one.
     */
    ID_ID("id-id", "in", "IND_Latn", "id", SpeechCode.IN),
    ID("id", "in", "IND_Latn", "id", SpeechCode.IN),
    IE("ie", "en-US", "ILE", "ie", Locale.US, SpeechCode.EN_US),
    IK("ik", "en-US", "IPK", "ik", Locale.US, SpeechCode.EN_US),
    IO("io", "en_us", "IDO", "io", Locale.US, SpeechCode.EN_US),
    JV_LATN_ID("jv-latn-id", "b+jv+Latn", "JAV", "jv", Locale.US, SpeechCode.VI),
    JV("jv", "b+jv+Latn", "JAV", "jv", Locale.US, SpeechCode.VI),
    IN_ID("in-id", "in", "IND_Latn", "in", SpeechCode.IN),
    IN("in", "in", "IND_Latn", "in", SpeechCode.IN),
    IT_CH("it-ch", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    IT_IT("it-it", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    IT_SM("it-sm", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    HE_IL("he-il", "en-US", "ENG_Latn", "he", Locale.US, SpeechCode.EN_US),
    HE("he", "en-US", "ENG_Latn", "he", Locale.US, SpeechCode.EN_US),
    IW_IL("iw-il", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    IW("iw", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    JA_JP("ja-jp", "ja", "JPN_Jpan", "ja", Locale.JAPAN, SpeechCode.JA),
    JA("ja", "ja", "JPN_Jpan", "ja", Locale.JAPAN, SpeechCode.JA),
    KA_GE("ka-ge", "en-US", "ENG_Latn", "ka", Locale.US, SpeechCode.EN_US),
    KA("ka", "en-US", "ENG_Latn", "ka", Locale.US, SpeechCode.EN_US),
    KG("kg", "en-US", "KON", "kg", Locale.US, SpeechCode.EN_US),
    KI("ki", "en-US", "KIK", "ki", Locale.US, SpeechCode.EN_US),
    KJ("kj", "en-US", "KUA", "kj", Locale.US, SpeechCode.EN_US),
    KK_KZ("kk-kz", "en-US", "ENG_Latn", "kk", Locale.US, SpeechCode.EN_US),
    KK("kk", "en-US", "ENG_Latn", "kk", Locale.US, SpeechCode.EN_US),
    KM_KH("km-kh", "km-KH", "KHM_Khmr", "km", Locale.US, SpeechCode.VI),
    KM("km", "km-KH", "KHM_Khmr", "km", Locale.US, SpeechCode.VI),
    KO_KP("ko-kp", "en-US", "ENG_Latn", "ko", Locale.US, SpeechCode.EN_US),
    KO_KR("ko-kr", "en-US", "ENG_Latn", "ko", Locale.US, SpeechCode.EN_US),
    KO("ko", "en-US", "ENG_Latn", "ko", Locale.US, SpeechCode.EN_US),
    KOK_LATN("kok-latn", "en-US", "KOK_LATN", "kok", Locale.US, SpeechCode.EN_US),
    KOK("kok", "en-US", "KOK_LATN", "kok", Locale.US, SpeechCode.EN_US),
    KR("kr", "en-US", "KAU", "kr", Locale.US, SpeechCode.EN_US),
    KV("kv", "en-US", "KOM", "kv", Locale.US, SpeechCode.EN_US),
    KW("kw", "en-US", "COR", "kw", Locale.US, SpeechCode.EN_US),
    LG("lg", "en-US", "LUG", "lg", Locale.US, SpeechCode.EN_US),
    LI("li", "en-US", "LIM", "li", Locale.US, SpeechCode.EN_US),
    LN("ln", "en-US", "LIN", "ln", Locale.US, SpeechCode.EN_US),
    LO_LA("lo-la", "lo-LA", "LAO_Latn", "lo", Locale.US, SpeechCode.VI),
    LO("lo", "lo-LA", "LAO_Latn", "lo", Locale.US, SpeechCode.VI),
    LT_LT("lt-lt", "lt", "LIT_Latn", "lt", new Locale("lt"), SpeechCode.LT),
    LT("lt", "lt", "LIT_Latn", "lt", new Locale("lt"), SpeechCode.LT),
    LU("lu", "en-US", "LUB", "lu", Locale.US, SpeechCode.EN_US),
    LV_LV("lv-lv", "lv", "LAV_Latn", "lv", new Locale("lv"), SpeechCode.LV),
    LV("lv", "lv", "LAV_Latn", "lv", new Locale("lv"), SpeechCode.LV),
    MK_MK("mk-mk", "mk", "MAC_Cyrl", "mk", Locale.US, SpeechCode.VI),
    MK("mk", "mk", "MAC_Cyrl", "mk", Locale.US, SpeechCode.VI),
    MS_BN("ms-bn", "ms", "MAY_Latn", "ms", new Locale("ms"), SpeechCode.MS),
    MS_MY("ms-my", "ms", "MAY_Latn", "ms", new Locale("ms"), SpeechCode.MS),
    MS_SG("ms-sg", "ms", "MAY_Latn", "ms", new Locale("ms"), SpeechCode.MS),
    MS("ms", "ms", "MAY_Latn", "ms", new Locale("ms"), SpeechCode.MS),
    MY_MM("my-mm", "my-MM", "BUR_Latn", "my", Locale.US, SpeechCode.VI),
    MY_ZG("my-zg", "en-US", "ENG_Latn", "my", Locale.US, SpeechCode.EN_US),
    MY("my", "my-MM", "BUR_Latn", "my", Locale.US, SpeechCode.VI),
    NB_NO("nb-no", "nb", "NOR_", "nb", new Locale("nb"), SpeechCode.NB),
    NB_SJ("nb-sj", "nb", "NOR_", "nb", new Locale("nb"), SpeechCode.NB),
    NB("nb", "nb", "NOR_", "nb", new Locale("nb"), SpeechCode.NB),
    /**
     * NN shares the resource name "nb" and the Locale with the NB entries but keeps its own iso
     * "NNO" and vmp "nn". So isSameLanguageFileName("nn", "nb") is true, while the code-based
     * lookups keep the two apart.
     */
    NN("nn", "nb", "NNO", "nn", new Locale("nb"), SpeechCode.NB),
    NE_IN("ne-in", "en-US", "ENG_Latn", "ne", Locale.US, SpeechCode.EN_US),
    NE_NP("ne-np", "en-US", "ENG_Latn", "ne", Locale.US, SpeechCode.EN_US),
    NE("ne", "en-US", "ENG_Latn", "ne", Locale.US, SpeechCode.EN_US),
    NG("ng", "en-US", "NDO", "ng", Locale.US, SpeechCode.EN_US),
    NL_AW("nl-aw", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL_BE("nl-be", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.VI),
    NL_BQ("nl-bq", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL_CW("nl-cw", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL_NL("nl-nl", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL_SR("nl-sr", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL_SX("nl-sx", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NL("nl", "nl", "DUT_Latn", "nl", new Locale("nl"), SpeechCode.NL),
    NR("nr", "en-US", "NBL", "nr", Locale.US, SpeechCode.EN_US),
    NV("nv", "en-US", "NAV", "nv", Locale.US, SpeechCode.EN_US),
    OJ("oj", "en-US", "OJI", "oj", Locale.US, SpeechCode.EN_US),
    OS("os", "en-US", "OSS", "os", Locale.US, SpeechCode.EN_US),
    PI("pi", "en-US", "PLI", "pi", Locale.US, SpeechCode.EN_US),
    PL_PL("pl-pl", "pl", "POL_Latn", "pl", new Locale("pl"), SpeechCode.PL),
    PL("pl", "pl", "POL_Latn", "pl", new Locale("pl"), SpeechCode.PL),
    PT_BR("pt-br", "pt", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_BR),
    PT_AO("pt-ao", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_CV("pt-cv", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_GW("pt-gw", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_MO("pt-mo", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_MZ("pt-mz", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_PT("pt-pt", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_ST("pt-st", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    PT_TL("pt-tl", "pt-PT", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_PT),
    /**
     * PT and PT_BR share the name "pt" and SpeechCode.PT_BR, whereas the other Portuguese regions
     * use "pt-PT". Hence isSameLanguageFileName("pt", "pt-br") is true and
     * isSameLanguageFileName("pt", "pt-pt") is false. PT is also the last holder of vmp "pt", so
     * getByVmpCode("pt") returns PT.
     */
    PT("pt", "pt", "POR_Latn", "pt", new Locale("pt"), SpeechCode.PT_BR),
    RO_MD("ro-md", "ro", "RUM_Latn", "ro", new Locale("ro"), SpeechCode.RO),
    RO_RO("ro-ro", "ro", "RUM_Latn", "ro", new Locale("ro"), SpeechCode.RO),
    RO("ro", "ro", "RUM_Latn", "ro", new Locale("ro"), SpeechCode.RO),
    BE_BY("be-by", "ru", "BEL_Latn", "be", new Locale("ru"), SpeechCode.RU),
    BE("be", "ru", "BEL_Latn", "be", new Locale("ru"), SpeechCode.RU),
    RU_BY("ru-by", "ru", "RUS_Cyrl", "ru", new Locale("ru"), SpeechCode.RU),
    RU_KG("ru-kg", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    RU_KZ("ru-kz", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    RU_MD("ru-md", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    RU_RU("ru-ru", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    RU_UA("ru-ua", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    RU("ru", "ru", "RUS_Latn", "ru", new Locale("ru"), SpeechCode.RU),
    SI_LK("si-lk", "si-LK", "SIN_Latn", "si", Locale.US, SpeechCode.VI),
    SI("si", "si-LK", "SIN_Latn", "si", Locale.US, SpeechCode.VI),
    SK_SK("sk-sk", "sk", "SLO_Latn", "sk", new Locale("sk"), SpeechCode.SK),
    SK("sk", "sk", "SLO_Latn", "sk", new Locale("sk"), SpeechCode.SK),
    SL_SI("sl-si", "sl", "SLV_Latn", "sl", new Locale("sl"), SpeechCode.SL),
    SL("sl", "sl", "SLV_Latn", "sl", new Locale("sl"), SpeechCode.SL),
    SR_LATN_BA("sr-latn-ba", "b+sr+Latn", "SCY_Latn", "sr-Latn", Locale.US, SpeechCode.VI),
    SR_LATN_ME("sr-latn-me", "b+sr+Latn", "SCY_Latn", "sr-Latn", Locale.US, SpeechCode.VI),
    SR_LATN_RS("sr-latn-rs", "b+sr+Latn", "SCY_Latn", "sr-Latn", Locale.US, SpeechCode.VI),
    SR_LATN_XK("sr-latn-xk", "b+sr+Latn", "SCY_Latn", "sr-Latn", Locale.US, SpeechCode.VI),
    SR("sr", "b+sr+Latn", "SCY_Latn", "sr-Latn", Locale.US, SpeechCode.VI),
    SU("su", "en-US", "SUN", "su", Locale.US, SpeechCode.EN_US),
    SV_AX("sv-ax", "sv", "SWE_Latn", "sv", new Locale("sv"), SpeechCode.SV),
    SV_FI("sv-fi", "sv", "SWE_Latn", "sv", new Locale("sv"), SpeechCode.SV),
    SV_SE("sv-se", "sv", "SWE_Latn", "sv", new Locale("sv"), SpeechCode.SV),
    SV("sv", "sv", "SWE_Latn", "sv", new Locale("sv"), SpeechCode.SV),
    /**
     * These two keys keep an uppercase region, and every map lookup compares keys exactly.
     * getValidLan lowercases its input, so getValidLan("sw-KE") produces "sw-ke", which misses
     * here. It is accepted only through its prefix "sw", and getByLanguage("sw-ke") resolves to
     * SW.
     */
    SW_KE("sw-KE", "sw", "SWA", "sw", Locale.US, SpeechCode.VI),
    SW_TZ("sw-TZ", "sw", "SWA", "sw", Locale.US, SpeechCode.VI),
    SW("sw", "sw", "SWA", "sw", Locale.US, SpeechCode.VI),
    TH_TH("th-th", "th", "THA_Thai", "th", new Locale("th"), SpeechCode.TH),
    TH("th", "th", "THA_Thai", "th", new Locale("th"), SpeechCode.TH),
    TL_PH("tl-ph", "tl", "TGL", "tl", Locale.US, SpeechCode.VI),
    TL("tl", "tl", "TGL", "tl", Locale.US, SpeechCode.VI),
    TS("ts", "en-US", "TSO", "ts", Locale.US, SpeechCode.EN_US),
    TR_CY("tr-cy", "tr", "TUR_Latn", "tr", new Locale("tr"), SpeechCode.TR),
    TR_TR("tr-tr", "tr", "TUR_Latn", "tr", new Locale("tr"), SpeechCode.TR),
    TR("tr", "tr", "TUR_Latn", "tr", new Locale("tr"), SpeechCode.TR),
    TW("tw", "en-US", "TWI", "tw", Locale.US, SpeechCode.EN_US),
    UK_UA("uk-ua", "uk", "UKR_Cyrl", "uk", new Locale("uk"), SpeechCode.UK),
    UK("uk", "uk", "UKR_Cyrl", "uk", new Locale("uk"), SpeechCode.UK),
    UR_IN("ur-in", "ur", "URD_", "ur", new Locale("ur"), SpeechCode.VI),
    UR_PK("ur-pk", "ur", "URD_", "ur", new Locale("ur"), SpeechCode.UR),
    UR("ur", "ur", "URD_", "ur", new Locale("ur"), SpeechCode.UR),
    UZ_LATN_UZ("uz-latn-uz", "en-US", "ENG_Latn", "uz-Latn", Locale.US, SpeechCode.EN_US),
    UZ("uz", "en-US", "ENG_Latn", "uz-Latn", Locale.US, SpeechCode.EN_US),
    VI_VN("vi-vn", "vi", "VIE_", "vi", new Locale("vi"), SpeechCode.VI),
    VI("vi", "vi", "VIE_", "vi", new Locale("vi"), SpeechCode.VI),
    VE("ve", "en-US", "VEN", "ve", Locale.US, SpeechCode.EN_US),
    VO("vo", "en-US", "VOL", "vo", Locale.US, SpeechCode.EN_US),
    WA("wa", "en-US", "WLN", "wa", Locale.US, SpeechCode.EN_US),
    YI("yi", "en-US", "YID", "yi", Locale.US, SpeechCode.EN_US),
    /**
     * The name "zh_CN" is written with an underscore, so isSameLanguageFileName("ii", "zh-cn") is
     * false despite the shared Chinese locale and speech settings.
     */
    II("ii", "zh_CN", "III", "ii", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZA("za", "zh-CN", "ZHA", "za", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_CN("zh-hans-cn", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * ZH_HANS_HK uses the simplified script and SpeechCode.ZH_CN, but its resource name
     * "zh-HK-simply" differs from "zh-CN". So for name comparisons it matches neither ZH_CN nor
     * ZH_HK.
     */
    ZH_HANS_HK("zh-hans-hk", "zh-HK-simply", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HK("zh-hk", "zh-HK", "CHI_Hant", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_HK),
    /**
     * ZH_TW and ZH_HANT_TW carry simplified settings ("zh-CN", "CHI_Hans",
     * Locale.SIMPLIFIED_CHINESE). Both keys are in LANGUAGE_LIKE_CHINESE but not in
     * LANGUAGE_LIKE_SIMPLE_CHINESE, so isLikeSimpleChinese("zh-tw") is false.
     */
    ZH_TW("zh-tw", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_MO("zh-hans-mo", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANS_SG("zh-hans-sg", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    ZH_HANT_HK("zh-hant-hk", "zh-HK", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH_HANT_MO("zh-hant-mo", "zh-CN", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH_HANT_TW("zh-hant-tw", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * ZH_HANT's name "zh-HK-all" differs from ZH_HK's "zh-HK", so
     * isSameLanguageFileName("zh-hant", "zh-hk") is false even though both use "CHI_Hant" and
     * SpeechCode.ZH_HK. Its key is in no group set, but the prefix "zh" still makes
     * isLikeChinese("zh-hant") true.
     */
    ZH_HANT("zh-hant", "zh-HK-all", "CHI_Hant", "zh-hant", Locale.TRADITIONAL_CHINESE, SpeechCode.ZH_HK),
    ZH("zh", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * EN is the last constant to register iso "ENG_Latn" and vmp "en", so getByIsoCode("ENG_Latn")
     * and getByVmpCode("en") return EN, not EN_US. EN holds the same codes, name, locale and
     * speech code as EN_US, so values read from either agree.
     */
    EN("en", "en-US", "ENG_Latn", "en", Locale.US, SpeechCode.EN_US),
    ES("es", "es", "SPA_Latn", "es", new Locale("es", "ES"), SpeechCode.ES_ES),
    FR("fr", "fr", "FRE_Latn", "fr", Locale.FRANCE, SpeechCode.FR),
    IT("it", "it", "ITA_Latn", "it", Locale.ITALY, SpeechCode.IT),
    /**
     * ZH_CN is the last holder of "CHI_Hans" and vmp "zh", so reverse lookups by those codes
     * return ZH_CN rather than ZH or any regional Chinese entry.
     */
    ZH_CN("zh-cn", "zh-CN", "CHI_Hans", "zh", Locale.SIMPLIFIED_CHINESE, SpeechCode.ZH_CN),
    /**
     * UNKNOWN goes through the five-argument constructor, so its locale is Locale.US and its
     * speech code SpeechCode.UNKNOWN. The static block indexes it under its blank key and codes
     * like any other constant, so a blank string found in a map resolves to UNKNOWN rather than
     * missing.
     */
    UNKNOWN("", "", "", "", SpeechCode.UNKNOWN);

    /**
     * Keys treated as Chinese-like by isLikeChinese and isMemberOfChinese. It also includes the
     * Japanese keys "ja" and "ja-jp", which isMemberOfChinese filters out again by prefix.
     */
    private static final HashSet<String> LANGUAGE_LIKE_CHINESE;
    /**
     * Simplified-Chinese keys read by isLikeSimpleChinese, wrapped unmodifiable. Every member
     * contains a hyphen, so the prefix test in that method can never match, and only these five
     * exact keys return true.
     */
    private static final Set<String> LANGUAGE_LIKE_SIMPLE_CHINESE;
    /**
     * Spanish regional keys plus "es". Because bare "es" is a member, any input whose text before
     * the first hyphen is "es" counts as Spanish. "eu" and "gl" reuse Spanish settings in the
     * table but are not members.
     */
    private static final HashSet<String> LANGUAGE_LIKE_SPANISH;

    /**
     * Iso code to constant. Several constants share a code, and the static block's overwrite
     * leaves the last declared one, e.g. "ENG_Latn" maps to EN.
     */
    private static HashMap<String, LanguageEnum> isoDirectory = new HashMap<>();
    /**
     * Language key to constant. Every language-keyed helper reads this map, first with the whole
     * input and then with its text before the first hyphen.
     */
    private static HashMap<String, LanguageEnum> languageDirectory = new HashMap<>();
    /**
     * Vmp code to constant, last declared wins on repeats: "fr" maps to FR rather than FR_FR, and
     * "it" to IT rather than IT_IT.
     */
    private static HashMap<String, LanguageEnum> vmpDirectory = new HashMap<>();

    private String isoCode;
    /**
     * The lookup key. The group sets store these strings, so they follow any change to a key in
     * the table.
     */
    private String language;
    private Locale locale;
    /**
     * Resource name returned by getFileNameByLanguage and compared by isSameLanguageFileName. It
     * is separate from the enum's built-in name(), which returns the constant identifier:
     * FR.getName() is "fr" while FR.name() is "FR".
     */
    private String name;
    /**
     * Read by getSpeechCodeByLanguage, which returns this value's getCode() string rather than the
     * SpeechCode itself.
     */
    private SpeechCode speechCode;
    private String vmpCode;

    static {
        // values() returns the constants in declaration order, and that order decides which
        // constant keeps a repeated iso or vmp code.
        LanguageEnum[] allLanguages = values();
        int count = allLanguages.length;

        // By the time this block runs, all constants and the three maps exist: enum constants are
        // created first, and the map initializers sit textually before this block. Enum
        // constructors cannot use these statics, so the indexing must happen here.
        for (int index = 0; index < count; ++index) {
            LanguageEnum language = allLanguages[index];
            // HashMap.put replaces an existing entry, so for a key seen twice the later constant
            // stays; UNKNOWN's blank fields are indexed the same way.
            languageDirectory.put(language.language, language);
            isoDirectory.put(language.isoCode, language);
            vmpDirectory.put(language.vmpCode, language);
        }

        // The set is filled from the constants' language fields inside an anonymous HashSet
        // subclass's instance initializer. Such a subclass stays Serializable, hence its own
        // serialVersionUID.
        LANGUAGE_LIKE_CHINESE = new HashSet<String>() {
            private static final long serialVersionUID = -939765980027070298L;

            {
                this.add(LanguageEnum.ZH_HANS_CN.language);
                this.add(LanguageEnum.ZH_CN.language);
                this.add(LanguageEnum.ZH_HANS_HK.language);
                this.add(LanguageEnum.ZH_HANS_MO.language);
                this.add(LanguageEnum.ZH_HANS_SG.language);
                this.add(LanguageEnum.JA_JP.language);
                this.add(LanguageEnum.JA.language);
                this.add(LanguageEnum.ZH_HK.language);
                this.add(LanguageEnum.ZH_HANT_HK.language);
                this.add(LanguageEnum.ZH_HANT_TW.language);
                this.add(LanguageEnum.ZH_HANT_MO.language);
                this.add(LanguageEnum.ZH_TW.language);
                this.add(LanguageEnum.ZH.language);
            }
        };
        // Filled like the set above, then wrapped with Collections.unmodifiableSet, so code in
        // this class cannot add to it later, unlike the other two sets.
        LANGUAGE_LIKE_SIMPLE_CHINESE = Collections.unmodifiableSet(new HashSet<String>() {
            private static final long serialVersionUID = 3888897630349055418L;

            {
                this.add(LanguageEnum.ZH_HANS_CN.language);
                this.add(LanguageEnum.ZH_CN.language);
                this.add(LanguageEnum.ZH_HANS_HK.language);
                this.add(LanguageEnum.ZH_HANS_MO.language);
                this.add(LanguageEnum.ZH_HANS_SG.language);
            }
        });
        // Lists "es" first, then every Spanish regional key. Only "es" matters for prefix matches,
        // while the regional keys cover exact matches.
        LANGUAGE_LIKE_SPANISH = new HashSet<String>() {
            private static final long serialVersionUID = 3888897630349055418L;

            {
                this.add(LanguageEnum.ES.language);
                this.add(LanguageEnum.ES_AR.language);
                this.add(LanguageEnum.ES_BO.language);
                this.add(LanguageEnum.ES_BR.language);
                this.add(LanguageEnum.ES_CL.language);
                this.add(LanguageEnum.ES_CO.language);
                this.add(LanguageEnum.ES_CR.language);
                this.add(LanguageEnum.ES_CU.language);
                this.add(LanguageEnum.ES_DO.language);
                this.add(LanguageEnum.ES_EC.language);
                this.add(LanguageEnum.ES_GT.language);
                this.add(LanguageEnum.ES_HN.language);
                this.add(LanguageEnum.ES_MX.language);
                this.add(LanguageEnum.ES_NI.language);
                this.add(LanguageEnum.ES_PA.language);
                this.add(LanguageEnum.ES_PE.language);
                this.add(LanguageEnum.ES_PR.language);
                this.add(LanguageEnum.ES_PY.language);
                this.add(LanguageEnum.ES_SV.language);
                this.add(LanguageEnum.ES_US.language);
                this.add(LanguageEnum.ES_UY.language);
                this.add(LanguageEnum.ES_VE.language);
                this.add(LanguageEnum.ES_EA.language);
                this.add(LanguageEnum.ES_ES.language);
                this.add(LanguageEnum.ES_GQ.language);
                this.add(LanguageEnum.ES_IC.language);
                this.add(LanguageEnum.ES_PH.language);
            }
        };
    }

    /**
     * Fills in Locale.US and leaves the speech code at SpeechCode.UNKNOWN through the next
     * constructor.
     */
    private LanguageEnum(String language, String name, String isoCode, String vmpCode) {
        this(language, name, isoCode, vmpCode, Locale.US);
    }

    /**
     * Sets speechCode to SpeechCode.UNKNOWN and copies every other field from the arguments.
     */
    private LanguageEnum(String language, String name, String isoCode, String vmpCode, Locale locale) {
        this.speechCode = SpeechCode.UNKNOWN;
        this.language = language;
        this.name = name;
        this.isoCode = isoCode;
        this.vmpCode = vmpCode;
        this.locale = locale;
    }

    /**
     * The constructor most constants use; after it runs, every field holds the matching argument,
     * including the SpeechCode given.
     */
    private LanguageEnum(String language, String name, String isoCode, String vmpCode, Locale locale, SpeechCode speechCode) {
        this.speechCode = SpeechCode.AR;
        this.language = language;
        this.name = name;
        this.isoCode = isoCode;
        this.vmpCode = vmpCode;
        this.locale = locale;
        this.speechCode = speechCode;
    }

    /**
     * Supplies Locale.US to the six-argument form, which is why ID, ID_ID, IN, IN_ID and UNKNOWN
     * all report that locale.
     */
    private LanguageEnum(String language, String name, String isoCode, String vmpCode, SpeechCode speechCode) {
        this(language, name, isoCode, vmpCode, Locale.US, speechCode);
    }

    /**
     * Exact, case-sensitive lookup with no prefix step. A miss or null returns UNKNOWN. Because
     * codes repeat, the result is the last declared holder, e.g. "FRE_Latn" gives FR, never FR_FR.
     */
    public static LanguageEnum getByIsoCode(String isoCode) {
        LanguageEnum languageCode = isoDirectory.get(isoCode);
        return languageCode == null ? UNKNOWN : languageCode;
    }

    /**
     * Tries the whole string, then the part before the first hyphen; e.g. "de-xx" misses, then
     * "de" finds DE. Only hyphens split, so "en_gb" misses both steps and returns EN_US. The
     * prefix step also drops any script, so "zh-hant-xx" resolves to ZH, the simplified entry.
     * Null or a double miss returns EN_US.
     */
    public static LanguageEnum getByLanguage(String language) {
        LanguageEnum languageCode = null;
        if (language != null) {
            languageCode = languageDirectory.get(language);
            if (languageCode == null) {
                languageCode = languageDirectory.get(language.split("-")[0]);
            }
        }

        return languageCode == null ? EN_US : languageCode;
    }

    /**
     * Uses the same two-step resolution as getByLanguage but returns UNKNOWN on null or a miss.
     * Callers can therefore tell a miss from a genuine English match, which getByLanguage hides
     * behind EN_US.
     */
    public static LanguageEnum getByLanguageNoDefault(String language) {
        LanguageEnum languageCode = null;
        if (language != null) {
            languageCode = languageDirectory.get(language);
            if (languageCode == null) {
                languageCode = languageDirectory.get(language.split("-")[0]);
            }
        }

        return languageCode == null ? UNKNOWN : languageCode;
    }

    /**
     * Exact lookup without prefix retry; e.g. "zh-hant" gives ZH_HANT, the last constant with that
     * vmp code. A miss or null gives UNKNOWN.
     */
    public static LanguageEnum getByVmpCode(String vmpCode) {
        LanguageEnum languageCode = vmpDirectory.get(vmpCode);
        return languageCode == null ? UNKNOWN : languageCode;
    }

    /**
     * Resolves like getByLanguage and returns the resource name; e.g. "es-mx" gives "es-US", and
     * "es-xx" falls back to ES and gives "es".
     */
    public static String getFileNameByLanguage(String language) {
        LanguageEnum languageCode = null;
        if (language != null) {
            languageCode = languageDirectory.get(language);
            if (languageCode == null) {
                languageCode = languageDirectory.get(language.split("-")[0]);
            }
        }

        // The prefix retry runs only when the exact lookup returned null. A hit whose name is
        // blank goes straight to EN_US's "en-US", as does null input or a double miss.
        return languageCode != null && !TextUtils.isEmpty(languageCode.name) ? languageCode.name : EN_US.name;
    }

    /**
     * Accepts either an iso code or a vmp code, trying the iso map first. Example: "it" is no iso
     * code, so the vmp map gives IT and the result is "ITA_Latn". A miss in both maps returns
     * "ENG_Latn".
     */
    public static String getIsoCode(String isoCode) {
        LanguageEnum language = getByIsoCode(isoCode);
        if (language != UNKNOWN) {
            return language.getIsoCode();
        } else {
            language = getByVmpCode(isoCode);
            return language != UNKNOWN ? language.getIsoCode() : EN_US.isoCode;
        }
    }

    /**
     * Unlike getByLanguage, this also retries with the prefix when the exact match has a blank iso
     * code. The final guard then still falls back to EN_US's "ENG_Latn" if no non-blank code was
     * found.
     */
    public static String getIsoCodeByLanguage(String language) {
        LanguageEnum languageCode = null;
        if (language != null) {
            languageCode = languageDirectory.get(language);
            if (languageCode == null || TextUtils.isEmpty(languageCode.isoCode)) {
                languageCode = languageDirectory.get(language.split("-")[0]);
            }
        }

        return languageCode != null && !TextUtils.isEmpty(languageCode.isoCode) ? languageCode.isoCode : EN_US.isoCode;
    }

    /**
     * Expands six bare codes to a regional key, e.g. "zh-cn" becomes "zh-hans-cn". Any other
     * value, known or not, passes through unchanged, so "fr-ca" stays "fr-ca". The emptiness check
     * must come first: a switch on a null String throws, so null and empty both return "en-us".
     */
    public static String getSameEMUICode(String oldLanguage) {
        if (TextUtils.isEmpty(oldLanguage)) {
            return "en-us";
        } else {
            switch(oldLanguage) {
                case "de":
                    oldLanguage = "de-de";
                    break;
                case "en":
                    oldLanguage = "en-us";
                    break;
                case "es":
                    oldLanguage = "es-es";
                    break;
                case "fr":
                    oldLanguage = "fr-fr";
                    break;
                case "it":
                    oldLanguage = "it-it";
                    break;
                case "zh-cn":
                    oldLanguage = "zh-hans-cn";
                    break;
                default:
                    break;
            }

            return oldLanguage;
        }
    }

    /**
     * Resolves like getByLanguage. The guard tests the name, not the speech code, before taking
     * the constant's SpeechCode. Example: "ar-eg" hits AR_EG and yields SpeechCode.VI's code,
     * while "xx" yields EN_US's.
     */
    public static String getSpeechCodeByLanguage(String language) {
        LanguageEnum languageCode = null;
        if (language != null) {
            languageCode = languageDirectory.get(language);
            if (languageCode == null) {
                languageCode = languageDirectory.get(language.split("-")[0]);
            }
        }

        return (languageCode != null && !TextUtils.isEmpty(languageCode.name) ? languageCode.speechCode : EN_US.speechCode).getCode();
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device's default locale,
     * then turns underscores into hyphens. It returns that normalized input, not the matched key:
     * "PT_XX" becomes "pt-xx", is accepted through prefix "pt", and is returned as "pt-xx". Null,
     * empty or unresolvable input gives "en-us".
     */
    public static String getValidLan(String lan) {
        String validLan = EN_US.getLanguage();
        if (!TextUtils.isEmpty(lan)) {
            String lanTemp = SafeString.replace(lan.toLowerCase(Locale.ROOT), "_", "-");
            if (isValid(lanTemp)) {
                validLan = lanTemp;
            }
        }

        return validLan;
    }

    /**
     * Same two-map search as getIsoCode but returns the vmp code. "GER_Latn" is found as an iso
     * code and gives DE's "de", "de" itself is found as a vmp code and returns "de", and a double
     * miss returns "en".
     */
    public static String getVmpCodeByIsoCode(String language) {
        LanguageEnum lang = getByIsoCode(language);
        if (lang != UNKNOWN) {
            return lang.getVmpCode();
        } else {
            lang = getByVmpCode(language);
            return lang != UNKNOWN ? lang.getVmpCode() : EN_US.vmpCode;
        }
    }

    /**
     * Expects a non-null argument: a null key misses the map and then reaches split. The prefix
     * retry also runs when the exact match has a blank vmp code; e.g. "zh-hant-hk" gives "zh-hant"
     * directly, and "xx-yy" ends at EN_US's "en".
     */
    public static String getVmpCodeByLanguage(String language) {
        LanguageEnum languageCode = languageDirectory.get(language);
        if (languageCode == null || TextUtils.isEmpty(languageCode.vmpCode)) {
            languageCode = languageDirectory.get(language.split("-")[0]);
        }

        return languageCode != null && !TextUtils.isEmpty(languageCode.vmpCode) ? languageCode.vmpCode : EN_US.vmpCode;
    }

    /**
     * True on an exact member or a member prefix; e.g. "zh-sg" passes through "zh", and "ja-xx"
     * passes through "ja". Null or empty returns false before split is reached.
     */
    public static boolean isLikeChinese(String lan) {
        if (TextUtils.isEmpty(lan)) {
            return false;
        } else {
            return LANGUAGE_LIKE_CHINESE.contains(lan) || LANGUAGE_LIKE_CHINESE.contains(lan.split("-")[0]);
        }
    }

    /**
     * Only exact membership can succeed here, because no member lacks a hyphen; so "zh", "zh-tw"
     * and "zh-hans-xx" all return false.
     */
    public static boolean isLikeSimpleChinese(String lan) {
        if (TextUtils.isEmpty(lan)) {
            return false;
        } else {
            return LANGUAGE_LIKE_SIMPLE_CHINESE.contains(lan) || LANGUAGE_LIKE_SIMPLE_CHINESE.contains(lan.split("-")[0]);
        }
    }

    /**
     * "es-xx" is true through prefix "es", while "eu-es" and "gl" are false because their prefixes
     * are not members.
     */
    public static boolean isLikeSpanish(String lan) {
        if (TextUtils.isEmpty(lan)) {
            return false;
        } else {
            return LANGUAGE_LIKE_SPANISH.contains(lan) || LANGUAGE_LIKE_SPANISH.contains(lan.split("-")[0]);
        }
    }

    /**
     * Takes the Chinese-like result and removes the Japanese keys by comparing the prefix with
     * JA's key. So "ja-jp" and "ja-xx" give false, while "zh-tw" and "zh-hant-xx" give true.
     */
    public static boolean isMemberOfChinese(String lan) {
        return TextUtils.isEmpty(lan) ? false : isLikeChinese(lan) && !TextUtils.equals(JA.language, lan.split("-")[0]);
    }

    /**
     * Each argument is resolved by exact key, then prefix. A miss, a blank name or a blank
     * argument returns false. The names are then compared with case-sensitive equals: "zh-tw" and
     * "zh-hans-cn" both have "zh-CN" and match, and "en-gb" and "en" both have "en-US" and match.
     */
    public static boolean isSameLanguageFileName(String lan1, String lan2) {
        if (!TextUtils.isEmpty(lan1) && !TextUtils.isEmpty(lan2)) {
            LanguageEnum lanEnum1 = languageDirectory.get(lan1);
            if (lanEnum1 == null && (lanEnum1 = languageDirectory.get(lan1.split("-")[0])) == null) {
                return false;
            } else if (TextUtils.isEmpty(lanEnum1.name)) {
                return false;
            } else {
                LanguageEnum lanEnum2 = languageDirectory.get(lan2);
                if (lanEnum2 == null && (lanEnum2 = languageDirectory.get(lan2.split("-")[0])) == null) {
                    return false;
                } else {
                    return TextUtils.isEmpty(lanEnum2.name) ? false : lanEnum1.getName().equals(lanEnum2.name);
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Overload for constants: only null and UNKNOWN are rejected.
     */
    public static boolean isValid(LanguageEnum lan) {
        return lan != null && lan != UNKNOWN;
    }

    /**
     * True when the whole string or its part before the first hyphen is a key; "fr-xx" passes
     * through "fr", but "fr_ca" fails both, since underscores are not split. getValidLan
     * normalizes before calling this.
     */
    public static boolean isValid(String lan) {
        if (null == lan) {
            return false;
        } else {
            return null != languageDirectory.get(lan) || null != languageDirectory.get(lan.split("-")[0]);
        }
    }

    public String getIsoCode() {
        return this.isoCode;
    }

    public String getLanguage() {
        return this.language;
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Returns the resource-name field, not the enum identifier that name() gives.
     */
    public String getName() {
        return this.name;
    }

    public SpeechCode getSpeechCode() {
        return this.speechCode;
    }

    public String getVmpCode() {
        return this.vmpCode;
    }
}
