/*
 * Stand-in for JACOB's com.jacob.com.Variant, for tests only: the value a call on the Word
 * stand-in hands back.
 */
package com.jacob.com;

public class Variant {

	private final Object value;

	public Variant(boolean value) {
		this(Boolean.valueOf(value));
	}

	public Variant(int value) {
		this(new Integer(value));
	}

	public Variant(Object value) {
		this.value = value;
	}

	public Dispatch toDispatch() {
		return (Dispatch) value;
	}

}
