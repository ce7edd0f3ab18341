// Stand-in host: list test data ("list").
package com.rational.test.ft.vp;

public interface ITestDataList
{
	ITestDataElementList getElements();

	int getElementCount();
}
