package com.garrizo.base.model.evaluate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scene picture record. Evaluation holds a list of these, and evaluationId points back to an
 * evaluation. This class never checks that evaluationId matches the id of the evaluation holding
 * it.
 */
public class EvaluationScenepic {

	/**
	 * bucketName, path and url are three separate strings. url is not built from bucketName and
	 * path here, so each must be set on its own.
	 */
	@Expose
	@SerializedName("bucketName")
	private String bucketName;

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
	 * 评估ID
	 */
	@Expose
	@SerializedName("evaluationId")
	private Long evaluationId;

	/**
	 * ID
	 */
	@Expose
	@SerializedName("id")
	private Long id;

	/**
	 * Stored as given, with no format check.
	 */
	@Expose
	@SerializedName("path")
	private String path;

	/**
	 * 更新时间
	 */
	@Expose
	@SerializedName("updateTime")
	private String updateTime;

	/**
	 * 更新人
	 */
	@Expose
	@SerializedName("updateUserId")
	private Long updateUserId;

	/**
	 * Not derived from path or bucketName. If those change, url must be updated separately.
	 */
	@Expose
	@SerializedName("url")
	private String url;

	/**
	 * @return the bucketName
	 */
	public String getBucketName() {
		return bucketName;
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
	 * @return the path
	 */
	public String getPath() {
		return path;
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
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * @param bucketName the bucketName to set
	 */
	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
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
	 * @param path the path to set
	 */
	public void setPath(String path) {
		this.path = path;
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
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

}
