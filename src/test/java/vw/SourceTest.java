/*
 * Checks how the image sources (WMS, TileWMS) and the feature source (WFS) split a URL into
 * protocol, domain, path and port. It also checks the defaults they fill in, how WFS cleans its
 * parameter string, and how an internal URL set through InternalSource.event takes precedence over
 * setUrl for those parts. The last tests check value equality and copies made by calling each
 * class's own clone through reflection.
 */
package vw;

import static org.junit.Assert.*;

import com.egiskorea.internal.InternalSource;
import com.egiskorea.internal.InternalWFS;

import org.junit.Test;

import vw.source.Source;
import vw.source.TileWMS;
import vw.source.WFS;
import vw.source.WMS;

public class SourceTest {

	/**
	 * Reads the four parts through the InternalSource.event accessors, not through public getters;
	 * the port is compared as an int.
	 */
	private static void assertParts(Source source, String protocol, String domain, String path, int port) {
		assertEquals(protocol, InternalSource.event.getProtocol(source));
		assertEquals(domain, InternalSource.event.getDomain(source));
		assertEquals(path, InternalSource.event.getLocalPath(source));
		assertEquals(port, InternalSource.event.getPort(source));
	}

	/**
	 * getDeclaredMethod finds only a clone declared on the runtime class itself, so a class that
	 * merely inherits clone throws NoSuchMethodException; setAccessible lets a protected clone be
	 * called.
	 */
	static java.lang.Object copy(java.lang.Object original) throws Exception {
		java.lang.reflect.Method clone = original.getClass().getDeclaredMethod("clone");
		clone.setAccessible(true);
		return clone.invoke(original);
	}

	@Test
	public void imageSourcesSplitTheirUrlAndTakeDefaults() {
		WMS wms = new WMS("http://localhost:8080/geoserver/wms", "LAYERS=a&");
		// The path comes back without its leading slash, as in "geoserver/wms".
		assertParts(wms, "http", "localhost", "geoserver/wms", 8080);
		assertEquals("1.3.0", wms.getVersion());
		assertEquals("png", wms.getFormat());
		assertTrue(wms.getTransparent());
		assertEquals("EPSG:3857", wms.getCrs().code);

		TileWMS tile = new TileWMS("https://localhost/tiles", "LAYERS=b");
		// With no port in the URL the split gives 80, even for https.
		assertParts(tile, "https", "localhost", "tiles", 80);
		assertEquals("1.3.0", tile.getVersion());
		assertEquals("png", tile.getFormat());
		assertTrue(tile.getTransparent());
	}

	@Test
	public void wfsDropsTheTrailingAmpersand() {
		WFS wfs = new WFS("http://localhost/wfs", "a=1&");
		// "a=1&" gives "a=1", "a=1" stays as it is, and an empty string gives null rather than an
		// empty string.
		assertEquals("a=1", InternalWFS.event.realParam(wfs));
		wfs.setParams("a=1");
		assertEquals("a=1", InternalWFS.event.realParam(wfs));
		wfs.setParams("");
		assertNull(InternalWFS.event.realParam(wfs));
	}

	@Test
	public void internalUrlWinsOverSetUrl() {
		WMS wms = new WMS("http://localhost:8080/geoserver/wms", "");
		InternalSource.event.setVworldUrl("https://maps.localhost:9090/base/map", wms);
		wms.setUrl("http://localhost:7070/other");
		// getUrl reports the last URL passed to setUrl, while the split parts still come from the
		// internal URL.
		assertEquals("http://localhost:7070/other", wms.getUrl());
		assertParts(wms, "https", "maps.localhost", "base/map", 9090);

		// After the internal URL is cleared, setUrl is called again, so only a fresh setUrl is
		// shown to re-split the parts.
		InternalSource.event.setVworldUrl(null, wms);
		wms.setUrl("http://localhost:7070/other");
		assertParts(wms, "http", "localhost", "other", 7070);
	}

	@Test
	public void sourcesWithUnsetFieldsCompare() {
		// Sources whose optional fields were never set still compare equal, while setting styles
		// on only one of them makes them unequal.
		assertEquals(new WMS("http://localhost/wms", "a=1"), new WMS("http://localhost/wms", "a=1"));
		assertEquals(new TileWMS("http://localhost/wms", "a=1"), new TileWMS("http://localhost/wms", "a=1"));
		assertEquals(new WFS("http://localhost/wfs", "a=1"), new WFS("http://localhost/wfs", "a=1"));
		WMS styled = new WMS("http://localhost/wms", "a=1");
		styled.setStyles("s");
		assertNotEquals(new WMS("http://localhost/wms", "a=1"), styled);
	}

	@Test
	public void copiesKeepEveryField() throws Exception {
		WMS wms = new WMS("http://localhost:8080/geoserver/wms", "LAYERS=a");
		WMS wmsCopy = (WMS) copy(wms);
		assertEquals(wms, wmsCopy);
		assertEquals(wms.getUrl(), wmsCopy.getUrl());
		assertParts(wmsCopy, "http", "localhost", "geoserver/wms", 8080);
		// Replacing the CRS on the copy leaves the original's CRS code at EPSG:3857.
		wmsCopy.setCrs(new CRS());
		assertEquals("EPSG:3857", wms.getCrs().code);

		TileWMS tile = new TileWMS("http://localhost/tiles", "LAYERS=b");
		tile.setLayers("b");
		tile.setStyles("s");
		assertEquals(tile, copy(tile));

		WFS wfs = new WFS("http://localhost/wfs", "a=1&");
		// The copy keeps the parameter string with its trailing ampersand already stripped.
		assertEquals("a=1", InternalWFS.event.realParam((WFS) copy(wfs)));
	}
}
