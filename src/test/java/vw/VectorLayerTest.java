/*
 * Runs under Robolectric and checks, through the static layers map of the XDWORLDAPI stub, that a
 * VectorLayer mirrors its Vector's features as engine objects. setUp builds a Map and a Vector
 * holding features a and b, with a layer over the Vector, but never adds the layer, so each test
 * decides when the engine layer is created. The stub keeps objects in creation order, which is the
 * order the list assertions compare against.
 */
package vw;

import static org.junit.Assert.*;

import com.egiskorea.libvworld.XDWORLDAPI;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vw.layer.VectorLayer;
import vw.renderer.SimpleRenderer;
import vw.source.Vector;

@RunWith(RobolectricTestRunner.class)
public class VectorLayerTest {
	private Map map;
	private Vector vector;
	private VectorLayer layer;

	@Before
	public void setUp() {
		map = new Map();
		vector = new Vector();
		vector.getFeatures().add(new Feature("a"));
		vector.getFeatures().add(new Feature("b"));
		layer = new VectorLayer(vector);
	}

	private java.util.List<String> engineIds() {
		// Copies the engine layer's object ids in insertion order; this throws
		// NullPointerException if the layer has not been created in the engine yet.
		return new ArrayList<String>(XDWORLDAPI.layers.get(layer.realName()).objects.keySet());
	}

	@Test
	public void addingTheLayerCreatesItsObjects() {
		vector.getFeatures().add(new Feature("c"));
		// Features added before addLayer create nothing in the engine, yet all three appear once
		// the layer is added.
		assertFalse(XDWORLDAPI.layers.containsKey(layer.realName()));

		map.addLayer(layer);
		// The test expects 9 as the layer type passed to XDECreateLayer.
		assertEquals(9, XDWORLDAPI.layers.get(layer.realName()).type);
		assertEquals(Arrays.asList("a", "b", "c"), engineIds());
	}

	@Test
	public void editsToTheFeaturesReachTheEngine() {
		map.addLayer(layer);
		Features features = vector.getFeatures();
		features.add(new Feature("c"));
		assertEquals(Arrays.asList("a", "b", "c"), engineIds());
		features.add(new ArrayList<Feature>(Arrays.asList(new Feature("d"), new Feature("e"))));
		assertEquals(Arrays.asList("a", "b", "c", "d", "e"), engineIds());
		features.set(1, new Feature("b2"));
		// Replacing index 1 deletes b and creates b2, and the stub appends new ids, so [a,b,c,d,e]
		// becomes [a,c,d,e,b2].
		assertEquals(Arrays.asList("a", "c", "d", "e", "b2"), engineIds());
		features.remove(0);
		assertEquals(Arrays.asList("c", "d", "e", "b2"), engineIds());
		features.clear();
		assertEquals(0, features.count());
		assertTrue(engineIds().isEmpty());
	}

	@Test
	public void rendererAndSourceChangesReachTheEngine() {
		map.addLayer(layer);
		SimpleRenderer renderer = new SimpleRenderer();
		renderer.setColor(0xFFFF0000);
		layer.setRenderer(renderer);
		for (XDWORLDAPI.EngineObject object : XDWORLDAPI.layers.get(layer.realName()).objects.values()) {
			// Setting a renderer restyles every object that already exists.
			assertEquals(0xFFFF0000, object.color);
		}

		Vector other = new Vector();
		other.getFeatures().add(new Feature("x"));
		layer.setSource(other);
		assertEquals(Arrays.asList("x"), engineIds());
		// After setSource, edits to the old vector no longer reach the engine, so "late" never
		// appears.
		vector.getFeatures().add(new Feature("late"));
		other.getFeatures().add(new Feature("y"));
		assertEquals(Arrays.asList("x", "y"), engineIds());
	}

	@Test
	public void removingTheLayerDeletesItFromTheEngine() throws Exception {
		map.addLayer(layer);
		XDWORLDAPI.EngineLayer engineLayer = XDWORLDAPI.layers.get(layer.realName());
		map.removeLayer(layer);
		// The objects are gone as soon as removeLayer returns, but the layer itself may leave the
		// map later, so the loop polls up to 100 times at 10 ms each.
		assertTrue(engineLayer.objects.isEmpty());
		for (int i = 0; i < 100 && XDWORLDAPI.layers.containsKey(layer.realName()); i++) {
			Thread.sleep(10);
		}
		assertFalse(XDWORLDAPI.layers.containsKey(layer.realName()));
		assertFalse(layer.isCreated());
	}

	@Test
	public void copyKeepsTheLabelRenderer() throws Exception {
		VectorLayer copy = (VectorLayer) SourceTest.copy(layer);
		assertEquals(layer, copy);
		// The copy holds the very same label renderer object, not a copy of it.
		assertSame(layer.getLabelRender(), copy.getLabelRender());
	}

	@Test
	public void getFeatureFindsById() {
		assertEquals("b", vector.getFeatures().getFeature("b").getId());
		assertNull(vector.getFeatures().getFeature("z"));
		// An unknown id gives null, as does any lookup on an empty Features.
		assertNull(new Features().getFeature("a"));
	}
}
