/*
 * Base of the voice classes; its constructor compiles patterns for ${NAME} and ${NAME_PHRASE}
 * placeholders.
 */
package nav.voice;

import java.util.regex.Pattern;

public class VoiceTemplate {
    @SuppressWarnings("RegExpRedundantEscape")
    public VoiceTemplate() {
        // 短语
        Pattern.compile("(%[0-9])?\\$\\{[A-Z0-9_]+_PHRASE\\}");
        // 单词
        Pattern.compile("(%[0-9])?\\$\\{[A-Z0-9_]+\\}");
    }
}
