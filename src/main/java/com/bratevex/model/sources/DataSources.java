/*
 * Holds a response made of a success flag, an error message and a list of DataSource items, and
 * converts it to and from JSON with its nested Gson adapter. Reading walks the object key by key
 * into a new instance through the setters. Writing emits the same "success", "error" and
 * "dataSources" keys and leaves out any of the last two that are null. The key strings in the
 * adapter repeat the @SerializedName values and must stay in step with them.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class DataSources {

	@SerializedName("success")
	private boolean mSuccess;
	@SerializedName("error")
	private String mError;
	@SerializedName("dataSources")
	private List<DataSource> mDataSources;

	public final void setSuccess(boolean success) {
		mSuccess = success;
	}

	public final void setError(String error) {
		mError = error;
	}

	public final void setDataSources(List<DataSource> dataSources) {
		mDataSources = dataSources;
	}

	public boolean getSuccess() {
		return mSuccess;
	}

	public String getError() {
		return mError;
	}

	public List<DataSource> getDataSources() {
		return mDataSources;
	}

	public static final class GsonTypeAdapter extends TypeAdapter<DataSources> {
		private final TypeAdapter<Boolean> mBooleanAdapter;
		private final TypeAdapter<String> mStringAdapter;
		/**
		 * The list adapter comes from a TypeToken, so Gson resolves the element type as DataSource
		 * and builds the adapter for each element itself.
		 */
		private final TypeAdapter<List<DataSource>> mDataSourceListAdapter;

		public GsonTypeAdapter(Gson gson) {
			mBooleanAdapter = gson.getAdapter(Boolean.class);
			mStringAdapter = gson.getAdapter(String.class);
			mDataSourceListAdapter = gson.getAdapter(new TypeToken<List<DataSource>>() {});
		}

		@Override
		public DataSources read(JsonReader jsonReader) throws IOException {
			DataSources jsonDataSources = null;
			// A JSON null is consumed and returns null; a value that is not an object, such as an
			// array, is skipped whole and also returns null.
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					jsonDataSources = new DataSources();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name = jsonReader.nextName();
						// Skipping null members keeps the defaults, so
						// {"success":true,"error":null} gives success true, error null and a null
						// list rather than an empty one.
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue();
							continue;
						}
						switch (name) {
							case "success":
								// The Boolean that is read is unboxed into the primitive setter; a
								// null never reaches it because of the check above.
								jsonDataSources.setSuccess(mBooleanAdapter.read(jsonReader));
								break;
							case "error":
								jsonDataSources.setError(mStringAdapter.read(jsonReader));
								break;
							case "dataSources":
								jsonDataSources.setDataSources(mDataSourceListAdapter.read(jsonReader));
								break;
							default:
								jsonReader.skipValue();
								break;
						}
					}
					jsonReader.endObject();
				} else {
					jsonReader.skipValue();
				}
			} else {
				jsonReader.nextNull();
			}
			return jsonDataSources;
		}

		@Override
		public void write(JsonWriter jsonWriter, DataSources object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("success");
			// "success" is always written, as false when it was never set, since the primitive
			// field has no absent state.
			mBooleanAdapter.write(jsonWriter, object.getSuccess());
			if (object.getError() != null) {
				jsonWriter.name("error");
				mStringAdapter.write(jsonWriter, object.getError());
			}
			if (object.getDataSources() != null) {
				jsonWriter.name("dataSources");
				mDataSourceListAdapter.write(jsonWriter, object.getDataSources());
			}
			jsonWriter.endObject();
		}
	}
}
