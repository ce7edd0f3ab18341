import com.rational.test.ft.vp.ITestDataTable;

import resources.TableTestHelper;

/**
 * Description   : TableTest
 */
public class TableTest extends TableTestHelper
{
	/**
	 * Script Name   : TableTest
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		startApp("ClassicsJavaA");

	    jmb().click(atPath("Order"));

	    jmb().click(atPath("Order->View Existing Order Status..."));

	    nameComboB().click();
	    nameComboB().click(atText("Claire Stratus"));
	    ok().click();

		    // The row is matched by three column values rather than by index, so it still resolves
		    // if rows move. The point is relative to that cell.
		    existingTable().click(atCell(
			      atRow("ORDER ID", "7", 
			      "ORDER DATE", "3/11/98",
			"STATUS","Order Initiated"), atColumn("ORDER ID")),atPoint(33,2));	

		System.out.println(existingTable().getTestDataTypes());
		// The cast throws ClassCastException if "contents" does not return a table.
		ITestDataTable myTable = (ITestDataTable)existingTable().getTestData("contents");
		// print out number of rows and columns
		System.out.println("Total Rows: " + myTable.getRowCount());
		System.out.println("Total Cols: " + myTable.getColumnCount());

		
		// print out values for each row and each column
		for (int row = 0; row < myTable.getRowCount(); row++) {
			for (int col = 0; col < myTable.getColumnCount(); col++) {
				System.out.println("Value at cell ("+row+","+col+")is: " + myTable.getCell(row,col));
			}
		}
	    close().drag();
		
		classicsJava(ANY, 32L)
	      	.close();
	}
}
