package vw;

/**
 * 영역
 */
public class Extent extends Object {
}
