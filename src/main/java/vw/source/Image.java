/*
 * Adds nothing to Source; both constructors just pass through.
 */
package vw.source;

/**
 * Source of single images, such as WMS.
 */
public class Image extends Source {
	protected Image() {
		super();
	}

	protected Image(Image clsImage) {
		super(clsImage);
	}
}
