// Stand-in host: tree test data ("tree").
package com.rational.test.ft.vp;

public interface ITestDataTree
{
	ITestDataTreeNode[] getRootNodes();
}
