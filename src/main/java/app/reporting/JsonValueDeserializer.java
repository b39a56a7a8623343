/*
 * Pluggable reader of one JSON value from an android.util.JsonReader.
 */
package app.reporting;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueDeserializer {
	/**
	 * Reads one value starting at the reader's current position.
	 */
	Object deserialize(JsonReader jsonReader) throws IOException;
}
