package app.template;

import com.huawei.hms.navi.navisdk.d5_2;
import com.huawei.hms.navi.navisdk.p3_2;
import com.huawei.hms.navi.navisdk.s5_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import guidetext.LanguageInfo;
import resource.ResourceHolder;
import templatedata.NaviItemD;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

/**
 * 导航模板管理类
 */
public final class TemplateManager {

    /**
     * Keys are template file names without path or extension, for example "zh-CN".
     */
    public static final HashMap<String, NaviItemD> templateMap = new HashMap<>();

    /**
     * 校验语言是否支持
     *
     * @param language 当前语言
     */
    public static void verifyLanguage(String language) {
        String fileName = LanguageEnum.getFileNameByLanguage(language);
        NaviItemD naviItemD = templateMap.get(fileName);
        if (naviItemD == null) {
            s5_2.a_2.a.c(TemplateManager.class, "The language template not found!");
        }
        // Both lookups run regardless of the first result, so a missing requested language and a
        // missing EN_US fallback are logged independently.
        naviItemD = templateMap.get(LanguageEnum.EN_US.getName());
        if (naviItemD == null) {
            s5_2.a_2.a.c(TemplateManager.class, "The def language template not found!");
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
            s5_2.a_2.a.a(TemplateManager.class, "inputStream is null");
            return;
        }
        StringBuilder result = new StringBuilder();
        try (BufferedReader br =
                 new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators, so line breaks are dropped from the JSON
                // text; this is harmless between JSON tokens.
                result.append(line);
            }
        } catch (IOException e) {
            // A read failure is only logged, and whatever text was read before it is still parsed
            // below.
            s5_2.a_2.a.a(TemplateManager.class, "read template error");
        }

        String templateJson = result.toString();
        if (p3_2.b(templateJson)) {
            s5_2.a_2.a.c(TemplateManager.class, "template json is null!");
            return;
        }
        NaviItemD naviItemD = d5_2.a(templateJson, NaviItemD.class);
        // The template is stored only under a file name that passes the check; a later file with
        // the same name replaces the earlier entry.
        if (p3_2.c(fileName) && naviItemD != null) {
            templateMap.put(fileName, naviItemD);

            s5_2.a_2.a.b(TemplateManager.class, String.format(Locale.ENGLISH, "parse success : %s", fileName));
        }

        // zh-HK使用zh-CN的模板，但是端配滑丝关键字有差异，如：环岛和回旋处
        // 如需端配此关键字，只需要修改文件zh-CN.json文件
        if (fileName.equals("zh-CN")) {
            // Only the first key word is swapped in the zh-CN text, and the result is parsed again
            // as a separate zh-HK template, so zh-CN itself stays unchanged.
            templateJson = templateJson.replace("环岛", "回旋处");
            naviItemD = d5_2.a(templateJson, NaviItemD.class);
            if (naviItemD != null) {
                templateMap.put("zh-HK", naviItemD);

                s5_2.a_2.a.b(TemplateManager.class, "parse success : zh-HK");
            }
        }
    }

    /**
     * 从导航文本中解析特殊字段
     *
     * @param naviText 导航文本
     */
    public static String resolveText(String naviText) {
        // Returns empty text until at least one template has been loaded.
        if (templateMap.size() == 0) {
            s5_2.a_2.a.a(TemplateManager.class, "templateMap is empty");
            return "";
        }
        if (naviText == null || naviText.length() <= 0) {
            return "";
        }
        LanguageInfo languageInfo = d5_2.a(naviText, LanguageInfo.class);
        String text = null;
        if (languageInfo != null) {
            String fileName = LanguageEnum.getFileNameByLanguage(languageInfo.language);
            NaviItemD naviItemD = templateMap.get(fileName);
            text = "";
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
        // A null array is not checked and would throw here.
        if (templatePaths.length == 0) {
            s5_2.a_2.a.a(TemplateManager.class, "templatePaths is null");
            return;
        }

        for (String filePath : templatePaths) {
            if (p3_2.a(filePath)) {
                s5_2.a_2.a.b(TemplateManager.class, "find a invalid template, skip it");
                continue;
            }

            // Takes the text between the last slash and the last dot, so "a/b/zh-CN.json" gives
            // "zh-CN".
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
            s5_2.a_2.a.b(TemplateManager.class, String.format(Locale.ENGLISH, "start parse template : %s", fileName));

            InputStream inputStream = null;
            try {
                inputStream = ResourceHolder.Holder.INSTANCE.resourceProvider.getResourceStream(filePath);
                // The stream is closed here rather than in parseTemplate, whose try-with-resources
                // also closes it; a second close is harmless for streams.
                parseTemplate(inputStream, fileName);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        s5_2.a_2.a.a(TemplateManager.class, "io exception happened");
                    }
                }
            }
        }
    }
}
