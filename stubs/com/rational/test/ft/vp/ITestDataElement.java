// Stand-in host: one element of list test data.
package com.rational.test.ft.vp;

public interface ITestDataElement
{
	Object getElement();
}
