package vw;

import com.egiskorea.libvworld.XDWORLDAPI;

/**
 * Lookat 객체.
 * 
 */
public class Lookat extends Object {

	private Direction m_clsDirection;

	private CameraPosition m_clsHome;

	private double m_dMinDistance = Double.NaN;
	private double m_dMaxDistance = Double.NaN;
	private double m_dDistance = Double.NaN;

	private boolean m_bCamMoveUnderTerrain = false;

	Lookat() {
		
		// The minimum starts at the same floor that setMinDistance enforces. The maximum and the
		// distance stay NaN until they are set.
		m_dMinDistance = 10;
		setDirection(null);
	}
	
	/**
	 * HOME 카메라 위치 설정
	 * @param obj HOME 카메라 위치
	 */
	public void setHome(CameraPosition obj) {
		m_clsHome = obj;
	}
	
	/**
	 * HOME 카메라 위치 리턴
	 * @return HOME 카메라 위치
	 */
	public CameraPosition getHome() {
		return m_clsHome;
	}
	
	/**
	 * lookat 좌표 설정. 현재 카메라 거리를 높이로 사용한다.
	 * @param obj lookat 좌표
	 */
	public void setCenter(CoordZ obj) {
		// obj.Z is ignored. The current camera distance is used as the height.
		XDWORLDAPI.XDECamMove(obj.X, obj.Y,
				XDWORLDAPI.XDECamGetDistance(),
				XDWORLDAPI.XDECamGetDirection());
	}
	
	/**
	 * lookat 좌표 리턴
	 * @return lookat 좌표
	 */
	public CoordZ getCenter() {
		// The engine returns the text "x,y,z". Unlike DeviceCamera, nothing here checks that the
		// map is loaded.
		String []_szVal = XDWORLDAPI.XDECamGetLookatPos().split(",");
		double X = Double.parseDouble(_szVal[0]);
		double Y = Double.parseDouble(_szVal[1]);
		double Z = Double.parseDouble(_szVal[2]);
		return new CoordZ(X, Y, Z);
	}
	
	/**
	 * 카메라 위치 좌표 설정
	 * @param obj 카메라 위치 좌표
	 */
	public void setLocation(CoordZ obj) {
		XDWORLDAPI.XDECamMove(obj.X, obj.Y, obj.Z,
				XDWORLDAPI.XDECamGetDirection());
	}
	
	/**
	 * 카메라 위치 좌표 리턴
	 * @return 카메라 위치 좌표
	 */
	public CoordZ getLocation() {
		// X and Y come from the lookat point, not the eye, and Z is replaced by the camera
		// distance.
		String []_szVal = XDWORLDAPI.XDECamGetLookatPos().split(",");
		double X = Double.parseDouble(_szVal[0]);
		double Y = Double.parseDouble(_szVal[1]);	
		return new CoordZ(X, Y, XDWORLDAPI.XDECamGetDistance());
	}
	
	/**
	 * 카메라 방향 설정
	 * @param objDirection 카메라 방향
	 */
	public void setDirection(Direction objDirection) {

		if(m_clsDirection != null) {
			m_clsDirection.setReg(false);
			m_clsDirection = null;
		}

		// The supplied direction's values are not pushed when it is registered. Only later setter
		// calls reach the camera.
		if(objDirection != null) {
			m_clsDirection = objDirection;
			m_clsDirection.setReg(true);
		} else {
			m_clsDirection = new Direction();
			m_clsDirection.setTilt(XDWORLDAPI.XDECamGetTilt());
			m_clsDirection.setHeading(XDWORLDAPI.XDECamGetDirection());
			m_clsDirection.setReg(true);
		}
	}
	
	/**
	 * 카메라 방향 리턴
	 * @return 카메라 방향
	 */
	public Direction getDirection() {
		return m_clsDirection;
	}
	
	/**
	 * 카메라 높이 설정
	 * @param dDistance 카메라 높이
	 */
	public void setDistance(double dDistance) {
		m_dDistance = dDistance;
		// The engine takes a float, while getDistance returns the stored double.
		XDWORLDAPI.XDECamSetDistance((float)m_dDistance);
	}
	
	/**
	 * 카메라 높이 리턴. 설정되지 않은 경우 현재 카메라 거리
	 * @return 카메라 높이
	 */
	public double getDistance() {
		if(Double.isNaN(m_dDistance)) {
			return XDWORLDAPI.XDECamGetDistance();
		} else {
			return m_dDistance;
		}
	}	
	
	/**
	 * 최소 줌인 높이 설정
	 * @param dMinDistance 최소 줌인시 높이. 만일 10
	 *            보다 작은 값이 설정되는 경우에는 10으로 설정.
	 */
	public void setMinDistance(double dMinDistance) {
		// Example: 5 is stored as 10.
		if(dMinDistance <= 10.0) {
			dMinDistance = 10.0;
		}

		m_dMinDistance = dMinDistance;
	}
	
	/**
	 * 최소 줌인 높이 리턴
	 * @return 최소 줌인 높이
	 */
	public double getMinDistance() {
		return m_dMinDistance;
	}
	
	/**
	 * 최대 줌아웃 높이 설정
	 * @param dMaxDistance 최대 줌아웃시 높이. 평면 모드에서는 6200000,
	 *            그 외에는 25000000을 넘지 않도록 제한된다.
	 */
	public void setMaxDistance(double dMaxDistance) {
		// The cap follows the plane mode at call time. For example, 30,000,000 becomes 6,200,000
		// in plane mode and 25,000,000 otherwise. A later mode change does not re-clamp it.
		if(XDWORLDAPI.XDEGetPlaneMode() == true) {
			if(dMaxDistance >= 6200000) { 
				dMaxDistance = 6200000;
			}
		} else {
			if(dMaxDistance >= 25000000) { 
				dMaxDistance = 25000000;
			}
		}
		m_dMaxDistance = dMaxDistance;

	}
	
	/**
	 * 최대 줌아웃 높이 리턴
	 * @return 최대 줌아웃 높이
	 */
	public double getMaxDistance() {
		return m_dMaxDistance;
	}
	
	/**
	 * 카메라가 지형 아래로 내려 갈수 있는지 설정
	 * @param bCamMoveUnderTerrain 가능 여부.
	 */
	public void setCamMoveUnderTerrain(boolean bCamMoveUnderTerrain) {
		m_bCamMoveUnderTerrain = bCamMoveUnderTerrain;
	}
	
	/**
	 * 카메라가 지형 아래로 내려 갈수 있는지 알려줌.
	 * @return 가능 여부.
	 */
	public boolean getCamMoveUnderTerraion() {
		return m_bCamMoveUnderTerrain;
	}
	
	/**
	 * 카메라 이동. 현재 설정된 높이로 이동한다.
	 * @param obj 이동할 좌표
	 * @param dHeightFromTerrain 사용되지 않음
	 */
	public void moveToLook(CoordZ obj, double dHeightFromTerrain) {
		// Both obj.Z and dHeightFromTerrain are ignored. Until setDistance is called, the current
		// camera distance is kept.
		XDWORLDAPI.XDECamMove(obj.X, obj.Y, getDistance(), XDWORLDAPI.XDECamGetDirection());
	}
	
	public void reset() {
	}	
	
	public boolean validate() {
		return true;
	}	
}
