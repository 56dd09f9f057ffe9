/*
 * Only subclasses can be made, through the protected constructor. Duration starts at zero and
 * easing at LINEAR, whose value 0 reaches the engine when easing is never set.
 */
package vw.cameraMover;

import vw.Enum;

/**
 * How TargetCamera.move reaches its position: an animation of a duration, eased.
 */
public class CameraMover extends vw.Object {
	private float				m_fDuration;
	private Enum.Easing			m_eEasing = Enum.Easing.LINEAR;

	protected CameraMover() {
		super();
	}

    public float getDuration() { return m_fDuration; }
    public void setDuration(float duration) { m_fDuration = duration; }

    public Enum.Easing getEasing() { return m_eEasing; }
    public void setEasing(Enum.Easing easing) { m_eEasing = easing; }
}
