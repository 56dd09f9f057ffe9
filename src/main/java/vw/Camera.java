/*
 * Owns the map's three camera views, made once at construction, plus the active action and the
 * target camera's mover. setAction keeps at most one action registered through the static
 * InternalCameraAction hook, so the hook must be set before any action is stored or cleared.
 */
package vw;

import com.egiskorea.internal.InternalCameraAction;

import vw.cameraAction.CameraAction;
import vw.cameraMover.CameraMover;

/**
 * 지도의 카메라. 단말 카메라, 타겟 카메라와 lookat을 만들어 준다.
 */
public class Camera extends Object {
	private DeviceCamera m_clsDeviceCamera;
	private TargetCamera m_clsTargetCamera;
	private Lookat m_clsLookat;
	private CameraAction m_clsAction;
	private CameraMover m_clsMover;

	Camera() {
		m_clsDeviceCamera = new DeviceCamera();
		m_clsTargetCamera = new TargetCamera();
		m_clsLookat = new Lookat();
	}

	public DeviceCamera getDeviceCamera() {
		return m_clsDeviceCamera;
	}

	public TargetCamera getTargetCamera() {
		return m_clsTargetCamera;
	}

	public Lookat getLookat() {
		return m_clsLookat;
	}

	/**
	 * 카메라 액션 설정. 주어진 액션만 시작할 수 있고, 대신하는 액션은 더 이상 시작하지 않는다.
	 * @param clsAction 카메라 액션
	 */
	public void setAction(CameraAction clsAction) {
		// Unregistering the old action first means the engine never holds two at once; a null
		// argument just clears the slot.
		if(m_clsAction != null) {
			InternalCameraAction.event.actionRegister(m_clsAction, false);
		}
		m_clsAction = clsAction;
		if(m_clsAction != null) {
			InternalCameraAction.event.actionRegister(m_clsAction, true);
		}
	}

	/**
	 * 타겟 카메라 이동 방식 리턴. null이면 바로 이동한다.
	 * @return 이동 방식
	 */
	public CameraMover getMover() {
		return m_clsMover;
	}

	public void setMover(CameraMover clsMover) {
		m_clsMover = clsMover;
	}
}
