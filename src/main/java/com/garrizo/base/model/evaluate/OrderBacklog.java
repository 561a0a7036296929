package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A backlog row for an order. Most places are held twice, as a Long id and a display string
 * (community, district, road, sample), and nothing keeps the pair in step. There is a cityId but
 * no city name. All times are unparsed strings.
 */
public class OrderBacklog {

	@Expose
	@SerializedName("address")
	private String address;

	/**
	 * auditTime, createTime, rectifyTime and takeTime are plain strings. Their order in time is
	 * never checked, so a rectifyTime before createTime is accepted.
	 */
	@Expose
	@SerializedName("auditTime")
	private String auditTime;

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

	/**
	 * A free string. This class enforces no set of allowed states.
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
	 * Kept separate from userName. The two names may hold different people and are set
	 * independently.
	 */
	@Expose
	@SerializedName("evalUserName")
	private String evalUserName;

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
	 * The display text for the sample. It is set separately from sampleId and never looked up from
	 * it.
	 */
	@Expose
	@SerializedName("sample")
	private String sample;

	@Expose
	@SerializedName("sampleId")
	private Long sampleId;

	@Expose
	@SerializedName("takeTime")
	private String takeTime;

	/**
	 * A free string, with no allowed values enforced.
	 */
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
	 * @return the takeTime
	 */
	public String getTakeTime() {
		return takeTime;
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
	 * @param takeTime the takeTime to set
	 */
	public void setTakeTime(String takeTime) {
		this.takeTime = takeTime;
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
