/*
 * Abstract holder for an HTTP result. Subclasses implement analyseBean to parse the raw response
 * bytes, while status, status text and refresh mode are plain fields that the parser or callers
 * set and read.
 */
package com.galnovel.publicutils;

public abstract class HttpRetBean 
{
	public static final String AUTH_NO = "0";
	public static final String AUTH_FAIL = "1";
	public static final int AUTO_REFRESH = 1;
	public static final int HEAD_REFRESH = 2;
	public static final int FOOT_REFRESH = 3;
	/**
	 * Stays AUTO_REFRESH until setRefreshType is called.
	 */
	private int refreshType = AUTO_REFRESH;
	private String statusInfo;
	private String status;
	
	public abstract void analyseBean(byte[] content);
	
	public int getRefreshType()
	{
		return refreshType;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusInfo() {
		return statusInfo;
	}
	public void setRefreshType(int refreshType)
	{
		this.refreshType = refreshType;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusInfo(String statusInfo) {
		this.statusInfo = statusInfo;
	}

}
