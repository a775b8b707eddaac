/*
 * Stand-in for JACOB's com.jacob.com.ComThread, for tests only: there is no COM here, so the
 * thread calls have nothing to set up or release.
 */
package com.jacob.com;

public abstract class ComThread {

	public static void InitMTA() {
	}

	public static void Release() {
	}

	public static void startMainSTA() {
	}

}
