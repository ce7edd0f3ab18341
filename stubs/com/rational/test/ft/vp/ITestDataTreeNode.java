// Stand-in host: one node of tree test data.
package com.rational.test.ft.vp;

public interface ITestDataTreeNode
{
	Object getNode();

	ITestDataTreeNode[] getChildren();
}
