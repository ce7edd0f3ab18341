/*
 * Gives ClassicsSampleProject one accessor per mapped GUI control and one per verification point,
 * each resolving its target by name through getMappedTestObject or vp at call time. Each control
 * accessor has an overload that also passes an anchor and flags to the wrapper constructor. The
 * class keeps no fields and every call builds a new wrapper, so nothing is shared between calls;
 * the wrapper type chosen per control decides which actions a script can perform on it.
 */
package resources;

import com.rational.test.ft.object.interfaces.GuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TextGuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.ToggleGUITestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.vp.IFtVerificationPoint;

public abstract class ClassicsSampleProjectHelper extends RationalTestScript
{
  /**
   * A text subitem wrapper allows click atPoint and drag between points inside the field, which
   * the script does before typing the card number.
   */
  protected TextGuiSubitemTestObject cardNumberIncludeTheSpacesText()
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("cardNumberIncludeTheSpacesText"));
  }
  
  /**
   * Anchor and flags pass through unchanged; of these overloads ClassicsSampleProject calls only
   * the one for classicsJava.
   */
  protected TextGuiSubitemTestObject cardNumberIncludeTheSpacesText(TestObject anchor, long flags)
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("cardNumberIncludeTheSpacesText"), anchor, flags);
  }


  protected TopLevelTestObject classicsJava()
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"));
  }
  
  protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"), anchor, flags);
  }


  protected GuiTestObject close()
  {
  	return new GuiTestObject(getMappedTestObject("close"));
  }
  
  protected GuiTestObject close(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("close"), anchor, flags);
  }


  protected TextGuiSubitemTestObject expirationDateText()
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("expirationDateText"));
  }
  
  protected TextGuiSubitemTestObject expirationDateText(TestObject anchor, long flags)
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("expirationDateText"), anchor, flags);
  }


  /**
   * A subitem wrapper is what lets the script click paths such as "Order->View Existing Order
   * Status...".
   */
  protected GuiSubitemTestObject jmb()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("jmb"));
  }
  
  protected GuiSubitemTestObject jmb(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("jmb"), anchor, flags);
  }


  /**
   * memberLogon is a top-level wrapper because the script types into the whole dialog with
   * inputChars, while passwordText is only dragged first.
   */
  protected TopLevelTestObject memberLogon()
  {
  	return new TopLevelTestObject(getMappedTestObject("memberLogon"));
  }
  
  protected TopLevelTestObject memberLogon(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("memberLogon"), anchor, flags);
  }


  /**
   * ok, ok2 and ok3 are distinct map names: the script clicks ok after placeOrder and after
   * setting rememberPassword, ok2 after placeOrder2, and drags ok3 once.
   */
  protected GuiTestObject ok()
  {
  	return new GuiTestObject(getMappedTestObject("ok"));
  }
  
  protected GuiTestObject ok(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("ok"), anchor, flags);
  }


  protected GuiTestObject ok2()
  {
  	return new GuiTestObject(getMappedTestObject("ok2"));
  }
  
  protected GuiTestObject ok2(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("ok2"), anchor, flags);
  }


  protected GuiTestObject ok3()
  {
  	return new GuiTestObject(getMappedTestObject("ok3"));
  }
  
  protected GuiTestObject ok3(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("ok3"), anchor, flags);
  }


  protected GuiTestObject orderForTrentCulpito()
  {
  	return new GuiTestObject(getMappedTestObject("orderForTrentCulpito"));
  }
  
  protected GuiTestObject orderForTrentCulpito(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("orderForTrentCulpito"), anchor, flags);
  }


  protected TextGuiSubitemTestObject passwordText()
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("passwordText"));
  }
  
  protected TextGuiSubitemTestObject passwordText(TestObject anchor, long flags)
  {
  	return new TextGuiSubitemTestObject(getMappedTestObject("passwordText"), anchor, flags);
  }


  /**
   * Keystrokes for the card number and expiration date go to this window, so they land in
   * whichever field the preceding click or drag selected.
   */
  protected TopLevelTestObject placeAnOrder()
  {
  	return new TopLevelTestObject(getMappedTestObject("placeAnOrder"));
  }

  protected TopLevelTestObject placeAnOrder(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("placeAnOrder"), anchor, flags);
  }

  
  protected GuiTestObject placeOrder()
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder"));
  }
  
  protected GuiTestObject placeOrder(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder"), anchor, flags);
  }


  protected GuiTestObject placeOrder2()
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder2"));
  }
  
  protected GuiTestObject placeOrder2(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder2"), anchor, flags);
  }


  /**
   * clickToState(SELECTED) on this toggle sets the box to selected rather than flipping it, so its
   * prior state does not matter.
   */
  protected ToggleGUITestObject rememberPassword()
  {
  	return new ToggleGUITestObject(getMappedTestObject("rememberPassword"));
  }
  
  protected ToggleGUITestObject rememberPassword(TestObject anchor, long flags)
  {
  	return new ToggleGUITestObject(getMappedTestObject("rememberPassword"), anchor, flags);
  }


  protected GuiSubitemTestObject tree2()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"));
  }
  
  protected GuiSubitemTestObject tree2(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"), anchor, flags);
  }


  /**
   * Verification points come from vp by name; the anchored overload also passes a test object, and
   * the script calls only the plain forms with performTest.
   */
  protected IFtVerificationPoint ClassicsSample_treeVP()
  {
  	return vp("ClassicsSample_tree");
  }
  
  protected IFtVerificationPoint ClassicsSample_treeVP(TestObject anchor)
  {
  	return vp("ClassicsSample_tree",anchor);
  }
  
  protected IFtVerificationPoint OrderForTrentCulpito_standardVP()
  {
  	return vp("OrderForTrentCulpito_standard");
  }
  
  protected IFtVerificationPoint OrderForTrentCulpito_standardVP(TestObject anchor)
  {
  	return vp("OrderForTrentCulpito_standard",anchor);
  }
  
  
  /**
   * Sets the script name to match the subclass ClassicsSampleProject.
   */
  protected ClassicsSampleProjectHelper()
  {
	setScriptName("ClassicsSampleProject");
  }
}
