/*
 * Decides whether the current navigation language is Chinese, Japanese or Korean, and from that
 * estimates how much room a text takes. measureWidth reads the shared NaviSettings.language on
 * every call. It looks that value up in cjkLocales both as a whole tag and by its part before the
 * first hyphen, then counts either characters or eight-character blocks per word. Both locale
 * tables are built once at class initialization through instance-initializer blocks on anonymous
 * LocaleSet subclasses. sessionLocales is a larger table of tags that measureWidth does not
 * consult.
 */
package app.locale;

import com.huawei.hms.navi.navisdk.NaviSettings;

import java.util.HashSet;

/**
 * Locale and text related utilities.
 */
public final class LocaleTextUtil {
  /**
   * Lookups are exact and case-sensitive, so both full tags and bare language codes are listed: a
   * language of "ko-KR" misses the full-tag check, but its prefix "ko" matches.
   */
  public static final LocaleSet cjkLocales = new LocaleSet() {
    {
      add("zh-hans-cn");
      // The underscore form matches only as a whole tag, because measureWidth splits on hyphens;
      // "zh_TW" yields the single piece "zh_TW" and is not treated as CJK.
      add("zh_CN");
      add("zh-hans-hk");
      add("zh-hans-mo");
      add("zh-hans-sg");
      add("zh");
      add("ja-jp");
      add("ja");
      add("ko-kr");
      add("ko");
      add("ko-kp");
    }
  };

  /**
   * Uses lowercase hyphenated tags plus the one underscore form "zh_CN"; as a HashSet, any tag
   * added twice is stored once, and membership is by exact string equality.
   */
  private static final LocaleSet sessionLocales = new LocaleSet() {
    {
      add("de");
      add("en");
      add("en-ca");
      add("en-au");
      add("en-us");
      add("es");
      add("fr");
      add("it");
      add("zh_CN");
      add("aa");
      add("ab");
      add("ak");
      add("an");
      add("av");
      add("ae");
      add("ar-ae");
      add("ar-bh");
      add("ar-dj");
      add("ar-dz");
      add("ar-eg");
      add("ar-eh");
      add("ar-er");
      add("ar-il");
      add("ar-iq");
      add("ar-jo");
      add("ar-km");
      add("ar-kw");
      add("ar-lb");
      add("ar-ly");
      add("ar-ma");
      add("ar-mr");
      add("ar-om");
      add("ar-ps");
      add("ar-qa");
      add("ar-sa");
      add("ar-sd");
      add("ar-so");
      add("ar-ss");
      add("ar-sy");
      add("ar-td");
      add("ar-tn");
      add("ar-xb");
      add("ar-ye");
      add("ar-latn");
      add("az-latn-az");
      add("ba");
      add("bm");
      add("bh");
      add("be-by");
      add("bg-bg");
      add("bo-cn");
      add("bo-in");
      add("bs-latn-ba");
      add("cs-cz");
      add("co");
      add("cr");
      add("da-dk");
      add("da-gl");
      add("de-at");
      add("de-be");
      add("de-ch");
      add("de-de");
      add("de-li");
      add("de-lu");
      add("el-cy");
      add("el-gr");
      add("ee");
      add("eo");
      add("en-as");
      add("en-at");
      add("en-bi");
      add("en-bw");
      add("en-ch");
      add("en-cm");
      add("en-cy");
      add("en-de");
      add("en-dk");
      add("en-dm");
      add("en-fi");
      add("en-fj");
      add("en-gh");
      add("en-gm");
      add("en-gu");
      add("en-il");
      add("en-jm");
      add("en-ke");
      add("en-mg");
      add("en-mh");
      add("en-mp");
      add("en-mu");
      add("en-mw");
      add("en-na");
      add("en-ng");
      add("en-nl");
      add("en-ph");
      add("en-pr");
      add("en-rw");
      add("en-se");
      add("en-si");
      add("en-to");
      add("en-tz");
      add("en-ug");
      add("en-um");
      add("en-vi");
      add("en-vu");
      add("en-xa");
      add("en-za");
      add("en-zm");
      add("en-zw");
      add("as-in");
      add("fo-latn");
      add("gu-in");
      add("hi-in");
      add("kn-in");
      add("ml-in");
      add("mr-in");
      add("pa-guru-in");
      add("ta-in");
      add("ta-lk");
      add("ta-my");
      add("ta-sg");
      add("te-in");
      add("bn-bd");
      add("bn-in");
      add("en-ag");
      add("en-ai");
      add("en-bb");
      add("en-be");
      add("en-bm");
      add("en-bs");
      add("en-bz");
      add("en-cc");
      add("en-ck");
      add("en-cx");
      add("en-dg");
      add("en-er");
      add("en-fk");
      add("en-fm");
      add("en-gb");
      add("en-gd");
      add("en-gg");
      add("en-gi");
      add("en-gy");
      add("en-hk");
      add("en-ie");
      add("en-im");
      add("en-in");
      add("en-io");
      add("en-je");
      add("en-ki");
      add("en-kn");
      add("en-ky");
      add("en-lc");
      add("en-lr");
      add("en-ls");
      add("en-mo");
      add("en-ms");
      add("en-mt");
      add("en-my");
      add("en-nf");
      add("en-nr");
      add("en-nu");
      add("en-nz");
      add("en-pg");
      add("en-pk");
      add("en-pn");
      add("en-pw");
      add("en-sb");
      add("en-sc");
      add("en-sd");
      add("en-sg");
      add("en-sh");
      add("en-sl");
      add("en-ss");
      add("en-sx");
      add("en-sz");
      add("en-tc");
      add("en-tk");
      add("en-tt");
      add("en-tv");
      add("en-vc");
      add("en-vg");
      add("en-ws");
      add("fil-ph");
      add("ca-ad");
      add("ca-es");
      add("ca-fr");
      add("ca-it");
      add("ce");
      add("ch");
      add("cv");
      add("cu");
      add("es-ea");
      add("es-es");
      add("es-gq");
      add("es-ic");
      add("es-ph");
      add("eu-es");
      add("gl-es");
      add("es-ar");
      add("es-bo");
      add("es-cl");
      add("es-co");
      add("es-cr");
      add("es-cu");
      add("es-do");
      add("es-ec");
      add("es-gt");
      add("es-hn");
      add("es-mx");
      add("es-ni");
      add("es-pa");
      add("es-pe");
      add("es-pr");
      add("es-py");
      add("es-sv");
      add("es-us");
      add("es-uy");
      add("es-ve");
      add("et-ee");
      add("fa-af");
      add("fa-ir");
      add("fi-fi");
      add("fr-be");
      add("fr-bf");
      add("fr-bi");
      add("fr-bj");
      add("fr-bl");
      add("fr-ca");
      add("fr-cd");
      add("fr-cf");
      add("fr-cg");
      add("fr-ch");
      add("fr-ci");
      add("fr-cm");
      add("fr-dj");
      add("fr-dz");
      add("fr-fr");
      add("fr-ga");
      add("fr-gf");
      add("fr-gn");
      add("fr-gp");
      add("fr-gq");
      add("fr-ht");
      add("fr-km");
      add("fr-lu");
      add("fr-ma");
      add("fr-mc");
      add("fr-mf");
      add("fr-mg");
      add("fr-ml");
      add("fr-mq");
      add("fr-mr");
      add("fr-mu");
      add("fr-nc");
      add("fr-ne");
      add("fr-pf");
      add("fr-pm");
      add("fr-re");
      add("fr-rw");
      add("fr-sc");
      add("fr-sn");
      add("fr-sy");
      add("fr-td");
      add("fr-tg");
      add("fr-tn");
      add("fr-vu");
      add("fr-wf");
      add("fr-yt");
      add("ff");
      add("ga-latn");
      add("gv");
      add("hr-ba");
      add("hr-hr");
      add("hu-hu");
      add("hz");
      add("io");
      add("id-id");
      add("jv-latn-id");
      add("jv");
      add("ie");
      add("ik");
      add("in-id");
      add("it-ch");
      add("it-it");
      add("it-sm");
      add("he-il");
      add("iw-il");
      add("ja-jp");
      add("ka-ge");
      add("ki");
      add("kg");
      add("kj");
      add("kk-kz");
      add("km-kh");
      add("ko-kp");
      add("ko-kr");
      add("kok-latn");
      add("kr");
      add("kv");
      add("kw");
      add("lg");
      add("li");
      add("ln");
      add("lu");
      add("lo-la");
      add("lt-lt");
      add("lv-lv");
      add("mk-mk");
      add("ms-bn");
      add("ms-my");
      add("ms-sg");
      add("my-mm");
      add("my-zg");
      add("nb-no");
      add("nb-sj");
      add("nb");
      add("nn");
      add("ne-in");
      add("ne-np");
      add("ng");
      add("nl-aw");
      add("nl-be");
      add("nl-bq");
      add("nl-cw");
      add("nl-nl");
      add("nl-sr");
      add("nl-sx");
      add("nr");
      add("nv");
      add("oj");
      add("os");
      add("pi");
      add("pl-pl");
      add("pt-br");
      add("pt-ao");
      add("pt-cv");
      add("pt-gw");
      add("pt-mo");
      add("pt-mz");
      add("pt-pt");
      add("pt-st");
      add("pt-tl");
      add("ro-md");
      add("ro-ro");
      add("ru-by");
      add("ru-kg");
      add("ru-kz");
      add("ru-md");
      add("ru-ru");
      add("ru-ua");
      add("si-lk");
      add("sk-sk");
      add("sl-si");
      add("sr-latn-ba");
      add("sr-latn-me");
      add("sr-latn-rs");
      add("sr-latn-xk");
      add("su");
      add("sv-ax");
      add("sv-fi");
      add("sv-se");
      add("sw-ke");
      add("sw-tz");
      add("sw");
      add("th-th");
      add("tl");
      add("ts");
      add("tl-ph");
      add("tr-cy");
      add("tr-tr");
      add("tw");
      add("uk-ua");
      add("ur-in");
      add("ur-pk");
      add("uz-latn-uz");
      add("vi-vn");
      add("ve");
      add("vo");
      add("wa");
      add("yi");
      add("ii");
      add("za");
      add("zh-hans-cn");
      add("zh-hans-hk");
      add("zh-hans-mo");
      add("zh-hans-sg");
      add("zh-hant-hk");
      // A bare script tag matches only itself; "zh-hant-cn" would not be found, because nothing in
      // this set strips subtags.
      add("zh-hant");
      add("zh-hant-mo");
      add("zh-hant-tw");
    }
  };

  /**
   * Measure the width of string.
   *
   * @param str the text to measure
   * @return Returns the number of characters depending on language.
   */
  public static int measureWidth(String str) {
    // Read at call time rather than passed in, so the same text can measure differently once the
    // global language setting changes.
    String language = NaviSettings.language;
    // A null or empty language falls through to the word-based branch; the second contains check
    // uses only the text before the first hyphen, so "ja-JP" counts as CJK through "ja".
    boolean cjk = language != null
      && !language.isEmpty()
      && (cjkLocales.contains(language)
      || cjkLocales.contains(language.split("-")[0]));
    // Starting from 1 rather than 0 gives every input a width of at least 1: an empty str yields
    // one empty piece in either branch, which adds 0. str must not be null, since both branches
    // call split on it.
    double strLen = 1;
    if (cjk) {
      // Commas separate pieces and are not themselves counted, and only the plain space character
      // is stripped; "ab, cd" gives pieces "ab" and " cd", so the width is 1 + 2 + 2 = 5.
      String[] strArr = str.split(",");
      for (String s : strArr) {
        // length() counts UTF-16 code units, so a character outside the Basic Multilingual Plane
        // adds 2.
        strLen += s.replaceAll(" ", "").length();
      }
    } else {
      // each word counts as one unit per started block of 8 characters
      String[] strArr = str.split(" ");
      // Consecutive spaces produce empty words that add nothing. For "navigate, to destination"
      // the words strip to lengths 8, 2 and 11, adding 1, 1 and 2 to the starting 1 for a width of
      // 5.
      for (String s : strArr) {
        // The cast to double before dividing matters: integer division would give 11 / 8 = 1 and
        // ceil would keep 1, whereas 1.375 rounds up to 2.
        strLen = Math.ceil((double) s.replaceAll(",", "").length() / 8) + strLen;
      }
    }
    // Both branches only ever add whole numbers, so this cast drops no fraction.
    return (int) strLen;
  }

  /**
   * Set of locales.
   */
  private static class LocaleSet extends HashSet<String> {
    /**
     * The anonymous subclasses above fill themselves by calling add from instance-initializer
     * blocks, which run once this no-argument constructor has returned.
     */
    LocaleSet() {
    }
  }
}
