/*
 * A SAX content handler that dispatches each start tag by its local name to the matching
 * IDataLoader, or to the default loader when none matches.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.zaltanor.fairyfieldwallpaperfree.utils.XmlListLoader.IDataLoader;

public class XmlListParser extends DefaultHandler {
	// ===========================================================
	// Fields
	// ===========================================================

	private final IDataLoader mDefaultObjectLoader;
	private final HashMap<String, IDataLoader> mObjectLoaders;

	// ===========================================================
	// Constructors
	// ===========================================================

	public XmlListParser(final IDataLoader pDefaultObjectLoader, final HashMap<String, IDataLoader> pObjectLoaders) {
		this.mDefaultObjectLoader = pDefaultObjectLoader;
		// Keeps the loader's own map rather than a snapshot, so lookups see its current
		// registrations.
		this.mObjectLoaders = pObjectLoaders;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
		final IDataLoader objectLoader = this.mObjectLoaders.get(pLocalName);
		if(objectLoader != null) {
			objectLoader.onLoadData(pLocalName, pAttributes);
		} else {
			// With no default loader, an unregistered tag throws IllegalArgumentException out of
			// the parse; end tags and text fall through to DefaultHandler's no-op methods.
			if(this.mDefaultObjectLoader == null){
				throw new IllegalArgumentException("Unexpected tag: '" + pLocalName + "'.");
			} else {
				this.mDefaultObjectLoader.onLoadData(pLocalName, pAttributes);
			}
		}
	}
}
