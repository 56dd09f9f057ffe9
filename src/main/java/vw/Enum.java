/*
 * value() is the ordinal, so reordering the constants changes what the engine gets: FIXED sends 1
 * and EASE_OUT sends 2.
 */
package vw;

/**
 * 라이브러리의 열거형. value()는 엔진에 넘기는 값이다.
 */
public class Enum {
	public enum State {
		UNDEFINED
	}

	public enum EditType {
		INSERT, UPDATE, DELETE
	}

	/** 경로 이동 중 카메라 방향: 경로를 따라가거나 현재 방향을 유지 */
	public enum DirectionType {
		FORWARD, FIXED;

		public int value() {
			return ordinal();
		}
	}

	public enum Easing {
		LINEAR, EASE_IN, EASE_OUT, EASE_IN_OUT;

		public int value() {
			return ordinal();
		}
	}
}
