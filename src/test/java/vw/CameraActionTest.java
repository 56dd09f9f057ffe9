/*
 * Checks what each camera action and mover hands the engine: every test builds a new Map, which
 * registers itself and marks the map loaded, then clears the engine's action state. It covers
 * action modes and argument lists, unregistered and replaced actions, Roll equality, and
 * TargetCamera moves with no mover, a Linear or Curve mover, or an unloaded map.
 */
package vw;

import static org.junit.Assert.*;

import com.egiskorea.internal.InternalMap;
import com.egiskorea.libvworld.XDWORLDAPI;

import org.junit.Before;
import org.junit.Test;

import vw.cameraAction.Drive;
import vw.cameraAction.Fly;
import vw.cameraAction.Path;
import vw.cameraAction.Roll;
import vw.cameraAction.Rotate;
import vw.cameraMover.Curve;
import vw.cameraMover.Linear;

public class CameraActionTest {
	private Map map;

	@Before
	public void setUp() {
		map = new Map();
		// Stopping the action and setting the mode to -1 with no arguments lets a test tell when
		// an action never reached the engine.
		XDWORLDAPI.XDECamActionStop();
		XDWORLDAPI.XDECamActionMode((short)-1);
		XDWORLDAPI.actionArgs = null;
	}

	@Test
	public void rollRunsAndStops() {
		Roll roll = new Roll(new DevicePosition(new CoordZ(127.0, 37.5, 300), null));
		roll.setHeadingSpeed(2);
		map.getCamera().setAction(roll);
		// Bank and view mode are set to nonzero values first, so the assertions after stop() show
		// that stopping puts both back to 0.
		XDWORLDAPI.XDECamSetBank(5);
		XDWORLDAPI.XDECamSetViewMode(3);

		roll.start();
		assertTrue(XDWORLDAPI.actionRunning);
		assertEquals(2, XDWORLDAPI.actionMode);
		assertArrayEquals(new java.lang.Object[] { 127.0, 37.5, 300.0, 2f, 359f, 0f, 0f }, XDWORLDAPI.actionArgs);
		assertEquals(45f, XDWORLDAPI.XDECamGetTilt(), 0);

		roll.stop();
		assertFalse(XDWORLDAPI.actionRunning);
		assertEquals(0f, XDWORLDAPI.XDECamGetBank(), 0);
		assertEquals(0, XDWORLDAPI.XDECamGetViewMode());
	}

	@Test
	public void rollEqualsComparesItsPosition() throws Exception {
		Roll roll = new Roll(new DevicePosition(new CoordZ(127.0, 37.5, 300), null));
		Roll copy = new Roll(new DevicePosition(new CoordZ(127.0, 37.5, 300), null));
		assertEquals(roll, copy);
		// Giving only one side an elevation bound makes the two unequal in both directions; giving
		// both an equal bound restores equality.
		copy.setElevationBound(new Bound());
		assertNotEquals(roll, copy);
		assertNotEquals(copy, roll);
		roll.setElevationBound(new Bound());
		assertEquals(roll, copy);
		copy.setPosition(new DevicePosition(new CoordZ(127.0, 37.6, 300), null));
		assertNotEquals(roll, copy);
	}

	@Test
	public void unregisteredOrReplacedActionStartsNothing() {
		Fly never = new Fly();
		never.start();
		assertFalse(XDWORLDAPI.actionRunning);

		Fly replaced = new Fly();
		map.getCamera().setAction(replaced);
		// Replacing the action unregisters the Fly, so its start() leaves the mode at the -1 from
		// setUp.
		map.getCamera().setAction(new Drive());
		replaced.start();
		assertFalse(XDWORLDAPI.actionRunning);
		assertEquals(-1, XDWORLDAPI.actionMode);
	}

	@Test
	public void eachActionHandsTheEngineItsMode() {
		Fly fly = new Fly();
		fly.setSpeed(1); fly.setHeadingSpeed(2); fly.setTiltSpeed(3); fly.setRollSpeed(4); fly.setElevationSpeed(5);
		map.getCamera().setAction(fly);
		fly.start();
		// Modes run Fly 0, Drive 1, Rotate 3 and Path 4, with Roll's 2 checked above.
		assertEquals(0, XDWORLDAPI.actionMode);
		assertArrayEquals(new java.lang.Object[] { 1f, 2f, 3f, 4f, 5f }, XDWORLDAPI.actionArgs);

		Drive drive = new Drive();
		drive.setSpeed(6); drive.setHeadingSpeed(7); drive.setElevation(8);
		map.getCamera().setAction(drive);
		drive.start();
		assertEquals(1, XDWORLDAPI.actionMode);
		assertEquals(15f, XDWORLDAPI.XDECamGetTilt(), 0);
		assertArrayEquals(new java.lang.Object[] { 6f, 7f, 8f }, XDWORLDAPI.actionArgs);

		Rotate rotate = new Rotate(new CoordZ(127, 37, 10));
		rotate.setDistance(900);
		rotate.setSpeed(3);
		map.getCamera().setAction(rotate);
		rotate.start();
		assertEquals(3, XDWORLDAPI.actionMode);
		// With no direction the last two arguments are 0 and 88; setting Direction(120, 30)
		// changes them to 3 and 30 and turns the camera.
		assertArrayEquals(new java.lang.Object[] { 127.0, 37.0, 10.0, 900f, 0f, 88f }, XDWORLDAPI.actionArgs);
		rotate.setDirection(new Direction(120, 30));
		rotate.start();
		assertArrayEquals(new java.lang.Object[] { 127.0, 37.0, 10.0, 900f, 3f, 30f }, XDWORLDAPI.actionArgs);
		assertEquals(30f, XDWORLDAPI.XDECamGetTilt(), 0);
		assertEquals(120f, XDWORLDAPI.XDECamGetDirection(), 0);

		Collection<DevicePositionWrapper> points = new Collection<DevicePositionWrapper>();
		for (int i = 1; i <= 3; i++) {
			// Point i is (i, 10 + i, 100 i), so the three give the flattened array 1, 11, 100, 2,
			// 12, 200, 3, 13, 300.
			points.add(new DevicePositionWrapper(new DevicePosition(new CoordZ(i, 10 + i, 100 * i), null)));
		}
		Path path = new Path(points);
		path.setDirectionType(Enum.DirectionType.FIXED);
		path.setTurnAround(true);
		path.setLoops(2);
		path.setSpeed(7.8);
		map.getCamera().setAction(path);
		path.start();
		assertEquals(4, XDWORLDAPI.actionMode);
		java.lang.Object[] args = XDWORLDAPI.actionArgs;
		assertArrayEquals(new double[] { 1, 11, 100, 2, 12, 200, 3, 13, 300 }, (double[])args[0], 0);
		// After the points come FIXED's value 1, turn-around true, 2 loops, the speed 7.8 as 7,
		// and 45.
		assertArrayEquals(new java.lang.Object[] { 1, true, 2, 7, 45f }, java.util.Arrays.copyOfRange(args, 1, 6));
	}

	@Test
	public void targetCameraMovesThroughItsMover() {
		TargetCamera camera = map.getCamera().getTargetCamera();
		// With no mover set, move places the eye directly and sends no animation.
		XDWORLDAPI.animationArgs = null;
		camera.move(new TargetPosition(new Coord(127.0, 37.5), 800, null));
		assertEquals("127.0,37.5,800.0", XDWORLDAPI.XDECamGetEyePos());
		assertNull(XDWORLDAPI.animationArgs);

		Linear linear = new Linear();
		linear.setDuration(2);
		linear.setEasing(Enum.Easing.EASE_OUT);
		map.getCamera().setMover(linear);
		camera.move(new TargetPosition(new Coord(126.0, 37.0), 600, new Direction(70, 50)));
		// Linear sends duration 2, EASE_OUT's value 2 and false; the Curve below sends true and
		// LINEAR's 0 by default.
		assertArrayEquals(new java.lang.Object[] { 126.0, 37.0, 600.0, 2f, 2, false }, XDWORLDAPI.animationArgs);
		assertEquals(50f, XDWORLDAPI.XDECamGetTilt(), 0);
		assertEquals(70f, XDWORLDAPI.XDECamGetDirection(), 0);

		Curve curve = new Curve();
		curve.setDuration(3);
		map.getCamera().setMover(curve);
		camera.move(new TargetPosition(new Coord(125.0, 36.0), 400, null));
		assertArrayEquals(new java.lang.Object[] { 125.0, 36.0, 400.0, 3f, 0, true }, XDWORLDAPI.animationArgs);

		// With the map marked unloaded the move must not reach the engine, so the eye stays at the
		// Curve target; finally restores the shared flag for later tests.
		InternalMap.getInstance().setMapLoad(false);
		try {
			camera.move(new TargetPosition(new Coord(1.0, 2.0), 3, null));
		} finally {
			InternalMap.getInstance().setMapLoad(true);
		}
		assertEquals("125.0,36.0,400.0", XDWORLDAPI.XDECamGetEyePos());
	}
}
