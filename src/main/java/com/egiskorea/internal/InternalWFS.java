/*
 * Static hook that returns the real request parameters of a WFS source.
 */
package com.egiskorea.internal;

import vw.source.WFS;

public class InternalWFS {
	public static InternalWFSListener event;

	public interface InternalWFSListener {
		String realParam(WFS source);
	}
}
