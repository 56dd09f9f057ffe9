/*
 * Static hook that Camera.setAction calls to register or unregister a camera action with the
 * engine.
 */
package com.egiskorea.internal;

import vw.cameraAction.CameraAction;

public class InternalCameraAction {
	public static InternalCameraActionListener event;

	public interface InternalCameraActionListener {
		void actionRegister(CameraAction ref, boolean bRegister);
	}
}
