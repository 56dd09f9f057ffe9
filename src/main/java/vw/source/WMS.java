/*
 * Single-image WMS source whose parameter normalisation matches the tiled variant, with an integer
 * ratio in place of a gutter. The public constructor sets version 1.3.0, transparent and png, and
 * leaves the ratio at 0. equals compares the request fields, including ratio and transparency, and
 * then defers to super; hashCode uses super alone.
 */
package vw.source;

public class WMS extends Image {
	private String m_sParams;
	private String m_sRealParam;
	private String m_sVersion;
	private String m_sLayers;
	private String m_sStyles;
	private boolean m_bTransparent;
	private String m_sFormat;
	/**
	 * 0 unless setRatio is called; compared in equals.
	 */
	private int m_iRatio;
	private Object m_oCapabilities;

	protected WMS() {
		super();
	}

	public WMS(String sUrl, String sParams) {
		super();
		super.setUrl(sUrl);
		setParams(sParams);
		setVersion("1.3.0");
		m_bTransparent = true;
		setFormat("png");
	}

	protected WMS(WMS clsWms) {
		super(clsWms);
		// Copying through the setters rebuilds m_sRealParam from the parameters; the capabilities
		// come across by reference.
		setParams(clsWms.getParams());
		setVersion(clsWms.getVersion());
		setLayers(clsWms.getLayers());
		setStyles(clsWms.getStyles());
		setTransparent(clsWms.getTransparent());
		setFormat(clsWms.getFormat());
		setRatio(clsWms.getRatio());
		setCapabilities(clsWms.getCapabilities());
	}
	protected Object clone() throws CloneNotSupportedException {
		return new WMS(this);
	}

	public boolean equals(Object obj) {
		if (obj != null && obj instanceof WMS) {
			WMS clsObj = (WMS) obj;
			if (!java.util.Objects.equals(clsObj.getParams(), getParams()))
				return false;
			if (!clsObj.getVersion().equals(getVersion()))
				return false;
			if (!java.util.Objects.equals(clsObj.getLayers(), getLayers()))
				return false;
			if (!java.util.Objects.equals(clsObj.getStyles(), getStyles()))
				return false;
			if (!clsObj.getFormat().equals(getFormat()))
				return false;
			if (clsObj.getRatio() != getRatio())
				return false;
			if (clsObj.getTransparent() != getTransparent())
				return false;
			return super.equals(obj);
		}
		return false;
	}

	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Private: only the copy constructor sets this.
	 */
	private void setCapabilities(Object obj) {
		m_oCapabilities = obj;
	}

	public Object getCapabilities() {
		return m_oCapabilities;
	}

	public String getParams() {
		return m_sParams;
	}

	/**
	 * Clears both fields first, so a null or empty argument leaves m_sRealParam null. An & is
	 * added in front when missing and one final & is dropped: layers=a& becomes &layers=a&, then
	 * &layers=a.
	 */
	public void setParams(String sParams) {
		if (m_sParams != null)
			m_sParams = null;
		if (m_sRealParam != null)
			m_sRealParam = null;
		if (sParams != null) {
			m_sParams = sParams;
			String sRealParam = m_sParams;
			if (sRealParam.length() > 0) {
				if (!sRealParam.startsWith("&")) {
					sRealParam = String.format("&%s", sRealParam);
				}
				// Compares only the last character, so input that is already normalised, such as
				// &layers=a, passes through unchanged.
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

	public String getLayers() {
		return m_sLayers;
	}

	public void setLayers(String sLayers) {
		m_sLayers = sLayers;
	}

	public String getStyles() {
		return m_sStyles;
	}

	public void setStyles(String sStyles) {
		m_sStyles = sStyles;
	}

	public boolean getTransparent() {
		return m_bTransparent;
	}

	public void setTransparent(boolean bTransparent) {
		m_bTransparent = bTransparent;
	}

	public String getFormat() {
		return m_sFormat;
	}

	public void setFormat(String sFormat) {
		m_sFormat = sFormat;
	}

	public int getRatio() {
		return m_iRatio;
	}

	public void setRatio(int iRatio) {
		m_iRatio = iRatio;
	}
}
