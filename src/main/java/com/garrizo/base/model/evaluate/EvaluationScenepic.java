package com.garrizo.base.model.evaluate;

import c.f.b.t.a_2;
import c.f.b.t.c_2;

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
	@a_2
	@c_2("bucketName")
	private String bucketName;

	/**
	 * 创建时间
	 */
	@a_2
	@c_2("createTime")
	private String createTime;

	/**
	 * 创建人
	 */
	@a_2
	@c_2("createUserId")
	private Long createUserId;

	/**
	 * 评估ID
	 */
	@a_2
	@c_2("evaluationId")
	private Long evaluationId;

	/**
	 * ID
	 */
	@a_2
	@c_2("id")
	private Long id;

	/**
	 * Stored as given, with no format check.
	 */
	@a_2
	@c_2("path")
	private String path;

	/**
	 * 更新时间
	 */
	@a_2
	@c_2("updateTime")
	private String updateTime;

	/**
	 * 更新人
	 */
	@a_2
	@c_2("updateUserId")
	private Long updateUserId;

	/**
	 * Not derived from path or bucketName. If those change, url must be updated separately.
	 */
	@a_2
	@c_2("url")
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
