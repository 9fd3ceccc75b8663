// Stand-in for Facebook SDK 3's GraphObject: a wrapper round the answer's JSON.
package com.facebook.model;

import org.json.JSONObject;

/**
 * A class here, where the SDK's GraphObject is an interface.
 */
public final class GraphObject {
	private final JSONObject json;

	public GraphObject(JSONObject json) {
		this.json = json;
	}

	public JSONObject getInnerJSONObject() {
		return json;
	}
}
