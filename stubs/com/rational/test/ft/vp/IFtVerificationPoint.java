// Stand-in host: a verification point.
package com.rational.test.ft.vp;

public interface IFtVerificationPoint
{
	/** Captures the data (of a mapped object), compares it, logs PASS or FAIL and returns the result. */
	boolean performTest();

	/** Compares the data captured last with the expected data. */
	boolean compare();
}
