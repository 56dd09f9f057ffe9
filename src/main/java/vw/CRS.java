/*
 * Coordinate system, named only by its code string.
 */
package vw;

/**
 * 좌표계. code는 "EPSG:3857" 같은 코드이다.
 */
public class CRS extends Object {
	public String code;
}
