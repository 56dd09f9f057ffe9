/*
 * Equality checks the location (null-safe), then CameraPosition's direction, then the class, so
 * all three must match.
 */
package vw;

/**
 * 단말 카메라의 위치와 방향
 */
public class DevicePosition extends CameraPosition {
	public CoordZ location;

	public DevicePosition(CoordZ location, Direction direction) {
		this.location = location;
		this.direction = direction;
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		return obj instanceof DevicePosition && java.util.Objects.equals(((DevicePosition)obj).location, location) && super.equals(obj);
	}
}
