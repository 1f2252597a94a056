/*
 * One shared instance, built when its holder class loads, holding string-keyed maps of road name
 * indexes and compiled patterns, both null until set.
 */
package com.huawei.hms.navi.navisdk;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class RuleRegistry {
  public HashMap<String, RoadNameIndex> routeRules = null;
  public HashMap<String, Pattern> patternCache = null;

  public static final class RuleRegistryHolder {
    public static final RuleRegistry instance = new RuleRegistry();
  }
}
