package vw;

import com.egiskorea.libvworld.XDWORLDAPI;

/**
 * 방향을 의미하는 객체.
 * 
 */
public class Direction extends Object {
	
	private float m_fHeading;
	private float m_fTilt;
	
	/**
	 * This flag is static, so one instance's setReg turns camera updates on or off for every
	 * Direction.
	 */
	static boolean m_bIsReg;
	
	public Direction() {
		// NaN marks a value as unset. getHeading then falls back to the camera, but getTilt
		// returns the NaN as is.
		m_fHeading = Float.NaN;
		m_fTilt = Float.NaN;
	}

	public Direction(float fHeading, float fTilt) {
		m_fHeading = fHeading;
		m_fTilt = fTilt;
	}
	
	protected Direction(Direction obj) {
		
		setHeading(obj.getHeading());
		setTilt(obj.getTilt());
	}

	@Override
	protected java.lang.Object clone() throws CloneNotSupportedException  {
		return new Direction(this);
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		
		if(obj == null ||!(obj instanceof Direction)) {
			return false;
		}
		
		Direction c = (Direction)obj;
		
		if(c.getHeading() != getHeading()) {
			return false;
		}
		
		if(c.getTilt() != getTilt()) {
			return false;
		}
		
		return super.equals(obj);
	}

	/**
	 * heading 값 리턴. 설정되지 않은 경우 현재 카메라의 heading 값
	 * @return heading 값
	 */
	public float getHeading() {
		if(Float.isNaN(m_fHeading)) {
			return XDWORLDAPI.XDECamGetDirection();
		} else {
			return m_fHeading;
		}
	}

	/**
	 * heading 값 설정
	 * @param heading heading 값
	 */
	public void setHeading(float heading) {
		m_fHeading = heading;
		if(m_bIsReg == true) {
			XDWORLDAPI.XDECamSetDirection(m_fHeading);
		}
	}

	/**
	 * tilt 값 리턴
	 * @return tilt 값
	 */
	public float getTilt() {
		return m_fTilt;
	}

	/**
	 * tilt 값 설정
	 * @param tilt tilt 값
	 */
	public void setTilt(float tilt) {
		
		// Example: 13 becomes 15, 89.5 becomes 88, and 14.5 is kept. NaN fails both tests and is
		// stored unchanged.
		if(tilt < 14) {
			m_fTilt = 15.0f;
		} else if(tilt > 89) {
			m_fTilt = 88.0f;
		} else {
			m_fTilt = tilt;	
		}
		
		if(m_bIsReg == true) {
			XDWORLDAPI.XDECamSetTilt(m_fTilt);
		}
	}

	/**
	 * 각도 값을 라디안으로 변환하여 방향 생성
	 * @param heading heading 값
	 * @param tilt tilt 값
	 * @return 방향
	 */
	public static Direction formRadians(float heading, float tilt) {
		Direction direction = new Direction();
		// The converted values are stored as they are: the setters' degree clamp and camera update
		// do not apply to radians. Tilt 45 becomes about 0.785.
		direction.m_fHeading = (float)(heading * Math.PI) / 180.0f;
		direction.m_fTilt = (float)(tilt * Math.PI) / 180.0f;		
		return direction;
	}

	void setReg(boolean state) {
		m_bIsReg = state;
	}
	
}
