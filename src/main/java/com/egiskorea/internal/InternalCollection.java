/*
 * Listener type that a Collection calls with each change; on clear it gets null.
 */
package com.egiskorea.internal;

import vw.CollectionEventArgs;

public class InternalCollection {
	public interface ItemChangeListener {
		void itemChange(CollectionEventArgs e);
	}
}
