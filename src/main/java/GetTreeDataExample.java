import com.rational.test.ft.vp.ITestDataTree;
import com.rational.test.ft.vp.ITestDataTreeNode;

import resources.GetTreeDataExampleHelper;

/**
 * Description   : GetTreeDataExample
 */
public class GetTreeDataExample extends GetTreeDataExampleHelper
{
	/**
	 * Script Name   : GetTreeDataExample
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		startApp("ClassicsJavaA");

	    // The cast throws ClassCastException if "tree" does not return a tree.
	    ITestDataTree composerTree = (ITestDataTree)tree2().getTestData("tree");
	    printNodes(composerTree.getRootNodes(), "");

		classicsJava(ANY, 32L)
	      	.close();
	}

	// print each node indented by its depth, then the nodes below it
	private void printNodes(ITestDataTreeNode[] nodes, String indent)
	{
		for (int i = 0; i < nodes.length; i++) {
			System.out.println(indent + nodes[i].getNode());
			printNodes(nodes[i].getChildren(), indent + "  ");
		}
	}
}
