/*
 * Plain x, y point. equals compares the doubles exactly and checks the class, so a Coord never
 * equals a CoordZ.
 */
package vw;

/**
 * 2차원 좌표
 */
public class Coord extends Object {
	public double X;
	public double Y;

	public Coord() {
	}

	public Coord(double x, double y) {
		X = x;
		Y = y;
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		if(!(obj instanceof Coord)) {
			return false;
		}
		Coord c = (Coord)obj;
		return c.X == X && c.Y == Y && super.equals(obj);
	}
}
