/*
 * A copy shares the original's feature collection, so features added through either source appear
 * in both.
 */
package vw.source;

import vw.Features;

/**
 * Source of vector features. It holds its feature collection from construction.
 */
public class Vector extends Source {
	private Features m_clsFeatures;

	public Vector() {
		super();
		m_clsFeatures = new Features();
	}

	protected Vector(Vector clsVector) {
		super(clsVector);
		m_clsFeatures = clsVector.m_clsFeatures;
	}

	public Features getFeatures() {
		return m_clsFeatures;
	}
}
