// Stand-in host: the elements of list test data.
package com.rational.test.ft.vp;

public interface ITestDataElementList
{
	ITestDataElement getElement(int index);
}
