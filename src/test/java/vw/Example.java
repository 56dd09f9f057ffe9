/*
 * The order matters: the third feature is added after the layer is already in the map, so the
 * printed ids show whether later additions reach the engine. The Roll is passed to setAction
 * before start(), without which it would not run.
 */
package vw;

import com.egiskorea.libvworld.XDWORLDAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vw.cameraAction.Roll;
import vw.layer.VectorLayer;
import vw.source.Vector;

/**
 * The README example: a map, a camera move, a vector layer and a Roll, then what the engine
 * stand-in holds. Run by itself with `mvn -q test -Dtest=Example`; it is kept out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		Map map = new Map();
		map.getCamera().getTargetCamera().setTarget(new Coord(127.0, 37.5));
		map.getCamera().getTargetCamera().setDistance(1500);

		Vector vector = new Vector();
		vector.getFeatures().add(new Feature("city-hall"));
		vector.getFeatures().add(new Feature("station"));
		VectorLayer layer = new VectorLayer(vector);
		map.addLayer(layer);
		vector.getFeatures().add(new Feature("park"));

		Roll roll = new Roll(new DevicePosition(new CoordZ(127.0, 37.5, 300), null));
		roll.setHeadingSpeed(2);
		map.getCamera().setAction(roll);
		roll.start();

		System.out.println("eye: " + XDWORLDAPI.XDECamGetEyePos() + ", looking at " + XDWORLDAPI.XDECamGetLookatPos());
		// The engine's layers are looked up by the layer's realName, the key its objects are
		// stored under.
		System.out.println("layer " + layer.realName() + ": " + XDWORLDAPI.layers.get(layer.realName()).objects.keySet());
		System.out.println("action mode " + XDWORLDAPI.actionMode + " running " + XDWORLDAPI.actionRunning
				+ " with " + java.util.Arrays.toString(XDWORLDAPI.actionArgs));
	}
}
