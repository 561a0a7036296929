package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares most fields with OrderBacklog but has no common base type, so changes to one are not
 * reflected in the other. It adds backNum, city, createUserId and evaluationId and has no
 * takeTime.
 */
public class OrderIntegration {

	@Expose
	@SerializedName("address")
	private String address;

	/**
	 * auditTime, createTime and rectifyTime are unparsed strings, and no order between them is
	 * checked.
	 */
	@Expose
	@SerializedName("auditTime")
	private String auditTime;

	/**
	 * A Long, so an unset value stays null rather than 0. Nothing stops negative numbers.
	 */
	@Expose
	@SerializedName("backNum")
	private Long backNum;

	/**
	 * The city name, held next to cityId. The two are never checked against each other.
	 */
	@Expose
	@SerializedName("city")
	private String city;

	@Expose
	@SerializedName("cityId")
	private Long cityId;

	@Expose
	@SerializedName("community")
	private String community;

	@Expose
	@SerializedName("communityId")
	private Long communityId;

	@Expose
	@SerializedName("createTime")
	private String createTime;

	@Expose
	@SerializedName("createUserId")
	private Long createUserId;

	/**
	 * A free string, with no set of allowed states enforced.
	 */
	@Expose
	@SerializedName("currentState")
	private String currentState;

	@Expose
	@SerializedName("district")
	private String district;

	@Expose
	@SerializedName("districtId")
	private Long districtId;

	/**
	 * Separate from userName. Each is set on its own.
	 */
	@Expose
	@SerializedName("evalUserName")
	private String evalUserName;

	/**
	 * Holds an evaluation id only. It is never checked against any loaded Evaluation.
	 */
	@Expose
	@SerializedName("evaluationId")
	private Long evaluationId;

	@Expose
	@SerializedName("id")
	private Long id;

	@Expose
	@SerializedName("rectifyTime")
	private String rectifyTime;

	@Expose
	@SerializedName("road")
	private String road;

	@Expose
	@SerializedName("roadId")
	private Long roadId;

	/**
	 * The display text for the sample. It is set independently of sampleId.
	 */
	@Expose
	@SerializedName("sample")
	private String sample;

	@Expose
	@SerializedName("sampleId")
	private Long sampleId;

	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("userName")
	private String userName;

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @return the auditTime
	 */
	public String getAuditTime() {
		return auditTime;
	}

	/**
	 * @return the backNum
	 */
	public Long getBackNum() {
		return backNum;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @return the cityId
	 */
	public Long getCityId() {
		return cityId;
	}

	/**
	 * @return the community
	 */
	public String getCommunity() {
		return community;
	}

	/**
	 * @return the communityId
	 */
	public Long getCommunityId() {
		return communityId;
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
	 * @return the currentState
	 */
	public String getCurrentState() {
		return currentState;
	}

	/**
	 * @return the district
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * @return the districtId
	 */
	public Long getDistrictId() {
		return districtId;
	}

	/**
	 * @return the evalUserName
	 */
	public String getEvalUserName() {
		return evalUserName;
	}

	/**
	 * @return the evaluationId
	 */
	public Long getEvaluationId() {
		return evaluationId;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the rectifyTime
	 */
	public String getRectifyTime() {
		return rectifyTime;
	}

	/**
	 * @return the road
	 */
	public String getRoad() {
		return road;
	}

	/**
	 * @return the roadId
	 */
	public Long getRoadId() {
		return roadId;
	}

	/**
	 * @return the sample
	 */
	public String getSample() {
		return sample;
	}

	/**
	 * @return the sampleId
	 */
	public Long getSampleId() {
		return sampleId;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @param auditTime the auditTime to set
	 */
	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	/**
	 * @param backNum the backNum to set
	 */
	public void setBackNum(Long backNum) {
		this.backNum = backNum;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @param cityId the cityId to set
	 */
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	/**
	 * @param community the community to set
	 */
	public void setCommunity(String community) {
		this.community = community;
	}

	/**
	 * @param communityId the communityId to set
	 */
	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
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
	 * @param currentState the currentState to set
	 */
	public void setCurrentState(String currentState) {
		this.currentState = currentState;
	}

	/**
	 * @param district the district to set
	 */
	public void setDistrict(String district) {
		this.district = district;
	}

	/**
	 * @param districtId the districtId to set
	 */
	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	/**
	 * @param evalUserName the evalUserName to set
	 */
	public void setEvalUserName(String evalUserName) {
		this.evalUserName = evalUserName;
	}

	/**
	 * @param evaluationId the evaluationId to set
	 */
	public void setEvaluationId(Long evaluationId) {
		this.evaluationId = evaluationId;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param rectifyTime the rectifyTime to set
	 */
	public void setRectifyTime(String rectifyTime) {
		this.rectifyTime = rectifyTime;
	}

	/**
	 * @param road the road to set
	 */
	public void setRoad(String road) {
		this.road = road;
	}

	/**
	 * @param roadId the roadId to set
	 */
	public void setRoadId(Long roadId) {
		this.roadId = roadId;
	}

	/**
	 * @param sample the sample to set
	 */
	public void setSample(String sample) {
		this.sample = sample;
	}

	/**
	 * @param sampleId the sampleId to set
	 */
	public void setSampleId(Long sampleId) {
		this.sampleId = sampleId;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

}
