/*
 * Camera position base whose equality compares only the direction, null-safe, and the class;
 * subclasses add their own fields.
 */
package vw;

/**
 * 카메라 위치. direction이 null이면 카메라 방향은 바뀌지 않는다.
 */
public class CameraPosition extends Object {
	public Direction direction;

	@Override
	public boolean equals(java.lang.Object obj) {
		return obj instanceof CameraPosition && java.util.Objects.equals(((CameraPosition)obj).direction, direction) && super.equals(obj);
	}
}
