/*
 * Base map source holding a URL, CRS, extent, state and wrap flag, plus the protocol, host, path
 * and port parsed from a service address. Two inputs feed the parsed parts. setUrl parses its URL
 * only while no VworldUrl is set, and the listener's setVworldUrl always overwrites them. Each
 * no-argument construction installs its listener into the static InternalSource.event, through
 * which internal code sets and reads these parts. Each listener method acts on the Source passed
 * to it.
 */
package vw.source;

import com.egiskorea.internal.InternalSource;

import java.net.MalformedURLException;
import java.net.URL;

import vw.CRS;
import vw.Extent;

public class Source extends vw.Object {
	private String m_sUrl;
	private vw.Enum.State m_eState;
	private CRS m_clsCrs;
	private Extent m_clsExtent;
	private boolean m_bWrapX;
	private String m_sVworldUrl;
	private String m_sProtocol;
	/**
	 * Stays 80 unless a parsed URL names an explicit port. For example, host h, port 8080 and path
	 * /a/b give domain h, port 8080 and localPath a/b.
	 */
	private int m_iPort;
	private String m_sDomain;
	private String m_sLocalPath;
	private InternalSource.InternalSourceListener internalEvent = new InternalSource.InternalSourceListener() {
		
		@Override
		public void setVworldUrl(String str, Source source) {
			// Clearing first means a null str leaves all four null. The port is not reset and
			// keeps its last value.
			if(source.m_sVworldUrl!=null)source.m_sVworldUrl = null;
			if(source.m_sProtocol!=null)source.m_sProtocol = null;
			if(source.m_sDomain!=null)source.m_sDomain = null;
			if(source.m_sLocalPath!=null)source.m_sLocalPath = null;
			if(str!=null){
				source.m_sVworldUrl = str;
				try{
					URL u = new URL(source.m_sVworldUrl);
					if(u.getProtocol()!=null)source.m_sProtocol = u.getProtocol();
					if(u.getHost()!=null) source.m_sDomain = u.getHost();
					String path = u.getPath();
					if(path!=null){
						// The leading slash is dropped, so path /a/b is stored as a/b.
						if(path.startsWith("/")){
							source.m_sLocalPath = path.substring(1, path.length());
						}else{
							source.m_sLocalPath = path;
						}
					}
					if(u.getPort()!=-1)source.m_iPort = u.getPort();
				}catch(MalformedURLException e){
					e.printStackTrace();
				}
			}
		}
		
		@Override
		public String getVworldUrl(Source source) {
			return source.m_sVworldUrl;
		}
		
		@Override
		public String getProtocol(Source source) {
			return source.m_sProtocol;
		}
		
		@Override
		public int getPort(Source source) {
			return source.m_iPort;
		}
		
		@Override
		public String getLocalPath(Source source) {
			return source.m_sLocalPath;
		}
		
		@Override
		public String getDomain(Source source) {
			return source.m_sDomain;
		}
	};
	void setInternalEvent(InternalSource.InternalSourceListener event){
		// The field is static, so one listener serves all sources.
		InternalSource.event = event;
	}
	public Source() {
		super();
		m_clsCrs = new CRS();
		// Defaults: EPSG:3857, state UNDEFINED, wrapX true, port 80.
		m_clsCrs.code = "EPSG:3857";
		m_eState = vw.Enum.State.UNDEFINED;
		m_bWrapX = true;
		m_iPort = 80;
		setInternalEvent(internalEvent);
	}
	protected Source(Source clsSource) {
		super(clsSource);
		m_sUrl = clsSource.m_sUrl;
		m_eState = clsSource.m_eState;
		// A CRS of its own, as setCrs clears the code on the CRS it replaces.
		m_clsCrs = new CRS();
		m_clsCrs.code = clsSource.m_clsCrs.code;
		// The extent is shared by reference.
		m_clsExtent = clsSource.m_clsExtent;
		m_bWrapX = clsSource.m_bWrapX;
		m_sVworldUrl = clsSource.m_sVworldUrl;
		m_sProtocol = clsSource.m_sProtocol;
		m_iPort = clsSource.m_iPort;
		m_sDomain = clsSource.m_sDomain;
		m_sLocalPath = clsSource.m_sLocalPath;
	}
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	public boolean equals(Object o) {
		return super.equals(o);
	}

	public int hashCode() {
		return super.hashCode();
	}
	public String getUrl(){
		return m_sUrl;
	}
	/**
	 * m_sUrl is always replaced, but the parsed parts change only while m_sVworldUrl is null, so a
	 * VworldUrl takes precedence. With no VworldUrl, a null argument clears the parsed parts and
	 * keeps the port.
	 */
	public void setUrl(String sUrl){
		if(m_sUrl!=null)m_sUrl = null;
		if(m_sVworldUrl==null){
			if(m_sProtocol!=null)m_sProtocol = null;
			if(m_sDomain!=null)m_sDomain = null;
			if(m_sLocalPath!=null)m_sLocalPath = null;
		}
		if(sUrl!=null){
			m_sUrl = sUrl;
			if(m_sVworldUrl==null){
				try{
					URL u = new URL(m_sUrl);
					if(u.getProtocol()!=null)m_sProtocol = u.getProtocol();
					if(u.getHost()!=null)m_sDomain = u.getHost();
					String path = u.getPath();
					if(path!=null){
						if(path.startsWith("/")){
							m_sLocalPath = path.substring(1, path.length());
						}else{
							m_sLocalPath = path;
						}
					}
					if(u.getPort()!=-1)m_iPort = u.getPort();
				}catch(MalformedURLException e){
					e.printStackTrace();
				}
			}
		}
	}
	public vw.Enum.State getState(){
		return m_eState;
	}
	@SuppressWarnings("unused")
	private void setState(vw.Enum.State eState){
		m_eState = eState;
	}
	public CRS getCrs(){
		return m_clsCrs;
	}
	public void setCrs(CRS clsCRS){
		if(m_clsCrs.code!=null)m_clsCrs.code = null;
		// The caller's CRS object is kept as it is, so later changes to it show through getCrs.
		m_clsCrs = clsCRS;
	}
	public Extent getExtent(){
		return m_clsExtent;
	}
	@SuppressWarnings("unused")
	private void setExtent(Extent clsExtent){
		m_clsExtent = clsExtent;
	}
	public boolean getWrapX(){
		return m_bWrapX;
	}
	
	
}
