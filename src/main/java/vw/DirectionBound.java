/*
 * Each instance starts with its own empty heading and tilt bounds. Equality compares the outer
 * apply flag and both bounds field by field.
 */
package vw;

/**
 * heading과 tilt의 범위
 */
public class DirectionBound extends Object {
	public boolean apply;
	public Bound heading = new Bound();
	public Bound tilt = new Bound();

	@Override
	public boolean equals(java.lang.Object obj) {
		if(!(obj instanceof DirectionBound)) {
			return false;
		}
		DirectionBound c = (DirectionBound)obj;
		return c.apply == apply && c.heading.equals(heading) && c.tilt.equals(tilt) && super.equals(obj);
	}
}
