/*
 * Builds two views over the names list. buildIndex joins the subtitles of tokens accepted by
 * matches with "|", and maps alias to short name for tokens accepted by isValid. Both fields are
 * reassigned on each call, so they reflect names only as of the last buildIndex.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class RoadNameIndex {
    /**
     * Raw list whose elements are cast to Token in buildIndex, so any other element type throws
     * ClassCastException there.
     */
    public ArrayList names;
    public Map<String, String> nameMap;
    public String joinedNames;

    public RoadNameIndex() {
        this.names = new ArrayList();
        this.nameMap = new HashMap();
    }

    public final void buildIndex() {
        this.joinedNames = (String) this.names.stream()
                .filter(token -> matches((Token) token))
                .map(token -> getSubtitle((Token) token))
                .collect(Collectors.joining("|"));
        // Collectors.toMap throws IllegalStateException if two accepted tokens share an alias, so
        // aliases must be unique.
        this.nameMap = (Map) this.names.stream()
                .filter(token -> isValid((Token) token))
                .collect(Collectors.toMap(token -> getAlias((Token) token), token -> getShortName((Token) token)));
    }

    public static boolean matches(Token token) {
        return false;
    }

    public static boolean isValid(Token token) {
        return false;
    }

    public static String getSubtitle(Token token) {
        throw null;
    }

    public static String getShortName(Token token) {
        throw null;
    }

    public static String getAlias(Token token) {
        throw null;
    }

    public static final class Token {

    }
}
