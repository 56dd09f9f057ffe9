/*
 * Holds only a visible flag, false until set, which Feature passes as the label switch; equality
 * compares it and the class.
 */
package vw.renderer;

/**
 * Labels the features of a layer.
 */
public class TextRenderer extends Renderer {
	private boolean m_bVisible;

	public boolean equals(Object obj) {
		return obj instanceof TextRenderer && ((TextRenderer)obj).m_bVisible == m_bVisible && super.equals(obj);
	}

	public boolean getVisible() {
		return m_bVisible;
	}

	public void setVisible(boolean bVisible) {
		m_bVisible = bVisible;
	}
}
