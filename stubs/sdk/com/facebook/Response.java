// Stand-in for Facebook SDK 3's Response: the graph object a request answered with.
package com.facebook;

import com.facebook.model.GraphObject;

/**
 * Carries no error, unlike the SDK's Response.
 */
public final class Response {
	private final GraphObject graphObject;

	Response(GraphObject graphObject) {
		this.graphObject = graphObject;
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}
}
