/*
 * Holds one DevicePosition by reference so it can be an item of the Collection that Path takes.
 */
package vw;

/**
 * 컬렉션에 담기 위한 단말 카메라 위치
 */
public class DevicePositionWrapper extends Object {
	private DevicePosition m_clsDevicePosition;

	public DevicePositionWrapper(DevicePosition clsDevicePosition) {
		m_clsDevicePosition = clsDevicePosition;
	}

	public DevicePosition devicePositionValue() {
		return m_clsDevicePosition;
	}
}
