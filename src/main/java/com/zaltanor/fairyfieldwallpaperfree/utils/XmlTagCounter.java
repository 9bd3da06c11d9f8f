/*
 * Counts the XML elements with a given tag name in an asset, using the same register-and-dispatch
 * design as XmlListLoader with counters in place of loaders. getTagsCount registers a temporary
 * counter that increments the field number, parses the asset through the private XmlParser
 * handler, removes the counter and returns the field. Unlike XmlListParser, an element with no
 * registered counter and no default only logs a warning, so a document can be counted without
 * registering every tag in it.
 */
package com.zaltanor.fairyfieldwallpaperfree.utils;

import android.content.Context;
import android.util.Log;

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
import org.xml.sax.helpers.DefaultHandler;

import ru.tallmouse.tmwengine.util.Debug;
import ru.tallmouse.tmwengine.util.StreamUtils;

public class XmlTagCounter {
	// ===========================================================
	// Fields
	// ===========================================================
	int number;

	private String mAssetBasePath;
	/**
	 * Maps a tag name to its counter; getTagsCount adds and removes its own entry, while other
	 * registrations persist between calls.
	 */
	private final HashMap<String, IDataCounter> mDataCounters = new HashMap<String, IDataCounter>();
	private IDataCounter mDefaultDataCounter;



	private final String LOG_TAG = "XML COUNTER";
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public XmlTagCounter(final String pAssetBasePath) {
		this.setAssetBasePath(pAssetBasePath);
	}

	public XmlTagCounter() {
		this("");
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public IDataCounter getDefaultDataCounter() {
		return this.mDefaultDataCounter;
	}

	public void setDefaultDataCounter(final IDataCounter pDefaultDataCounter) {
		this.mDefaultDataCounter = pDefaultDataCounter;
	}

	public void setAssetBasePath(final String pAssetBasePath) {
		// Same rule as XmlListLoader: empty or ending in '/', because the base is prefixed to
		// asset paths by concatenation.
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

	public interface IDataCounter {
		public void onReadTag(final String pTagName, final Attributes pAttributes);
	}

	public void registerTagCounter(final String pName, final IDataCounter pDataCounter) {
		this.mDataCounters.put(pName, pDataCounter);
	}

	public void registerTagCounter(final String[] pNames, final IDataCounter pDataCounter) {
		final HashMap<String, IDataCounter> dataCounters = this.mDataCounters;
		// All names share one counter, so iteration order does not change the map.
		for(int i = pNames.length - 1; i >= 0; i--) {
			dataCounters.put(pNames[i], pDataCounter);
		}
	}

	public void loadDataListFromAsset(final Context pContext, final String pAssetPath) throws IOException {
		this.loadDataListFromStream(pContext.getAssets().open(this.mAssetBasePath + pAssetPath));
	}

	public void loadDataListFromResource(final Context pContext, final int pRawResourceID) throws IOException {
		this.loadDataListFromStream(pContext.getResources().openRawResource(pRawResourceID));
	}

	/**
	 * SAX and configuration errors are logged and swallowed, skipping onAfterLoadData; an
	 * IOException propagates to the caller, and the stream is closed in every case.
	 */
	public void loadDataListFromStream(final InputStream pInputStream) throws IOException {
		try {
			final SAXParserFactory spf = SAXParserFactory.newInstance();
			final SAXParser sp = spf.newSAXParser();
			final XMLReader xr = sp.getXMLReader();

			this.onBeforeLoadData();

			final XmlParser parser = new XmlParser(this.mDefaultDataCounter, this.mDataCounters);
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
	
	/**
	 * Returns how many elements in the asset have the local name pTagName. Each call replaces any
	 * counter already registered for that name, and removes its own when done. If the asset cannot
	 * be opened, the result is 0.
	 */
	public int getTagsCount(final String pPath, final String pTagName, final Context pContext){
		
		// Reset so that one call's result does not include tags counted by an earlier call.
		number = 0;
		
		this.registerTagCounter(pTagName, new IDataCounter() {
			@Override
			public void onReadTag(final String pTagName, final Attributes pAttributes) {
				number++;
			}
		});


		try {
			// A parse error partway through is swallowed by loadDataListFromStream, so the count
			// reached so far is returned.
			this.loadDataListFromAsset(pContext, pPath);
		} catch (final IOException e) {
			Debug.e(e);
		}
		// Without this, a later loadDataListFromAsset call would keep incrementing number for this
		// tag.
		this.mDataCounters.remove(pTagName);
		
		return number;
	}

	/**
	 * Handler for one parse; it holds the outer map itself, so it sees the counter getTagsCount
	 * has just added.
	 */
	private class XmlParser extends DefaultHandler {
		// ===========================================================
		// Fields
		// ===========================================================

		private final IDataCounter mDefaultDataCounter;
		private final HashMap<String, IDataCounter> mDataCounters;

		// ===========================================================
		// Constructors
		// ===========================================================

		public XmlParser(final IDataCounter pDefaultDataCounter, final HashMap<String, IDataCounter> pDataCounters) {
			this.mDefaultDataCounter = pDefaultDataCounter;
			this.mDataCounters = pDataCounters;
		}

		// ===========================================================
		// Methods
		// ===========================================================

		@Override
		public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
			final IDataCounter dataCounter = this.mDataCounters.get(pLocalName);
			if(dataCounter != null) {
				dataCounter.onReadTag(pLocalName, pAttributes);
			} else {
				// An unmatched tag with no default only logs, so counting does not fail because of
				// other element types such as the root tag.
				if(this.mDefaultDataCounter == null){
					Log.w(LOG_TAG, "Unexpected tag: '" + pLocalName + "'.");
				} else {
					this.mDefaultDataCounter.onReadTag(pLocalName, pAttributes);
				}
			}
		}
	}
}
