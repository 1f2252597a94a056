/*
 * Loads road-name regex rules from the classpath resource template/roadName.json into the
 * RegexTable singleton. loadRoadNames reads the whole resource and parses its roadName array into
 * RoadNameIndex rules. It publishes those rules as routeRules first. It then builds each rule's
 * index and compiles its joinedNames into a case-insensitive Pattern, stored under the same key in
 * patternCache.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class RoadNameLoader {
    /**
     * Load roadName.json
     */
    public static void loadRoadNames() {
        StringBuffer stringBuffer = new StringBuffer();

        // The buffer is appended only after a complete read, so an IOException while reading
        // leaves it empty, and parsing still runs on it.
        try (InputStream in = RoadNameLoader.class.getClassLoader().getResourceAsStream("template/roadName.json")) {
            // read the resource as UTF-8 text
            byte[] bytes = new byte[200];
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            int length = 0;
            while ((length = in.read(bytes, 0, bytes.length)) != -1) {
                // Collect all bytes first so multi-byte UTF-8 characters are decoded whole.
                byteStream.write(bytes, 0, length);
            }
            stringBuffer.append(new String(byteStream.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            NaviLogger.InstanceHolder.INSTANCE
                    .logInfo(RoadNameLoader.class, "loadRoadNameResources error");
        }

        JsonObject dataBean = JsonParser2.parseJsonObject(stringBuffer.toString());
        JsonArray tableNameArray = dataBean.get("roadName").getAsJsonArray();

        // load roadName.json
        HashMap<String, RoadNameIndex> regexSets = new HashMap<>(64);
        // Each put uses the null key and replaces the previous rule, so the map ends up holding at
        // most the last array element.
        for (JsonElement itemBean : tableNameArray) {
            RoadNameIndex regexRule = JsonParser2
                    .fromJson(itemBean.getAsJsonObject().toString(), RoadNameIndex.class);
            // every rule is stored under the null key
            regexSets.put(null, regexRule);
        }

        // Published before any pattern compiles. A PatternSyntaxException from Pattern.compile
        // would leave the new rules alongside the previous patternCache.
        RegexTable.InstanceHolder.INSTANCE.routeRules = regexSets;

        // preload road name regex pattern
        HashMap<String, Pattern> regexPatternSets = new HashMap<>(64);
        Pattern pattern;
        for (Map.Entry<String, RoadNameIndex> entry : regexSets.entrySet()) {
            RoadNameIndex rule = entry.getValue();
            // buildIndex runs before joinedNames is read for compilation.
            rule.buildIndex();
            pattern = Pattern.compile(rule.joinedNames, Pattern.CASE_INSENSITIVE);
            regexPatternSets.put(entry.getKey(), pattern);
        }
        RegexTable.InstanceHolder.INSTANCE.patternCache = regexPatternSets;
    }
}
