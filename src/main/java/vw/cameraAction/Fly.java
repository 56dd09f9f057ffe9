/*
 * Holds five float speeds, all zero until set. The tests show start() after setAction handing the
 * engine mode 0 with them in the order speed, heading, tilt, roll, elevation.
 */
package vw.cameraAction;

/**
 * Free flight with its speeds.
 */
public class Fly extends CameraAction {
	private float				m_fSpeed;
	private float				m_fHeadingSpeed;
	private float				m_fTiltSpeed;
	private float				m_fRollSpeed;
	private float				m_fElevationSpeed;

	public Fly() {
		super();
	}

    public float getSpeed() { return m_fSpeed; }
    public void setSpeed(float speed) { m_fSpeed = speed; }

    public float getHeadingSpeed() { return m_fHeadingSpeed; }
    public void setHeadingSpeed(float heading) { m_fHeadingSpeed = heading; }

    public float getTiltSpeed() { return m_fTiltSpeed; }
    public void setTiltSpeed(float tilt) { m_fTiltSpeed = tilt; }

    public float getRollSpeed() { return m_fRollSpeed; }
    public void setRollSpeed(float roll) { m_fRollSpeed = roll; }

    public float getElevationSpeed() { return m_fElevationSpeed; }
    public void setElevationSpeed(float elevation) { m_fElevationSpeed = elevation; }
}
