/*
 * Numeric range whose equality compares min, max and apply, so two unapplied ranges still differ
 * by their limits.
 */
package vw;

/**
 * 값의 범위. apply가 true일 때만 적용된다.
 */
public class Bound extends Object {
	public double min;
	public double max;
	public boolean apply;

	@Override
	public boolean equals(java.lang.Object obj) {
		if(!(obj instanceof Bound)) {
			return false;
		}
		Bound c = (Bound)obj;
		return c.min == min && c.max == max && c.apply == apply && super.equals(obj);
	}
}
