/*
 * Carries one voice-guidance broadcast event: its spoken text, template text, event and TTS type,
 * speed limit, distances, replay flags for several event classes, and extra data such as
 * supplementary broadcasts and the step index. Values arrive through setters, and unset fields
 * hold defaults such as -1 for the id, furniture type and step index. The copy constructor carries
 * over only type, TTS type, speed limit and template text. equals and hashCode both key on the
 * same six fields: type, TTS type, speed limit, event distance, start distance and text. So id,
 * flags and extra data never affect equality.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.StringBuilderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NaviBroadInfo {
    private int myId = -1;         // 播报事件ID
    private int myType = 0;        // 事件类型
    private String myText = "";    // 被播报的文本串
    private String myTemplateText = ""; // 模板文本串
    private int myTtsType = 0;     // 播报事件优先级
    private int myLimitSpeed = 0;  //限速类型时保存限速值
    private int myDist2Event = 0;  //event距离，自车位置离EVENT的距离(单位：米)
    private float myDist2Start = 0;  //播报起点距离，(单位：米)
    private float myPlay2Start = 0;  //event播报距离，自车位置播报提示开始点的距离(单位：米)

    /**
     * Read back through needReplay() rather than a needE1Replay() getter, unlike the other four
     * replay flags.
     */
    private boolean needE1Replay = true;  //是否需要E1类事件播报语提醒，默认给true
    private boolean needE2Replay = true;  //是否需要E2类事件播报语提醒，默认给true
    private boolean needE3Replay = true;  //是否需要E3类事件播报语提醒，默认给true
    private boolean needB1Replay = true;  //是否需要B1类事件播报语提醒，默认给true
    private boolean needInduceReplay = true;//是否需要引导播报语提醒，默认给true

    private int furnitureType = -1; // 服务区/收费站类型
    private String templateSpeech = ""; //合成播报文本
    private String externInfo = "";   // 扩展信息
    /**
     * Starts as an empty list owned by this object; there is no setter, so callers fill it through
     * the list returned by getSupplementaryBroadInfos().
     */
    private List<SupplementaryBroadInfo> supplementaryBroadInfos = new ArrayList<>();
    private int stepIndex = -1; // stepIndex 主线路点id

    public NaviBroadInfo() {
    }

    /**
     * Copies only type, TTS type, speed limit and template text; id, text, distances, replay flags
     * and extras keep their defaults. So a copy equals its source only when the source's text is
     * empty and its event and start distances are zero.
     */
    public NaviBroadInfo(NaviBroadInfo myBroadInfo) {
        // A null source leaves every field at its default, the same as the no-argument
        // constructor.
        if (myBroadInfo == null) return;
        this.myType = myBroadInfo.getType();
        this.myTtsType = myBroadInfo.getTtsType();
        this.myLimitSpeed = myBroadInfo.getLimitSpeed();
        this.myTemplateText = myBroadInfo.getMyTemplateText();
    }

    /**
     * Float.compare is used for the start distance, so two NaN values count as equal while 0.0f
     * and -0.0f do not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NaviBroadInfo si = (NaviBroadInfo) o;
        return (this.myType == si.myType && this.myTtsType == si.myTtsType
                && this.myLimitSpeed == si.myLimitSpeed && this.myDist2Event == si.myDist2Event
                && Float.compare(si.myDist2Start, this.myDist2Start) == 0
                && this.myText.equals(si.myText));
    }

    public String getBroadString() {
        return myText;
    }

    public String getExternInfo() {
        return externInfo;
    }

    public int getFurnitureType() {
        return furnitureType;
    }

    public int getId() {
        return myId;
    }

    public int getLimitSpeed() {
        return myLimitSpeed;
    }

    public int getMyDist2Event() {
        return myDist2Event;
    }

    public float getMyDist2Start() {
        return myDist2Start;
    }

    public float getMyPlay2Start() {
        return myPlay2Start;
    }

    public String getMyTemplateText() {
        return myTemplateText;
    }

    /**
     * 获取step的唯一标记id
     *
     * @return step的唯一标记id
     */
    public int getStepIndex() {
        return stepIndex;
    }

    /**
     * Returns the live list, so adding to it changes this broadcast.
     */
    public List<SupplementaryBroadInfo> getSupplementaryBroadInfos() {
        return supplementaryBroadInfos;
    }

    public String getTemplateSpeech() {
        return templateSpeech;
    }

    public int getTtsType() {
        return myTtsType;
    }

    public int getType() {
        return myType;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal broadcasts get equal hashes;
     * changing either method alone would break hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(myType, myText, myTtsType, myLimitSpeed, myDist2Event, myDist2Start);
    }

    /**
     * B1类事件播报控制
     */
    public boolean needB1Replay() {
        return needB1Replay;
    }


    public boolean needE2Replay() {
        return needE2Replay;
    }


    public boolean needE3Replay() {
        return needE3Replay;
    }

    /**
     * 引导播报语控制
     */
    public boolean needInduceReplay() {
        return needInduceReplay;
    }


    /**
     * Reports the E1-class flag stored by setNeedE1Replay.
     */
    public boolean needReplay() {
        return needE1Replay;
    }

    public void setBroadString(String myText) {
        this.myText = myText;
    }

    public void setExternInfo(String externInfo) {
        this.externInfo = externInfo;
    }

    public void setFurnitureType(int furnitureType) {
        this.furnitureType = furnitureType;
    }

    public void setId(int id) {
        myId = id;
    }

    /**
     * 设置step的唯一标记id
     *
     * @param stepIndex step的唯一标记id
     */
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setLimitSpeed(int limitSpeed) {
        myLimitSpeed = limitSpeed;
    }

    public void setMyDist2Event(int myDist2Event) {
        this.myDist2Event = myDist2Event;
    }

    public void setMyDist2Start(float myDist2Start) {
        this.myDist2Start = myDist2Start;
    }

    public void setMyPlay2Start(float myPlay2Start) {
        this.myPlay2Start = myPlay2Start;
    }

    public void setMyTemplateText(String templateText) {
        this.myTemplateText = templateText;
    }

    public void setNeedB1Replay(boolean needB1Replay) {
        this.needB1Replay = needB1Replay;
    }

    public void setNeedE1Replay(boolean needE1Replay) {
        this.needE1Replay = needE1Replay;
    }

    public void setNeedE2Replay(boolean needE2Replay) {
        this.needE2Replay = needE2Replay;
    }

    public void setNeedE3Replay(boolean needE3Replay) {
        this.needE3Replay = needE3Replay;
    }

    public void setNeedInduceReplay(boolean needInduceReplay) {
        this.needInduceReplay = needInduceReplay;
    }

    public void setTemplateSpeech(String templateSpeech) {
        this.templateSpeech = templateSpeech;
    }

    public void setTtsType(int ttsType) {
        myTtsType = ttsType;
    }

    public void setType(int type) {
        myType = type;
    }

    /**
     * Builds a short summary with id, type, TTS type, event distance and start distance only;
     * text, template text and speed limit are left out.
     */
    public String toProductString() {
        return StringBuilderFactory.newStringBuilder("NaviBroadInfo{myId=").append(myId)
                .append(", myType=").append(myType)
                .append(", myTtsType=").append(myTtsType)
                .append(", myDist2Event=").append(myDist2Event)
                .append(", myDist2Start=").append(myDist2Start)
                .append('}').toString();
    }
}
