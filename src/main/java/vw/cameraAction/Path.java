/*
 * Holds the path's positions and how to travel them. The direction type defaults to FORWARD,
 * turn-around is off, and loops and speed are zero. The collection is kept by reference, so items
 * added after construction are part of the path. In the tests the engine gets the positions
 * flattened as x, y, z triples, then the direction value, turn-around, loops and speed, with 7.8
 * arriving as 7.
 */
package vw.cameraAction;

import vw.Collection;
import vw.DevicePositionWrapper;
import vw.Enum;

/**
 * Moving along the positions of a path.
 */
public class Path extends CameraAction {
	private Collection<DevicePositionWrapper>	m_clsPoints;
	private Enum.DirectionType	m_eDirectionType;
	private boolean				m_bTurnAround;
	private int					m_iLoops;
	private double				m_dSpeed;

	public Path(Collection<DevicePositionWrapper> clsPoints) {
		super();

		setPoints(clsPoints);
		m_eDirectionType = Enum.DirectionType.FORWARD;
	}

    public Collection<DevicePositionWrapper> getPoints() { return m_clsPoints; }
    public void setPoints(Collection<DevicePositionWrapper> points) { m_clsPoints = points; }

    public Enum.DirectionType getDirectionType() { return m_eDirectionType; }
    public void setDirectionType(Enum.DirectionType type) { m_eDirectionType = type; }

    public boolean getTurnAround() { return m_bTurnAround; }
    public void setTurnAround(boolean turnAround) { m_bTurnAround = turnAround; }

    public int getLoops() { return m_iLoops; }
    public void setLoops(int loops) { m_iLoops = loops; }

    public double getSpeed() { return m_dSpeed; }
    public void setSpeed(double speed) { m_dSpeed = speed; }
}
