package vw.renderer;

/**
 * Base of the renderers that style a layer's features.
 */
public class Renderer extends vw.Object {
}
