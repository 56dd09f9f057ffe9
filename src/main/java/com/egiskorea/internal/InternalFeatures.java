/*
 * Static hook for creating and deleting features in the engine, either all of a layer's or those
 * of a given list.
 */
package com.egiskorea.internal;

import java.util.ArrayList;

import vw.Feature;
import vw.layer.Base;

public class InternalFeatures {
	public static InternalFeaturesListener event;

	public interface InternalFeaturesListener {
		void deleteFeature();
		void createFeatures(Base layer);
		void createFeatureList(ArrayList<Feature> lstFeatures, Base layer);
	}
}
