/*
 * Marker listener types for the device and target cameras; they declare no methods.
 */
package vw;

/**
 * 카메라 이벤트 리스너
 */
public class Event {
	public interface DeviceCameraEvent {
	}

	public interface TargetCameraEvent {
	}
}
