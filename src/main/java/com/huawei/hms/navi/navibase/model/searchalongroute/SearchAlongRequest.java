/*
 * Describes a search along a route: a SearchAlongType value, a language, the integer id of the
 * path to search on, and a free-form extra parameter.
 */
package com.huawei.hms.navi.navibase.model.searchalongroute;

import com.huawei.hms.navi.navibase.enums.SearchAlongType;

public class SearchAlongRequest {
    private SearchAlongType type;
    private String language;
    /**
     * Typed as Object, so whoever reads it must know the concrete type and cast it.
     */
    private Object externParam;
    private int pathId;
    public Object getExternParam() {
        return externParam;
    }
    public String getLanguage() {
        return language;
    }
    public int getPathId() {
        return pathId;
    }
    public SearchAlongType getType() {
        return type;
    }
    public void setExternParam(Object externParam) {
        this.externParam = externParam;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setPathId(int pathId) {
        this.pathId = pathId;
    }
    public void setType(SearchAlongType type) {
        this.type = type;
    }
}
