/*
 * Holds one company's registration details: three int codes, plus name, address, contact person,
 * phone, email, card id, business licence, image and coordinates. It extends the common DataBean
 * and adds only plain get and set pairs. Each pair reads or writes the one field of the same name,
 * with no checks or conversion.
 */
package com.bravilor.smarttown.sellermodule.entities;

import com.bravilor.common.model.DataBean;

public class CanpanyBean  extends DataBean {

	/**
	 * The three int codes read 0 until set, and nothing here gives their values any meaning.
	 */
	private int COMPANY_TYPE ;
	private int TRADE_TYPE;
	private int CATEGORY ;
	/**
	 * String fields stay null, not empty text, until their setter runs.
	 */
	private String COMPANY_NAME ;
	private String COMPANY_ADDRESS;
	private String LINKMAN;
	private String TEL;
	private String EMAIL;
	private String CARD_ID;
	private String BUSINESS_LICENCE;
	private String COMPANY_IMAGE;
	/**
	 * Longitude and latitude are kept as text, so a caller that needs numbers must parse them and
	 * must handle null when they were never set.
	 */
	private String LON;
	private String LAT;

	public int getCOMPANY_TYPE() {
		return COMPANY_TYPE;
	}

	public void setCOMPANY_TYPE(int COMPANY_TYPE) {
		this.COMPANY_TYPE = COMPANY_TYPE;
	}

	public int getTRADE_TYPE() {
		return TRADE_TYPE;
	}

	public void setTRADE_TYPE(int TRADE_TYPE) {
		this.TRADE_TYPE = TRADE_TYPE;
	}

	public int getCATEGORY() {
		return CATEGORY;
	}

	public void setCATEGORY(int CATEGORY) {
		this.CATEGORY = CATEGORY;
	}

	public String getCOMPANY_NAME() {
		return COMPANY_NAME;
	}

	public void setCOMPANY_NAME(String COMPANY_NAME) {
		this.COMPANY_NAME = COMPANY_NAME;
	}

	public String getCOMPANY_ADDRESS() {
		return COMPANY_ADDRESS;
	}

	public void setCOMPANY_ADDRESS(String COMPANY_ADDRESS) {
		this.COMPANY_ADDRESS = COMPANY_ADDRESS;
	}

	public String getLINKMAN() {
		return LINKMAN;
	}

	public void setLINKMAN(String LINKMAN) {
		this.LINKMAN = LINKMAN;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String EMAIL) {
		this.EMAIL = EMAIL;
	}

	public String getCARD_ID() {
		return CARD_ID;
	}

	public void setCARD_ID(String CARD_ID) {
		this.CARD_ID = CARD_ID;
	}

	public String getBUSINESS_LICENCE() {
		return BUSINESS_LICENCE;
	}

	public void setBUSINESS_LICENCE(String BUSINESS_LICENCE) {
		this.BUSINESS_LICENCE = BUSINESS_LICENCE;
	}

	public String getCOMPANY_IMAGE() {
		return COMPANY_IMAGE;
	}

	public void setCOMPANY_IMAGE(String COMPANY_IMAGE) {
		this.COMPANY_IMAGE = COMPANY_IMAGE;
	}

	public String getLON() {
		return LON;
	}

	public void setLON(String LON) {
		this.LON = LON;
	}

	public String getLAT() {
		return LAT;
	}

	public void setLAT(String LAT) {
		this.LAT = LAT;
	}
}
