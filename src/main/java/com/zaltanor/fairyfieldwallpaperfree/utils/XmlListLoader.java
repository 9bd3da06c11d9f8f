/*
 * Parses an XML stream with SAX and hands each element's tag name and attributes to the callback
 * registered for that name, falling back to an optional default callback. Callers register
 * IDataLoader instances first and then call a load method. The asset and resource variants only
 * open a stream and pass it to loadDataListFromStream, which runs the subclass hooks around the
 * parse and closes the stream.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import ru.tallmouse.tmwengine.util.Debug;
import ru.tallmouse.tmwengine.util.StreamUtils;

public class XmlListLoader {
	// ===========================================================
	// Fields
	// ===========================================================

	private String mAssetBasePath;
	/**
	 * Maps a tag name to its loader; a second registration under the same name replaces the first.
	 * The map itself is handed to each XmlListParser.
	 */
	private final HashMap<String, IDataLoader> mDataLoaders = new HashMap<String, IDataLoader>();
	private IDataLoader mDefaultDataLoader;

	// ===========================================================
	// Constructors
	// ===========================================================

	public XmlListLoader(final String pAssetBasePath) {
		this.setAssetBasePath(pAssetBasePath);
	}

	public XmlListLoader() {
		this("");
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public IDataLoader getDefaultDataLoader() {
		return this.mDefaultDataLoader;
	}

	public void setDefaultDataLoader(final IDataLoader pDefaultDataLoader) {
		this.mDefaultDataLoader = pDefaultDataLoader;
	}

	/**
	 * Accepts only an empty string or one ending in '/', because the base is joined to asset paths
	 * by plain concatenation: "data/" plus "a.xml" gives "data/a.xml".
	 */
	public void setAssetBasePath(final String pAssetBasePath) {
		if(pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
			this.mAssetBasePath = pAssetBasePath;
		} else {
			throw new IllegalStateException("pAssetBasePath must end with '/' or be lenght zero.");
		}
	}

	// ===========================================================
	// Methods
	// ===========================================================

	protected void onBeforeLoadData() {

	}

	protected void onAfterLoadData() {

	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	public interface IDataLoader {
		public void onLoadData(final String pTagName, final Attributes pAttributes);
	}

	public void registerDataLoader(final String pName, final IDataLoader pDataLoader) {
		this.mDataLoaders.put(pName, pDataLoader);
	}

	public void registerObjectLoader(final String[] pNames, final IDataLoader pObjectLoader) {
		final HashMap<String, IDataLoader> objectLoaders = this.mDataLoaders;
		// Every name maps to the same loader, so the reverse order does not change the result.
		for(int i = pNames.length - 1; i >= 0; i--) {
			objectLoaders.put(pNames[i], pObjectLoader);
		}
	}

	public void loadDataListFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		this.loadDataListFromStream(pContext.getAssets().open(this.mAssetBasePath + pAssetPath));
	}

	public void loadDataListFromResource(final Context pContext, final int pRawResourceID) throws IOException {
		this.loadDataListFromStream(pContext.getResources().openRawResource(pRawResourceID));
	}

	/**
	 * SAX and parser-configuration errors are logged and swallowed, which keeps whatever the
	 * callbacks already did and skips onAfterLoadData; an IOException propagates. The finally
	 * block closes the stream in every case.
	 */
	public void loadDataListFromStream(final InputStream pInputStream) throws IOException {
		try {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			final SAXParser sp = spf.newSAXParser();
			final XMLReader xr = sp.getXMLReader();

			this.onBeforeLoadData();

			final XmlListParser parser = new XmlListParser(this.mDefaultDataLoader, this.mDataLoaders);
			xr.setContentHandler(parser);

			xr.parse(new InputSource(new BufferedInputStream(pInputStream)));

			this.onAfterLoadData();

		} catch (final SAXException se) {
			Debug.e(se);
		} catch (final ParserConfigurationException pe) {
			Debug.e(pe);
		} finally {
			StreamUtils.close(pInputStream);
		}
	}
}
