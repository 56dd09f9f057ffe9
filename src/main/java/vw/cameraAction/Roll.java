/*
 * Roll action that orbits a device position; CameraAction.start reads its position and its
 * heading, tilt and elevation speeds to run engine mode 2. The constructor leaves all speeds at
 * zero, sets a direction bound of heading 0 to 359 and tilt 0 to 89 with every apply flag off, and
 * leaves the elevation bound null. The copy constructor and clone share the position and bound
 * objects, and equals compares every field before deferring to the base class.
 */
package vw.cameraAction;

import vw.Bound;
import vw.DevicePosition;
import vw.DirectionBound;

public class Roll extends CameraAction {
	private DevicePosition		m_clsDevicePosition;
	private float				m_fHeadingSpeed;
	private float				m_fTiltSpeed;
	private DirectionBound		m_clsDirectionBound;
	private float				m_fElevationSpeed;
	private Bound				m_clsElevationBound;

	/**
	 * The position may be null here, but start dereferences its location.
	 */
	public Roll(DevicePosition clsPosition) {
		super();
		
		setPosition(clsPosition);
		
        m_fHeadingSpeed = 0.0f;
        m_fTiltSpeed = 0.0f;
        m_clsDirectionBound = new DirectionBound();
        m_clsDirectionBound.apply = false;
        m_clsDirectionBound.heading.min = 0.0;
        m_clsDirectionBound.heading.apply = false;
        m_clsDirectionBound.heading.max = 359.0;
        m_clsDirectionBound.tilt.apply = false;
        m_clsDirectionBound.tilt.min = 0.0;
        m_clsDirectionBound.tilt.max = 89.0;
        m_fElevationSpeed  = 0.0f;
	}

	/**
	 * Shallow copy: position and bound objects are shared with the source, so changing them
	 * through either Roll affects both.
	 */
	protected Roll(Roll in) {
		super(in);

		this.m_clsDevicePosition = in.m_clsDevicePosition;
		this.m_fHeadingSpeed = in.m_fHeadingSpeed;
		this.m_fTiltSpeed = in.m_fTiltSpeed;
		this.m_clsDirectionBound = in.m_clsDirectionBound;
		this.m_fElevationSpeed = in.m_fElevationSpeed;
		this.m_clsElevationBound = in.m_clsElevationBound;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return new Roll(this);
	}

	/**
	 * Expects the other Roll to have non-null position and direction bound. The elevation bound
	 * stays null until set, and two null elevation bounds match.
	 */
	public boolean equals(java.lang.Object obj) {
		if ( obj == null ) return false;

		if ( obj instanceof Roll == true ) {
			Roll clsTemp = (Roll)obj;

			if ( clsTemp.getPosition().equals(this.getPosition()) == false )
				return false;

			// Speeds are compared with !=, so a NaN speed never matches and 0.0f matches -0.0f.
			if ( clsTemp.getHeadingSpeed() != this.getHeadingSpeed() )
				return false;

			if ( clsTemp.getTiltSpeed() != this.getTiltSpeed() )
				return false;

			if ( clsTemp.getDirectionBound().equals(this.getDirectionBound()) == false )
				return false;

			if ( clsTemp.getElevationSpeed() != this.getElevationSpeed() )
				return false;

			if ( java.util.Objects.equals(clsTemp.getElevationBound(), this.getElevationBound()) == false )
				return false;

			// After all fields match, base-class equality still has to agree.
			return super.equals(obj);
		}
		else
			return false;
	}

    public DevicePosition getPosition()	{ return m_clsDevicePosition; }
    public void setPosition(DevicePosition devicePosition) { m_clsDevicePosition = devicePosition; }

    public float getHeadingSpeed() { return m_fHeadingSpeed; }
    public void setHeadingSpeed(float heading) { m_fHeadingSpeed = heading; }

    public float getTiltSpeed()	{ return m_fTiltSpeed; }
    public void setTiltSpeed(float tilt) { m_fTiltSpeed = tilt; }

    public DirectionBound getDirectionBound() {	return m_clsDirectionBound; }
    public void	setDirectionBound(DirectionBound bound) { m_clsDirectionBound = bound; }

    public float getElevationSpeed() { return m_fElevationSpeed; }
    public void setElevationSpeed(float elevation) { m_fElevationSpeed = elevation; }

    public Bound getElevationBound() { return m_clsElevationBound; }
    public void	setElevationBound(Bound bound) { m_clsElevationBound = bound; }
}
