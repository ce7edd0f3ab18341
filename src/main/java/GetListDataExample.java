/*
 * Selects a tree item, opens the order dialog and reads the name combo's "list" test data,
 * printing each entry and selecting it in the combo. The available test data types are printed
 * first, and the loop bound is read once from the element count.
 */
import com.rational.test.ft.vp.ITestDataElement;
import com.rational.test.ft.vp.ITestDataElementList;
import com.rational.test.ft.vp.ITestDataList;

import java.util.Hashtable;

import resources.GetListDataExampleHelper;

/**
 * Description   : GetListDataExample
 */
public class GetListDataExample extends GetListDataExampleHelper
{
	/**
	 * Script Name   : GetListDataExample
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		startApp("ClassicsJavaA");

	    tree2().click(atPath("Composers->Schubert->Location(PLUS_MINUS)"));

	    tree2().click(atPath("Composers->Schubert->Die schone Mullerin, Op. 25"));

	    placeOrder().click();

	    // The combo belongs to the dialog opened by the preceding click, so the script waits for
	    // it before reading its data.
	    nameCombo().waitForExistence();
	    
	    Hashtable ht = nameCombo().getTestDataTypes();
	    System.out.println(ht);
	    ITestDataList nameList = (ITestDataList)nameCombo().getTestData("list");
	    ITestDataElementList nameListElements = nameList.getElements();
	    int listElemCount = nameList.getElementCount();
	    // print each list entry and select it in the combo box
	    for (int i = 0; i < listElemCount; i++) {
	    	ITestDataElement nameListElement = nameListElements.getElement(i);
	    	System.out.println(nameListElement.getElement());
	    	
	    	nameCombo().click();
		    // Each entry is picked by its text, after a plain click on the combo.
		    nameCombo().click(atText(nameListElement.getElement().toString()));
	    }
		
		classicsJava(ANY, 32L)
	      	.close();
	}
}
