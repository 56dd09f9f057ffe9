package vw.cameraMover;

/**
 * Moves the target camera along a curve.
 */
public class Curve extends CameraMover {
}
