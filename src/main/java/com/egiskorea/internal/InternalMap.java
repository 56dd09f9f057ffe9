/*
 * Eager singleton shared by every map: each new Map stores itself here and sets the load flag
 * true. The tests clear the flag to keep a TargetCamera move from reaching the engine.
 */
package com.egiskorea.internal;

/**
 * Holds the one map of the library and whether the engine under it has loaded.
 */
public class InternalMap {
	private static final InternalMap s_clsInstance = new InternalMap();

	private vw.Map m_clsMap;
	private boolean m_bMapLoad;

	private InternalMap() {
	}

	public static InternalMap getInstance() {
		return s_clsInstance;
	}

	public vw.Map getMap() {
		return m_clsMap;
	}

	public void setMap(vw.Map clsMap) {
		m_clsMap = clsMap;
	}

	public boolean isMapLoad() {
		return m_bMapLoad;
	}

	public void setMapLoad(boolean bMapLoad) {
		m_bMapLoad = bMapLoad;
	}
}
