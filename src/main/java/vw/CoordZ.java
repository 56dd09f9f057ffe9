/*
 * Adds a height; equality needs the same Z plus Coord's x, y and class match.
 */
package vw;

/**
 * 높이를 가지는 3차원 좌표
 */
public class CoordZ extends Coord {
	public double Z;

	public CoordZ() {
	}

	public CoordZ(double x, double y, double z) {
		super(x, y);
		Z = z;
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		return obj instanceof CoordZ && ((CoordZ)obj).Z == Z && super.equals(obj);
	}
}
