package com.huawei.hms.navi.navibase.enums;

/**
 * 离线导航初始化错误码
 */
public enum OfflineInitErrorCode {
    /**
     * uninit code state
     */
    UNINITIALIZED,
    /**
     * 请求为空
     */
    NULL_REQUEST_ERROR,
    /**
     * 缺少默认语言编码参数
     */
    DEF_LANGUAGE_CODE_EMPYT_ERROR,

    /**
     * 缺少默认语音编码参数
     */
    DEF_VOICE_LANGUAGE_CODE_EMPTY_ERROR,

    /**
     * 缺少默认语音名称参数
     */
    DEF_VOICE_NAME_EMPTY_ERROR,

    /**
     * 缺少路径规划资源文件目录
     */
    ROUTE_DATA_BASE_PATH_EMPTY_ERROR,

    /**
     * 缺少文字资源文件目录
     */
    TEXT_DATA_BASE_PATH_EMPTY_ERROR,

    /**
     * 缺少语音资源文件目录
     */
    VOICE_DATA_BASE_PATH_EMPTY_ERROR,

    /**
     * 路径规划资源文件加载失败
     */
    ROUTE_DATA_LOAD_FAILED_ERROR,

    /**
     * 初始化成功
     */
    INIT_SUCCESS,
}
