/*
 * Loads navigation voice templates from JSON resources into a map keyed by language file name,
 * then uses them to turn JSON navigation texts into spoken sentences. loadTemplates opens each
 * path through the resource provider and hands the stream to parseTemplate, which stores the
 * parsed VoicePack and also derives a zh-HK pack from zh-CN. resolveText reads the language from a
 * navigation text, picks that pack and calls render, which chooses a template by scene and
 * position and fills its ${NAME} placeholders from the text's fields. resolveText returns empty
 * text until templates are loaded.
 */
package app.template;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.navi.navisdk.JsonParser2;
import com.huawei.hms.navi.navisdk.NaviLogger;
import com.huawei.hms.navi.navisdk.StringUtil;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import guidetext.LanguageInfo;
import navigation.voice.VoicePack;
import resource.ResourceHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 导航模板管理类
 */
public final class TemplateManager {

    /**
     * Keyed by the template file name without folder or extension, such as zh-CN, plus the derived
     * zh-HK entry; parseTemplate writes it and verifyLanguage and resolveText read it.
     */
    public static final HashMap<String, VoicePack> templateMap = new HashMap<>();

    /**
     * A ${NAME} placeholder in a template text.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Z0-9_]+)\\}");

    /**
     * 校验语言是否支持
     *
     * @param language 当前语言
     */
    public static void verifyLanguage(String language) {
        // Only logs warnings: nothing is returned or thrown, and the language's own pack and the
        // EN_US pack are checked independently.
        String fileName = LanguageEnum.getFileNameByLanguage(language);
        VoicePack voicePack = templateMap.get(fileName);
        if (voicePack == null) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "The language template not found!");
        }
        voicePack = templateMap.get(LanguageEnum.EN_US.getName());
        if (voicePack == null) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "The def language template not found!");
        }
    }

    /**
     * 解析模板文件
     *
     * @param inputStream 模板输入流
     * @param fileName    模板名称
     */
    public static void parseTemplate(InputStream inputStream, String fileName) {
        if (inputStream == null) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "inputStream is null");
            return;
        }
        StringBuilder result = new StringBuilder();
        // Lines are concatenated without separators, so line breaks in the JSON are dropped; on an
        // IOException whatever was read so far is still parsed below.
        try (BufferedReader br =
                 new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "read template error");
        }

        String templateJson = result.toString();
        if (StringUtil.isEmpty(templateJson)) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "template json is null!");
            return;
        }
        VoicePack voicePack = JsonParser2.fromJson(templateJson, VoicePack.class);
        // A null or empty fileName, or JSON that does not parse, leaves the map unchanged.
        if (StringUtil.isNotEmpty(fileName) && voicePack != null) {
            templateMap.put(fileName, voicePack);

            NaviLogger.InstanceHolder.INSTANCE.logInfo(TemplateManager.class, String.format(Locale.ENGLISH, "parse success : %s", fileName));
        }

        // zh-HK使用zh-CN的模板，但是端配滑丝关键字有差异，如：环岛和回旋处
        // 如需端配此关键字，只需要修改文件zh-CN.json文件
        if (fileName.equals("zh-CN")) {
            // The replacement runs on the raw JSON text before parsing, so every occurrence is
            // changed, in keys as well as values.
            templateJson = templateJson.replace("环岛", "回旋处");
            voicePack = JsonParser2.fromJson(templateJson, VoicePack.class);
            if (voicePack != null) {
                templateMap.put("zh-HK", voicePack);

                NaviLogger.InstanceHolder.INSTANCE.logInfo(TemplateManager.class, "parse success : zh-HK");
            }
        }
    }

    /**
     * 从导航文本中解析特殊字段
     *
     * @param naviText 导航文本
     */
    public static String resolveText(String naviText) {
        // Without any loaded template nothing can be rendered, so empty text is returned before
        // the input is parsed.
        if (templateMap.size() == 0) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "templateMap is empty");
            return "";
        }
        if (naviText == null || naviText.length() <= 0) {
            return "";
        }
        LanguageInfo languageInfo = JsonParser2.fromJson(naviText, LanguageInfo.class);
        // Stays null when the text carries no parsable language, which the check below turns into
        // empty text.
        String text = null;
        if (languageInfo != null) {
            // An unsupported or unloaded language gives a null pack, and render returns empty text
            // for it.
            String fileName = LanguageEnum.getFileNameByLanguage(languageInfo.language);
            VoicePack voicePack = templateMap.get(fileName);
            text = render(voicePack, naviText);
        }
        if (text == null) {
            return "";
        }

        return text;
    }

    /**
     * 导航模板初始化
     *
     * @param templatePaths 模板文件路径
     */
    public static void loadTemplates(String[] templatePaths) {
        // Each path is loaded independently, so one empty or unreadable entry does not stop the
        // others.
        if (templatePaths.length == 0) {
            NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "templatePaths is null");
            return;
        }

        for (String filePath : templatePaths) {
            if (StringUtil.isEmpty(filePath)) {
                NaviLogger.InstanceHolder.INSTANCE.logInfo(TemplateManager.class, "find a invalid template, skip it");
                continue;
            }

            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
            NaviLogger.InstanceHolder.INSTANCE.logInfo(TemplateManager.class, String.format(Locale.ENGLISH, "start parse template : %s", fileName));

            InputStream inputStream = null;
            try {
                inputStream = ResourceHolder.Holder.INSTANCE.resourceProvider.getResourceStream(filePath);
                parseTemplate(inputStream, fileName);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        NaviLogger.InstanceHolder.INSTANCE.logWarning(TemplateManager.class, "io exception happened");
                    }
                }
            }
        }
    }

    /**
     * Fills the template that the text's scene and position select. A placeholder takes the
     * text's value of the same name, read through the phrase group of that name when there is
     * one; a value with a format value fills the phrase's own ${FORMAT_VALUE}.
     *
     * @param voicePack the language's templates
     * @param naviText  the navigation text
     * @return the filled text, or empty text when the language has no such template
     */
    public static String render(VoicePack voicePack, String naviText) {
        if (voicePack == null) {
            return "";
        }
        // Converting the pack to a JSON tree lets scenes, positions and phrase groups be looked up
        // by name at run time.
        JsonObject templates = JsonParser2.getGson().toJsonTree(voicePack).getAsJsonObject();
        JsonObject speech = JsonParser2.parseJsonObject(naviText);
        // For example scene TURN and position START select templates.TURN.START; a missing scene
        // or position becomes empty text, which matches no group or key, and the template stays
        // null.
        String template = textOf(group(templates, valueOf(speech.get("scene"))), valueOf(speech.get("position")));
        if (template == null && !speech.has("scene")) {
            // A text without a scene is a lone phrase, such as the conjunction between two turns.
            StringBuilder phrases = new StringBuilder();
            for (String name : speech.keySet()) {
                if (name.endsWith("Phrase")) {
                    // Builds a placeholder from each field name ending in Phrase, so
                    // conjunctionPhrase becomes conjunction_Phrase and then ${CONJUNCTION_PHRASE};
                    // they follow the field order of the parsed JSON.
                    phrases.append("${").append(name.replaceAll("([A-Z])", "_$1").toUpperCase(Locale.ENGLISH)).append('}');
                }
            }
            template = phrases.toString();
        }
        if (template == null) {
            return "";
        }
        Matcher matcher = PLACEHOLDER.matcher(template);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps any $ or backslash in the filled value literal instead of
            // being read as a group reference.
            matcher.appendReplacement(text, Matcher.quoteReplacement(fill(templates, speech, matcher.group(1))));
        }
        matcher.appendTail(text);
        // Placeholders filled with empty text leave double spaces, so Turn ${DIRECTION} now with
        // no direction becomes Turn now.
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    private static String fill(JsonObject templates, JsonObject speech, String name) {
        // The placeholder name maps to a field name, ROAD_NAME to roadName; for
        // CONJUNCTION_PHRASE, conjunctionPhrase is tried first and then conjunction.
        JsonElement value = speech.get(toCamelCase(name));
        if (value == null && name.endsWith("_PHRASE")) {
            value = speech.get(toCamelCase(name.substring(0, name.length() - "_PHRASE".length())));
        }
        if (value == null || value.isJsonNull()) {
            return "";
        }
        // The phrase group carries the placeholder's own name, such as templates.ROAD_NAME, and
        // may be absent.
        JsonObject phrases = group(templates, name);
        if (value.isJsonObject()) {
            JsonObject phrase = value.getAsJsonObject();
            String text = textOf(phrases, valueOf(phrase.get("phrase")));
            // An object value such as phrase METERS with formatValue 200 picks the METERS phrase
            // and puts 200 into its ${FORMAT_VALUE}; an unknown phrase yields empty text.
            return text == null ? "" : text.replace("${FORMAT_VALUE}", valueOf(phrase.get("formatValue")));
        }
        String text = textOf(phrases, value.getAsString());
        // A plain value is looked up as a phrase key, and when no phrase matches, the value itself
        // is spoken, such as a road name.
        return text == null ? value.getAsString() : text;
    }

    private static JsonObject group(JsonObject templates, String name) {
        // Yields null for a null name, a missing member or a member that is not an object, so
        // callers can pass its result straight to textOf.
        JsonElement group = name == null ? null : templates.get(name);
        return group != null && group.isJsonObject() ? group.getAsJsonObject() : null;
    }

    private static String textOf(JsonObject group, String key) {
        JsonElement text = group == null || key == null ? null : group.get(key);
        // An entry is either the text itself or an object whose TEMPLATE member holds the text.
        if (text != null && text.isJsonObject()) {
            text = text.getAsJsonObject().get("TEMPLATE");
        }
        return text != null && text.isJsonPrimitive() ? text.getAsString() : null;
    }

    private static String valueOf(JsonElement element) {
        // Missing and JSON null values both read as empty text, so later lookups and replacements
        // never see null.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String toCamelCase(String name) {
        StringBuilder builder = new StringBuilder();
        // Lowercases, splits on underscores and capitalizes every part after the first non-empty
        // one: FORMAT_VALUE gives formatValue.
        for (String part : name.toLowerCase(Locale.ENGLISH).split("_")) {
            builder.append(builder.length() == 0 || part.isEmpty() ? part
                : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return builder.toString();
    }
}
