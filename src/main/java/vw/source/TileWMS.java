/*
 * Configuration for a tiled WMS source: the URL, a raw parameter string and its normalised form,
 * version, layers, styles, transparency, format, gutter, a virtual domain and capabilities. The
 * public constructor sets defaults of version 1.3.0, transparent, png and gutter 0. equals
 * compares the request fields and then defers to super; hashCode uses super alone.
 */
package vw.source;

public class TileWMS extends TileImage {
	private String m_sParams;
	/**
	 * Derived by setParams. An empty or null parameter string leaves it null.
	 */
	private String m_sRealParam;
	private String m_sVersion;
	private String m_sLayers;
	private String m_sStyles;
	private boolean m_bTransparent;
	private String m_sFormat;
	private int m_iGutter;
	private Object m_oCapabilities;
	/**
	 * Copied by the copy constructor but not compared in equals; the same holds for the
	 * capabilities.
	 */
	private String m_sVDomain;
	protected TileWMS(){
		super();
	}
	public TileWMS(String sUrl,String sParams){
		super();
		super.setUrl(sUrl);
		setParams(sParams);
		setVersion("1.3.0");
		m_bTransparent = true;
		setFormat("png");
		m_iGutter = 0;
	}
	protected TileWMS(TileWMS clsTileWMS){
		super(clsTileWMS);
		// Goes through the setters, so m_sRealParam is rebuilt from the parameter string rather
		// than copied.
		setParams(clsTileWMS.m_sParams);
		setVersion(clsTileWMS.m_sVersion);
		setLayers(clsTileWMS.m_sLayers);
		setStyles(clsTileWMS.m_sStyles);
		setTransparent(clsTileWMS.m_bTransparent);
		setFormat(clsTileWMS.m_sFormat);
		setCapabilities(clsTileWMS.m_oCapabilities);
		setGutter(clsTileWMS.m_iGutter);
		setVDomain(clsTileWMS.m_sVDomain);
	}
	protected Object clone() throws CloneNotSupportedException{
		return new TileWMS(this);
	}
	public boolean equals(Object obj){
		if(obj!=null&&obj instanceof TileWMS){
			TileWMS clsObj = (TileWMS)obj;
			// The parameters, layers and styles are compared null-safely.
			if(!java.util.Objects.equals(clsObj.getParams(),m_sParams))return false;
			if(!clsObj.getVersion().equals(m_sVersion))return false;
			if(!java.util.Objects.equals(clsObj.getLayers(),m_sLayers))return false;
			if(!java.util.Objects.equals(clsObj.getStyles(),m_sStyles))return false;
			if(!clsObj.getFormat().equals(m_sFormat))return false;
			if(clsObj.getGutter()!=m_iGutter)return false;
			if(clsObj.getTransparent()!=m_bTransparent)return false;
			return super.equals(obj);
		}
		return false;
	}
	public int hashCode(){
		return super.hashCode();
	}
	public String getVDomain(){
		return m_sVDomain;
	}
	public void setVDomain(String sVDomain){
		m_sVDomain = sVDomain;
	}
	public String getParams(){
		return m_sParams;
	}
	/**
	 * Builds m_sRealParam with one leading & and no final &. For example, a=1&b=2& becomes
	 * &a=1&b=2& and then &a=1&b=2.
	 */
	public void setParams(String sParams){
		if(m_sParams!=null)m_sParams = null;
		if(m_sRealParam!=null)m_sRealParam = null;
		if(sParams!=null){
			m_sParams = sParams;
			String sRealParam = m_sParams;
			if(sRealParam.length()>0){
				if(!sRealParam.startsWith("&")){
					sRealParam = String.format("&%s",sRealParam);
				}
				// Only the last character is checked, so a&& becomes &a& after the prefix step.
				if(sRealParam.substring(sRealParam.length()-1).equals("&")){
					m_sRealParam = sRealParam.substring(0,sRealParam.length()-1);
				}else{
					m_sRealParam = sRealParam;
				}
			}
		}
	}
	public String getVersion(){
		return m_sVersion;
	}
	public void setVersion(String sVersion){
		m_sVersion = sVersion;
	}
	public String getLayers(){
		return m_sLayers;
	}
	public void setLayers(String sLayers){
		m_sLayers = sLayers;
	}
	public String getStyles(){
		return m_sStyles;
	}
	public void setStyles(String sStyles){
		m_sStyles = sStyles;
	}
	public boolean getTransparent(){
		return m_bTransparent;
	}
	public void setTransparent(boolean bTransparent){
		m_bTransparent = bTransparent;
	}
	public String getFormat(){
		return m_sFormat;
	}
	public void setFormat(String sFormat){
		m_sFormat = sFormat;
	}
	public int getGutter(){
		return m_iGutter;
	}
	public void setGutter(int iGutter){
		m_iGutter = iGutter;
	}
	/**
	 * Private: only the copy constructor sets this.
	 */
	private void setCapabilities(Object oCapabilities){
		m_oCapabilities = oCapabilities;
	}
	public Object getCapabilities(){
		return m_oCapabilities;
	}
}
