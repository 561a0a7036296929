package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Request model for evaluation queries. Every field is a reference type, so any field left unset
 * stays null. The date strings are stored as given, with no parsing or ordering check, so a
 * beginDate later than endDate is not rejected here. boxId is a String here but a Long in
 * Evaluation.
 */
public class EvaluateReq {

    /**
     * 开始日期
     */
    @Expose
    @SerializedName("beginDate")
    private String beginDate;

    /**
     * 	垃圾箱ID
     */
    @Expose
    @SerializedName("boxId")
    private String boxId;

    /**
     * A Long rather than a long, so an unset city stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("cityId")
    private Long cityId;

    /**
     * A Long rather than a long, so an unset community stays null rather than 0.
     */
    @Expose
    @SerializedName("communityId")
    private Long communityId;

    /**
     * A free-form string. This class checks it against no set of allowed values.
     */
    @Expose
    @SerializedName("condition")
    private String condition;

    /**
     * 评估创建人
     */
    @Expose
    @SerializedName("createUserId")
    private Long createUserId;

    /**
     * A Long rather than a long, so an unset district stays null rather than 0.
     */
    @Expose
    @SerializedName("districtId")
    private Long districtId;

    /**
     * 结束日期
     */
    @Expose
    @SerializedName("endDate")
    private String endDate;

    /**
     * 评估编号
     */
    @Expose
    @SerializedName("evaluationNo")
    private String evaluationNo;

    /**
     * 评估标识
     */
    @Expose
    @SerializedName("evaluationType")
    private String evaluationType;

    /**
     * 评估人
     */
    @Expose
    @SerializedName("evaluationUserId")
    private Long evaluationUserId;

    /**
     * 审核人
     */
    @Expose
    @SerializedName("examineUserId")
    private Long examineUserId;

    /**
     * A Long rather than a long, so an unset road stays null rather than 0.
     */
    @Expose
    @SerializedName("roadId")
    private Long roadId;

    /**
     * 排序
     */
    @Expose
    @SerializedName("sort")
    private String sort;

    /**
     * 审核状态
     */
    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Separate from evaluationType. Setting one never changes the other, so each must be filled on
     * its own.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * @return the beginDate
     */
    public String getBeginDate() {
        return beginDate;
    }

    /**
     * @return the boxId
     */
    public String getBoxId() {
        return boxId;
    }

    /**
     * @return the cityId
     */
    public Long getCityId() {
        return cityId;
    }

    /**
     * @return the communityId
     */
    public Long getCommunityId() {
        return communityId;
    }

    /**
     * @return the condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * @return the createUserId
     */
    public Long getCreateUserId() {
        return createUserId;
    }

    /**
     * @return the districtId
     */
    public Long getDistrictId() {
        return districtId;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @return the evaluationNo
     */
    public String getEvaluationNo() {
        return evaluationNo;
    }

    /**
     * @return the evaluationType
     */
    public String getEvaluationType() {
        return evaluationType;
    }

    /**
     * @return the evaluationUserId
     */
    public Long getEvaluationUserId() {
        return evaluationUserId;
    }

    /**
     * @return the examineUserId
     */
    public Long getExamineUserId() {
        return examineUserId;
    }

    /**
     * @return the roadId
     */
    public Long getRoadId() {
        return roadId;
    }

    /**
     * @return the sort
     */
    public String getSort() {
        return sort;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param beginDate the beginDate to set
     */
    public void setBeginDate(String beginDate) {
        // Stored exactly as passed, with no trimming or format check. Null is accepted and clears
        // the value.
        this.beginDate = beginDate;
    }

    /**
     * @param boxId the boxId to set
     */
    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    /**
     * @param cityId the cityId to set
     */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * @param communityId the communityId to set
     */
    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * @param condition the condition to set
     */
    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * @param createUserId the createUserId to set
     */
    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * @param districtId the districtId to set
     */
    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @param evaluationNo the evaluationNo to set
     */
    public void setEvaluationNo(String evaluationNo) {
        this.evaluationNo = evaluationNo;
    }

    /**
     * @param evaluationType the evaluationType to set
     */
    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    /**
     * @param evaluationUserId the evaluationUserId to set
     */
    public void setEvaluationUserId(Long evaluationUserId) {
        this.evaluationUserId = evaluationUserId;
    }

    /**
     * @param examineUserId the examineUserId to set
     */
    public void setExamineUserId(Long examineUserId) {
        this.examineUserId = examineUserId;
    }

    /**
     * @param roadId the roadId to set
     */
    public void setRoadId(Long roadId) {
        this.roadId = roadId;
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(String sort) {
        // Stored as a plain string. No sort keys or directions are checked here.
        this.sort = sort;
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

}
