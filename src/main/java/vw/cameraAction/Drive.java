/*
 * Plain holder of speed, heading speed and elevation, all zero until set. In the tests, start()
 * after setAction sends these three in that order with mode 1.
 */
package vw.cameraAction;

/**
 * Driving over the ground at an elevation.
 */
public class Drive extends CameraAction {
	private float				m_fSpeed;
	private float				m_fHeadingSpeed;
	private float				m_fElevation;

	public Drive() {
		super();
	}

    public float getSpeed() { return m_fSpeed; }
    public void setSpeed(float speed) { m_fSpeed = speed; }

    public float getHeadingSpeed() { return m_fHeadingSpeed; }
    public void setHeadingSpeed(float heading) { m_fHeadingSpeed = heading; }

    public float getElevation() { return m_fElevation; }
    public void setElevation(float elevation) { m_fElevation = elevation; }
}
