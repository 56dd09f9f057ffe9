/*
 * Holds a target, distance, speed and an optional direction. In the tests a null direction sends 0
 * and 88 as the last two engine arguments. After setDirection(120, 30) they become 3 and 30, and
 * the camera turns to heading 120 and tilt 30.
 */
package vw.cameraAction;

import vw.CoordZ;
import vw.Direction;

/**
 * Turning around a target at a distance. The target must be non-null before start().
 */
public class Rotate extends CameraAction {
	private CoordZ				m_clsTarget;
	private double				m_dDistance;
	private float				m_fSpeed;
	private Direction			m_clsDirection;

	public Rotate(CoordZ clsTarget) {
		super();

		setTarget(clsTarget);
	}

    public CoordZ getTarget() { return m_clsTarget; }
    public void setTarget(CoordZ target) { m_clsTarget = target; }

    public double getDistance() { return m_dDistance; }
    public void setDistance(double distance) { m_dDistance = distance; }

    public float getSpeed() { return m_fSpeed; }
    public void setSpeed(float speed) { m_fSpeed = speed; }

    public Direction getDirection() { return m_clsDirection; }
    public void setDirection(Direction direction) { m_clsDirection = direction; }
}
