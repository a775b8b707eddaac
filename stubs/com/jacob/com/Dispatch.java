/*
 * Stand-in for JACOB's com.jacob.com.Dispatch, for tests only (stubs/ is a test source root).
 * Microsoft Word, COM and JACOB's DLL are not here: a Dispatch stands for one of Word's objects
 * as io/WordOperator uses them. Properties put on it are kept; its methods are carried out by
 * the Word objects in com.jacob.activeX.ActiveXComponent.
 */
package com.jacob.com;

import java.util.HashMap;
import java.util.Map;

public class Dispatch {

	protected final Map properties = new HashMap();

	public static Variant call(Dispatch dispatch, String name) {
		return call(dispatch, name, null);
	}

	public static Variant call(Dispatch dispatch, String name, Object argument) {
		return dispatch.dispatch(name, argument);
	}

	public static Variant get(Dispatch dispatch, String name) {
		return new Variant(dispatch.properties.get(name));
	}

	public static void put(Dispatch dispatch, String name, Object value) {
		dispatch.properties.put(name, value);
	}

	/**
	 * Carries out the method name; an object with no such method refuses it, as COM does.
	 */
	protected Variant dispatch(String name, Object argument) {
		throw new IllegalStateException("Unknown method: " + name);
	}

}
