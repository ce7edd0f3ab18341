// Stand-in host: makes test data for manual verification points.
package com.rational.test.ft.vp;

public class VpUtil
{
	public static TestData getTestData(String text)
	{
		return new TestData(text, new TestData[0]);
	}
}
