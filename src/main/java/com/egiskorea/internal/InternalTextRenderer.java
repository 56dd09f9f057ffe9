/*
 * Unlike the other hooks, the listener is an instance field whose default returns a fresh
 * TextRenderer, not yet visible.
 */
package com.egiskorea.internal;

import vw.renderer.TextRenderer;

/**
 * Makes the label renderer of a layer.
 */
public class InternalTextRenderer {
	public InternalTextRendererListener event = new InternalTextRendererListener() {
		@Override
		public TextRenderer initTextRenderer() {
			return new TextRenderer();
		}
	};

	public interface InternalTextRendererListener {
		TextRenderer initTextRenderer();
	}
}
