/*
 * Equality compares the colour and the class. Feature sends this colour as the object style, and 0
 * when there is no renderer.
 */
package vw.renderer;

/**
 * Styles every feature of a layer with one colour.
 */
public class SimpleRenderer extends Renderer {
	/** ARGB colour, opaque blue until set. */
	private int m_iColor = 0xFF0000FF;

	public boolean equals(Object obj) {
		return obj instanceof SimpleRenderer && ((SimpleRenderer)obj).m_iColor == m_iColor && super.equals(obj);
	}

	public int getColor() {
		return m_iColor;
	}

	public void setColor(int iColor) {
		m_iColor = iColor;
	}
}
