/*
 * Carries a data source id and a token, and converts them to and from JSON with a hand-written
 * Gson adapter instead of reflection. The nested GsonTypeAdapter reads an object key by key into a
 * new instance through the setters. It writes the same "id" and "token" keys that the
 * @SerializedName annotations name, so the two sets of names must change together.
 */
package com.bratevex.model.sources;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DataSourceReconnect {

	@SerializedName("id")
	private long mDataSourceId;
	@SerializedName("token")
	private String mToken;

	/**
	 * Used by the adapter, which then fills the fields through the setters; until that happens the
	 * id is 0 and the token is null.
	 */
	public DataSourceReconnect() {
	}

	public DataSourceReconnect(long dataSourceId, String token) {
		setDataSourceId(dataSourceId);
		setToken(token);
	}

	public final void setDataSourceId(long dataSourceId) {
		mDataSourceId = dataSourceId;
	}

	public final void setToken(String token) {
		mToken = token;
	}

	public long getDataSourceId() {
		return mDataSourceId;
	}

	public String getToken() {
		return mToken;
	}

	/**
	 * The Long and String adapters are fetched once from the given Gson in the constructor and
	 * reused for every read and write.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<DataSourceReconnect> {
		private final TypeAdapter<Long> mLongAdapter;
		private final TypeAdapter<String> mStringAdapter;

		public GsonTypeAdapter(Gson gson) {
			mLongAdapter = gson.getAdapter(Long.class);
			mStringAdapter = gson.getAdapter(String.class);
		}

		@Override
		public DataSourceReconnect read(JsonReader jsonReader) throws IOException {
			DataSourceReconnect jsonDataSourceReconnect = null;
			// A JSON null is consumed and gives null; any other value that is not an object is
			// skipped whole and also gives null.
			if (jsonReader.peek() != JsonToken.NULL) {
				if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
					jsonDataSourceReconnect = new DataSourceReconnect();
					jsonReader.beginObject();
					while (jsonReader.hasNext()) {
						String name = jsonReader.nextName();
						// Null members are skipped so the fields keep their defaults; for example
						// {"id":5,"token":null,"extra":1} gives id 5 and token null, and the
						// default case drops "extra".
						if (jsonReader.peek() == JsonToken.NULL) {
							jsonReader.skipValue();
							continue;
						}
						switch (name) {
							case "id":
								jsonDataSourceReconnect.setDataSourceId(mLongAdapter.read(jsonReader));
								break;
							case "token":
								jsonDataSourceReconnect.setToken(mStringAdapter.read(jsonReader));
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
			return jsonDataSourceReconnect;
		}

		@Override
		public void write(JsonWriter jsonWriter, DataSourceReconnect object) throws IOException {
			jsonWriter.beginObject();
			jsonWriter.name("id");
			// "id" is always written, as 0 if it was never set, while a null token leaves its key
			// out.
			mLongAdapter.write(jsonWriter, object.getDataSourceId());
			if (object.getToken() != null) {
				jsonWriter.name("token");
				mStringAdapter.write(jsonWriter, object.getToken());
			}
			jsonWriter.endObject();
		}
	}

}
