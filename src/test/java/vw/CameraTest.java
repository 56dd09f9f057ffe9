/*
 * Checks the camera views against engine state: tilt clamping, device camera reads, target camera
 * zoom and its cached target, and Lookat bounds and moves. Plane mode is switched off before each
 * test because Lookat's maximum distance depends on it.
 */
package vw;

import static org.junit.Assert.*;

import com.egiskorea.libvworld.XDWORLDAPI;

import org.junit.Before;
import org.junit.Test;

public class CameraTest {
	private Map map;

	@Before
	public void setUp() {
		map = new Map();
		XDWORLDAPI.XDESetPlaneMode(false);
	}

	@Test
	public void directionClampsTiltAndReachesTheEngine() {
		// A tilt of 13 is raised to 15, and 89.5 set later on the same Direction is lowered to 88
		// and still reaches the engine.
		map.getCamera().getTargetCamera().setDirection(new Direction(90, 13));
		assertEquals(90f, XDWORLDAPI.XDECamGetDirection(), 0);
		assertEquals(15f, XDWORLDAPI.XDECamGetTilt(), 0);

		map.getCamera().getTargetCamera().getDirection().setTilt(89.5f);
		assertEquals(88f, XDWORLDAPI.XDECamGetTilt(), 0);

		// formRadians converts degrees to radians, 180 to pi and 45 to pi/4, without changing the
		// engine's tilt or heading.
		Direction radians = Direction.formRadians(180, 45);
		assertEquals(Math.PI, radians.getHeading(), 1e-4);
		assertEquals(Math.PI / 4, radians.getTilt(), 1e-4);
		assertEquals(88f, XDWORLDAPI.XDECamGetTilt(), 0);
		assertEquals(90f, XDWORLDAPI.XDECamGetDirection(), 0);

		assertEquals(new Direction(30, 40), new Direction(30, 40));
		assertNotEquals(new Direction(30, 40), new Direction(30, 50));
	}

	@Test
	public void deviceCameraReadsTheEngine() {
		DeviceCamera camera = map.getCamera().getDeviceCamera();
		camera.setLocation(new CoordZ(127.0, 37.5, 500));
		assertEquals(new CoordZ(127.0, 37.5, 500), camera.getLocation());
		// The target drops the height to 0, and the distance equals the height of 500.
		assertEquals(new CoordZ(127.0, 37.5, 0), camera.getTarget());
		assertEquals(500, camera.getDistance(), 0);

		camera.move(new DevicePosition(new CoordZ(126.0, 37.0, 800), new Direction(45, 60)));
		assertEquals("126.0,37.0,800.0", XDWORLDAPI.XDECamGetEyePos());
		assertEquals(60f, XDWORLDAPI.XDECamGetTilt(), 0);
		assertEquals(45f, XDWORLDAPI.XDECamGetDirection(), 0);
	}

	@Test
	public void targetCameraZooms() {
		TargetCamera camera = map.getCamera().getTargetCamera();
		camera.setTarget(new Coord(126.9, 37.4));
		assertEquals(new Coord(126.9, 37.4), camera.getTarget());

		camera.setDistance(1000);
		// zoom(0.5) halves 1000 to 500, zoom(-0.5) then grows 500 to 750, and zoom(2) leaves 750
		// unchanged; the target never moves.
		camera.zoom(0.5);
		assertEquals(500, camera.getDistance(), 0);
		camera.zoom(-0.5);
		assertEquals(750, camera.getDistance(), 0);
		camera.zoom(2);
		assertEquals(750, camera.getDistance(), 0);
		assertEquals(new Coord(126.9, 37.4), camera.getTarget());
	}

	@Test
	public void targetCameraCachesItsTargetBeforeLoad() {
		// The flag is left false here; the next test's new Map sets it true again.
		com.egiskorea.internal.InternalMap.getInstance().setMapLoad(false);
		TargetCamera camera = new TargetCamera();
		assertNull(camera.getTarget());
		assertNull(camera.getTargetZ());
		camera.setTarget(new Coord(126.9, 37.4));
		assertEquals(new CoordZ(126.9, 37.4, 0), camera.getTargetZ());
	}

	@Test
	public void lookatBoundsDistancesAndMovesTheEngine() {
		Lookat lookat = map.getCamera().getLookat();
		// The minimum is raised to 10 and the maximum capped at 25,000,000, or at 6,200,000 in
		// plane mode.
		lookat.setMinDistance(5);
		assertEquals(10, lookat.getMinDistance(), 0);
		lookat.setMaxDistance(30000000);
		assertEquals(25000000, lookat.getMaxDistance(), 0);
		XDWORLDAPI.XDESetPlaneMode(true);
		lookat.setMaxDistance(30000000);
		assertEquals(6200000, lookat.getMaxDistance(), 0);

		XDWORLDAPI.XDECamSetDistance(1500);
		lookat.moveToLook(new CoordZ(127.2, 37.7, 99), 0);
		assertEquals("127.2,37.7,1500.0", XDWORLDAPI.XDECamGetEyePos());

		lookat.setDistance(2000);
		// setCenter drops the given height to 0, and the location is the center raised by the
		// distance of 2000.
		lookat.setCenter(new CoordZ(127.1, 37.6, 99));
		assertEquals(new CoordZ(127.1, 37.6, 0), lookat.getCenter());
		assertEquals(new CoordZ(127.1, 37.6, 2000), lookat.getLocation());
		lookat.setDistance(300);
		assertEquals(300, XDWORLDAPI.XDECamGetDistance(), 0);
	}
}
