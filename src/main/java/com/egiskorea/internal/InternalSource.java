/*
 * Static hook through which a Source's service address, protocol, port, local path and domain are
 * set and read, each call naming its source.
 */
package com.egiskorea.internal;

import vw.source.Source;

public class InternalSource {
	public static InternalSourceListener event;

	public interface InternalSourceListener {
		void setVworldUrl(String str, Source source);
		String getVworldUrl(Source source);
		String getProtocol(Source source);
		int getPort(Source source);
		String getLocalPath(Source source);
		String getDomain(Source source);
	}
}
