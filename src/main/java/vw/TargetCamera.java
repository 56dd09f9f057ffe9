/*
 * Target-centred camera: each getter and setter checks whether the map is loaded and, if so, reads
 * or drives the live XDWORLDAPI camera, otherwise it falls back to values held in these fields.
 * Target and distance are always written locally on set, so they have a value before the map
 * loads, while getters prefer the engine once it has loaded. Direction is a registered Direction
 * object swapped by setDirection, and move and zoom build on the distance and mover settings.
 */
package vw;

import com.egiskorea.internal.InternalMap;
import com.egiskorea.libvworld.XDWORLDAPI;

public class TargetCamera extends vw.Object {
	private Direction								m_clsDirection;
	private Coord									m_clsTarget;
	private double									m_dDistance;
	private DirectionBound							m_clsDirectionBound;
	private Event.TargetCameraEvent					m_clsTargetCameraEvent;
    
	/*package*/
	TargetCamera() {
		// Passing null creates a fresh Direction seeded from the engine's current tilt and heading
		// and registers it.
		setDirection(null);

		m_clsDirectionBound = new DirectionBound();

		// Heading spans 0 to 359 degrees and tilt 0 to 90; nothing in this class reads these
		// besides getDirectionBound.
		m_clsDirectionBound.heading.min = 0.0d;
		m_clsDirectionBound.heading.max = 359.0d;
		m_clsDirectionBound.tilt.min = 0.0d;
		m_clsDirectionBound.tilt.max = 90.0d;		
	}
	
	public void setTargetCameraEvent(Event.TargetCameraEvent event) {
		m_clsTargetCameraEvent = event;
	}
	
	public Event.TargetCameraEvent getTargetCameraEvent() {
		return m_clsTargetCameraEvent;		
	}
	
	public Coord getTarget() {
		if ( InternalMap.getInstance().isMapLoad() == true ) {
			// The look-at position arrives as comma-separated longitude, latitude and altitude
			// text; a missing token throws ArrayIndexOutOfBoundsException and a non-numeric one
			// throws NumberFormatException.
			String[] arrToken = XDWORLDAPI.XDECamGetLookatPos().split(",");
			
			double dLongitude = java.lang.Double.parseDouble(arrToken[0]);
			double dLatitude = java.lang.Double.parseDouble(arrToken[1]);
			// altitude must still be present and numeric, but is not used
			java.lang.Double.parseDouble(arrToken[2]);
			
			// Altitude is dropped here; getTargetZ keeps it.
			return new Coord(dLongitude, dLatitude);
		}
		else
			return m_clsTarget;
	}
	
	public void	setTarget(Coord clsCoord) {
		// When loaded, the camera jumps to the new point keeping its current distance and heading;
		// a null coordinate throws before anything is stored.
		if ( InternalMap.getInstance().isMapLoad() == true ) 
			XDWORLDAPI.XDECamMove(clsCoord.X, clsCoord.Y, XDWORLDAPI.XDECamGetDistance(), XDWORLDAPI.XDECamGetDirection());
		
		// Once created, the local target is updated in place, so a Coord returned earlier by
		// getTarget while unloaded sees the new X and Y.
		if ( m_clsTarget == null ) {
			m_clsTarget = new Coord(clsCoord.X, clsCoord.Y);
		}
		else {
			m_clsTarget.X = clsCoord.X;
			m_clsTarget.Y = clsCoord.Y;
		}
	}
	
	/**
	 * While unloaded this returns null until setTarget has run, and altitude 0 afterwards, because
	 * only longitude and latitude are stored locally.
	 */
	public CoordZ getTargetZ() {
		if ( InternalMap.getInstance().isMapLoad() == true ) {
			String[] arrToken = XDWORLDAPI.XDECamGetLookatPos().split(",");
	
			double dLongitude = java.lang.Double.parseDouble(arrToken[0]);
			double dLatitude = java.lang.Double.parseDouble(arrToken[1]);
			double dAltitude = java.lang.Double.parseDouble(arrToken[2]);
			
			return new CoordZ(dLongitude, dLatitude, dAltitude);
		}
		else if ( m_clsTarget == null )
			return null;
		else
			return new CoordZ(m_clsTarget.X, m_clsTarget.Y, 0);
		
	}
	
	public Direction getDirection() { return m_clsDirection; }
	
	public void	setDirection(Direction clsDirection) { 
		// The old direction is unregistered before it is replaced, so only the current Direction
		// stays registered.
		if ( m_clsDirection != null ) {
			m_clsDirection.setReg(false);
			m_clsDirection = null;
		}
		
		if ( clsDirection != null ) {
			m_clsDirection = clsDirection;
			
			m_clsDirection.setReg(true);
			// Tilt and heading are set to their own values right after setReg(true), so the newly
			// registered Direction passes its current values through its setters again.
			m_clsDirection.setTilt(m_clsDirection.getTilt());
			m_clsDirection.setHeading(m_clsDirection.getHeading());
		}
		else {
			m_clsDirection = new Direction();
			
			m_clsDirection.setTilt(XDWORLDAPI.XDECamGetTilt());
			m_clsDirection.setHeading(XDWORLDAPI.XDECamGetDirection());
			m_clsDirection.setReg(true);
		}
	}
	
	public double getDistance() {
		if ( InternalMap.getInstance().isMapLoad() == true ) 
			return XDWORLDAPI.XDECamGetDistance();
		else
			return m_dDistance;
	}
	
	public void	setDistance(double dDistance) {
		// Stored even when loaded, but getDistance then reads the engine, so this value only shows
		// while unloaded; the engine call narrows it to float.
		m_dDistance = dDistance;
		
		if ( InternalMap.getInstance().isMapLoad() == true ) 
			XDWORLDAPI.XDECamSetDistance((float)m_dDistance);
	}
	
	public DirectionBound getDirectionBound() { return m_clsDirectionBound;	}
	
	public void	setDirectionBound(DirectionBound clsDirectionBound) { m_clsDirectionBound = clsDirectionBound; }
	
	public void	move(TargetPosition clsPos) {
		if ( InternalMap.getInstance().isMapLoad() == true ) {
	        Map clsMap = InternalMap.getInstance().getMap();
	        // With a Linear or Curve mover the camera animates using that mover's duration and
	        // easing, the last flag being false for Linear and true for Curve. A mover of any
	        // other type moves nothing, and with no map or no mover the camera jumps at once,
	        // keeping its heading.
	        if ( clsMap != null && clsMap.getCamera().getMover() != null ) {
	        	if (clsMap.getCamera().getMover() instanceof vw.cameraMover.Linear) {
	        		vw.cameraMover.Linear clsMove = (vw.cameraMover.Linear)(clsMap.getCamera().getMover());
	
	        		XDWORLDAPI.XDECamAnimationMove(clsPos.target.X, clsPos.target.Y, clsPos.distance, clsMove.getDuration(), clsMove.getEasing().value(), false);
	        	}
	        	else if (clsMap.getCamera().getMover() instanceof vw.cameraMover.Curve) {
	        		vw.cameraMover.Curve clsCurve = (vw.cameraMover.Curve)(clsMap.getCamera().getMover());

	        		XDWORLDAPI.XDECamAnimationMove(clsPos.target.X, clsPos.target.Y, clsPos.distance, clsCurve.getDuration(), clsCurve.getEasing().value(), true);
	        	}
	        }
	    	else
				XDWORLDAPI.XDECamMove(clsPos.target.X, clsPos.target.Y, clsPos.distance, XDWORLDAPI.XDECamGetDirection());
	    	
			// Orientation is applied only when a direction is given and neither tilt nor heading
			// is NaN; otherwise the current orientation stays.
			if ( clsPos.direction != null && !java.lang.Float.isNaN(clsPos.direction.getTilt()) && !java.lang.Float.isNaN(clsPos.direction.getHeading()) ) {
		    	XDWORLDAPI.XDECamSetTilt(clsPos.direction.getTilt());
		    	XDWORLDAPI.XDECamSetDirection(clsPos.direction.getHeading());
			}
		}
	}
	
	public void	zoom(double dFactor) {
		// Factors above 1 are ignored. With distance 1000, factor 0.5 gives 500; factor -0.5 gives
		// 1000 - (-0.5 * 1000) = 1500; factor 0 leaves 1000.
		if ( dFactor <= 1.0 ) {
			double dCurrentDistance = getDistance();
			
			if ( dFactor > 0.0 )
				setDistance(dCurrentDistance*dFactor);
			else
				setDistance(dCurrentDistance-(dFactor*dCurrentDistance));
		}
	}
	
	public void	forward(double distance) {
	}
	
	public void	lookTo(Coord clsTarget) {
	}
	
	public void	shift(Coord clsOffset, double dDistance) {
	}
}
