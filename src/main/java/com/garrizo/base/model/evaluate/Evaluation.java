package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One evaluation record. Fields are declared both before and after the accessors; Java does not
 * care about this order, and all fields are private and reached only through the accessors. Every
 * time value is an unparsed String.
 */
public class Evaluation {

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * 	垃圾箱ID
     */
    @Expose
    @SerializedName("boxId")
    private Long boxId;

    /**
     * Both the id and the display name are carried. Nothing here keeps cityName in step with
     * cityId.
     */
    @Expose
    @SerializedName("cityId")
    private Long cityId;

    @Expose
    @SerializedName("cityName")
    private String cityName;

    @Expose
    @SerializedName("communityId")
    private Long communityId;

    @Expose
    @SerializedName("communityName")
    private String communityName;

    /**
     * 创建时间
     */
    @Expose
    @SerializedName("createTime")
    private String createTime;

    /**
     * 创建人
     */
    @Expose
    @SerializedName("createUserId")
    private Long createUserId;

    /**
     * Held next to createUserId. The two are set separately and are never checked against each
     * other.
     */
    @Expose
    @SerializedName("createUserName")
    private String createUserName;

    @Expose
    @SerializedName("districtId")
    private Long districtId;

    @Expose
    @SerializedName("districtName")
    private String districtName;

    /**
     * 评估编号
     */
    @Expose
    @SerializedName("evaluationNo")
    private String evaluationNo;

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @return the boxId
     */
    public Long getBoxId() {
        return boxId;
    }

    /**
     * @return the cityId
     */
    public Long getCityId() {
        return cityId;
    }

    /**
     * @return the cityName
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * @return the communityId
     */
    public Long getCommunityId() {
        return communityId;
    }

    /**
     * @return the communityName
     */
    public String getCommunityName() {
        return communityName;
    }

    /**
     * @return the createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @return the createUserId
     */
    public Long getCreateUserId() {
        return createUserId;
    }

    /**
     * @return the createUserName
     */
    public String getCreateUserName() {
        return createUserName;
    }

    /**
     * @return the districtId
     */
    public Long getDistrictId() {
        return districtId;
    }

    /**
     * @return the districtName
     */
    public String getDistrictName() {
        return districtName;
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
     * @return the evaluationUserName
     */
    public String getEvaluationUserName() {
        return evaluationUserName;
    }

    /**
     * @return the examineUserId
     */
    public Long getExamineUserId() {
        return examineUserId;
    }

    /**
     * @return the examineUserName
     */
    public String getExamineUserName() {
        return examineUserName;
    }

    /**
     * @return the fraction
     */
    public BigDecimal getFraction() {
        // A BigDecimal keeps the score exact. Compare scores with compareTo, because equals also
        // compares scale: 90.0 and 90.00 are not equal under equals.
        return fraction;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the isDeleted
     */
    public Integer getIsDeleted() {
        // Starts at 0, not null, but setIsDeleted(null) puts null back. Unboxing the result to int
        // would then throw NullPointerException.
        return isDeleted;
    }

    /**
     * @return the isOpened
     */
    public Integer getIsOpened() {
        return isOpened;
    }

    /**
     * @return the latitude
     */
    public String getLatitude() {
        // Latitude and longitude are strings. They are never parsed to numbers or range-checked
        // here.
        return latitude;
    }

    /**
     * @return the longitude
     */
    public String getLongitude() {
        return longitude;
    }

    /**
     * @return the remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @return the roadId
     */
    public Long getRoadId() {
        return roadId;
    }

    /**
     * @return the roadName
     */
    public String getRoadName() {
        return roadName;
    }

    /**
     * @return the sampleBox
     */
    public String getSampleBox() {
        return sampleBox;
    }

    /**
     * @return the scenePicList
     */
    public List<EvaluationScenepic> getScenePicList() {
        // Returns the held list itself, not a copy, so changes made by the caller alter this
        // evaluation. The list starts empty, so it is non-null unless setScenePicList(null) is
        // called.
        return scenePicList;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @return the submitTime
     */
    public String getSubmitTime() {
        return submitTime;
    }

    /**
     * @return the taskCode
     */
    public String getTaskCode() {
        return taskCode;
    }

    /**
     * @return the taskId
     */
    public Long getTaskId() {
        return taskId;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @return the updateTime
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * @return the updateUserId
     */
    public Long getUpdateUserId() {
        return updateUserId;
    }

    /**
     * @param address the address to set
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @param boxId the boxId to set
     */
    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    /**
     * @param cityId the cityId to set
     */
    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    /**
     * @param cityName the cityName to set
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * @param communityId the communityId to set
     */
    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * @param communityName the communityName to set
     */
    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @param createUserId the createUserId to set
     */
    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * @param createUserName the createUserName to set
     */
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * @param districtId the districtId to set
     */
    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    /**
     * @param districtName the districtName to set
     */
    public void setDistrictName(String districtName) {
        this.districtName = districtName;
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
     * @param evaluationUserName the evaluationUserName to set
     */
    public void setEvaluationUserName(String evaluationUserName) {
        this.evaluationUserName = evaluationUserName;
    }

    /**
     * @param examineUserId the examineUserId to set
     */
    public void setExamineUserId(Long examineUserId) {
        this.examineUserId = examineUserId;
    }

    /**
     * @param examineUserName the examineUserName to set
     */
    public void setExamineUserName(String examineUserName) {
        this.examineUserName = examineUserName;
    }

    /**
     * @param fraction the fraction to set
     */
    public void setFraction(BigDecimal fraction) {
        this.fraction = fraction;
    }

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param isDeleted the isDeleted to set
     */
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @param isOpened the isOpened to set
     */
    public void setIsOpened(Integer isOpened) {
        this.isOpened = isOpened;
    }

    /**
     * @param latitude the latitude to set
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * @param remarks the remarks to set
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * @param roadId the roadId to set
     */
    public void setRoadId(Long roadId) {
        this.roadId = roadId;
    }

    /**
     * @param roadName the roadName to set
     */
    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * @param sampleBox the sampleBox to set
     */
    public void setSampleBox(String sampleBox) {
        this.sampleBox = sampleBox;
    }

    /**
     * @param scenePicList the scenePicList to set
     */
    public void setScenePicList(List<EvaluationScenepic> scenePicList) {
        // Keeps the caller's list reference, so later changes to that list show up here. Passing
        // null removes the empty-list default.
        this.scenePicList = scenePicList;
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @param submitTime the submitTime to set
     */
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * @param taskCode the taskCode to set
     */
    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * @param taskId the taskId to set
     */
    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param updateTime the updateTime to set
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @param updateUserId the updateUserId to set
     */
    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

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
     * Set independently of evaluationUserId. Nothing keeps the name and the id in step.
     */
    @Expose
    @SerializedName("evaluationUserName")
    private String evaluationUserName;

    /**
     * 审核人
     */
    @Expose
    @SerializedName("examineUserId")
    private Long examineUserId;

    /**
     * Set independently of examineUserId. The two may disagree.
     */
    @Expose
    @SerializedName("examineUserName")
    private String examineUserName;

    /**
     * 总分
     */
    @Expose
    @SerializedName("fraction")
    private BigDecimal fraction;

    /**
     * ID
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * An Integer flag that defaults to 0 rather than null. No range of values is enforced.
     */
    @Expose
    @SerializedName("isDeleted")
    private Integer isDeleted = 0;

    /**
     * An Integer flag that defaults to 0 rather than null. No range of values is enforced.
     */
    @Expose
    @SerializedName("isOpened")
    private Integer isOpened = 0;

    /**
     * 纬度
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    /**
     * 经度
     */
    @Expose
    @SerializedName("longitude")
    private String longitude;

    /**
     * 备注
     */
    @Expose
    @SerializedName("remarks")
    private String remarks;

    @Expose
    @SerializedName("roadId")
    private Long roadId;

    /**
     * Carried next to roadId. No lookup ties this name to that id.
     */
    @Expose
    @SerializedName("roadName")
    private String roadName;

    /**
     * 样本桶
     */
    @Expose
    @SerializedName("sampleBox")
    private String sampleBox;

    /**
     * Starts as an empty list so a freshly built evaluation has no pictures rather than a null
     * list.
     */
    @Expose
    @SerializedName("scenePicList")
    private List<EvaluationScenepic> scenePicList = new ArrayList<EvaluationScenepic>();

    /**
     * 状态
     */
    @Expose
    @SerializedName("state")
    private String state;

    /**
     * 上报时间
     */
    @Expose
    @SerializedName("submitTime")
    private String submitTime;

    /**
     * 任务编号
     */
    @Expose
    @SerializedName("taskCode")
    private String taskCode;

    /**
     * 任务ID
     */
    @Expose
    @SerializedName("taskId")
    private Long taskId;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * 更新时间
     */
    @Expose
    @SerializedName("updateTime")
    private String updateTime;

    /**
     * A Long, so it stays null until set.
     */
    @Expose
    @SerializedName("updateUserId")
    private Long updateUserId;
}
