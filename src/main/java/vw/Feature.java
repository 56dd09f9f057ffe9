/*
 * Binds a feature id to an object in an engine layer. Constructing any Feature installs its
 * listener as the static InternalFeature hook. create records the layer's engine name and makes
 * the object there, delFeature removes the object once, and the two modify calls restyle or
 * relabel it under that recorded name.
 */
package vw;

import com.egiskorea.internal.InternalFeature;
import com.egiskorea.libvworld.XDWORLDAPI;

import vw.layer.Base;
import vw.renderer.SimpleRenderer;
import vw.renderer.TextRenderer;

/**
 * 피처 객체. 레이어가 만들어지면 엔진 레이어의 객체가 된다.
 */
public class Feature extends Object {
	private String m_sId;
	/** The engine layer that holds this feature's object, null while it has none. */
	private String m_sLayerName;

	/**
	 * The hook is static, so every new Feature replaces it. Each method takes the feature
	 * explicitly, so one listener serves all instances.
	 */
	InternalFeature.InternalFeatureListener internalEvent = new InternalFeature.InternalFeatureListener() {

		@Override
		public void create(Base layer, Feature feature) {
			feature.m_sLayerName = layer.realName();
			XDWORLDAPI.XDECreateObject(feature.m_sLayerName, feature.getId());
		}

		@Override
		public void delFeature(Feature feature) {
			// The null check makes a second delete, or a delete before create, do nothing;
			// clearing the name afterwards keeps that true.
			if(feature.m_sLayerName != null) {
				XDWORLDAPI.XDEDeleteObject(feature.m_sLayerName, feature.getId());
				feature.m_sLayerName = null;
			}
		}

		@Override
		public void modifyFeatureFromRenderer(SimpleRenderer renderer, Feature feature) {
			// A null renderer takes the style off.
			XDWORLDAPI.XDESetObjectStyle(feature.m_sLayerName, feature.getId(), renderer == null ? 0 : renderer.getColor());
		}

		@Override
		public void modifyFeatureFromLabelRenderer(TextRenderer renderer, Feature feature) {
			// A null renderer, or one whose visible flag is still false, sends false and turns the
			// label off.
			XDWORLDAPI.XDESetObjectLabel(feature.m_sLayerName, feature.getId(), renderer != null && renderer.getVisible());
		}
	};

	public Feature(String sId) {
		m_sId = sId;
		InternalFeature.event = internalEvent;
	}

	/**
	 * 피처 id 리턴
	 * @return id
	 */
	public String getId() {
		return m_sId;
	}
}
