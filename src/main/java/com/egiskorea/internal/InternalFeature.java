/*
 * Static hook through which a feature's engine object is created, deleted and restyled. Each new
 * Feature installs its listener here, and every call names the feature it acts on.
 */
package com.egiskorea.internal;

import vw.Feature;
import vw.layer.Base;
import vw.renderer.SimpleRenderer;
import vw.renderer.TextRenderer;

public class InternalFeature {
	public static InternalFeatureListener event;

	public interface InternalFeatureListener {
		void create(Base layer, Feature feature);
		void delFeature(Feature feature);
		void modifyFeatureFromRenderer(SimpleRenderer renderer, Feature feature);
		void modifyFeatureFromLabelRenderer(TextRenderer renderer, Feature feature);
	}
}
