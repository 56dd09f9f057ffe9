package vw.cameraMover;

/**
 * Moves the target camera along a straight line.
 */
public class Linear extends CameraMover {
}
