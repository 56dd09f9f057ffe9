/*
 * Adds a target and a distance but no equals, so equality still compares only the direction and
 * the class.
 */
package vw;

/**
 * 타겟 카메라의 타겟, 거리와 방향
 */
public class TargetPosition extends CameraPosition {
	public Coord target;
	public double distance;

	public TargetPosition(Coord target, double distance, Direction direction) {
		this.target = target;
		this.distance = distance;
		this.direction = direction;
	}
}
