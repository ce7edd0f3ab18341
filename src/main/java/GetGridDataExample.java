/*
 * Opens the order-status view for one customer, reads the grid's test data and prints every cell
 * to standard output, then closes the dialog and the top-level window. The grid data is fetched
 * once into orderTable under the "contents" type, and the nested loops walk its rows and columns.
 */
import com.rational.test.ft.vp.ITestDataTable;

import resources.GetGridDataExampleHelper;

/**
 * Description   : GetGridDataExample
 */
public class GetGridDataExample extends GetGridDataExampleHelper
{
	/**
	 * Script Name   : GetGridDataExample
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		// Keeps the log viewer from opening when the run ends.
		setOption("rt.bring_up_logviewer", false);
		startApp("ClassicsJavaA");

	    jmb().click(atPath("Order"));
	    jmb().click(atPath("Order->View Existing Order Status..."));

	    nameComboB().click();
	    nameComboB().click(atText("Claire Stratus"));
	    
	    ok().click();

	    existingTable().click(atPoint(172,92));

	    ITestDataTable orderTable = (ITestDataTable)existingTable().getTestData("contents");
	    
	    System.out.println("Available Data Types: " + existingTable().getTestDataTypes());
	    
	    System.out.println("Total Rows in table : " + orderTable.getRowCount());
	    System.out.println("Total Cols in table : " + orderTable.getColumnCount());
	    for (int rows = 0; rows < orderTable.getRowCount(); rows++) {
	    	for (int cols = 0; cols < orderTable.getColumnCount(); cols++) {
	       		// For a table of 2 rows and 3 columns this prints six lines, from row 0 with
	       		// header 0 to row 1 with header 2.
	       		System.out.println("Row " + rows + ", " + orderTable.getColumnHeader(cols) + ": " + orderTable.getCell(rows, cols));
	    	}
	    }

	    close().click();

		classicsJava(ANY, 32L)
	      	.close();
	}
}
