/*
 * Gives GetListDataExample typed accessors for seven mapped controls, each resolving its object by
 * name from the test object map and wrapping it in a new object on every call. Each accessor has a
 * second overload that passes an anchor and flags to the wrapper constructor. The class keeps no
 * fields, so the script's calls share nothing but the mapped names.
 */
package resources;

import com.rational.test.ft.object.interfaces.GuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TextSelectGuiSubitemTestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;
import com.rational.test.ft.script.RationalTestScript;

public abstract class GetListDataExampleHelper extends RationalTestScript
{
  protected GuiTestObject cancel()
  {
  	return new GuiTestObject(getMappedTestObject("cancel"));
  }
  
  protected GuiTestObject cancel(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("cancel"), anchor, flags);
  }


  protected TopLevelTestObject classicsJava()
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"));
  }
  
  protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("classicsJava"), anchor, flags);
  }


  protected TopLevelTestObject memberLogon()
  {
  	return new TopLevelTestObject(getMappedTestObject("memberLogon"));
  }
  
  protected TopLevelTestObject memberLogon(TestObject anchor, long flags)
  {
  	return new TopLevelTestObject(getMappedTestObject("memberLogon"), anchor, flags);
  }


  /**
   * This wrapper supports waitForExistence, getTestData("list"), getTestDataTypes and clicks
   * atText, all of which GetListDataExample calls on the combo.
   */
  protected TextSelectGuiSubitemTestObject nameCombo()
  {
  	return new TextSelectGuiSubitemTestObject(getMappedTestObject("nameCombo"));
  }
  
  protected TextSelectGuiSubitemTestObject nameCombo(TestObject anchor, long flags)
  {
  	return new TextSelectGuiSubitemTestObject(getMappedTestObject("nameCombo"), anchor, flags);
  }


  protected GuiTestObject ok()
  {
  	return new GuiTestObject(getMappedTestObject("ok"));
  }
  
  protected GuiTestObject ok(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("ok"), anchor, flags);
  }


  protected GuiTestObject placeOrder()
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder"));
  }
  
  protected GuiTestObject placeOrder(TestObject anchor, long flags)
  {
  	return new GuiTestObject(getMappedTestObject("placeOrder"), anchor, flags);
  }


  /**
   * The script clicks this tree by path, first at the node's Location(PLUS_MINUS) and then at the
   * child item.
   */
  protected GuiSubitemTestObject tree2()
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"));
  }
  
  protected GuiSubitemTestObject tree2(TestObject anchor, long flags)
  {
  	return new GuiSubitemTestObject(getMappedTestObject("tree2"), anchor, flags);
  }


  /**
   * The script name set here matches the subclass GetListDataExample.
   */
  protected GetListDataExampleHelper()
  {
	setScriptName("GetListDataExample");
  }
}
