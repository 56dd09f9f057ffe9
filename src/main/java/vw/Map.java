/*
 * Entry object: the constructor builds the camera and registers this map in the InternalMap
 * singleton, replacing any earlier map. addLayer and removeLayer forward to the static
 * InternalLayer hook, which constructing a layer has already set, and the hook acts on the layer
 * passed in.
 */
package vw;

import com.egiskorea.internal.InternalLayer;
import com.egiskorea.internal.InternalMap;

import vw.layer.Base;

/**
 * 지도. 앱이 만드는 라이브러리의 시작점이다.
 */
public class Map extends Object {
	private Camera m_clsCamera;

	public Map() {
		m_clsCamera = new Camera();
		InternalMap.getInstance().setMap(this);
		// The engine is up as soon as it is asked for; the map counts as loaded from here on.
		InternalMap.getInstance().setMapLoad(true);
	}

	public Camera getCamera() {
		return m_clsCamera;
	}

	/**
	 * 레이어 추가. 엔진에 레이어를 만든다.
	 * @param layer 레이어
	 */
	public void addLayer(Base layer) {
		InternalLayer.event.create(layer);
	}

	/**
	 * 레이어 제거. 엔진에서 레이어와 그 객체를 지운다.
	 * @param layer 레이어
	 */
	public void removeLayer(Base layer) {
		InternalLayer.event.delLayer(layer);
	}
}
