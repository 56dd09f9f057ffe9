/*
 * Plain stand-in for the native 3D map engine, which is a renderer and is not rebuilt here. It
 * draws nothing: it keeps the camera, the running camera action and the layers with their feature
 * objects in memory, so that what the library sets reads back.
 */
package com.egiskorea.libvworld;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XDWORLDAPI {

	/** A feature object of a layer: its style colour and whether its label shows. */
	public static class EngineObject {
		public int color;
		public boolean labelVisible;
	}

	/** A layer: its type and its objects by id, in the order they were created. */
	public static class EngineLayer {
		public final int type;
		public final Map<String, EngineObject> objects = Collections.synchronizedMap(new LinkedHashMap<String, EngineObject>());

		EngineLayer(int type) {
			this.type = type;
		}
	}

	public static final Map<String, EngineLayer> layers = new ConcurrentHashMap<String, EngineLayer>();

	/** The last camera action: its mode, the arguments of its last call, and whether it runs. */
	public static short actionMode;
	public static java.lang.Object[] actionArgs;
	public static boolean actionRunning;
	/** The arguments of the last animated move. */
	public static java.lang.Object[] animationArgs;

	private static double s_dX, s_dY, s_dDistance;
	private static float s_fHeading, s_fTilt = 90.0f, s_fBank;
	private static int s_iViewMode;
	private static boolean s_bPlaneMode;

	public static void XDECamMove(double x, double y, double z, float heading) {
		s_dX = x;
		s_dY = y;
		s_dDistance = z;
		s_fHeading = heading;
	}

	public static String XDECamGetEyePos() {
		return s_dX + "," + s_dY + "," + s_dDistance;
	}

	public static String XDECamGetLookatPos() {
		return s_dX + "," + s_dY + ",0.0";
	}

	public static double XDECamGetDistance() {
		return s_dDistance;
	}

	public static void XDECamSetDistance(float distance) {
		s_dDistance = distance;
	}

	public static float XDECamGetDirection() {
		return s_fHeading;
	}

	public static void XDECamSetDirection(float heading) {
		s_fHeading = heading;
	}

	public static float XDECamGetTilt() {
		return s_fTilt;
	}

	public static void XDECamSetTilt(float tilt) {
		s_fTilt = tilt;
	}

	public static float XDECamGetBank() {
		return s_fBank;
	}

	public static void XDECamSetBank(float bank) {
		s_fBank = bank;
	}

	public static int XDECamGetViewMode() {
		return s_iViewMode;
	}

	public static void XDECamSetViewMode(int mode) {
		s_iViewMode = mode;
	}

	public static boolean XDEGetPlaneMode() {
		return s_bPlaneMode;
	}

	public static void XDESetPlaneMode(boolean planeMode) {
		s_bPlaneMode = planeMode;
	}

	public static void XDECamAnimationMove(double x, double y, double distance, float duration, int easing, boolean curve) {
		animationArgs = new java.lang.Object[] { x, y, distance, duration, easing, curve };
		// The animation ends at once, at its end point.
		XDECamMove(x, y, distance, s_fHeading);
	}

	public static void XDECamActionStart() {
		actionRunning = true;
	}

	public static void XDECamActionStop() {
		actionRunning = false;
	}

	public static void XDECamActionMode(short mode) {
		actionMode = mode;
	}

	public static void XDECamActionFly(float speed, float headingSpeed, float tiltSpeed, float rollSpeed, float elevationSpeed) {
		actionArgs = new java.lang.Object[] { speed, headingSpeed, tiltSpeed, rollSpeed, elevationSpeed };
	}

	public static void XDECamActionDrive(float speed, float headingSpeed, float elevation) {
		actionArgs = new java.lang.Object[] { speed, headingSpeed, elevation };
	}

	public static void XDECamActionRotator(double x, double y, double z, float headingSpeed, float headingRange, float tiltSpeed, float elevationSpeed) {
		actionArgs = new java.lang.Object[] { x, y, z, headingSpeed, headingRange, tiltSpeed, elevationSpeed };
	}

	public static void XDECamActionAround(double x, double y, double z, float distance, float speed, float tilt) {
		actionArgs = new java.lang.Object[] { x, y, z, distance, speed, tilt };
	}

	public static void XDECamActionPath(double[] points, int directionType, boolean turnAround, int loops, int speed, float tilt) {
		actionArgs = new java.lang.Object[] { points.clone(), directionType, turnAround, loops, speed, tilt };
	}

	public static boolean XDECreateLayer(String name, int type, String url, String param, int level, int option,
			int minZoom, int maxZoom, double height, boolean selectable, boolean visible, boolean flag1, boolean flag2) {
		return layers.putIfAbsent(name, new EngineLayer(type)) == null;
	}

	public static boolean XDEDeleteLayer(String name) {
		layers.remove(name);
		return true;
	}

	public static boolean XDECreateObject(String layerName, String id) {
		EngineLayer layer = layers.get(layerName);
		if (layer == null) {
			return false;
		}
		layer.objects.put(id, new EngineObject());
		return true;
	}

	public static void XDEDeleteObject(String layerName, String id) {
		EngineLayer layer = layers.get(layerName);
		if (layer != null) {
			layer.objects.remove(id);
		}
	}

	public static void XDESetObjectStyle(String layerName, String id, int color) {
		EngineObject object = findObject(layerName, id);
		if (object != null) {
			object.color = color;
		}
	}

	public static void XDESetObjectLabel(String layerName, String id, boolean visible) {
		EngineObject object = findObject(layerName, id);
		if (object != null) {
			object.labelVisible = visible;
		}
	}

	private static EngineObject findObject(String layerName, String id) {
		EngineLayer layer = layerName == null ? null : layers.get(layerName);
		return layer == null ? null : layer.objects.get(id);
	}
}
