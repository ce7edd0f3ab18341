/*
 * Drives the sample application through two order placements, a tree verification point and an
 * order-status verification point, then closes the top-level classicsJava window. Each control
 * comes from an accessor inherited from ClassicsSampleProjectHelper, and each step relies on the
 * window state left by the step before it.
 */
import resources.ClassicsSampleProjectHelper;

/**
 * Description   : ClassicsSampleProject
 */
public class ClassicsSampleProject extends ClassicsSampleProjectHelper
{
	/**
	 * Script Name   : ClassicsSampleProject
	 * Description   : Functional Test Script
	 */
	public void testMain(Object[] args) 
	{
		startApp("ClassicsJavaA");

		tree2().click(atPath("Composers->Haydn->Location(PLUS_MINUS)"));
		tree2().click(atPath("Composers->Haydn->Symphonies Nos. 94 & 98"));

		placeOrder().click();

	    ok().click();

	    placeAnOrder().click(atPoint(346,239));

	    cardNumberIncludeTheSpacesText().drag(atPoint(32, 6), atPoint(31, 6));
	    placeAnOrder().inputKeys("7777 7777 7777 7777 ");

	    expirationDateText().drag(atPoint(33, 13), atPoint(32, 11));
	    placeAnOrder().inputChars("07/09");

	    placeOrder2().click();

	    ok2().click();

	    tree2().performTest(ClassicsSample_treeVP());

	    jmb().click(atPath("Order"));

	    jmb().click(atPath("Order->View Existing Order Status..."));

	    ok3().drag();

	    orderForTrentCulpito().performTest(OrderForTrentCulpito_standardVP());

	    close().click();

	    placeOrder().drag();

	    passwordText().drag(atPoint(24, 12), atPoint(24, 11));
	    memberLogon().inputChars("xxxx");

	    rememberPassword().clickToState(SELECTED);

	    ok().click();

	    cardNumberIncludeTheSpacesText().click(atPoint(29,10));
	    // inputKeys reads {BKSP} as a key, so the trailing space is typed and then erased; the
	    // first order kept its trailing space.
	    placeAnOrder().inputKeys("7777 7777 7777 7777 {BKSP}"); 

	    expirationDateText().drag(atPoint(35, 13), atPoint(35, 12));
	    placeAnOrder().inputChars("07/09");
	    placeOrder2().click();

	    ok2().click();

		// The window is found through the anchor-and-flags overload, with ANY as anchor.
		classicsJava(ANY, 32L)
	      	.close();
	}
}
