/*
 * Adds a source to the layer settings. Equality needs a null-safe equal source plus Base's checks,
 * and a copy shares the same source object.
 */
package vw.layer;

import vw.source.Source;

/**
 * Layer that shows a source.
 */
public class SourcedLayer extends Base {
	private Source m_clsSource;

	protected SourcedLayer() {
		super();
	}

	protected SourcedLayer(SourcedLayer clsSourcedLayer) {
		super(clsSourcedLayer);
		m_clsSource = clsSourcedLayer.m_clsSource;
	}

	public boolean equals(Object obj) {
		if(obj instanceof SourcedLayer && java.util.Objects.equals(((SourcedLayer)obj).m_clsSource, m_clsSource)) {
			return super.equals(obj);
		}
		return false;
	}

	public Source getSource() {
		return m_clsSource;
	}

	public void setSource(Source clsSource) {
		m_clsSource = clsSource;
	}
}
