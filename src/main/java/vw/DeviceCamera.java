package vw;

import com.egiskorea.internal.InternalMap;
import com.egiskorea.libvworld.XDWORLDAPI;

/**
 * 단말 카메라 객체.
 */
public class DeviceCamera extends Object {
	
	/**
	 * Nothing in this class reads this listener; it is only stored and returned.
	 */
	private Event.DeviceCameraEvent m_clsDeviceCameraEvent;
	
	private CoordZ m_clsLocation;	
	private Direction m_clsDirection;	
	private DirectionBound m_clsDirectionBound;
	
	DeviceCamera() {
		
		// Creates a Direction seeded from the live camera tilt and heading, and turns on the
		// registration flag that Direction shares across all its instances.
		setDirection(null);
		
		m_clsDirectionBound = new DirectionBound();
		m_clsDirectionBound.heading = new Bound();
		// Heading is bounded to 0..359 and tilt to 0..90. These bounds are only stored here and
		// are not applied to the camera by this class.
		m_clsDirectionBound.heading.min = 0;
		m_clsDirectionBound.heading.max = 359;
		m_clsDirectionBound.tilt.min = 0;
		m_clsDirectionBound.tilt.max = 90;
	}

	/**
	 * 이벤트 리스너 설정
	 * @param event
	 */
	public void setDeviceCameraEvent(Event.DeviceCameraEvent event) {
		m_clsDeviceCameraEvent = event;
	}	
	
	/**
	 * 이벤트 리스너 리턴
	 * @return 이벤트 리스너
	 */	
	public Event.DeviceCameraEvent getDeviceCameraEvent() {
		return m_clsDeviceCameraEvent;
	}	
	
	/**
	 * 카메라 위치 리턴
	 * @return 카메라 위치
	 */
	public CoordZ getLocation() {
		
		// The engine returns the eye position as an "x,y,z" text. Before the map loads, the value
		// cached by setLocation is returned instead, which is null until setLocation has been
		// called.
		if(InternalMap.getInstance().isMapLoad() == true) {
			String [] _szVal = XDWORLDAPI.XDECamGetEyePos().split(",");
			double X = Double.parseDouble(_szVal[0]);
			double Y = Double.parseDouble(_szVal[1]);
			double Z = Double.parseDouble(_szVal[2]);
			
			return new CoordZ(X, Y, Z);
		} 
		
		return m_clsLocation;
	}	
	
	/**
	 * 카메라 위치 설정
	 * @param obj 카메라 위치
	 */
	public void setLocation(CoordZ obj) {

		if(InternalMap.getInstance().isMapLoad() == true) {
			// The move keeps the camera's current heading.
			XDWORLDAPI.XDECamMove(obj.X, obj.Y, obj.Z, XDWORLDAPI.XDECamGetDirection());
		}
		// The coordinates are copied into a cached object, so getLocation has a value before the
		// map loads.
		if(m_clsLocation == null) {
			m_clsLocation = new CoordZ();
		}
		m_clsLocation.X = obj.X;
		m_clsLocation.Y = obj.Y;
		m_clsLocation.Z = obj.Z;		
	}	
	
	/**
	 * 카메라 방향 리턴
	 * @return 카메라 방향
	 */
	public Direction getDirection() {
		return m_clsDirection;
	}	
	
	/**
	 * 카메라 방향 설정
	 * @param objDirection 카메라 방향
	 */
	public void setDirection(Direction objDirection) {

		// Clearing the shared flag before replacing the direction means the new direction's own
		// setReg(true) decides the final state.
		if(m_clsDirection != null) {
			m_clsDirection.setReg(false);
			m_clsDirection = null;
		}

		if(objDirection != null) {
			m_clsDirection = objDirection;
			m_clsDirection.setReg(true);
			// Re-applying the values after registration pushes them to the camera. This also
			// clamps tilt to 15..88, and an unset heading resolves to the camera heading.
			m_clsDirection.setTilt(m_clsDirection.getTilt());
			m_clsDirection.setHeading(m_clsDirection.getHeading());
		} else {
			m_clsDirection = new Direction();
			// If a previous direction was cleared above, the flag is off here, so seeding from the
			// camera does not write back to it.
			m_clsDirection.setTilt(XDWORLDAPI.XDECamGetTilt());
			m_clsDirection.setHeading(XDWORLDAPI.XDECamGetDirection());
			m_clsDirection.setReg(true);
		}
	}
	
	/**
	 * 카메라 이동 방향 범위 리턴
	 * @return 카메라 이동 방향 범위
	 */
	public DirectionBound getDirectionBound() {
		return m_clsDirectionBound;
	}

	/**
	 * 카메라 이동 방향 범위 설정
	 * @param objDirectionBound 카메라 이동 방향 범위
	 */
	public void setDirectionBound(DirectionBound objDirectionBound) {
		m_clsDirectionBound = objDirectionBound;
	}	
	
	/**
	 * 카메라 이동
	 * @param objDevicePosition 이동할 위치
	 */
	public void move(DevicePosition objDevicePosition) {

		if(InternalMap.getInstance().isMapLoad() == true) {
			// Position moves with the current heading first. Tilt and heading change only when a
			// direction is given.
			XDWORLDAPI.XDECamMove(objDevicePosition.location.X, objDevicePosition.location.Y, objDevicePosition.location.Z, XDWORLDAPI.XDECamGetDirection());
			if(objDevicePosition.direction != null) {
				XDWORLDAPI.XDECamSetTilt(objDevicePosition.direction.getTilt());
				XDWORLDAPI.XDECamSetDirection(objDevicePosition.direction.getHeading());
			}
		}
	}	

	/**
	 * 카메라 이동
	 * @param obj 이동할 위치
	 * @param fDist 사용되지 않음
	 */
	public void moveToLook(CoordZ obj, float fDist) {

		if(InternalMap.getInstance().isMapLoad() == true) {
			XDWORLDAPI.XDECamMove(obj.X, obj.Y, obj.Z, XDWORLDAPI.XDECamGetDirection());
		}
	}	

	/**
	 * 카메라 타겟 위치 리턴
	 * @return 카메라 타겟 위치
	 */
	public CoordZ getTarget() {

		if(InternalMap.getInstance().isMapLoad() == true) {
			String [] _szVal = XDWORLDAPI.XDECamGetLookatPos().split(",");
			double X = Double.parseDouble(_szVal[0]);
			double Y = Double.parseDouble(_szVal[1]);
			double Z = Double.parseDouble(_szVal[2]);
			
			return new CoordZ(X, Y, Z);
		}
		// Before the map loads, a new default CoordZ is returned rather than null.
		return new CoordZ();
	}	
	
	/**
	 * 현재 위치로부터 타겟 위치까지의 거리값 리턴
	 * @return 거리값
	 */
	public double getDistance() {

		if(InternalMap.getInstance().isMapLoad() == true) {
			return XDWORLDAPI.XDECamGetDistance();
		}
		
		// Returns 0 before the map loads.
		return 0;
	}	
	
	public void lookTo(CoordZ obj) {
	}

	public void shift(CoordZ obj, double dHeightFromTerrain) {
	}	
	
}
