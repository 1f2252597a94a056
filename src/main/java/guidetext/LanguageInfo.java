package guidetext;

/**
 * The language a navigation text is written for.
 */
public final class LanguageInfo {
    /**
     * Null until set; the form of the value is not checked here.
     */
    public String language;
}
