/*
 * Adds nothing to Source; both constructors just pass through.
 */
package vw.source;

/**
 * Source of tiled images, such as TileWMS.
 */
public class TileImage extends Source {
	protected TileImage() {
		super();
	}

	protected TileImage(TileImage clsTileImage) {
		super(clsTileImage);
	}
}
