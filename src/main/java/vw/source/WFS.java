/*
 * WFS vector source storing a raw parameter string and its derived form, version, type name,
 * output format, maximum feature count and an integer type. Internal code reads the derived
 * parameters through the static InternalWFS.event, which every constructor shown here reassigns.
 * realParam reads from the WFS passed to it, not from the listener's owner.
 */
package vw.source;

import com.egiskorea.internal.InternalWFS;

public class WFS extends Vector {
	private String m_sParams;
	private String m_sRealParam;
	private String m_sVersion;
	private String m_sTypeName;
	private String m_sOutputFormat;
	private String vdomain;
	private int m_iMaxFeatures;
	/**
	 * Starts at 0 and is compared in equals.
	 */
	private int m_iType=0;
	InternalWFS.InternalWFSListener internalEvent = new InternalWFS.InternalWFSListener() {
		@Override
		public String realParam(WFS source) {
			return source.m_sRealParam;
		}
	};
	protected WFS() {
		super();
		InternalWFS.event = internalEvent;
	}

	public WFS(String sUrl, String sParams) {
		super();
		super.setUrl(sUrl);
		setParams(sParams);
		// Defaults: version 1.3.0 and output format xml; maxFeatures stays 0.
		setVersion("1.3.0");
		setOutputFormat("xml");
		InternalWFS.event = internalEvent;
	}

	protected WFS(WFS clsWFS) {
		super(clsWFS);
		// Fields are assigned directly, so the derived parameter string is copied, not rebuilt.
		m_sParams = clsWFS.m_sParams;
		m_sRealParam = clsWFS.m_sRealParam;
		m_sVersion = clsWFS.m_sVersion;
		m_sTypeName = clsWFS.m_sTypeName;
		m_iMaxFeatures = clsWFS.m_iMaxFeatures;
		m_sOutputFormat = clsWFS.m_sOutputFormat;
		vdomain = clsWFS.vdomain;
		m_iType = clsWFS.m_iType;
		// Installs the copied source's listener, not this copy's own.
		InternalWFS.event = clsWFS.internalEvent;
	}

	protected Object clone() throws CloneNotSupportedException {
		return new WFS(this);
	}

	public boolean equals(Object obj) {
		if (obj != null && obj instanceof WFS) {
			WFS clsObj = (WFS) obj;
			if (!java.util.Objects.equals(clsObj.getParams(), getParams()))
				return false;
			if (!clsObj.getVersion().equals(getVersion()))
				return false;
			if (!java.util.Objects.equals(clsObj.getTypeName(), getTypeName()))
				return false;
			if (!clsObj.getOutputFormat().equals(getOutputFormat()))
				return false;
			// The maximum feature count and the type are compared as plain ints; the parameters
			// and type name are compared null-safely.
			if (clsObj.getMaxFeatures() != getMaxFeatures())
				return false;
			if(clsObj.m_iType!=m_iType)
				return false;
			return super.equals(obj);
		}
		return false;
	}
	
	public String getParams() {
		return m_sParams;
	}
	public void setParams(String sParams) {
		if (m_sParams != null)
			m_sParams = null;
		if (m_sRealParam != null)
			m_sRealParam = null;
		// A null or empty argument leaves both parameter fields null.
		if (sParams != null) {
			m_sParams = sParams;
			String sRealParam = m_sParams;
			if (sRealParam.length() > 0) {
				if (sRealParam.substring(0).equals("&")) {
					sRealParam = String.format("&%s", sRealParam);
				}
				// A single final & is stripped: typeName=x& becomes typeName=x.
				if (sRealParam.substring(sRealParam.length() - 1).equals("&")) {
					m_sRealParam = sRealParam.substring(0, sRealParam.length() - 1);
				} else {
					m_sRealParam = sRealParam;
				}
			}
		} 
	}
	public String getVersion() {
		return m_sVersion;
	}

	public void setVersion(String sVersion) {
		m_sVersion = sVersion;
	}

	public String getTypeName() {
		return m_sTypeName;
	}

	public void setTypeName(String sTypeName) {
		m_sTypeName = sTypeName;
	}

	public int getMaxFeatures() {
		return m_iMaxFeatures;
	}

	public void setMaxFeatures(int iMaxFeatures) {
		m_iMaxFeatures = iMaxFeatures;
	}

	public String getOutputFormat() {
		return m_sOutputFormat;
	}

	public void setOutputFormat(String sOutputFormat) {
		m_sOutputFormat = sOutputFormat;
	}
	public int getType(){
		return m_iType;
	}
	public void setType(int iType){
		m_iType = iType;
	}
}
