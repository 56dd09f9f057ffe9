/*
 * Holds the listener of the last constructed Base. Map.addLayer and removeLayer call it with the
 * layer itself.
 */
package com.egiskorea.internal;

import vw.layer.Base;

/**
 * Lets the map create and delete a layer in the engine.
 */
public class InternalLayer {
	public static InternalLayerListener event;

	public interface InternalLayerListener {
		void create(Base layer);
		void delLayer(Base layer);
	}
}
